/*
 * Walks the Countries page of MainActivity and the two screens below it: SeriesActivity with a
 * country's leagues, and SeriesDetailsActivity with a league's matches. Each step uses the app's
 * own taps. Each test launches the app afresh on data it may edit, and countries and premierLeague
 * bring the app to a screen so that a test adds only its own checks. Data edited after launch
 * reaches the app only once serve writes it again. So each later change is followed by serve, then
 * by a refresh or a day tap that makes the app ask again.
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
import static com.brirovex.livefootball.livesoccertv.StandInData.tapDay;
import static com.brirovex.livefootball.livesoccertv.StandInData.tap;
import static com.brirovex.livefootball.livesoccertv.StandInData.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brirovex.livefootball.livesoccertv.Activity.MatchDetailsActivity;
import com.brirovex.livefootball.livesoccertv.Activity.SeriesActivity;
import com.brirovex.livefootball.livesoccertv.Activity.SeriesDetailsActivity;
import com.brirovex.livefootball.livesoccertv.Fragment.CountryFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CountryTest {
    /**
     * JUnit builds a new instance for each test method, so each test edits its own copy of the
     * football data.
     */
    private final JsonObject football;

    public CountryTest() throws Exception {
        football = football();
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rv_list);
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * Launches the app to MainActivity on these data and turns the pager to index 2, the third
     * tab, which HomeTest shows to be Countries.
     */
    private MainActivity countries(JsonObject settings) throws Exception {
        MainActivity main = main(settings, football);
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(2);
        return main;
    }

    /**
     * England, then Premier League: each tap waits for its row, and each follow checks the class
     * of the started activity before building it.
     */
    private SeriesDetailsActivity premierLeague(JsonObject settings) throws Exception {
        MainActivity main = countries(settings);
        tap(fragment(main, CountryFragment.class).getView().findViewById(R.id.rv_list), "England");
        SeriesActivity series = follow(main, SeriesActivity.class);
        tap(list(series), "Premier League");
        return follow(series, SeriesDetailsActivity.class);
    }

    @Test
    public void countriesAreListedAndSearchedByName() throws Exception {
        JsonObject france = new JsonObject();
        france.addProperty("country_id", "5");
        france.addProperty("country_name", "France");
        france.addProperty("country_logo", "");
        football.getAsJsonArray("countries").add(france);
        View countries = fragment(countries(settings()), CountryFragment.class).getView();
        RecyclerView list = countries.findViewById(R.id.rv_list);
        // The fifth country stands after the ad row, which hides none.
        waitFor(() -> rows(list).containsAll(Arrays.asList("England", "Germany", "Spain", "Algeria", "France")));

        SearchView search = countries.findViewById(R.id.searchView);
        // GER keeps Germany and Algeria, which hold "ger" in another case, and drops Spain and
        // England, so the search matches any part of a name whatever its case.
        search.setQuery("GER", false);
        waitFor(() -> !rows(list).contains("England"));
        assertTrue(rows(list).containsAll(Arrays.asList("Germany", "Algeria")));
        assertFalse(rows(list).contains("Spain"));

        search.setQuery("", false);
        waitFor(() -> rows(list).containsAll(Arrays.asList("England", "Germany", "Spain", "Algeria")));
    }

    @Test
    public void aCountryListsItsLeaguesAndALeagueItsMatchesWithTheBannersOn() throws Exception {
        JsonObject settings = settings();
        settings.addProperty("admob_banner_on_series", 1);
        settings.addProperty("admob_banner_on_series_details", 1);
        MainActivity main = countries(settings);
        tap(fragment(main, CountryFragment.class).getView().findViewById(R.id.rv_list), "England");
        SeriesActivity series = follow(main, SeriesActivity.class);

        assertEquals("England Series", title(series));
        // This tap already starts the league's screen; the series list is checked first, and
        // follow builds that screen after.
        tap(list(series), "Premier League");
        assertTrue(rows(list(series)).containsAll(Arrays.asList("Premier League", "2026/2027", "Championship")));
        assertFalse(rows(list(series)).contains("Bundesliga"));
        SeriesDetailsActivity details = follow(series, SeriesDetailsActivity.class);

        assertEquals("Premier League", title(details));
        // The tap waits for Arsenal and starts the match screen; the league's rows are read before
        // follow builds it.
        tap(list(details), "Arsenal");
        List<String> rows = rows(list(details));
        assertTrue(rows.containsAll(Arrays.asList("Liverpool", "UpComing", "8:00 PM", "Newcastle United")));
        assertFalse(rows.contains("Fulham"));
        assertFalse(rows.contains("Leeds United"));
        follow(details, MatchDetailsActivity.class);

        details.findViewById(R.id.ivBack).performClick();
        assertTrue(details.isFinishing());
        series.onBackPressed();
        assertTrue(series.isFinishing());
    }

    @Test
    public void aLeaguesMatchesFollowTheCalendarAndRefreshAndAnEmptyDayShowsNoData() throws Exception {
        // A device whose digits are not ASCII still asks for today.
        Locale before = Locale.getDefault();
        // Set before launch, so the app's first request for the day is built under this locale.
        Locale.setDefault(new Locale("ar"));
        SeriesDetailsActivity details;
        try {
            details = premierLeague(settings());
            waitFor(() -> rows(list(details)).contains("Arsenal"));
        } finally {
            // Put back even on failure, since the default locale is shared with the tests that run
            // after this one in the same JVM.
            Locale.setDefault(before);
        }

        // Renaming Arsenal's match 1001 and serving again gives onRefresh a change that the first
        // load could not show.
        match(football, "1001").addProperty("match_hometeam_name", "Arsenal FC");
        serve(settings(), football);
        details.onRefresh();
        waitFor(() -> rows(list(details)).contains("Arsenal FC"));

        // Liverpool's match 1002 moves to OTHER_DAY; seeing it while the Arsenal FC row is gone
        // shows that the day tap replaces the list.
        match(football, "1002").addProperty("match_date", OTHER_DAY.toString());
        serve(settings(), football);
        // tapDay picks the calendar child by weekday, with Monday at index 0. OTHER_DAY always
        // lies in the same week: the day after a Monday, and otherwise the day before. So on a
        // Wednesday it is Tuesday, index 1.
        tapDay(details.findViewById(R.id.weekCalendarscnd), OTHER_DAY);
        waitFor(() -> rows(list(details)).contains("Liverpool") && !rows(list(details)).contains("Arsenal FC"));

        // With 1002 moved to a long-past date, the day has no match left, and the screen must swap
        // the list for the no-data text.
        match(football, "1002").addProperty("match_date", "2000-01-01");
        serve(settings(), football);
        tapDay(details.findViewById(R.id.weekCalendarscnd), OTHER_DAY);
        waitFor(() -> details.findViewById(R.id.tv_nodata).getVisibility() == View.VISIBLE
                && list(details).getVisibility() == View.GONE);
    }
}
