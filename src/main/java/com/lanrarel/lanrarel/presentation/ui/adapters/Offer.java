/*
 * Plain value holder pairing an offer type label with an integer maximum discount;
 * CustomArrayAdapter uses getOfferType as each spinner row's text.
 */
package com.lanrarel.lanrarel.presentation.ui.adapters;

public class Offer {

    private String offerType;
    private int maxDicount;

    /**
     * Leaves offerType null and maxDicount zero until the setters run.
     */
    public Offer() {
    }

    public Offer(String offerType, int maxDicount){
        this.offerType    = offerType;
        this.maxDicount   = maxDicount;
    }

    public String getOfferType() {
        return offerType;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public int getMaxDicount() {
        return maxDicount;
    }

    public void setMaxDicount(int maxDicount) {
        this.maxDicount = maxDicount;
    }
}
