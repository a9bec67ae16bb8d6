/*
 * Gson target for one wallet's details: the envelope holds a message and a WalletData, which holds
 * plain string values, a list of image URLs and lists of Reports and Projects. The nested classes
 * are static so Gson can build them without an outer instance. There are getters only, and any key
 * absent from the JSON leaves its field null, lists included, so callers must check before
 * iterating. Numbers arrive as text and are left to the caller to show or parse.
 */
package com.lanrarel.lanrarel.presentation.ui.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson envelope for one wallet's details. Amounts, prices, percents and dates are strings.
 */
public class WalletDetailsResponse {
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private WalletData data;

    public String getMsg() {
        return msg;
    }

    public WalletData getData() {
        return data;
    }

    /**
     * The wallet itself, with its reports and projects.
     */
    public static class WalletData {
        @SerializedName("name")
        private String name;
        @SerializedName("investments")
        private String investments;
        @SerializedName("area")
        private String area;
        @SerializedName("investment_date")
        private String investment_date;
        @SerializedName("subscription_price")
        private String subscription_price;
        @SerializedName("investment_status")
        private String investment_status;
        /**
         * Image URLs as plain strings, in the order the server sends them.
         */
        @SerializedName("images")
        private ArrayList<String> images;
        /**
         * Each element is one report object mapped through the Reports keys; an empty JSON array
         * gives an empty list, a missing key gives null.
         */
        @SerializedName("reports")
        private ArrayList<Reports> reports;
        @SerializedName("projects")
        private ArrayList<Projects> projects;

        public String getName() {
            return name;
        }

        public String getInvestments() {
            return investments;
        }

        public String getArea() {
            return area;
        }

        public String getInvestment_date() {
            return investment_date;
        }

        public String getSubscription_price() {
            return subscription_price;
        }

        public String getInvestment_status() {
            return investment_status;
        }

        public ArrayList<String> getImages() {
            return images;
        }

        public ArrayList<Reports> getReports() {
            return reports;
        }

        public ArrayList<Projects> getProjects() {
            return projects;
        }

        /**
         * One wallet report row; all four values are strings.
         */
        public static class Reports {
            /**
             * The SerializedName keys map the snake_case JSON names onto camelCase fields, so a
             * field can be renamed freely, but a changed key silently leaves the field null.
             */
            @SerializedName("profit_percent")
            private String profitPercent;
            @SerializedName("change_percent")
            private String changePercent;
            @SerializedName("new_price")
            private String newPrice;
            @SerializedName("previous_price")
            private String previousPrice;

            public String getProfitPercent() {
                return profitPercent;
            }

            public String getChangePercent() {
                return changePercent;
            }

            public String getNewPrice() {
                return newPrice;
            }

            public String getPreviousPrice() {
                return previousPrice;
            }
        }

        /**
         * One project of the wallet; only its title.
         */
        public static class Projects {
            @SerializedName("title")
            private String title;

            public String getTitle() {
                return title;
            }
        }
    }
}
