/*
 * Gson model for the list of all investments: msg plus data, where each item carries an id, a
 * name, a status string and an image URL. Gson fills fields by reflection from the @SerializedName
 * keys, so a missing key leaves a string or list null and the id 0.
 */
package com.lanrarel.lanrarel.presentation.ui.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson envelope for the list of all investments.
 */
public class AllInvestmentsRsponse {
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private ArrayList<InvestmentItem> data;

    public String getMsg() {
        return msg;
    }

    public ArrayList<InvestmentItem> getData() {
        return data;
    }

    /**
     * One investment tile. The id is what the details request takes.
     */
    public static class InvestmentItem {
        @SerializedName("id")
        private long id;
        @SerializedName("name")
        private String name;
        /**
         * Kept as the server's text. No code here maps it to fixed values.
         */
        @SerializedName("investment_status")
        private String investment_status;
        @SerializedName("image")
        private String image;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getInvestment_status() {
            return investment_status;
        }

        public String getImage() {
            return image;
        }
    }
}
