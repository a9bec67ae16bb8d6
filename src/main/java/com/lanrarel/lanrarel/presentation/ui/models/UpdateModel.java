package com.lanrarel.lanrarel.presentation.ui.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the profile-update answer: only status and message.
 */
public class UpdateModel {
    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
