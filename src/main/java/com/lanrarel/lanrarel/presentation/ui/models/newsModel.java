/*
 * Plain holder for a news item's title, details and link, with getters and setters and no checks.
 */
package com.lanrarel.lanrarel.presentation.ui.models;

public class newsModel {

    String new_title;
    String new_details;
    String new_url;

    public newsModel() {
    }

    /**
     * Sets only the title; details and url stay null until their setters run.
     */
    public newsModel(String new_title) {
        this.new_title = new_title;
    }

    public String getNew_title() {
        return new_title;
    }

    public void setNew_title(String new_title) {
        this.new_title = new_title;
    }

    public String getNew_details() {
        return new_details;
    }

    public void setNew_details(String new_details) {
        this.new_details = new_details;
    }

    public String getNew_url() {
        return new_url;
    }

    public void setNew_url(String new_url) {
        this.new_url = new_url;
    }
}
