/*
 * Keeps at most one preloaded app-open ad and decides, each time the process comes to the front,
 * whether to show it or fetch one. The constructor hooks into two sources: per-activity callbacks
 * track which activity is in front, and the process lifecycle supplies the foreground event. A
 * loaded ad waits in appOpenAd until the next foreground; dismissing a shown ad clears it and
 * loads the next. AppTimeHandler.appStructureBase must be filled before the first foreground,
 * since both onStart and fetchAd read it.
 */
package com.brirovex.livefootball.livesoccertv;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.brirovex.livefootball.livesoccertv.Tools.AppTimeHandler;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an app-open ad each time the app comes to the front, when open_ad_on_off is 1.
 * AppOpenManager_LifecycleAdapter delivers ON_START to onStart.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";
    private final Application myApplication;
    /**
     * Null until a load succeeds and again once a shown ad is dismissed; onStart takes a non-null
     * value as an ad ready to show.
     */
    private AppOpenAd appOpenAd = null;
    /**
     * The activity an ad is shown over: set on every start and resume, cleared when that same
     * activity is destroyed.
     */
    private Activity currentActivity;

    public AppOpenManager(Application myApplication) {
        this.myApplication = myApplication;
        // Registering on the Application keeps currentActivity current across every screen of the
        // app.
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * The process lifecycle reports ON_START once when the app returns to the foreground, not on
     * each switch between its own activities.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Read on every foreground, so switching the setting off stops both showing and loading.
        if (AppTimeHandler.appStructureBase.getOpen_ad_on_off() != 1) {
            return;
        }
        // With an ad but no activity to show it over, the ad is not shown and a fresh load starts
        // instead, replacing it when it arrives.
        if (appOpenAd != null && currentActivity != null) {
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // A shown ad is dropped, and the next one is asked for.
                    appOpenAd = null;
                    fetchAd();
                }
            });
            appOpenAd.show(currentActivity);
        } else {
            // So the first foreground after launch only starts a load; an ad can first appear on a
            // later return to the front.
            fetchAd();
        }
    }

    private void fetchAd() {
        // The load is asynchronous, uses the settings' open ad unit id and portrait orientation,
        // and whichever load succeeds last becomes appOpenAd.
        AppOpenAd.load(myApplication, AppTimeHandler.appStructureBase.getAdmob_open_id(), new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failure only logs; if no ad is held, the next foreground starts
                        // another load.
                        Log.d(LOG_TAG, "" + loadAdError.getMessage());
                    }
                });
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Compared first so that an older activity finishing after a new one started does not
        // clear the new one.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
