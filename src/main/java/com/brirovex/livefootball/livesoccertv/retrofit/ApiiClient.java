/*
 * Builds a new Retrofit for a given base URL on every call, all sharing one OkHttpClient and
 * parsing JSON with Gson.
 */
package com.brirovex.livefootball.livesoccertv.retrofit;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiiClient {
    /**
     * Shared so every Retrofit built here reuses one connection pool and thread pool.
     */
    private static final OkHttpClient okHttpClient = new OkHttpClient();

    /**
     * Callbacks run on the main looper, as Retrofit does on a device.
     */
    public static Retrofit getClient(String baseUrl) {
        // Retrofit rejects a base URL whose path does not end in a slash, so the settings'
        // base_url must end with one.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
