/*
 * Gson model for a list of reports, used both as the MyReports answer and, through Report, as the
 * reports element of InvestDetailsResponse.Data. Each Report holds an id, name, level, previous
 * and current price, percentage change and profit, description and image URLs. Report is
 * Serializable so whole objects can go into bundles, and its ArrayList of strings serializes with
 * it.
 */
package com.lanrarel.lanrarel.presentation.ui.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson envelope for the investment or wallet reports list.
 */
public class ReportsModelResult {
    /**
     * Null when the JSON has no "reports" key, so readers must check before iterating.
     */
    @SerializedName("reports")
    private ArrayList<Report> reports;

    public ArrayList<Report> getReports() {
        return reports;
    }

    /**
     * One report. It is Serializable because fragments pass it in bundles. percentage_change is
     * an int, while prices and percentage_profit are strings.
     */
    public static class Report implements Serializable {
        @SerializedName("id")
        private long id;
        @SerializedName("name")
        private String name;
        @SerializedName("level")
        private String level;
        @SerializedName("previous_price")
        private String previous_price;
        @SerializedName("current_price")
        private String current_price;
        /**
         * Parsed as an int: a JSON value of 12 works, but 12.5 makes Gson throw, and the request
         * then ends in the callback's onFailure.
         */
        @SerializedName("percentage_change")
        private int percentage_change;
        @SerializedName("percentage_profit")
        private String percentage_profit;
        @SerializedName("description")
        private String description;
        @SerializedName("images")
        private ArrayList<String> images;

        /**
         * Gson uses this no-argument constructor to create each report before filling its fields.
         */
        public Report() {
        }

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLevel() {
            return level;
        }

        public String getPrevious_price() {
            return previous_price;
        }

        public String getCurrent_price() {
            return current_price;
        }

        public int getPercentage_change() {
            return percentage_change;
        }

        public String getPercentage_profit() {
            return percentage_profit;
        }

        public String getDescription() {
            return description;
        }

        public ArrayList<String> getImages() {
            return images;
        }
    }
}
