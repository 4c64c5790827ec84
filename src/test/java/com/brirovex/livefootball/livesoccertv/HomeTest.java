/*
 * Checks HomeFragment, the first page of MainActivity: its tabs, its list of the day's matches
 * gathered from several leagues, the league chips, the week calendar, swipe refresh, a wrong API
 * key and the tap that opens a match. open launches the app through the Start button and keeps
 * both the activity and the Home view in fields that list, waitForRow and noData read. Football
 * data changed after launch reaches the app only after serve rewrites it. So each such change is
 * followed by serve and then by a chip, a day tap or a refresh that makes the app ask again.
 */
package com.brirovex.livefootball.livesoccertv;

import static com.brirovex.livefootball.livesoccertv.StandInData.OTHER_DAY;
import static com.brirovex.livefootball.livesoccertv.StandInData.follow;
import static com.brirovex.livefootball.livesoccertv.StandInData.football;
import static com.brirovex.livefootball.livesoccertv.StandInData.fragment;
import static com.brirovex.livefootball.livesoccertv.StandInData.main;
import static com.brirovex.livefootball.livesoccertv.StandInData.match;
import static com.brirovex.livefootball.livesoccertv.StandInData.rows;
import static com.brirovex.livefootball.livesoccertv.StandInData.serve;
import static com.brirovex.livefootball.livesoccertv.StandInData.settings;
import static com.brirovex.livefootball.livesoccertv.StandInData.settle;
import static com.brirovex.livefootball.livesoccertv.StandInData.tap;
import static com.brirovex.livefootball.livesoccertv.StandInData.tapDay;
import static com.brirovex.livefootball.livesoccertv.StandInData.texts;
import static com.brirovex.livefootball.livesoccertv.StandInData.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brirovex.livefootball.livesoccertv.Activity.MatchDetailsActivity;
import com.brirovex.livefootball.livesoccertv.Fragment.HomeFragment;
import com.brirovex.livefootball.livesoccertv.Utils.Constant;
import com.google.android.material.chip.Chip;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private MainActivity main;
    private View home;

    private void open(JsonObject settings, JsonObject football) throws Exception {
        main = main(settings, football);
        home = fragment(main, HomeFragment.class).getView();
    }

    private RecyclerView list() {
        return home.findViewById(R.id.rv_list);
    }

    /**
     * Waiting until the row appears is not enough for checks that count rows or look for an
     * absence, so settle then lets answers still under way arrive.
     */
    private void waitForRow(String text) {
        waitFor(() -> rows(list()).contains(text));
        settle();
    }

    /**
     * Both must hold: the no-data text visible and the list GONE.
     */
    private boolean noData() {
        return home.findViewById(R.id.tv_nodata).getVisibility() == View.VISIBLE && list().getVisibility() == View.GONE;
    }

    @Test
    public void mainScreenHasTheThreeTabs() throws Exception {
        open(settings(), football());
        assertEquals(Arrays.asList("Home", "Leagues", "Countries"), texts(main.findViewById(R.id.viewpagertab)));
    }

    @Test
    public void homeListsTodaysMatchesOfTheFiveLeagues() throws Exception {
        open(settings(), football());
        List<String> matches = Arrays.asList("Arsenal", "Liverpool", "Bayern Munich", "Newcastle United", "Sevilla", "MC Alger", "CR Belouizdad");
        waitFor(() -> rows(list()).containsAll(matches));
        // The settle after the wait lets late league answers arrive, so a doubled row would be
        // counted below.
        settle();
        List<String> rows = rows(list());
        // Five leagues answer; each match shows once, the ad slot holding the copy of the second.
        for (String match : matches) {
            assertEquals(match, 1, Collections.frequency(rows, match));
        }

        // Arsenal's finished match shows scores 2 and 1, its time as 3:30 PM and the Finished
        // status. containsAll checks that each text is present, not which row holds it.
        assertTrue(rows.containsAll(Arrays.asList("Premier League", "Arsenal", "2", "3:30 PM", "Finished", "1", "Chelsea")));
        assertTrue(rows.containsAll(Arrays.asList("Liverpool", "8:00 PM", "UpComing", "Everton")));
        assertTrue(rows.containsAll(Arrays.asList("Bundesliga", "6:30 PM", "Live", "Borussia Dortmund")));
        // Postponed, Cancelled and FRO are left out, and the Championship is not one of the five.
        for (String hidden : Arrays.asList("Real Madrid", "Fulham", "Mainz", "Leeds United")) {
            assertFalse(hidden, rows.contains(hidden));
        }
    }

    @Test
    public void aLeagueChipHighlightsItselfAndLoadsTheWholeDay() throws Exception {
        open(settings(), football());
        waitForRow("Bayern Munich");
        Chip premierLeague = home.findViewById(R.id.ccPl);
        premierLeague.performClick();
        // The chip must bring in Leeds United, which the first Home load never shows, while the
        // rows already there stay.
        waitForRow("Leeds United");
        assertTrue(rows(list()).containsAll(Arrays.asList("Arsenal", "Liverpool", "Bayern Munich", "Newcastle United")));

        // The chip stores 148 in the static Constant.LNGID; launch sets it back to All, so a chip
        // chosen here does not carry into the next test.
        assertEquals("148", Constant.LNGID);
        int selected = ContextCompat.getColor(main, R.color.selecttab);
        assertEquals(selected, premierLeague.getChipBackgroundColor().getDefaultColor());
        assertEquals(ContextCompat.getColor(main, R.color.unselectd),
                ((Chip) home.findViewById(R.id.ccall)).getChipBackgroundColor().getDefaultColor());
    }

    @Test
    public void aDayOfTheCalendarLoadsThatDayAndAnEmptyDayShowsNoData() throws Exception {
        JsonObject football = football();
        // Changed before open, so the first load already has no Liverpool for today.
        match(football, "1002").addProperty("match_date", OTHER_DAY.toString());
        open(settings(), football);
        waitForRow("Arsenal");

        tapDay(home.findViewById(R.id.weekCalendar), OTHER_DAY);
        waitForRow("Liverpool");
        assertFalse(rows(list()).contains("Arsenal"));

        // A day whose only match is postponed brings back nothing of the day before.
        match(football, "1002").addProperty("match_date", "2000-01-01");
        match(football, "1004").addProperty("match_date", OTHER_DAY.toString());
        serve(settings(), football);
        tapDay(home.findViewById(R.id.weekCalendar), OTHER_DAY);
        // No row comes for that day, so there is nothing to wait for; settle gives the answer time
        // to arrive before Liverpool's absence is checked.
        settle();
        assertFalse(rows(list()).contains("Liverpool"));

        match(football, "1004").addProperty("match_date", "2000-01-01");
        serve(settings(), football);
        tapDay(home.findViewById(R.id.weekCalendar), OTHER_DAY);
        waitFor(this::noData);
    }

    @Test
    public void swipeToRefreshReloads() throws Exception {
        JsonObject football = football();
        match(football, "1003").addProperty("match_live", "0");
        open(settings(), football);
        waitForRow("Arsenal");

        match(football, "1001").addProperty("match_hometeam_name", "Arsenal FC");
        serve(settings(), football);
        // onRefresh is called on the fragment directly, in place of a swipe.
        fragment(main, HomeFragment.class).onRefresh();
        waitForRow("Arsenal FC");
        // rows compares whole texts, so plain Arsenal being gone shows that the refresh replaced
        // the row rather than adding one.
        assertFalse(rows(list()).contains("Arsenal"));
        // The five leagues answered, and the loader went with them.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aWrongApiKeyShowsNoData() throws Exception {
        JsonObject settings = settings();
        settings.addProperty("api_key", "wrong");
        open(settings, football());
        waitFor(this::noData);
    }

    @Test
    public void aTapOnAMatchOpensIt() throws Exception {
        open(settings(), football());
        tap(list(), "Arsenal");
        MatchDetailsActivity details = follow(main, MatchDetailsActivity.class);
        // The tapped row's match is kept in the static Constant.selectedLiveModal.
        assertEquals("Arsenal", Constant.selectedLiveModal.getMatchHometeamName());
        assertTrue(texts(details.getWindow().getDecorView()).contains("Chelsea"));
    }
}
