package com.brirovex.livefootball.livesoccertv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A player of one side's line-up, keyed as the football data API sends it.
 */
public class StartingLineup {

    @SerializedName("lineup_player")
    @Expose
    private String lineupPlayer;
    @SerializedName("lineup_number")
    @Expose
    private String lineupNumber;

    public String getLineupPlayer() {
        return lineupPlayer;
    }

    public String getLineupNumber() {
        return lineupNumber;
    }

}
