package com.lanrarel.lanrarel.presentation.ui.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the login answer. The token is what later calls send as the bearer token.
 */
public class LoginResponse {
    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("token")
    private String token;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
