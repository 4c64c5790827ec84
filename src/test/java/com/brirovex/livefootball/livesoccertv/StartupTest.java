package com.brirovex.livefootball.livesoccertv;

import static com.brirovex.livefootball.livesoccertv.StandInData.follow;
import static com.brirovex.livefootball.livesoccertv.StandInData.football;
import static com.brirovex.livefootball.livesoccertv.StandInData.launch;
import static com.brirovex.livefootball.livesoccertv.StandInData.serve;
import static com.brirovex.livefootball.livesoccertv.StandInData.settings;
import static com.brirovex.livefootball.livesoccertv.StandInData.settle;
import static com.brirovex.livefootball.livesoccertv.StandInData.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.brirovex.livefootball.livesoccertv.Activity.SplashActivity;
import com.brirovex.livefootball.livesoccertv.Activity.StartActivity;
import com.brirovex.livefootball.livesoccertv.Tools.AppTimeHandler;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import standin.StandInServers;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    /**
     * Counts the log entries under tag whose message contains text; the ad stubs log one "<kind>
     * load <unit id>" line per request, so this counts load requests.
     */
    private static long logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.contains(text)).count();
    }

    @Test
    public void launchLoadsTheSettingsAndStartOpensTheMainScreen() throws Exception {
        StartActivity start = launch(settings(), football());
        System.out.println("Screens: SplashActivity -> StartActivity");

        // The api key from the served settings is kept on the static
        // AppTimeHandler.appStructureBase, so seeing it here shows the splash fetch completed.
        assertEquals("standin-key", AppTimeHandler.appStructureBase.getApi_key());
        // The -1 default tells a missing "openid" apart from a stored 0.
        assertEquals(0, start.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE).getInt("openid", -1));
        start.findViewById(R.id.btnstart).performClick();
        follow(start, MainActivity.class);
        System.out.println("Screens: StartActivity -> MainActivity");
    }

    @Test
    public void withTheAdsOnTheSplashStillReachesStartAfterNoFill() throws Exception {
        JsonObject settings = settings();
        // With both ad switches on, the splash still has to move on, because every stub load ends
        // in its no-fill failure callback.
        settings.addProperty("open_ad_on_off", 1);
        settings.addProperty("admob_inter_on_off", 1);
        launch(settings, football());
        // Exactly one app-open request is expected, while the interstitial may be asked for more
        // than once, so that count is only checked to be above zero.
        assertEquals(1, logged("Ads", "app-open load standin-admob-open-id"));
        assertTrue(logged("Ads", "interstitial load standin-admob-inter-id") > 0);
    }

    @Test
    public void offlineTheSplashWarnsAndRetriesEveryTwoSeconds() throws Exception {
        serve(settings(), football());
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AppTimeHandler.appStructureBase = null;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("Chek Your Network", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two toasts: one from the first check in onCreate and one from the retry that idling two
        // seconds ran.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(AppTimeHandler.appStructureBase.getApi_key());

        // With a connected Wi-Fi network back, the next retry two seconds later fetches the
        // settings.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The fetch runs off the main thread over real HTTPS, so the test polls until the splash
        // finishes rather than idling.
        waitFor(splash::isFinishing);
        assertEquals("standin-key", AppTimeHandler.appStructureBase.getApi_key());
        follow(splash, StartActivity.class);
    }

    @Test
    public void leavingTheSplashOfflineEndsItsRetries() throws Exception {
        serve(settings(), football());
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The splash is destroyed while offline. Ten idle seconds would allow five retries two
        // seconds apart, so a count of one shows that the retries end with the activity.
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void anErrorFromTheAppServerShowsTryAgainLaterAndTriesAgain() throws Exception {
        // With null settings the test expects the app server to answer with an error.
        serve(null, football());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The toast follows a network round trip, so the test polls for it.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Try Again Later", ShadowToast.getTextOfLatestToast());
        // On a server error the splash neither finishes nor starts another screen.
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The next request is dropped by the server: a failure, and another try after it.
        Path dropping = Files.createTempDirectory("standin");
        // The settings path now exists but is a directory, so the settings handler's
        // Files.readString throws instead of answering.
        Files.createDirectory(dropping.resolve(StandInServers.SETTINGS));
        StandInServers.serve(dropping);
        // Idling two seconds fires the retry; its failure arrives asynchronously, hence the wait
        // for the second toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        // Only the ending of the text is checked.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("Try Again Later"));
        assertFalse(splash.isFinishing());

        // Good data is served again, so the following retry, two seconds on, reaches the start
        // screen.
        serve(settings(), football());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(splash::isFinishing);
        follow(splash, StartActivity.class);
    }

    @Test
    public void startScreenSharesRatesAndOpensThePrivacyLink() throws Exception {
        StartActivity start = launch(settings(), football());
        // With the default settings the not-live panel stays hidden; the notLive test sets
        // live_status to 0 to show it.
        assertEquals(View.GONE, start.findViewById(R.id.notlivelayout).getVisibility());

        start.findViewById(R.id.ivShare).performClick();
        // getNextStartedActivity takes intents off the queue in order, so each click's intent is
        // read right after that click.
        Intent share = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Check out Live Football TV App"));

        start.findViewById(R.id.ivRate).performClick();
        // The rate link is a market URI built on the app's package name.
        assertEquals("market://details?id=com.brirovex.livefootball.livesoccertv",
                shadowOf(start).getNextStartedActivity().getDataString());

        start.findViewById(R.id.ivPr).performClick();
        assertEquals("https://appserver.example/privacy.html", shadowOf(start).getNextStartedActivity().getDataString());
    }

    @Test
    public void notLiveShowsThePanelAndItsInstallLink() throws Exception {
        JsonObject settings = settings();
        settings.addProperty("live_status", 0);
        StartActivity start = launch(settings, football());

        assertEquals(View.VISIBLE, start.findViewById(R.id.notlivelayout).getVisibility());
        assertEquals("Install the new app", ((TextView) start.findViewById(R.id.livestatustext)).getText().toString());
        assertEquals("The live service is paused for now.", ((TextView) start.findViewById(R.id.notlivestatus)).getText().toString());
        start.findViewById(R.id.installbtn).performClick();
        assertEquals("market://details?id=com.example.newapp", shadowOf(start).getNextStartedActivity().getDataString());
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        StartActivity start = launch(settings(), football());

        // Back does not finish the screen; it opens a confirmation dialog.
        start.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // btnNo closes only the dialog and leaves the screen running.
        dialog.findViewById(R.id.btnNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(start.isFinishing());

        start.onBackPressed();
        // exitapp in a fresh dialog is what finishes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.exitapp).performClick();
        assertTrue(start.isFinishing());
    }

    @Test
    public void pushNotificationsStartWithTheSettingsId() throws Exception {
        JsonObject settings = settings();
        settings.addProperty("onesignal_on_off", 1);
        launch(settings, football());
        // The stub OneSignal throws in setAppId unless initWithContext came first, so this log
        // line shows both the id used and the order of the calls.
        assertEquals(1, logged("OneSignal", "push notifications started for standin-onesignal-app"));
    }

    @Test
    public void comingBackToTheFrontAsksForAnAppOpenAd() throws Exception {
        // Sets up the provider that gives ProcessLifecycleOwner its lifecycle under Robolectric,
        // so process-wide start and stop events exist.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        JsonObject settings = settings();
        settings.addProperty("open_ad_on_off", 1);
        launch(settings, football());
        // Launching already requested app-open loads, so the count is taken before the event and
        // compared after it.
        long before = logged("Ads", "app-open load");

        // The cast to LifecycleRegistry lets the test send lifecycle events by hand.
        LifecycleRegistry lifecycle = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // Stop and then start stand for the app leaving the foreground and coming back.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // The stub posts its no-fill callback to the main looper, so it runs only once the looper
        // settles.
        settle();
        assertTrue(logged("Ads", "app-open load") > before);
        // "No fill." is the message of the stub's load error, which AppOpenManager logs on
        // failure.
        assertTrue(logged("AppOpenManager", "No fill.") > 0);
        // The process owner outlives the test's app: back to the background, as later tests expect.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }
}
