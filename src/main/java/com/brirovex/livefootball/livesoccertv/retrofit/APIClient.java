package com.brirovex.livefootball.livesoccertv.retrofit;

import com.brirovex.livefootball.livesoccertv.Tools.AppTimeHandler;

import retrofit2.Retrofit;

/**
 * The football data API, at the base_url of the app's settings.
 */
public class APIClient {
    public static Retrofit getClient() {
        return ApiiClient.getClient(AppTimeHandler.appStructureBase.getBase_url());
    }
}
