package com.lanrarel.lanrarel.presentation.ui.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson envelope for the user's wallets list.
 */
public class WalletInvestmentsResponse {
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private ArrayList<Wallet> data;

    public String getMsg() {
        return msg;
    }

    public ArrayList<Wallet> getData() {
        return data;
    }

    /**
     * One wallet tile. The id is what the wallet details request takes.
     */
    public static class Wallet {
        @SerializedName("id")
        private long id;
        @SerializedName("name")
        private String name;
        @SerializedName("image")
        private String image;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
