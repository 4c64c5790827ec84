package com.brirovex.livefootball.livesoccertv.Tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Knows the app context, handed over by the Application, to tell whether the device is online.
 * The get* pieces make up the settings request; they hide their text and give an empty string
 * here.
 */
public class AppSocialTools {
    private static AppSocialTools instance;
    private static Context appContext;

    public static AppSocialTools getInstance() {
        if (instance == null) {
            instance = new AppSocialTools();
        }
        return instance;
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public String getOdrkd() {
        return "";
    }

    public String getYdkf() {
        return "";
    }
}
