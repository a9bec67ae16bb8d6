/*
 * Gson model for one item of InvestsModel.investments: name, level, type, registration cost,
 * invested amount and current value. Gson fills the private fields by reflection and there are no
 * setters, so instances are read-only once parsed. A key missing from the JSON leaves its field
 * null.
 */
package com.lanrarel.lanrarel.presentation.ui.models;

import com.google.gson.annotations.SerializedName;

/**
 * One of the user's investments. Every value, amounts included, is a string shown as is.
 */
public class Invest {
    @SerializedName("name")
    private String name;
    @SerializedName("level")
    private String level;
    @SerializedName("type")
    private String type;
    @SerializedName("register_cost")
    private String register_cost;
    @SerializedName("invested_amount")
    private String invested_amount;
    @SerializedName("current_value")
    private String current_value;

    public String getName() {
        return name;
    }

    public String getLevel() {
        return level;
    }

    public String getType() {
        return type;
    }

    public String getRegister_cost() {
        return register_cost;
    }

    public String getInvested_amount() {
        return invested_amount;
    }

    public String getCurrent_value() {
        return current_value;
    }
}
