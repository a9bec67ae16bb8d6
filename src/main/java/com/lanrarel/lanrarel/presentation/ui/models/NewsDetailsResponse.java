package com.lanrarel.lanrarel.presentation.ui.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson envelope for one news post. The content is HTML text.
 */
public class NewsDetailsResponse {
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
     * The post itself: date, HTML content and the attachment (image) URL.
     */
    public static class Data {
        @SerializedName("post_date")
        private String postDate;
        @SerializedName("post_content")
        private String postContent;
        @SerializedName("post_attachment_url")
        private String postAttachmentUrl;

        public String getPostDate() {
            return postDate;
        }

        public String getPostContent() {
            return postContent;
        }

        public String getPostAttachmentUrl() {
            return postAttachmentUrl;
        }
    }
}
