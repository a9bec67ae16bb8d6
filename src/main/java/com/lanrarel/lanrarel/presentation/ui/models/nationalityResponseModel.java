/*
 * Holds a nationality list reply parsed by Gson: a message, a status code and the list of
 * nationalityModel entries.
 */
package com.lanrarel.lanrarel.presentation.ui.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class nationalityResponseModel {
    @SerializedName("msg")
    String msg;
    /**
     * Null when the reply has no "nationalities" key, so check before iterating; the getter hands
     * back this same list.
     */
    @SerializedName("nationalities")
    ArrayList<nationalityModel> nationalities;
    @SerializedName("status")
    int status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ArrayList<nationalityModel> getNationalities() {
        return nationalities;
    }

    public void setNationalities(ArrayList<nationalityModel> nationalities) {
        this.nationalities = nationalities;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
