package com.lanrarel.lanrarel.presentation.ui.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model for the user's investments. The list is a public field, read directly by
 * myInvestFrag; it is null if "investments" is missing.
 */
public class InvestsModel {
    @SerializedName("investments")
    public ArrayList<Invest> investments;
}
