/*
 * Keeps one static interstitial that Load creates once and reloads whenever it is not already
 * loaded. GoogleshowFullAd gates display with the static count: the caller's listener runs at once
 * when no ad is shown, or only after the ad closes when one is shown. Each close reloads the ad,
 * so a later call can show it again.
 */
package com.brirovex.livefootball.livesoccertv;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.brirovex.livefootball.livesoccertv.Tools.AppTimeHandler;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Full_Ad_class {
    static ProgressDialog pd;
    public static AdRequest adRequest;
    public static InterstitialAd interstitial;
    /**
     * Counts skipped calls from 0 to 2 and is reset to 0 only after a successful show.
     */
    public static int count = 0;

    public static void Load(Activity activity) {
        // The ad unit id is read only when the interstitial is first created.
        if (interstitial == null) {
            interstitial = new InterstitialAd(activity);
            interstitial.setAdUnitId(AppTimeHandler.appStructureBase.getAdmob_inter_id());
        }
        if (!interstitial.isLoaded()) {
            adRequest = new AdRequest.Builder().build();
            interstitial.loadAd(adRequest);
        }
    }

    private static void init(Activity activity) {
        try {
            pd = new ProgressDialog(activity);
            pd.setMessage("Loading Ads....");
            pd.setCanceledOnTouchOutside(false);
            pd.setCancelable(false);
            pd.show();
        } catch (Exception e) {

        }
    }

    /**
     * If Load has never run, interstitial is null and the listener runs immediately.
     */
    public static void GoogleshowFullAd(final Activity activity, final onLisoner listener) {
        Log.e("gdhsgdhsgdhsgdh", "111111111111");
        if (interstitial == null) {
            listener.click();
        } else {
            // The listener is replaced on each call, so onAdClosed notifies the caller of the
            // latest call only.
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                }

                public void onAdClosed() {
                    listener.click();
                    Load(activity);
                }

                public void onAdOpened() {
                }

                public void onAdLeftApplication() {
                }

                public void onAdFailedToLoad(final int n) {
                    super.onAdLoaded();
                }
                @Override
                public void onAdClicked() {
                }

            });
            // the ad is shown only on every third call
            if (count == 2) {
                if (interstitial.isLoaded()) {
                    try {
                        interstitial.show();
                        count = 0;
                        return;
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                        listener.click();
                        return;
                    }
                }
                // Reached when count is 2 but no ad is loaded. count stays at 2, so each later
                // call tries to show again.
                listener.click();
            }
            else {
                ++count;
                listener.click();
            }
        }
    }

    public interface onLisoner {
        void click();
    }
}
