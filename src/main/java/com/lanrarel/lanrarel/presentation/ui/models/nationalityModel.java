package com.lanrarel.lanrarel.presentation.ui.models;

import com.google.gson.annotations.SerializedName;

/**
 * One nationality {id, name}. The fields are public because the spinner adapter and the profile
 * screen read them directly.
 */
public class nationalityModel {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;

    public String getName() {
        return name;
    }
}
