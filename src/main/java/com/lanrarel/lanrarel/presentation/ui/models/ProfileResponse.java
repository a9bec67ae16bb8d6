/*
 * Describes the profile reply that Gson builds from JSON: a status, message and text at the top,
 * and a data block with investment and wallet totals, a list of investments, investment reports
 * and wallet reports. Each class is a bean of fields mapped to JSON keys by @SerializedName, with
 * plain getters and setters and no checks. ProfileResponse, Data, Investments and walletModel
 * implement Serializable, so the object can go through Java serialization as long as its list
 * elements can too.
 */
package com.lanrarel.lanrarel.presentation.ui.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ProfileResponse implements Serializable{
    /**
     * Gson sets fields by reflection, so keys missing from the JSON leave ints at 0 and references
     * at null; callers must null-check data and the lists.
     */
    @SerializedName("status")
    public int status;
    @SerializedName("msg")
    public String msg;
    @SerializedName("txt")
    public String txt;
    /**
     * Unlike the public top-level fields, data is private and reached only through getData and
     * setData.
     */
    @SerializedName("data")
    private Data data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable{
        /**
         * Totals and amounts are kept as strings, so callers must parse them before doing
         * arithmetic; Gson also accepts a JSON number for a String field and stores its text.
         */
        @SerializedName("total_investments")
        private String totalInvestments;
        /**
         * Counts are ints; a JSON value such as 2.5 makes Gson fail the whole parse rather than
         * round it.
         */
        @SerializedName("num_of_wallets")
        private int numOfWallets;
        @SerializedName("num_of_investments")
        private int numOfInvestments;
        @SerializedName("total_invested_amount")
        private String totalInvestedAmount;
        @SerializedName("total_current_amount")
        private String totalCurrentAmount;
        @SerializedName("investments")
        private ArrayList<Investments> investments;
        /**
         * Reuses the report type nested in InvestDetailsResponse, so a change there changes how
         * this list is read.
         */
        @SerializedName("investment_reports")
        private ArrayList<InvestDetailsResponse.Data.Reports> investmentReports;
        /**
         * Named after the JSON key; unlike the other Data fields, its accessors keep the
         * underscore form.
         */
        @SerializedName("wallets_reports")
        private ArrayList<walletModel> wallets_reports;

        /**
         * Returns the list held by this object, so changes made by the caller show up here too.
         */
        public ArrayList<walletModel> getWallets_reports() {
            return wallets_reports;
        }

        public void setWallets_reports(ArrayList<walletModel> wallets_reports) {
            this.wallets_reports = wallets_reports;
        }

        public String getTotalInvestments() {
            return totalInvestments;
        }

        public void setTotalInvestments(String totalInvestments) {
            this.totalInvestments = totalInvestments;
        }

        public int getNumOfWallets() {
            return numOfWallets;
        }

        public void setNumOfWallets(int numOfWallets) {
            this.numOfWallets = numOfWallets;
        }

        public int getNumOfInvestments() {
            return numOfInvestments;
        }

        public void setNumOfInvestments(int numOfInvestments) {
            this.numOfInvestments = numOfInvestments;
        }

        public String getTotalInvestedAmount() {
            return totalInvestedAmount;
        }

        public void setTotalInvestedAmount(String totalInvestedAmount) {
            this.totalInvestedAmount = totalInvestedAmount;
        }

        public String getTotalCurrentAmount() {
            return totalCurrentAmount;
        }

        public void setTotalCurrentAmount(String totalCurrentAmount) {
            this.totalCurrentAmount = totalCurrentAmount;
        }

        public ArrayList<Investments> getInvestments() {
            return investments;
        }

        public void setInvestments(ArrayList<Investments> investments) {
            this.investments = investments;
        }

        public ArrayList<InvestDetailsResponse.Data.Reports> getInvestmentReports() {
            return investmentReports;
        }

        public void setInvestmentReports(ArrayList<InvestDetailsResponse.Data.Reports> investmentReports) {
            this.investmentReports = investmentReports;
        }

        public static class Investments implements Serializable{
            /**
             * Investment ids are ints here while walletModel ids are strings, so the two can't be
             * compared without converting one.
             */
            @SerializedName("investment_id")
            private int investmentId;
            @SerializedName("name")
            private String name;
            @SerializedName("stage")
            private String stage;
            @SerializedName("type")
            private String type;
            /**
             * Prices and amounts arrive as strings, like the totals in Data.
             */
            @SerializedName("entry_price")
            private String entryPrice;
            @SerializedName("invested_amount")
            private String investedAmount;
            @SerializedName("current_amount")
            private String currentAmount;

            public int getInvestmentId() {
                return investmentId;
            }

            public void setInvestmentId(int investmentId) {
                this.investmentId = investmentId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getStage() {
                return stage;
            }

            public void setStage(String stage) {
                this.stage = stage;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getEntryPrice() {
                return entryPrice;
            }

            public void setEntryPrice(String entryPrice) {
                this.entryPrice = entryPrice;
            }

            public String getInvestedAmount() {
                return investedAmount;
            }

            public void setInvestedAmount(String investedAmount) {
                this.investedAmount = investedAmount;
            }

            public String getCurrentAmount() {
                return currentAmount;
            }

            public void setCurrentAmount(String currentAmount) {
                this.currentAmount = currentAmount;
            }
        }

        /**
         * One row of the wallet report; field names follow the JSON keys with their underscores.
         */
        public static class walletModel implements Serializable{
            /**
             * Kept as a string, so a numeric id in the JSON is stored as its text.
             */
            @SerializedName("id")
            private String id;
            @SerializedName("name")
            private String name;
            @SerializedName("wallet")
            private String wallet;
            @SerializedName("stage")
            private String stage;
            @SerializedName("previous_price")
            private String previous_price;
            @SerializedName("current_price")
            private String current_price;
            /**
             * change_percentage is an int while profits_percentage is a string, so only the first
             * can be used in arithmetic without parsing.
             */
            @SerializedName("change_percentage")
            private int change_percentage;
            @SerializedName("profits_percentage")
            private String profits_percentage;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getWallet() {
                return wallet;
            }

            public void setWallet(String wallet) {
                this.wallet = wallet;
            }

            public String getStage() {
                return stage;
            }

            public void setStage(String stage) {
                this.stage = stage;
            }

            public String getPrevious_price() {
                return previous_price;
            }

            public void setPrevious_price(String previous_price) {
                this.previous_price = previous_price;
            }

            public String getCurrent_price() {
                return current_price;
            }

            public void setCurrent_price(String current_price) {
                this.current_price = current_price;
            }

            public int getChange_percentage() {
                return change_percentage;
            }

            public void setChange_percentage(int change_percentage) {
                this.change_percentage = change_percentage;
            }

            public String getProfits_percentage() {
                return profits_percentage;
            }

            public void setProfits_percentage(String profits_percentage) {
                this.profits_percentage = profits_percentage;
            }
        }
    }
}
