package com.lanrarel.lanrarel.presentation.ui.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson envelope for one investment's details. Money values and dates are kept as strings.
 */
public class InvestDetailsResponse {
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private Data data;

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    /**
     * The investment itself. Its reports have the same shape as the MyReports ones.
     */
    public static class Data {
        @SerializedName("name")
        private String name;
        @SerializedName("description")
        private String description;
        @SerializedName("investment_date")
        private String investment_date;
        @SerializedName("area")
        private String area;
        @SerializedName("project_cost")
        private String project_cost;
        @SerializedName("investment_status")
        private String investment_status;
        @SerializedName("images")
        private ArrayList<String> images;
        @SerializedName("reports")
        private ArrayList<ReportsModelResult.Report> reports;

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getInvestment_date() {
            return investment_date;
        }

        public String getArea() {
            return area;
        }

        public String getProject_cost() {
            return project_cost;
        }

        public String getInvestment_status() {
            return investment_status;
        }

        public ArrayList<String> getImages() {
            return images;
        }

        public ArrayList<ReportsModelResult.Report> getReports() {
            return reports;
        }

        /**
         * Element type of ProfileResponse's investment_reports list, passed around in bundles.
         * No caller reads a member, so it holds none and Gson ignores every key.
         */
        public static class Reports implements Serializable {
        }
    }
}
