package com.lanrarel.lanrarel.presentation.ui.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson envelope for one wallet report. The description is HTML text.
 */
public class walletDetailsResult {
    @SerializedName("msg")
    private String msg;
    @SerializedName("details")
    private Details details;

    public String getMsg() {
        return msg;
    }

    public Details getDetails() {
        return details;
    }

    /**
     * The report's name and HTML description.
     */
    public static class Details {
        @SerializedName("name")
        private String name;
        @SerializedName("description")
        private String description;

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }
    }
}
