package com.brirovex.livefootball.livesoccertv.Tools;

/**
 * Counts the taps that pass the interstitial gate. The get* pieces make up the settings request;
 * they hide their text and give an empty string here.
 */
public class AppAdOrganizer {
    private static AppAdOrganizer instance;
    private int adAmbCount = 0;

    public static AppAdOrganizer getInstance() {
        if (instance == null) {
            instance = new AppAdOrganizer();
        }
        return instance;
    }

    /**
     * Returns the count so far and then adds one, so the first call gives 0.
     */
    public int getAdAmbCount() {
        return adAmbCount++;
    }

    public String getIerkdddr() {
        return "";
    }

    public String getMckfe() {
        return "";
    }
}
