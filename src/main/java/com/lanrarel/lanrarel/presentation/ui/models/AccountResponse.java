/*
 * Gson model for the account answer: a msg string and a data list of statement rows, each with a
 * name, a credit and an invested amount. Gson fills the fields by reflection from the
 * @SerializedName keys, so a key missing from the JSON leaves its field null.
 */
package com.lanrarel.lanrarel.presentation.ui.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson envelope for the account sheet: a list of statement rows.
 */
public class AccountResponse {
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the answer has no "data" key, and empty for [].
     */
    @SerializedName("data")
    private ArrayList<statment> data;

    public String getMsg() {
        return msg;
    }

    public ArrayList<statment> getData() {
        return data;
    }

    /**
     * One statement row. Amounts are strings.
     */
    public static class statment {
        @SerializedName("name")
        private String name;
        @SerializedName("credit")
        private String credit;
        @SerializedName("invested_amount")
        private String invested_amount;

        public String getName() {
            return name;
        }

        public String getCredit() {
            return credit;
        }

        public String getInvested_amount() {
            return invested_amount;
        }
    }
}
