// Stand-in for the OneSignal push SDK: the real package needs firebase-messaging, which no registry
// here serves. Only the members that the app calls; it logs what a device would register.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {
    private static final String TAG = "OneSignal";
    private static Context appContext;

    public enum LOG_LEVEL {
        NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
    }

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLogLevel) {
        Log.d(TAG, "log level " + logLevel + ", visual " + visualLogLevel);
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String appId) {
        if (appContext == null) {
            throw new IllegalStateException("initWithContext must come first");
        }
        Log.i(TAG, "push notifications started for " + appId + " in " + appContext.getPackageName());
    }
}
