/*
 * Shows one match's details. setContent fills the header from the static
 * Constant.selectedLiveModal, wires two buttons that open goal and card bottom sheets, and builds
 * a four-tab pager whose titles SmartTabLayout reads from the adapter. A banner goes in the llAds
 * container only when the remote flag getAdmob_banner_on_matchdetail() is 1, and onPause and
 * onResume rebuild it. Back navigation may pass through the shared interstitial helper before the
 * activity finishes.
 */
package com.brirovex.livefootball.livesoccertv.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brirovex.livefootball.livesoccertv.BannerAds;
import com.brirovex.livefootball.livesoccertv.Fragment.AwayLineupFragment;
import com.brirovex.livefootball.livesoccertv.Fragment.BottomSheetFragment;
import com.brirovex.livefootball.livesoccertv.Fragment.GoalFragment;
import com.brirovex.livefootball.livesoccertv.Fragment.InfoFragment;
import com.brirovex.livefootball.livesoccertv.Fragment.LineupFragment;
import com.brirovex.livefootball.livesoccertv.Fragment.StaticsticFragment;
import com.brirovex.livefootball.livesoccertv.Full_Ad_class;
import com.brirovex.livefootball.livesoccertv.R;
import com.brirovex.livefootball.livesoccertv.Tools.AppAdOrganizer;
import com.brirovex.livefootball.livesoccertv.Tools.AppTimeHandler;
import com.brirovex.livefootball.livesoccertv.Utils.Constant;
import com.brirovex.livefootball.livesoccertv.model.LiveModal;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MatchDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_name_home)
    TextView tvHomeTeam;
    @BindView(R.id.carddetials)
    ImageView cardDetails;
    @BindView(R.id.golasdetials)
    ImageView golasdetials;
    @BindView(R.id.iv_image_home)
    ImageView ivHomeTeam;
    @BindView(R.id.tv_name_away)
    TextView tvAwayTeam;
    @BindView(R.id.iv_image_away)
    ImageView ivAwayTeam;
    @BindView(R.id.txt_score)
    TextView tvScore;
    @BindView(R.id.txt_match_date)
    TextView txtDate;
    @BindView(R.id.txt_match_timr)
    TextView txtTime;
    @BindView(R.id.tvSeries)
    TextView tvSeries;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    FragmentPagerAdapter adapterViewPager;
    /**
     * Comes from the shared static selection, not from the intent, so it must be set before this
     * screen opens.
     */
    private LiveModal liveModal;
    private int pos;
    @BindView(R.id.txt_match_status)
    TextView txt_match_status;
    /**
     * Static and shared by every call of AdMobBanner; it holds the most recently created banner.
     */
    public static AdView ladview;
    /**
     * Stays null unless the banner flag was 1 during onCreate, and then the refresh in onPause and
     * onResume does nothing.
     */
    LinearLayout adContainer;

    /**
     * Static reference to the latest created instance, set in onCreate.
     */
    public static Activity activity;

    @Override
    protected void onPause() {
        super.onPause();

        // Old banners are removed first so that each refresh leaves a single new banner, built
        // through BannerAds rather than this class's own AdMobBanner.
        if (adContainer != null) {
            adContainer.removeAllViews();
            if (AppTimeHandler.appStructureBase.getAdmob_banner_on_matchdetail() == 1) {
                BannerAds.AdMobBanner(this, adContainer);
            }
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (adContainer != null) {
            adContainer.removeAllViews();
            if (AppTimeHandler.appStructureBase.getAdmob_banner_on_matchdetail() == 1) {
                BannerAds.AdMobBanner(this, adContainer);
            }
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_details);


        // The container is looked up only inside this check, which is what ties adContainer to the
        // flag.
        if (AppTimeHandler.appStructureBase.getAdmob_banner_on_matchdetail() == 1) {
            adContainer = findViewById(R.id.llAds);
            AdMobBanner(this, adContainer);
        }


        activity = this;


    }


    /**
     * Builds a standard-size banner with the remote unit id and starts loading it at once. The
     * banner is added to viewGroup only when it reports loaded, replacing whatever the group held.
     */
    public static void AdMobBanner(Activity activity, ViewGroup viewGroup) {
        ladview = new AdView(activity);
        final AdRequest adRequest = new AdRequest.Builder().build();

        ladview.setAdSize(AdSize.BANNER);
        ladview.setAdUnitId(AppTimeHandler.appStructureBase.getAdmob_banner_id());
        ladview.loadAd(adRequest);
        ladview.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Reads the static ladview when the event fires, so it reloads the most recently
                // created banner.
                ladview.loadAd(adRequest);
            }

            @Override
            public void onAdLeftApplication() {
                Log.e("", "");
            }

            @Override
            public void onAdOpened() {
                Log.e("", "");
            }

            @Override
            public void onAdLoaded() {
                try {
                    viewGroup.removeAllViews();
                    viewGroup.addView(ladview);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }
        });
    }

    @Override
    protected void setContent() {

        Intent intent = getIntent();
        // Every field read below assumes this model and its strings are non-null.
        liveModal = Constant.selectedLiveModal;
        pos = intent.getIntExtra("pos", 0);

        tvSeries.setText(liveModal.getLeagueName());
        tvHomeTeam.setText(liveModal.getMatchHometeamName());
        tvAwayTeam.setText(liveModal.getMatchAwayteamName());
        tvScore.setText(liveModal.getMatchHometeamScore() + " - " + liveModal.getMatchAwayteamScore());
        txtDate.setText(liveModal.getMatchDate());
        // The status shows "Live" when getMatchLive() is "1". Otherwise it shows the status text,
        // or "UpComing" when that text is empty.
        if (liveModal.getMatchLive().equals("1")) {
            txt_match_status.setText("Live");
        } else {
            if (!liveModal.getMatchStatus().equals(""))
                txt_match_status.setText(liveModal.getMatchStatus());
            else
                txt_match_status.setText("UpComing");
        }
        golasdetials.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet opens only when there is at least one goal scorer, so a click on an
                // empty list does nothing.
                if (liveModal.getGoalscorer().size() > 0) {
                    GoalFragment mySheetDialog = GoalFragment.newInstance((ArrayList) liveModal.getGoalscorer());
                    mySheetDialog.show(getSupportFragmentManager(), "goalscorer Details");
                }

            }
        });
        String dateInString = liveModal.getMatchTime();
        String timeToReturn = dateInString;
        // Converts 24-hour "H:mm" to 12-hour "h:mm a"; in an English locale "15:05" becomes "3:05
        // PM" and "0:30" becomes "12:30 AM", since h runs from 1 to 12.
        DateFormat sdf = new SimpleDateFormat("H:mm");
        Date date = null;
        try {
            // If parsing fails, timeToReturn keeps the raw string, and that raw text is shown.
            date = sdf.parse(dateInString);
            System.out.println(date);

            sdf = new SimpleDateFormat("h:mm a");
            System.out.println(sdf.format(date));
            timeToReturn = sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        txtTime.setText(timeToReturn);
        Glide.with(this).load(Uri.parse(liveModal.getTeamHomeBadge())).into(ivHomeTeam);
        Glide.with(this).load(Uri.parse(liveModal.getTeamAwayBadge())).into(ivAwayTeam);


        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        cardDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As with goals, an empty card list makes this click a no-op.
                if (liveModal.getCards().size() > 0) {
                    BottomSheetFragment mySheetDialog = BottomSheetFragment.newInstance((ArrayList) liveModal.getCards());
                    mySheetDialog.show(getSupportFragmentManager(), "Cards Details");
                }
            }
        });

        // The activity is passed as the Context that the adapter uses to resolve the tab titles.
        adapterViewPager = new MyPagerAdapter(getSupportFragmentManager(), this);
        ViewPager vpPager = findViewById(R.id.viewpager);
        vpPager.setAdapter(adapterViewPager);
        vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        SmartTabLayout viewPagerTab = findViewById(R.id.viewpagertab);
        viewPagerTab.setViewPager(vpPager);


    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();


        // With getAdmob_count() of 3, the interstitial path is tried when the ad count is 0, 3, 6
        // and so on. The count must be non-zero, or the modulo throws ArithmeticException. On this
        // path, finish runs through the listener.
        if (AppAdOrganizer.getInstance().getAdAmbCount() % AppTimeHandler.appStructureBase.getAdmob_count() == 0)
            Full_Ad_class.GoogleshowFullAd(MatchDetailsActivity.this, new Full_Ad_class.onLisoner() {
                @Override
                public void click() {
                    finish();
                }
            });
        else {
            finish();
        }


    }


    public static class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * Must match the cases in getItem and getPageTitle; a position outside 0 to 3 yields null
         * from both.
         */
        private static int NUM_ITEMS = 4;
        Context ctx;

        public MyPagerAdapter(FragmentManager fragmentManager, Context context) {
            super(fragmentManager);
            ctx = context;
        }

        // Returns total number of pages
        @Override
        public int getCount() {
            return NUM_ITEMS;
        }

        // Returns the fragment to display for that page
        @Override
        public Fragment getItem(int position) {
            // Each position builds a new fragment that gets its index and the same localized title
            // that getPageTitle returns.
            switch (position) {
                case 0:
                    return InfoFragment.newInstance(0, ctx.getString(R.string.info));
                case 1:
                    return LineupFragment.newInstance(1, ctx.getString(R.string.homelineup));
                case 2:
                    return AwayLineupFragment.newInstance(2, ctx.getString(R.string.awaylineup));
                case 3:
                    return StaticsticFragment.newInstance(3, ctx.getString(R.string.statistics));
                default:
                    return null;
            }
        }

        // Returns the page title for the top indicator
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return ctx.getString(R.string.info);
                case 1:
                    return ctx.getString(R.string.homelineup);
                case 2:
                    return ctx.getString(R.string.awaylineup);
                case 3:
                    return ctx.getString(R.string.statistics);
            }
            return null;
        }

    }
}
