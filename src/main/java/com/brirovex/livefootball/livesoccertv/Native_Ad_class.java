/*
 * Requests a native ad for the settings' native unit id and, in the load callback, inflates
 * ad_unified2, attaches the ad and swaps the view into the given frame. A failed load is only
 * logged, so the frame keeps what it showed before.
 */
package com.brirovex.livefootball.livesoccertv;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.brirovex.livefootball.livesoccertv.Tools.AppTimeHandler;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class Native_Ad_class {

    /**
     * Asks for a native ad and, once one arrives, shows it in the frame in place of what it held.
     */
    public static void refreshAd(final FrameLayout frameLayout, final Activity activity) {
        AdLoader.Builder builder = new AdLoader.Builder(activity, AppTimeHandler.appStructureBase.getAdmob_native_id());
        builder.forNativeAd(nativeAd -> {
            // The layout's root is cast straight to NativeAdView, so it must be one; inflated with
            // no parent, it gets default layout params from the frame on addView.
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified2, null);
            populateUnifiedNativeAdView(nativeAd, adView);
            // The frame is cleared only once an ad is ready, so its earlier content stays visible
            // while loading.
            frameLayout.removeAllViews();
            frameLayout.addView(adView);
        });
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.i("dsityadmobnative", "onAdFailedToLoad: " + errorCode);
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public static void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Only registers the ad with its view; no headline, image or other asset view is assigned
        // here.
        adView.setNativeAd(nativeAd);
    }
}
