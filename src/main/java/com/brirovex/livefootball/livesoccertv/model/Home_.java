/*
 * Gson model for one side's line-up lists, read by LineupFragment for both tabs. A list whose key
 * is missing stays null, and LineupFragment copies each list, so all three must be present.
 */
package com.brirovex.livefootball.livesoccertv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One side of a match's lineup.
 */
public class Home_ {

    @SerializedName("starting_lineups")
    @Expose
    private List<StartingLineup> startingLineups;
    @SerializedName("substitutes")
    @Expose
    private List<Substitute> substitutes;
    @SerializedName("missing_players")
    @Expose
    private List<MissingPlayer> missingPlayers;

    public List<StartingLineup> getStartingLineups() {
        return startingLineups;
    }

    public List<Substitute> getSubstitutes() {
        return substitutes;
    }

    public List<MissingPlayer> getMissingPlayers() {
        return missingPlayers;
    }

}
