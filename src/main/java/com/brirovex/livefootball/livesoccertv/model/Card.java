package com.brirovex.livefootball.livesoccertv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one card of a match; the side that was not booked has an empty name.
 */
public class Card {

    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("home_fault")
    @Expose
    private String homeFault;
    @SerializedName("card")
    @Expose
    private String card;
    @SerializedName("away_fault")
    @Expose
    private String awayFault;

    public String getTime() {
        return time;
    }

    public String getHomeFault() {
        return homeFault;
    }

    public String getCard() {
        return card;
    }

    public String getAwayFault() {
        return awayFault;
    }

}
