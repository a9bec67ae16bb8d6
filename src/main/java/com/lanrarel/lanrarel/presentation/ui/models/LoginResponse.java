package com.lanrarel.lanrarel.presentation.ui.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the login answer. The token is what later calls send as the bearer token.
 */
public class LoginResponse {
    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }
}
