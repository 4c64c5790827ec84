/*
 * Holds one match as Gson builds it from the JSON keys in the annotations, with nested lists of
 * goals, cards and statistics and one Lineup for both sides. Every field has a getter and no
 * setter, so the object is read-only after parsing, and keys absent from the response leave their
 * fields null.
 */
package com.brirovex.livefootball.livesoccertv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one match of the football data API's get_events.
 */
public class LiveModal {

    @SerializedName("country_name")
    @Expose
    private String countryName;
    @SerializedName("league_id")
    @Expose
    private String leagueId;
    @SerializedName("league_name")
    @Expose
    private String leagueName;
    /**
     * Date and time stay two separate strings as sent; nothing here combines or converts them.
     */
    @SerializedName("match_date")
    @Expose
    private String matchDate;
    @SerializedName("match_status")
    @Expose
    private String matchStatus;
    @SerializedName("match_time")
    @Expose
    private String matchTime;
    @SerializedName("match_hometeam_name")
    @Expose
    private String matchHometeamName;
    /**
     * Scores are strings, so an empty or non-numeric value from the API parses without error.
     */
    @SerializedName("match_hometeam_score")
    @Expose
    private String matchHometeamScore;
    @SerializedName("match_awayteam_name")
    @Expose
    private String matchAwayteamName;
    @SerializedName("match_awayteam_score")
    @Expose
    private String matchAwayteamScore;
    /**
     * Each badge is kept as the single string the API sends.
     */
    @SerializedName("team_home_badge")
    @Expose
    private String teamHomeBadge;
    @SerializedName("team_away_badge")
    @Expose
    private String teamAwayBadge;
    @SerializedName("match_live")
    @Expose
    private String matchLive;
    @SerializedName("match_stadium")
    @Expose
    private String matchStadium;
    @SerializedName("goalscorer")
    @Expose
    private List<Goalscorer> goalscorer;
    @SerializedName("cards")
    @Expose
    private List<Card> cards;
    /**
     * LineupFragment and AwayLineupFragment take the home and away sides from this object.
     */
    @SerializedName("lineup")
    @Expose
    private Lineup lineup;
    /**
     * StaticsticFragment copies this list, so it must not be null for a match being shown.
     */
    @SerializedName("statistics")
    @Expose
    private List<Statistic> statistics;

    public String getCountryName() {
        return countryName;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getMatchHometeamName() {
        return matchHometeamName;
    }

    public String getMatchHometeamScore() {
        return matchHometeamScore;
    }

    public String getMatchAwayteamName() {
        return matchAwayteamName;
    }

    public String getMatchAwayteamScore() {
        return matchAwayteamScore;
    }

    public String getTeamHomeBadge() {
        return teamHomeBadge;
    }

    public String getTeamAwayBadge() {
        return teamAwayBadge;
    }

    public String getMatchLive() {
        return matchLive;
    }

    public String getMatchStadium() {
        return matchStadium;
    }

    public List<Goalscorer> getGoalscorer() {
        return goalscorer;
    }

    public List<Card> getCards() {
        return cards;
    }

    public Lineup getLineup() {
        return lineup;
    }

    public List<Statistic> getStatistics() {
        return statistics;
    }

}
