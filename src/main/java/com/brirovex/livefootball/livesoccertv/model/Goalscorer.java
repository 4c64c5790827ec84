/*
 * Holds one goal entry from a JSON feed, with Gson filling each field from the snake_case key in
 * its @SerializedName. Every value, ids and score included, is kept as a String, and any key
 * missing from the JSON leaves its field null. The getters and setters only read and write the
 * fields. @Expose matters only when the Gson instance is built to skip fields without it.
 */
package com.brirovex.livefootball.livesoccertv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Goalscorer {

    /**
     * The minute arrives as text and nothing here parses it, so any sorting or arithmetic on it
     * must convert it first.
     */
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("home_scorer")
    @Expose
    private String homeScorer;
    /**
     * Ids are held as strings, so a numeric JSON value is read in its text form rather than as a
     * number.
     */
    @SerializedName("home_scorer_id")
    @Expose
    private String homeScorerId;
    @SerializedName("home_assist")
    @Expose
    private String homeAssist;
    @SerializedName("home_assist_id")
    @Expose
    private String homeAssistId;
    /**
     * The score stays one raw string and is not split into home and away numbers, so callers that
     * need the goals must parse it themselves.
     */
    @SerializedName("score")
    @Expose
    private String score;
    @SerializedName("away_scorer")
    @Expose
    private String awayScorer;
    @SerializedName("away_scorer_id")
    @Expose
    private String awayScorerId;
    @SerializedName("away_assist")
    @Expose
    private String awayAssist;
    @SerializedName("away_assist_id")
    @Expose
    private String awayAssistId;
    /**
     * Free text with no fixed format here; it is null when the entry carries no info key.
     */
    @SerializedName("info")
    @Expose
    private String info;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getHomeScorer() {
        return homeScorer;
    }

    public void setHomeScorer(String homeScorer) {
        this.homeScorer = homeScorer;
    }

    public String getHomeScorerId() {
        return homeScorerId;
    }

    public void setHomeScorerId(String homeScorerId) {
        this.homeScorerId = homeScorerId;
    }

    public String getHomeAssist() {
        return homeAssist;
    }

    public void setHomeAssist(String homeAssist) {
        this.homeAssist = homeAssist;
    }

    public String getHomeAssistId() {
        return homeAssistId;
    }

    public void setHomeAssistId(String homeAssistId) {
        this.homeAssistId = homeAssistId;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getAwayScorer() {
        return awayScorer;
    }

    public void setAwayScorer(String awayScorer) {
        this.awayScorer = awayScorer;
    }

    public String getAwayScorerId() {
        return awayScorerId;
    }

    public void setAwayScorerId(String awayScorerId) {
        this.awayScorerId = awayScorerId;
    }

    public String getAwayAssist() {
        return awayAssist;
    }

    public void setAwayAssist(String awayAssist) {
        this.awayAssist = awayAssist;
    }

    public String getAwayAssistId() {
        return awayAssistId;
    }

    public void setAwayAssistId(String awayAssistId) {
        this.awayAssistId = awayAssistId;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

}
