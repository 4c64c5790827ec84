package com.brirovex.livefootball.livesoccertv.Tools;

import com.brirovex.livefootball.livesoccertv.datamodel.AppStructureBase;

/**
 * Holds the app's settings as SplashActivity loads them. The get* pieces make up the settings
 * request; they hide their text and give an empty string here.
 */
public class AppTimeHandler {
    public static AppStructureBase appStructureBase;
    private static AppTimeHandler instance;

    public static AppTimeHandler getInstance() {
        if (instance == null) {
            instance = new AppTimeHandler();
        }
        return instance;
    }

    public String getNjhujr() {
        return "";
    }

    public String getOjksd() {
        return "";
    }

    public String getJueksi() {
        return "";
    }

    public String getNbjr() {
        return "";
    }

    public String getBdmfd() {
        return "";
    }
}
