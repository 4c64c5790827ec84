/*
 * Drives one walk through the app with every ad flag on, then reads the "Ads" log for native and
 * banner load requests. The walk goes from the launcher to StartActivity, opens and dismisses the
 * exit dialog, taps Start into MainActivity and opens a Home row in MatchDetailsActivity. Each
 * screen that may hold an ad is built once, and each follow checks that the next screen still
 * started.
 */
package com.brirovex.livefootball.livesoccertv;

import static com.brirovex.livefootball.livesoccertv.StandInData.follow;
import static com.brirovex.livefootball.livesoccertv.StandInData.football;
import static com.brirovex.livefootball.livesoccertv.StandInData.fragment;
import static com.brirovex.livefootball.livesoccertv.StandInData.launch;
import static com.brirovex.livefootball.livesoccertv.StandInData.settings;
import static com.brirovex.livefootball.livesoccertv.StandInData.settle;
import static com.brirovex.livefootball.livesoccertv.StandInData.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.brirovex.livefootball.livesoccertv.Activity.MatchDetailsActivity;
import com.brirovex.livefootball.livesoccertv.Activity.StartActivity;
import com.brirovex.livefootball.livesoccertv.Fragment.HomeFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void withEveryAdOnTheScreensAskForThemAndGoOnWithoutFill() throws Exception {
        JsonObject settings = settings();
        // settings() reads a new object on each call, so these flags reach only this test.
        for (String flag : new String[]{"admob_native_on_home", "admob_native_on_league", "admob_native_on_matchdetails",
                "admob_native_on_startbtn", "admob_inter_on_off", "admob_banner_on_matchdetail"}) {
            settings.addProperty(flag, 1);
        }
        settings.addProperty("admob_count", 1);
        StartActivity start = launch(settings, football());

        start.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        // No is tapped so that the walk goes on from the same StartActivity.
        exit.findViewById(R.id.btnNo).performClick();
        start.findViewById(R.id.btnstart).performClick();
        MainActivity main = follow(start, MainActivity.class);
        tap(fragment(main, HomeFragment.class).getView().findViewById(R.id.rv_list), "Arsenal");
        follow(main, MatchDetailsActivity.class);
        settle();

        // The exit dialog, Home, Leagues, the ad row of the match list and the match's Info tab.
        long nativeLoads = ShadowLog.getLogsForTag("Ads").stream().filter(item -> item.msg.equals("native load standin-admob-native-id")).count();
        // At least five, not exactly five: only a shortfall fails.
        assertTrue(nativeLoads >= 5);
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(item -> item.msg.equals("banner load standin-admob-banner-id")));
        // Counting the entries that do not end in ": 3" and expecting zero requires every entry
        // under this tag to end that way.
        assertEquals(0, ShadowLog.getLogsForTag("dsityadmobnative").stream().filter(item -> !item.msg.endsWith(": 3")).count());
    }
}
