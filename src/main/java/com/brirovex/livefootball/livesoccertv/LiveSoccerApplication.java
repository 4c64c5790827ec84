/*
 * At process start, gives AppSocialTools the app context for its connectivity check and sets up
 * the app-open ad manager.
 */
package com.brirovex.livefootball.livesoccertv;

import android.app.Application;

import com.brirovex.livefootball.livesoccertv.Tools.AppSocialTools;

public class LiveSoccerApplication extends Application {
    private AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        AppSocialTools.init(this);
        appOpenManager = new AppOpenManager(this);
    }
}
