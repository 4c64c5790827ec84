/*
 * Reuses LineupFragment's layout and lists unchanged, switching only the side that feeds them by
 * overriding getSide.
 */
package com.brirovex.livefootball.livesoccertv.Fragment;

import com.brirovex.livefootball.livesoccertv.model.Home_;
import com.brirovex.livefootball.livesoccertv.model.Lineup;

/**
 * The selected match's away line-up.
 */
public class AwayLineupFragment extends LineupFragment {

    public static AwayLineupFragment newInstance(int page, String title) {
        return withArguments(new AwayLineupFragment(), page, title);
    }

    @Override
    protected Home_ getSide(Lineup lineup) {
        return lineup.getAway();
    }
}
