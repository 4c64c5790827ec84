/*
 * Gson model of one league entry; fields come from the JSON keys in the annotations, have getters
 * only and stay null when a key is missing.
 */
package com.brirovex.livefootball.livesoccertv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one league of get_leagues.
 */
public class SeriesModal {

    @SerializedName("league_id")
    @Expose
    private String leagueId;
    @SerializedName("league_name")
    @Expose
    private String leagueName;
    /**
     * The season is kept as the text sent.
     */
    @SerializedName("league_season")
    @Expose
    private String leagueSeason;
    @SerializedName("league_logo")
    @Expose
    private String leagueLogo;
    /**
     * Besides the league's own logo, each entry also carries its country's logo.
     */
    @SerializedName("country_logo")
    @Expose
    private String countryLogo;

    public String getLeagueId() {
        return leagueId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getLeagueSeason() {
        return leagueSeason;
    }

    public String getLeagueLogo() {
        return leagueLogo;
    }

    public String getCountryLogo() {
        return countryLogo;
    }

}
