/*
 * Gson model for the news list: status, msg and data rows of post id, title, short description and
 * thumbnail URL. Gson fills the private fields from the @SerializedName keys, and MainActivity's
 * ItemListener receives a NewsItem in onAllRowClicked. A missing "status" key leaves the int at 0,
 * which is not the success value.
 */
package com.lanrarel.lanrarel.presentation.ui.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson envelope for the news list. The server answers status 1 on success.
 */
public class NewsResponse {
    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private ArrayList<NewsItem> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<NewsItem> getData() {
        return data;
    }

    /**
     * One news row. post_id is the id the details request takes.
     */
    public static class NewsItem {
        /**
         * A post_id of 42 becomes the path api/news/42 in getNewsDetails.
         */
        @SerializedName("post_id")
        private long post_id;
        @SerializedName("title")
        private String title;
        @SerializedName("short_description")
        private String shortDescription;
        @SerializedName("thumbnail")
        private String thumbnail;

        public long getPost_id() {
            return post_id;
        }

        public String getTitle() {
            return title;
        }

        public String getShortDescription() {
            return shortDescription;
        }

        public String getThumbnail() {
            return thumbnail;
        }
    }
}
