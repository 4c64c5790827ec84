/*
 * Creates a standard AdMob banner with the remote unit id and starts loading it. The banner is
 * placed into the given container only once it reports loaded, and it is reloaded after the user
 * closes it.
 */
package com.brirovex.livefootball.livesoccertv;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.brirovex.livefootball.livesoccertv.Tools.AppTimeHandler;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BannerAds {
    /**
     * Static; each call replaces it with the newest banner.
     */
    public static AdView ladview;

    public static void AdMobBanner(final Activity activity, final ViewGroup viewGroup) {
        ladview = new AdView(activity);
        // The listener works on its own banner, whatever later calls put in ladview.
        final AdView adView = ladview;
        final AdRequest adRequest = new AdRequest.Builder().build();

        ladview.setAdSize(AdSize.BANNER);
        ladview.setAdUnitId(AppTimeHandler.appStructureBase.getAdmob_banner_id());
        ladview.loadAd(adRequest);
        ladview.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                adView.loadAd(adRequest);
            }

            @Override
            public void onAdLeftApplication() {
                Log.e("", "");
            }

            @Override
            public void onAdOpened() {
                Log.e("", "");
            }

            @Override
            public void onAdLoaded() {
                try {
                    // Clearing the group first keeps one banner visible even if onAdLoaded fires
                    // again after a reload.
                    viewGroup.removeAllViews();
                    viewGroup.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }
        });
    }
}
