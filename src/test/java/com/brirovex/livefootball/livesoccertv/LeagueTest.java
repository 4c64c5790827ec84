/*
 * Checks LeagueFragment: its strip of the leagues named in the settings, the match list for the
 * chosen league or for all of them, the chips, the week calendar, refresh, and the timed reload
 * while a match is live. Helpers read the strip by laying it out and picking children by position.
 * They count loads by the entries logged under the "------secondresponse" tag. tick advances the
 * main looper's clock by LeagueFragment.hold and then settles, so tests drive the reload timer
 * without real waiting.
 */
package com.brirovex.livefootball.livesoccertv;

import static com.brirovex.livefootball.livesoccertv.StandInData.OTHER_DAY;
import static com.brirovex.livefootball.livesoccertv.StandInData.football;
import static com.brirovex.livefootball.livesoccertv.StandInData.fragment;
import static com.brirovex.livefootball.livesoccertv.StandInData.main;
import static com.brirovex.livefootball.livesoccertv.StandInData.match;
import static com.brirovex.livefootball.livesoccertv.StandInData.rows;
import static com.brirovex.livefootball.livesoccertv.StandInData.serve;
import static com.brirovex.livefootball.livesoccertv.StandInData.settings;
import static com.brirovex.livefootball.livesoccertv.StandInData.settle;
import static com.brirovex.livefootball.livesoccertv.StandInData.tapDay;
import static com.brirovex.livefootball.livesoccertv.StandInData.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brirovex.livefootball.livesoccertv.Fragment.LeagueFragment;
import com.brirovex.livefootball.livesoccertv.Utils.Constant;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LeagueTest {
    /**
     * Background of the chosen strip row; rows not chosen have another color.
     */
    private static final int HIGHLIGHT = Color.parseColor("#316aaa");
    private View leagues;
    private JsonObject football;

    /**
     * Each test gets new data here and starts only after the first load of all leagues has
     * answered and settled.
     */
    private void open() throws Exception {
        football = football();
        leagues = fragment(main(settings(), football), LeagueFragment.class).getView();
        waitForRow("Bayern Munich");
    }

    private RecyclerView list() {
        return leagues.findViewById(R.id.rv_list);
    }

    private void waitForRow(String text) {
        waitFor(() -> rows(list()).contains(text));
        settle();
    }

    /**
     * rows lays the strip out first so that its children exist; position is the index among those
     * laid-out children.
     */
    private View strip(int position) {
        RecyclerView strip = leagues.findViewById(R.id.recyclerview);
        rows(strip);
        return strip.getChildAt(position);
    }

    private int color(int position) {
        return ((ColorDrawable) strip(position).findViewById(R.id.backfeounc).getBackground()).getColor();
    }

    @Test
    public void theStripShowsTheSettingsLeaguesAndTheListTodaysMatches() throws Exception {
        open();
        assertEquals(Arrays.asList("Premier League", "Bundesliga", "La Liga"), rows(leagues.findViewById(R.id.recyclerview)));
        assertEquals(HIGHLIGHT, color(0));
        // Five leagues answer; each match shows once, the ad slot holding the copy of the second.
        assertEachOnce("Arsenal");

        // The All chip asks the five leagues again, and the loader goes once they answer.
        leagues.findViewById(R.id.ccall).performClick();
        settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private static long asked(String league) {
        // Counts entries whose message is exactly this league id; tests compare the count before
        // and after to learn how many loads of that league ran.
        return ShadowLog.getLogsForTag("------secondresponse").stream().filter(item -> item.msg.equals(league)).count();
    }

    /** Each of the day's showing matches, the first named here, is in the list exactly once. */
    private void assertEachOnce(String first) {
        List<String> rows = rows(list());
        for (String match : Arrays.asList(first, "Liverpool", "Bayern Munich", "Newcastle United", "Sevilla", "MC Alger", "CR Belouizdad")) {
            assertEquals(match, 1, Collections.frequency(rows, match));
        }
    }

    private void tick() {
        // idleFor moves the looper's clock on by hold and runs what falls due, which the tests
        // below expect to be one timed reload per call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LeagueFragment.hold));
        settle();
    }

    @Test
    public void inAllALiveMatchReloadsTheFiveLeaguesEachTime() throws Exception {
        open();
        // Picking Bundesliga and then All checks that All reloads every league again after a
        // single one was chosen.
        strip(1).performClick();
        waitFor(() -> !rows(list()).contains("Arsenal"));
        leagues.findViewById(R.id.ccall).performClick();
        waitForRow("Arsenal");

        match(football, "1001").addProperty("match_hometeam_name", "Arsenal FC");
        serve(settings(), football);
        // Each of two periods reloads the list, and the rows must be replaced, so every match
        // still shows exactly once.
        for (int reload = 0; reload < 2; reload++) {
            tick();
            assertEachOnce("Arsenal FC");
        }
    }

    @Test
    public void aTapOnALeagueLoadsItsMatchesAndMovesTheHighlight() throws Exception {
        open();
        strip(1).performClick();
        waitFor(() -> !rows(list()).contains("Arsenal"));

        // Strip position 1 sets Constant.LNGID to 175, the id that the load counts of the
        // live-match test use.
        assertEquals("175", Constant.LNGID);
        List<String> rows = rows(list());
        assertTrue(rows.contains("Bayern Munich"));
        assertFalse(rows.contains("Mainz"));
        assertEquals(HIGHLIGHT, color(1));
        assertFalse(HIGHLIGHT == color(0));
    }

    @Test
    public void chipCalendarAndRefreshReloadAndAnEmptyDayShowsNoData() throws Exception {
        open();
        leagues.findViewById(R.id.cc_premier_league).performClick();
        waitFor(() -> !rows(list()).contains("Bayern Munich"));
        assertTrue(rows(list()).containsAll(Arrays.asList("Arsenal", "Liverpool", "Newcastle United")));

        match(football, "1001").addProperty("match_hometeam_name", "Arsenal FC");
        serve(settings(), football);
        // The leagues view's context is the hosting MainActivity, through which fragment finds
        // LeagueFragment.
        fragment((MainActivity) leagues.getContext(), LeagueFragment.class).onRefresh();
        waitForRow("Arsenal FC");

        match(football, "1003").addProperty("match_date", OTHER_DAY.toString());
        serve(settings(), football);
        tapDay(leagues.findViewById(R.id.weekCalendar), OTHER_DAY);
        // equals, not containsAll: the list must hold only match 1003's texts in this order, with
        // nothing left from the day before.
        waitFor(() -> rows(list()).equals(Arrays.asList("Bundesliga", "Bayern Munich", "1", "6:30 PM", "Live", "1", "Borussia Dortmund")));

        // A day whose only match is postponed brings back nothing of the day before.
        match(football, "1003").addProperty("match_date", "2000-01-01");
        match(football, "1004").addProperty("match_date", OTHER_DAY.toString());
        serve(settings(), football);
        tapDay(leagues.findViewById(R.id.weekCalendar), OTHER_DAY);
        settle();
        assertFalse(rows(list()).contains("Bayern Munich"));

        match(football, "1004").addProperty("match_date", "2000-01-01");
        serve(settings(), football);
        tapDay(leagues.findViewById(R.id.weekCalendar), OTHER_DAY);
        waitFor(() -> leagues.findViewById(R.id.tv_nodata).getVisibility() == View.VISIBLE && list().getVisibility() == View.GONE);
    }

    @Test
    public void aLiveMatchReloadsTheListAfterHoldWithoutTheLoader() throws Exception {
        open();
        strip(1).performClick();
        waitFor(() -> !rows(list()).contains("Arsenal"));

        match(football, "1003").addProperty("match_hometeam_score", "2");
        match(football, "1003").addProperty("match_hometeam_name", "FC Bayern");
        serve(settings(), football);
        // Shown dialogs and loads are counted before the period, so the checks after it show that
        // the timed reload added no loader.
        int dialogs = ShadowDialog.getShownDialogs().size();
        long asked = asked("175");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LeagueFragment.hold));
        waitForRow("FC Bayern");
        assertTrue(rows(list()).contains("2"));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        // One reload a period, however many have run; none once the screen is gone.
        tick();
        tick();
        // asked + 3: one reload from the first hold, then one for each of the two ticks.
        assertEquals(asked + 3, asked("175"));
        LeagueFragment fragment = fragment((MainActivity) leagues.getContext(), LeagueFragment.class);
        // commitNow removes the fragment at once; the next tick must start no reload, so the count
        // stays at asked + 3.
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitNow();
        tick();
        assertEquals(asked + 3, asked("175"));
    }
}
