/*
 * Pairs the two teams' lineups from JSON under the keys "home" and "away".
 */
package com.brirovex.livefootball.livesoccertv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Lineup {

    @SerializedName("home")
    @Expose
    private Home_ home;
    /**
     * The away side uses the same Home_ type as home, so both teams share one structure.
     */
    @SerializedName("away")
    @Expose
    private Home_ away;

    public Home_ getHome() {
        return home;
    }

    public void setHome(Home_ home) {
        this.home = home;
    }

    public Home_ getAway() {
        return away;
    }

    public void setAway(Home_ away) {
        this.away = away;
    }

}
