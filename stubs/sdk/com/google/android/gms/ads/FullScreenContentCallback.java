// Stand-in for the mobile ads SDK, which no registry here serves: only the members that the app
// calls. No ad is ever loaded or shown; every load reports no fill through its failure callback.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
