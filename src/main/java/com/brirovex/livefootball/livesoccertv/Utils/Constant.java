package com.brirovex.livefootball.livesoccertv.Utils;

import com.brirovex.livefootball.livesoccertv.model.LiveModal;

public class Constant {
    /**
     * The chosen league's id, or "All" for the per-league view.
     */
    public static String LNGID = "All";
    /**
     * The match that MatchDetailsActivity and its tabs show.
     */
    public static LiveModal selectedLiveModal;
}
