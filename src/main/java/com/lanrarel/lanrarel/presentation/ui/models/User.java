/*
 * Gson model for the user object of the user-info answer: seven fields filled by JSON key, each
 * read through a getter, with no setters, so values come only from parsing.
 */
package com.lanrarel.lanrarel.presentation.ui.models;

import com.google.gson.annotations.SerializedName;

/**
 * The "user" object of the user-info answer. The nationality is a nested {id, name} object.
 */
public class User {
    @SerializedName("username")
    private String username;
    @SerializedName("email")
    private String email;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("gender")
    private String gender;
    @SerializedName("job")
    private String job;
    @SerializedName("national_id")
    private String national_id;
    /**
     * Parsed as a nested {id, name} object into nationalityModel; it stays null when the key is
     * missing or null in the JSON.
     */
    @SerializedName("nationality")
    private nationalityModel nationality;

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getGender() {
        return gender;
    }

    public String getJob() {
        return job;
    }

    public String getNational_id() {
        return national_id;
    }

    public nationalityModel getNationality() {
        return nationality;
    }
}
