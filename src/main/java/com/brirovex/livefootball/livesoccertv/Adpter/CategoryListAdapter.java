/*
 * Lists matches in a RecyclerView, one match row per list entry, with a native ad row at adapter
 * position 2. Match rows show badges, team names, a 12-hour kick-off time, scores, league name and
 * a status. Tapping a match row stores the match in the shared Constant.selectedLiveModal and
 * opens MatchDetailsActivity. When a counter from AppAdOrganizer is a multiple of the configured
 * admob_count, a full-screen ad is shown first and navigation runs in its callback. Ad rows
 * request a new native ad each time they are bound.
 */
package com.brirovex.livefootball.livesoccertv.Adpter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brirovex.livefootball.livesoccertv.Activity.MatchDetailsActivity;
import com.brirovex.livefootball.livesoccertv.Full_Ad_class;
import com.brirovex.livefootball.livesoccertv.Native_Ad_class;
import com.brirovex.livefootball.livesoccertv.R;
import com.brirovex.livefootball.livesoccertv.Tools.AppAdOrganizer;
import com.brirovex.livefootball.livesoccertv.Tools.AppTimeHandler;
import com.brirovex.livefootball.livesoccertv.Utils.Constant;
import com.brirovex.livefootball.livesoccertv.model.LiveModal;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference and indexed directly by adapter position, both in binding and in the click
     * handler.
     */
    ArrayList<LiveModal> categoryList;
    Activity context;
    /**
     * The codes returned by getItemViewType. onCreateViewHolder and onBindViewHolder branch on
     * them, so the three places must agree for the holder casts to hold.
     */
    private static final int POST_TYPE = 0;
    private static final int AD_TYPE = 1;
    /**
     * Refers to the same Activity object as context. It is used for ad loading and for the
     * full-screen ad.
     */
    Activity activity;

    public CategoryListAdapter(Activity context, ArrayList<LiveModal> categoryList) {
        this.context = context;
        this.categoryList = categoryList;
        this.activity = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v1;

        // Ad rows use ad_unified2. Its R.id.linear container later receives the loaded native ad
        // view.
        if (viewType == AD_TYPE) {
            v1 = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ad_unified2, parent, false);
            return new AdHolder(v1);

        }

        if (viewType == POST_TYPE) {
            v1 = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_homelayout, parent, false);
            return new CategoryListAdapter.MyViewHolder(v1);
        }

        return null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // The type is worked out again from the position by the same rule onCreateViewHolder used,
        // so the cast below matches the holder that was created.
        int type = getItemViewType(position);


        if (type == POST_TYPE) {

            final MyViewHolder viewHolder = (MyViewHolder) holder;


            // A badge loads only when its URL string is non-empty. The badge getters must not
            // return null, because equals is called on them.
            if (!categoryList.get(position).getTeamHomeBadge().equals("")) {
                Glide.with(context).load(Uri.parse(categoryList.get(position).getTeamHomeBadge())).into(viewHolder.ivImageHome);
            }
            if (!categoryList.get(position).getTeamAwayBadge().equals("")) {
                Glide.with(context).load(Uri.parse(categoryList.get(position).getTeamAwayBadge())).into(viewHolder.ivImageAway);
            }


            viewHolder.tvNameHome.setText(categoryList.get(position).getMatchHometeamName());
            viewHolder.tvNameAway.setText(categoryList.get(position).getMatchAwayteamName());
            // The raw match time is kept as a fallback and is shown unchanged if it cannot be
            // parsed.
            String time = categoryList.get(position).getMatchTime();
            try {
                // Converts 24-hour time to 12-hour time with an AM/PM marker in the default
                // locale. For example, "15:30" becomes "3:30 PM", and "12:05" becomes "12:05 PM"
                // because h counts hours 1 to 12. If parsing fails, the raw string is shown
                // unchanged.
                SimpleDateFormat sdf = new SimpleDateFormat("H:mm");
                Date dt = sdf.parse(time);
                System.out.println(dt);
                SimpleDateFormat sdfs = new SimpleDateFormat("h:mm a");
                System.out.println(sdfs.format(dt));
                time = sdfs.format(dt);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            viewHolder.tvTime.setText(time);
            viewHolder.tvHomeScore.setText(categoryList.get(position).getMatchHometeamScore());

            viewHolder.txtMlangName.setText(categoryList.get(position).getLeagueName());
            Log.e("sssssssss", categoryList.get(position).getLeagueId() + categoryList.get(position).getLeagueName() + " " + categoryList.get(position).getCountryName());
            viewHolder.tvAwayScore.setText(categoryList.get(position).getMatchAwayteamScore());

            // Status is chosen in order. A live flag of exactly "1" shows "Live". Otherwise a
            // non-empty status string is shown as given, and an empty one shows "UpComing".
            if (categoryList.get(position).getMatchLive().equals("1")) {
                viewHolder.tvMatchStatus.setText("Live");
            } else {
                if (!categoryList.get(position).getMatchStatus().equals("")) {
                    viewHolder.tvMatchStatus.setText(categoryList.get(position).getMatchStatus());
                } else {
                    viewHolder.tvMatchStatus.setText("UpComing");
                }
            }

            // A new listener replaces the old one on every bind and captures this bind's position,
            // so a recycled view opens the match it now shows.
            viewHolder.llMain.setOnClickListener(v -> {

                // Gate for the full-screen ad. For example, a count of 6 with an admob_count of 3
                // gives 6 % 3 = 0, so the ad is shown first. A count of 7 gives 1, so the details
                // screen opens at once.
                if (AppAdOrganizer.getInstance().getAdAmbCount() % AppTimeHandler.appStructureBase.getAdmob_count() == 0) {

                    Full_Ad_class.GoogleshowFullAd(activity, () -> {

                        if (categoryList != null && categoryList.size() > 0) {
                            // The selected match is passed through a static field, and its index
                            // as the "pos" extra. It is set before startActivity so the details
                            // screen can read it.
                            Constant.selectedLiveModal = categoryList.get(position);
                            Intent intent = new Intent(context, MatchDetailsActivity.class);
                            intent.putExtra("pos", position);
                            // Starts the screen with the new-task flag. Both branches build the
                            // same Intent.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    });
                } else {
                    if (categoryList != null && categoryList.size() > 0) {
                        Constant.selectedLiveModal = categoryList.get(position);
                        Intent intent = new Intent(context, MatchDetailsActivity.class);
                        intent.putExtra("pos", position);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
            });


        } else if (type == AD_TYPE) {
            // The ad row starts a fresh native ad request on every bind and does not cache an
            // earlier ad.
            final AdHolder viewHolder = (AdHolder) holder;
            Log.w("=====admob===", "" + position);
            showGOOGLEAdvance(viewHolder.rlAdvertisement);
        }

    }


    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    /**
     * Loads one native ad with default video options. The ad is placed in the ad row's own
     * container and replaces what that container held.
     */
    public void showGOOGLEAdvance(LinearLayout rlAdvertisement) {


        // The native ad unit id comes from the app's shared configuration in
        // AppTimeHandler.appStructureBase.
        AdLoader.Builder builder = new AdLoader.Builder(activity, AppTimeHandler.appStructureBase.getAdmob_native_id());

        builder.forNativeAd(
                unifiedNativeAd -> {


                    // A fresh NativeAdView is inflated with no parent, filled with the loaded ad's
                    // assets, and then added to the row's container.
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified2, null);
                    Native_Ad_class.populateUnifiedNativeAdView(unifiedNativeAd, adView);

                    // The container comes from a findViewById lookup. If that lookup returned
                    // null, the loaded ad is dropped.
                    if (rlAdvertisement != null) {
                        rlAdvertisement.removeAllViews();
                        rlAdvertisement.addView(adView);
                    }

                });


        VideoOptions videoOptions = new VideoOptions.Builder()
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);


        // A failed load is only logged, and the ad row keeps the layout it was inflated with.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.i("dsityadmobnative", "onAdFailedToLoad: " + String.valueOf(errorCode));
            }
        })
                .build();

        // Loading is asynchronous. The forNativeAd callback above runs later, once an ad arrives.
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Only position 2 gives AD_TYPE. Position 0 and every other position give POST_TYPE, so the
     * first branch gives the same result as the last.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType;

        if (position == 0) {
            viewType = POST_TYPE;
        } else if (position == 2) {
            viewType = AD_TYPE;
        } else {
            viewType = POST_TYPE;
        }
        return viewType;
    }

    /**
     * Caches the match row's views once per holder. llMain is the clickable area that receives the
     * click listener in onBindViewHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvNameHome;
        TextView tvHomeScore;
        TextView tvAwayScore;
        TextView tvMatchStatus;
        TextView tvNameAway;
        TextView tvTime, txtMlangName;
        ImageView ivImageHome;
        ImageView ivImageAway;
        LinearLayout llMain;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tvNameHome = itemView.findViewById(R.id.tv_name_home);
            txtMlangName = itemView.findViewById(R.id.txt_mlang_name);
            tvHomeScore = itemView.findViewById(R.id.txt_home_score);
            tvAwayScore = itemView.findViewById(R.id.txt_away_score);
            tvMatchStatus = itemView.findViewById(R.id.txt_match_status);
            tvNameAway = itemView.findViewById(R.id.tv_name_away);
            ivImageHome = itemView.findViewById(R.id.iv_image_home);
            ivImageAway = itemView.findViewById(R.id.iv_image_away);
            tvTime = itemView.findViewById(R.id.txt_time);
            llMain = itemView.findViewById(R.id.ll_main);
        }
    }

    /**
     * Holds the container that showGOOGLEAdvance clears and fills with the loaded native ad.
     */
    public class AdHolder extends RecyclerView.ViewHolder {
        public LinearLayout rlAdvertisement;

        AdHolder(View v) {
            super(v);
            rlAdvertisement = v.findViewById(R.id.linear);
        }
    }


}
