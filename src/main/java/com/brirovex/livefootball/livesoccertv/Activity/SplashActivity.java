/*
 * Shows the splash screen, loads the remote app configuration and then moves on to StartActivity,
 * sometimes through an app-open ad first. onCreate puts an empty AppStructureBase into the shared
 * static AppTimeHandler.appStructureBase, starts Mobile Ads and enters getNetworkInfo. That method
 * either calls fillAppStructureBase or, while offline, posts itself again on the handler. A parsed
 * response replaces the shared config that later screens read, then nextscreen runs; most failures
 * post getNetworkInfo again on the same handler, which onDestroy clears. Each outcome of the
 * app-open ad load or show in nextscreen starts StartActivity and finishes this screen.
 */
package com.brirovex.livefootball.livesoccertv.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brirovex.livefootball.livesoccertv.Full_Ad_class;
import com.brirovex.livefootball.livesoccertv.R;
import com.brirovex.livefootball.livesoccertv.Tools.AppAdOrganizer;
import com.brirovex.livefootball.livesoccertv.Tools.AppSocialTools;
import com.brirovex.livefootball.livesoccertv.Tools.AppTimeHandler;
import com.brirovex.livefootball.livesoccertv.datamodel.AppStructureBase;
import com.brirovex.livefootball.livesoccertv.retrofit.ApiiClient;
import com.brirovex.livefootball.livesoccertv.retrofit.ApiiInterface;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {
    private static final String LOG_TAG = "AppOpenManager";
    private final int SPLASH_DISPLAY_LENGTH = 1400;
    /**
     * Callback for the app-open ad load that nextscreen starts; it is set only when open ads are
     * switched on.
     */
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Holds the ad that was just loaded while it is on screen, and is cleared when the user
     * dismisses it.
     */
    private AppOpenAd appOpenAd = null;
    /**
     * One handler carries every retry, so onDestroy can cancel all of them with a single call; it
     * is created on the main thread, so posted retries run there.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Later screens never see config left over from an earlier launch in the same process,
        // because only a successful fetch fills in real values.
        AppTimeHandler.appStructureBase = new AppStructureBase();

        // The listener is empty, and nothing waits for initialization to finish before ads are
        // loaded.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        getNetworkInfo();

    }

    @Override
    protected void onDestroy() {
        // A null token matches every pending callback and message, so no scheduled getNetworkInfo
        // runs after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Fetches the config when connected. Otherwise it schedules itself again, with no limit on
     * retries, until the screen is destroyed.
     */
    private void getNetworkInfo() {
        // A retry posted by a request that ended after the screen was destroyed does nothing.
        if (isDestroyed()) {
            return;
        }
        if (AppSocialTools.isConnected()) {

            try {
                fillAppStructureBase();
            } catch (Exception e) {
                Log.e("=====err", e.getMessage() + "a");
            }
        } else {
            // Retry until a connection is available
            // Runs every 2000 ms while offline, and each pass shows another toast.
            handler.postDelayed(this::getNetworkInfo, 2000);
            // The retry is posted before the toast, so a toast that throws here cannot stop the
            // loop.
            try {
                Toast.makeText(this, "Chek Your Network", Toast.LENGTH_LONG).show();
            } catch (Exception e) {

            }
        }
    }


    private void fillAppStructureBase() {

        try {
            ApiiInterface apiService =
                    ApiiClient.getClient("https://appserver.example/").create(ApiiInterface.class);


            // The request URL is the endpoint path followed by the string values of these getters,
            // joined in this exact order; any change to the order changes the request.
            Call<ResponseBody> call = apiService.getAppStructure("https://appserver.example/app_server/k2_soccer_v1.20.php" + AppTimeHandler.getInstance().getNjhujr() + AppAdOrganizer.getInstance().getIerkdddr() + AppTimeHandler.getInstance().getOjksd() + AppSocialTools.getInstance().getOdrkd() + AppTimeHandler.getInstance().getJueksi() + AppTimeHandler.getInstance().getNbjr() + AppTimeHandler.getInstance().getOjksd() + AppTimeHandler.getInstance().getBdmfd() + AppTimeHandler.getInstance().getJueksi() + AppAdOrganizer.getInstance().getMckfe() + AppTimeHandler.getInstance().getOjksd() + AppSocialTools.getInstance().getYdkf());

            // The call runs asynchronously, and Retrofit on Android delivers these callbacks on
            // the main thread, so toasts and handler posts are allowed inside them.
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (response.body() != null) {
                            // A ResponseBody can be read only once; Html.fromHtml turns HTML
                            // entities and tags into plain text before Gson parses the result as
                            // JSON.
                            String responseBody = Html.fromHtml(response.body().string()).toString();
                            AppTimeHandler.appStructureBase = new Gson().fromJson(responseBody, AppStructureBase.class);

                            SharedPreferences prefs = getSharedPreferences("MyPREFERENCES", MODE_PRIVATE);
                            SharedPreferences.Editor editor = prefs.edit();
                            // The "openid" value in MyPREFERENCES goes back to 0 after each
                            // successful fetch; commit writes synchronously, so the value is
                            // stored before the next screen starts.
                            editor.putInt("openid", 0);
                            editor.commit();
                            // Only an interstitial flag of 1 makes Full_Ad_class.Load run first;
                            // both branches then continue through nextscreen.
                            if (AppTimeHandler.appStructureBase.getAdmob_inter_on_off() == 1) {
                                Full_Ad_class.Load(SplashActivity.this);
                                nextscreen(SplashActivity.this);
                            } else {
                                nextscreen(SplashActivity.this);
                            }
                        } else {
                            // With an error status there is no body; the request is made again.
                            Toast.makeText(SplashActivity.this, "Try Again Later", Toast.LENGTH_SHORT).show();
                            handler.postDelayed(SplashActivity.this::getNetworkInfo, 2000);
                        }
                    } catch (Exception e) {
                        // Catches parse errors, a read failure in string(), and a null config
                        // (Gson returns null for an empty body, so the flag call above throws);
                        // each of these posts the same 2000 ms retry.
                        Toast.makeText(SplashActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        handler.postDelayed(SplashActivity.this::getNetworkInfo, 2000);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Toast.makeText(SplashActivity.this, t.getMessage() + "Try Again Later", Toast.LENGTH_SHORT).show();
                    // Network-level failures, such as a timeout or an unreachable host, take the
                    // same retry path.
                    handler.postDelayed(SplashActivity.this::getNetworkInfo, 2000);
                }
            });

        } catch (Exception e) {
            // Errors thrown while the call is being built show only this toast; no retry is posted
            // from here.
            Toast.makeText(this, e.getMessage() + "Try Again Later", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Reads open_ad_on_off from the freshly parsed config; the activity parameter is used only for
     * the load-failure toast.
     */
    private void nextscreen(Activity activity) {

        if (AppTimeHandler.appStructureBase.getOpen_ad_on_off() == 1) {
            loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {

                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    appOpenAd = ad;
                    FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            appOpenAd = null;
                            Intent intent = new Intent(SplashActivity.this, StartActivity.class);
                            SplashActivity.this.startActivity(intent);
                            // Finishing the splash keeps Back on the next screen from returning
                            // here.
                            finish();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {

                            Intent intent = new Intent(SplashActivity.this, StartActivity.class);
                            SplashActivity.this.startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                        }
                    };
                    appOpenAd.setFullScreenContentCallback(fullScreenCallback);
                    // The ad is shown as soon as it loads, so the splash stays on screen for the
                    // whole load.
                    appOpenAd.show(SplashActivity.this);
                }


                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {

                    // A failed load still moves on to StartActivity, so the app never waits on the
                    // ad.
                    Intent intent = new Intent(SplashActivity.this, StartActivity.class);
                    SplashActivity.this.startActivity(intent);
                    finish();
                    Toast.makeText(activity, "" + loadAdError.getMessage(), Toast.LENGTH_SHORT).show();

                }
            };
            AdRequest request = new AdRequest.Builder().build();
            // Loads the app-open ad with the unit id from the config, in portrait orientation.
            AppOpenAd.load(this, AppTimeHandler.appStructureBase.getAdmob_open_id(), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);

        } else {
            // With open ads switched off, the app goes straight to StartActivity.
            Intent intent = new Intent(SplashActivity.this, StartActivity.class);
            startActivity(intent);
            finish();
        }


    }
}
