package com.lanrarel.lanrarel.presentation.ui.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the profile-update answer: its message.
 */
public class UpdateModel {
    @SerializedName("msg")
    private String msg;

    public String getMsg() {
        return msg;
    }
}
