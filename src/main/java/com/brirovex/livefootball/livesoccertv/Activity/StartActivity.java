/*
 * Runs the start screen, whose behaviour is driven by the shared AppTimeHandler.appStructureBase
 * that SplashActivity fills. onCreate may set up OneSignal, may show a "not live" panel with
 * texts, an image and an install link from the config, preloads an interstitial and wires the
 * icons. The start button opens MainActivity, and on counts that divide evenly by admob_count it
 * goes through an interstitial first. The other icons open the privacy link, the store page or a
 * share intent. Back opens a full-screen exit dialog, and the activity closes only through that
 * dialog's exit button.
 */
package com.brirovex.livefootball.livesoccertv.Activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brirovex.livefootball.livesoccertv.Full_Ad_class;
import com.brirovex.livefootball.livesoccertv.MainActivity;
import com.brirovex.livefootball.livesoccertv.Native_Ad_class;
import com.brirovex.livefootball.livesoccertv.R;
import com.brirovex.livefootball.livesoccertv.Tools.AppAdOrganizer;
import com.brirovex.livefootball.livesoccertv.Tools.AppTimeHandler;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.onesignal.OneSignal;

import java.util.Objects;

public class StartActivity extends AppCompatActivity {
    ImageView ivShare, ivRate, btnstart, ivPrc, notliveimage;
    RelativeLayout notlivelayout, installbtn;
    TextView sub_title_text, livestatustext, notlivestatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Relies on the config loaded before this screen started; OneSignal is set up only when
        // the flag is 1.
        if (AppTimeHandler.appStructureBase.getOnesignal_on_off() == 1) {
            // The first argument sets the logcat level to verbose, and the second turns off
            // on-screen alerts.
            OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
            // initWithContext runs before setAppId, and the code keeps that order.
            OneSignal.initWithContext(this);
            OneSignal.setAppId(AppTimeHandler.appStructureBase.getOnesignal_id());

        }

        notliveimage = findViewById(R.id.notliveimage);
        installbtn = findViewById(R.id.installbtn);
        notlivelayout = findViewById(R.id.notlivelayout);
        livestatustext = findViewById(R.id.livestatustext);
        notlivestatus = findViewById(R.id.notlivestatus);
        // The panel is filled and shown only when live_status is 0; otherwise notlivelayout keeps
        // the visibility set in the layout file.
        if (AppTimeHandler.appStructureBase.getLive_status() == 0) {
            // setVisibility comes after every other step, so if any earlier step throws, the catch
            // below swallows it and the panel stays hidden.
            try {

                // Concatenating with "" turns a null config value into the text "null" instead of
                // throwing.
                livestatustext.setText("" + AppTimeHandler.appStructureBase.getLive_status_btn_text());
                notlivestatus.setText("" + AppTimeHandler.appStructureBase.getNotlive_text());

                installbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the config's install link in whatever app handles ACTION_VIEW for
                        // that URI.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppTimeHandler.appStructureBase.getNotlive_app_link()));
                        startActivity(intent);
                    }
                });
                Animation anim = new AlphaAnimation(0.5f, 4.5f);
                anim.setDuration(50); //You can manage the blinking time with this parameter
                anim.setStartOffset(20);
                // REVERSE together with INFINITE makes the alpha run forward and back forever,
                // starting after the 20 ms offset and taking 50 ms for each pass.
                anim.setRepeatMode(Animation.REVERSE);
                anim.setRepeatCount(Animation.INFINITE);
                notlivestatus.startAnimation(anim);

                notlivelayout.setVisibility(View.VISIBLE);
                // Glide ties the image load to this activity's lifecycle and fills notliveimage
                // with the config image.
                Glide.with(StartActivity.this).load(AppTimeHandler.appStructureBase.getLive_status_dialog_image()).into(notliveimage);
            } catch (Exception ignored) {

            }


        }

        btnstart = findViewById(R.id.btnstart);
        ivShare = findViewById(R.id.ivShare);
        ivRate = findViewById(R.id.ivRate);
        ivPrc = findViewById(R.id.ivPr);

        // Preloads the interstitial once, so the start button has one ready to show.
        Full_Ad_class.Load(this);
        btnstart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: with admob_count 3, counts of 0, 3 and 6 show the ad and 7 does not;
                // admob_count must not be 0, because integer % 0 throws ArithmeticException.
                if (AppAdOrganizer.getInstance().getAdAmbCount() % AppTimeHandler.appStructureBase.getAdmob_count() == 0) {
                    // MainActivity is opened only inside click(), so in this branch navigation
                    // waits for Full_Ad_class to call it back.
                    Full_Ad_class.GoogleshowFullAd(StartActivity.this, new Full_Ad_class.onLisoner() {
                        @Override
                        public void click() {
                            Intent intent = new Intent(StartActivity.this, MainActivity.class);
                            // StartActivity is not finished, so Back in MainActivity returns here.
                            startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(StartActivity.this, MainActivity.class);
                    startActivity(intent);
                }
            }
        });

        ivPrc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The privacy link comes from the remote config.
                Uri uri = Uri.parse(AppTimeHandler.appStructureBase.getPrivacy_link());
                Intent privacyIntent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(privacyIntent);
            }
        });

        ivRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market: scheme targets the Play Store app; when no app handles it,
                // ActivityNotFoundException leads to the web store URL below.
                Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName()));
                try {
                    startActivity(rateIntent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });

        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends plain text made of the app name and a store link; the intent is started
                // directly, without a chooser.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "Check out " +
                                getResources().getString(R.string.app_name) +
                                " App at: https://play.google.com/store/apps/details?id=" + getPackageName());
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
            }
        });
    }

    /**
     * Loads an app-open ad with the configured unit id and shows it as soon as it loads; both the
     * show events and a failed load are only logged.
     */
    private void initAppOpenAds() {


        AppOpenAd.AppOpenAdLoadCallback loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd appOpenAd) {
                        // This show overload takes the FullScreenContentCallback directly, and
                        // these overrides only log on show and on dismiss.
                        appOpenAd.show(StartActivity.this, new FullScreenContentCallback() {
                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                                Log.e("admob AppOpenAd", "hikss AdShowedFullScreen");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                Log.e("admob AppOpenAd", "hikss AdDismissedFullScreen");
                            }
                        });


                    }

                    @Override
                    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {


                        Log.e("admob AppOpenAdFailed", "hikss" + loadAdError);
                    }
                };
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(this, AppTimeHandler.appStructureBase.getAdmob_open_id(), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);

    }

    private void exitConfirmDialog() {

        // Builds a full-screen dialog with no title bar; the layout is stretched to MATCH_PARENT
        // in both directions after the content view is set.
        final Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.exit_confirm_addialog_layout);


        sub_title_text = dialog.findViewById(R.id.sub_title_text);


        // Only when the config flag is 1 does a native ad go into the dialog's native_frame.
        if (AppTimeHandler.appStructureBase.getAdmob_native_on_startbtn() == 1) {
            FrameLayout frameLayout = dialog.findViewById(R.id.native_frame);
            Native_Ad_class.refreshAd(frameLayout, StartActivity.this);

        }

        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        TextView exitapp = dialog.findViewById(R.id.exitapp);
        exitapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Calls the superclass back handling, which skips the override below so the dialog
                // does not reopen; the default behaviour finishes this activity.
                StartActivity.super.onBackPressed();
            }
        });

        TextView btnNo = dialog.findViewById(R.id.btnNo);
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing the dialog without any other action keeps the user on this screen.
                dialog.dismiss();

            }
        });

        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back always goes to the confirmation dialog rather than leaving at once.
        exitConfirmDialog();

    }
}
