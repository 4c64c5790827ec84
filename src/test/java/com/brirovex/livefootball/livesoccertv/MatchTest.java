/*
 * Opens MatchDetailsActivity from rows of the Home list and checks its header, its four tabs and
 * the goals and cards sheets, and that it opens and closes with the banner flag on. open launches
 * MainActivity only once per test and keeps it in main, so later calls tap another row of the same
 * Home list. A test that needs edited data builds main itself first. header, tab and sheet turn
 * the screen's views into lists of texts, laying out any list so that its rows are bound.
 */
package com.brirovex.livefootball.livesoccertv;

import static com.brirovex.livefootball.livesoccertv.StandInData.TODAY;
import static com.brirovex.livefootball.livesoccertv.StandInData.follow;
import static com.brirovex.livefootball.livesoccertv.StandInData.football;
import static com.brirovex.livefootball.livesoccertv.StandInData.fragment;
import static com.brirovex.livefootball.livesoccertv.StandInData.main;
import static com.brirovex.livefootball.livesoccertv.StandInData.match;
import static com.brirovex.livefootball.livesoccertv.StandInData.rows;
import static com.brirovex.livefootball.livesoccertv.StandInData.settings;
import static com.brirovex.livefootball.livesoccertv.StandInData.tap;
import static com.brirovex.livefootball.livesoccertv.StandInData.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brirovex.livefootball.livesoccertv.Activity.MatchDetailsActivity;
import com.brirovex.livefootball.livesoccertv.Fragment.AwayLineupFragment;
import com.brirovex.livefootball.livesoccertv.Fragment.BottomSheetFragment;
import com.brirovex.livefootball.livesoccertv.Fragment.GoalFragment;
import com.brirovex.livefootball.livesoccertv.Fragment.HomeFragment;
import com.brirovex.livefootball.livesoccertv.Fragment.InfoFragment;
import com.brirovex.livefootball.livesoccertv.Fragment.LineupFragment;
import com.brirovex.livefootball.livesoccertv.Fragment.StaticsticFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MatchTest {
    private MainActivity main;

    /**
     * settings count only on the first call; later calls reuse main and ignore them, tapping
     * another row of the same Home list.
     */
    private MatchDetailsActivity open(JsonObject settings, String homeTeam) throws Exception {
        if (main == null) {
            main = main(settings, football());
        }
        tap(fragment(main, HomeFragment.class).getView().findViewById(R.id.rv_list), homeTeam);
        return follow(main, MatchDetailsActivity.class);
    }

    private static List<String> header(MatchDetailsActivity details) {
        // getRootView reaches the whole window, so every text on the screen counts as part of the
        // header.
        return texts(details.findViewById(R.id.tvSeries).getRootView());
    }

    /**
     * Turns the pager to the given page, then gives the fragment's own texts followed by the rows
     * of whichever of the four lists it holds. rows lays a list out so that its rows are bound
     * before they are read.
     */
    private static List<String> tab(MatchDetailsActivity details, int page, Class<? extends Fragment> cls) {
        ((ViewPager) details.findViewById(R.id.viewpager)).setCurrentItem(page);
        View view = fragment(details, cls).getView();
        List<String> texts = texts(view);
        for (int id : new int[]{R.id.rv_lineup, R.id.rv_substitutes, R.id.rv_missing, R.id.rv_list}) {
            if (view.findViewById(id) != null) {
                texts.addAll(rows(view.findViewById(id)));
            }
        }
        return texts;
    }

    private static List<String> sheet(MatchDetailsActivity details, int image, Class<? extends Fragment> cls) {
        details.findViewById(image).performClick();
        // idle runs the fragment transaction that the click posted, so the sheet exists before it
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet fragment's root view is the list itself, or the cast fails.
        return rows((RecyclerView) fragment(details, cls).getView());
    }

    @Test
    public void theHeaderShowsTheMatchAndLiveStatusOrUpComing() throws Exception {
        JsonObject football = football();
        // Match 1002, Liverpool's, moves to 12:05; main is built on these data before open, so
        // open reuses it.
        match(football, "1002").addProperty("match_time", "12:05");
        main = main(settings(), football);
        List<String> header = header(open(settings(), "Arsenal"));
        assertTrue(header.containsAll(Arrays.asList("Premier League", "Arsenal", "Chelsea", "2 - 1", TODAY, "3:30 PM", "Finished")));
        assertTrue(header(open(settings(), "Bayern Munich")).containsAll(Arrays.asList("1 - 1", "6:30 PM", "Live")));
        // The noon hour shows as 12, in the header and on the Info tab.
        MatchDetailsActivity noon = open(settings(), "Liverpool");
        // With no score yet, the header shows " - ".
        assertTrue(header(noon).containsAll(Arrays.asList(" - ", "12:05 PM", "UpComing")));
        assertTrue(tab(noon, 0, InfoFragment.class).contains(TODAY + " 12:05 PM"));
    }

    @Test
    public void theTabsShowInfoLineupsAndStatistics() throws Exception {
        MatchDetailsActivity details = open(settings(), "Arsenal");
        assertEquals(Arrays.asList("Info", "Home Lineup", "Away Lineup", "Statistics"), texts(details.findViewById(R.id.viewpagertab)));

        // Info holds exactly country, teams, league, stadium, and date with time, in this order.
        assertEquals(Arrays.asList("England", "Arsenal", "Chelsea", "Premier League", "Emirates Stadium", TODAY + " 3:30 PM"),
                tab(details, 0, InfoFragment.class));
        assertTrue(tab(details, 1, LineupFragment.class).containsAll(Arrays.asList(
                "22", "D. Raya", "7", "B. Saka", "19", "L. Trossard", "9", "G. Jesus")));
        assertTrue(tab(details, 2, AwayLineupFragment.class).containsAll(Arrays.asList(
                "1", "R. Sanchez", "20", "C. Palmer", "15", "N. Jackson", "24", "R. James")));
        // Each statistic reads home value, name, away value, and nothing else is on the tab.
        assertEquals(Arrays.asList("58%", "Ball Possession", "42%", "14", "Shots Total", "9"),
                tab(details, 3, StaticsticFragment.class));
    }

    @Test
    public void theGoalsAndCardsSheetsListThemAndAMatchWithoutOpensNone() throws Exception {
        MatchDetailsActivity details = open(settings(), "Arsenal");
        // Each goal gives its minute, the running score and the scorer, in the order scored.
        assertEquals(Arrays.asList("12 Minutes", "1 - 0", "B. Saka", "55 Minutes", "1 - 1", "C. Palmer", "81 Minutes", "2 - 1", "M. Odegaard"),
                sheet(details, R.id.golasdetials, GoalFragment.class));
        assertEquals(Arrays.asList("33 Minutes", "D. Rice", "70 Minutes", "M. Caicedo"),
                sheet(details, R.id.carddetials, BottomSheetFragment.class));

        MatchDetailsActivity noEvents = open(settings(), "Liverpool");
        noEvents.findViewById(R.id.golasdetials).performClick();
        noEvents.findViewById(R.id.carddetials).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Neither sheet's tag is found, so for a match without goals or cards the taps open no
        // sheet.
        assertTrue(noEvents.getSupportFragmentManager().findFragmentByTag("goalscorer Details") == null
                && noEvents.getSupportFragmentManager().findFragmentByTag("Cards Details") == null);
    }

    @Test
    public void withTheBannerOnItOpensAndBackLeaves() throws Exception {
        JsonObject settings = settings();
        settings.addProperty("admob_banner_on_matchdetail", 1);
        MatchDetailsActivity details = open(settings, "Arsenal");
        assertTrue(header(details).contains("Chelsea"));
        details.onBackPressed();
        assertTrue(details.isFinishing());
    }
}
