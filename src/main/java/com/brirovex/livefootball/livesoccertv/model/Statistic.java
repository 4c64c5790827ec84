/*
 * One row of a match's statistics: the type and the home and away values, all kept as strings as
 * sent; StaticsticFragment lists one row per entry.
 */
package com.brirovex.livefootball.livesoccertv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Statistic {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("home")
    @Expose
    private String home;
    @SerializedName("away")
    @Expose
    private String away;

    public String getType() {
        return type;
    }

    public String getHome() {
        return home;
    }

    public String getAway() {
        return away;
    }

}
