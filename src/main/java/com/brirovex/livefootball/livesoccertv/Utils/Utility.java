/*
 * Keeps at most one progress dialog for the whole app in a static field; showing closes any
 * current one first, and dismissing closes it and drops the reference.
 */
package com.brirovex.livefootball.livesoccertv.Utils;

import android.app.Activity;
import android.app.ProgressDialog;

public class Utility {
    private static ProgressDialog customLoader;

    /**
     * Shows one modal loading dialog; a loader still showing is replaced.
     */
    public static void showCustomLoader(Activity activity) {
        // Closing first keeps a second call from leaving an earlier dialog on screen with nothing
        // pointing to it.
        dismissCustomLoader();
        customLoader = new ProgressDialog(activity);
        customLoader.setMessage("Loading...");
        customLoader.setCancelable(false);
        customLoader.show();
    }

    public static void dismissCustomLoader() {
        if (customLoader != null && customLoader.isShowing()) {
            customLoader.dismiss();
        }
        customLoader = null;
    }
}
