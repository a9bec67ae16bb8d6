package com.lanrarel.lanrarel.presentation.ui.models;

/*
 * Data model for each row of the RecyclerView
 */

public class DataModel {
    /**
     * Public, mutable fields that the constructor stores without any checks.
     */
    public String text;
    public int drawable;
    public String color;
    public int position;

    public DataModel(String text,int drawable,String color,int position){
        this.text=text;
        this.drawable=drawable;
        this.color=color;
        this.position=position;
    }
}
