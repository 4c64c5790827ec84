/*
 * Shows a searchable list of countries, with a native ad row inserted at adapter position 4 when
 * there are more than four countries. Adapter positions map to list indexes through country(),
 * which skips the ad row. Search goes through getFilter: the filter builds a result list off the
 * main thread, and publishResults swaps it into categoryListFiltered and redraws. Tapping the
 * row's llMain area opens SeriesActivity for that country, sometimes after a full-screen ad, and
 * first collapses the search view. A click on the row's itemView reports the country to the
 * listener.
 */
package com.brirovex.livefootball.livesoccertv.Adpter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brirovex.livefootball.livesoccertv.Activity.SeriesActivity;
import com.brirovex.livefootball.livesoccertv.Full_Ad_class;
import com.brirovex.livefootball.livesoccertv.Native_Ad_class;
import com.brirovex.livefootball.livesoccertv.R;
import com.brirovex.livefootball.livesoccertv.Tools.AppAdOrganizer;
import com.brirovex.livefootball.livesoccertv.Tools.AppTimeHandler;
import com.brirovex.livefootball.livesoccertv.model.CountryModal;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class CountryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * context and activity are the same FragmentActivity. context is used for Glide and starting
     * activities, and activity for ads.
     */
    private Context context;
    private ArrayList<CountryModal> categoryList;
    Activity activity;
    /**
     * This starts as the same list object as categoryList. A non-empty query replaces it with a
     * new list, and an empty query points it back at categoryList. Positions after the ad row at
     * 4 are one past their place in this list.
     */
    private ArrayList<CountryModal> categoryListFiltered;
    private static final int POST_TYPE = 0;
    private static final int AD_TYPE = 1;

    /**
     * Called from each row's itemView click with the country under that row.
     */
    private CounryAdapterListener listener;
    /**
     * Collapsed before SeriesActivity opens, if it was expanded.
     */
    SearchView searchView;

    public interface CounryAdapterListener {
        void onCountrySelected(CountryModal country);
    }

    public CountryListAdapter(FragmentActivity activity,
                              ArrayList<CountryModal> categoryList, CounryAdapterListener listener, SearchView searchView) {
        this.context = activity;
        this.activity = activity;
        this.listener = listener;
        this.categoryList = categoryList;
        this.searchView = searchView;
        // The shown list starts as the full list itself, so before any search both fields refer to
        // one object.
        this.categoryListFiltered = categoryList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v1;

        // Ad rows use ad_unified2. Its R.id.linear container later receives the native ad.
        if (viewType == AD_TYPE) {
            v1 = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ad_unified2, parent, false);
            return new AdHolder(v1);

        }


        if (viewType == POST_TYPE) {
            v1 = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_countrylayout, parent, false);
            return new CountryListAdapter.MyViewHolder(v1);
        }

        return null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {


        int type = getItemViewType(position);

        if (type == POST_TYPE) {
            final CountryListAdapter.MyViewHolder viewHolder = (CountryListAdapter.MyViewHolder) holder;
            // Maps the adapter position to a list index. With six countries, position 5 reads
            // index 4, position 4 is the ad row, and positions 0 to 3 read their own index.
            final CountryModal countrymodel = country(position);

            // A logo loads only when its URL string is non-empty. getCountryLogo() must not return
            // null, because equals is called on it.
            if (!countrymodel.getCountryLogo().equals("")) {
                Glide.with(context).load(Uri.parse(countrymodel.getCountryLogo())).into(viewHolder.ivCountryImage);
            }
            viewHolder.tvNameHome.setText(countrymodel.getCountryName());


            // Set on every bind. It captures this bind's country, so a recycled row opens the
            // country it now shows.
            viewHolder.llMain.setOnClickListener(view -> {

                // Full-screen ad gate. For example, a count of 10 with an admob_count of 5 gives
                // 0, so the ad runs first and navigation happens in its callback. A count of 11
                // gives 1, so navigation is immediate.
                if (AppAdOrganizer.getInstance().getAdAmbCount() % AppTimeHandler.appStructureBase.getAdmob_count() == 0) {

                    Full_Ad_class.GoogleshowFullAd(activity, () -> {

                        // An expanded search view loses focus and is iconified before the next
                        // screen opens.
                        if (!searchView.isIconified()) {
                            searchView.clearFocus();
                            searchView.setIconified(true);
                        }
                        // The country is passed as three extras: cat_id, cat_image and cat_name.
                        // The else branch builds the same Intent.
                        Intent intent = new Intent(context, SeriesActivity.class);
                        intent.putExtra("cat_id", countrymodel.getCountryId());
                        intent.putExtra("cat_image", countrymodel.getCountryLogo());
                        intent.putExtra("cat_name", countrymodel.getCountryName());
                        context.startActivity(intent);

                    });
                } else {
                    if (!searchView.isIconified()) {
                        searchView.clearFocus();
                        searchView.setIconified(true);
                    }
                    Intent intent = new Intent(context, SeriesActivity.class);
                    intent.putExtra("cat_id", countrymodel.getCountryId());
                    intent.putExtra("cat_image", countrymodel.getCountryLogo());
                    intent.putExtra("cat_name", countrymodel.getCountryName());
                    context.startActivity(intent);
                }
            });


        } else if (type == AD_TYPE) {
            // Each bind of the ad row starts a new native ad request.
            final AdHolder viewHolder = (AdHolder) holder;
            Log.w("=====admob===", "" + position);
            showGOOGLEAdvance(viewHolder.rlAdvertisement);
        }
    }


    @Override
    public int getItemCount() {
        // The ad row at position 4 comes on top of the countries, which it does not hide.
        return categoryListFiltered.size() > 4 ? categoryListFiltered.size() + 1 : categoryListFiltered.size();
    }

    /**
     * The country of a row; rows after the ad row at 4 are one past their place in the list.
     */
    private CountryModal country(int position) {
        return categoryListFiltered.get(position > 4 ? position - 1 : position);
    }

    @Override
    public Filter getFilter() {

        // Returns a new Filter on each call. Filtering always reads the full categoryList, never
        // the current filtered list, so each query starts from all countries.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                String charString = charSequence.toString();
                ArrayList<CountryModal> result;
                // An empty query returns the full list object itself, which restores the
                // unfiltered view.
                if (charString.isEmpty()) {
                    result = categoryList;
                } else {
                    ArrayList<CountryModal> filteredList = new ArrayList<>();
                    for (CountryModal row : categoryList) {

                        // Matching is case-insensitive by substring, so the query "SPA" keeps
                        // "Spain". The second check tests the raw query against the name as
                        // written.
                        if (row.getCountryName().toLowerCase().contains(charString.toLowerCase()) || row.getCountryName()
                                .contains(charSequence)) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                // performFiltering runs on a worker thread, so it leaves the shown list alone.
                // publishResults then applies the result on the main thread and redraws every row.
                filterResults.values = result;
                return filterResults;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The swap and the notification happen together on the main thread, so
                // getItemCount and country() see the new list on the next layout.
                categoryListFiltered = (ArrayList<CountryModal>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvNameHome;
        CircleImageView ivCountryImage;
        LinearLayout llMain;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tvNameHome = itemView.findViewById(R.id.tv_name);
            ivCountryImage = itemView.findViewById(R.id.iv_country);
            llMain = itemView.findViewById(R.id.ll_main);


            // Looks up the country at click time through getAdapterPosition, with the same ad-row
            // offset used in binding. This listener is on itemView, separate from the llMain
            // listener set in onBindViewHolder.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onCountrySelected(country(getAdapterPosition()));
                }
            });

        }
    }

    /**
     * Loads one native ad with default video options into the ad row's own container and replaces
     * its contents.
     */
    public void showGOOGLEAdvance(LinearLayout rlAdvertisement) {

        // The native ad unit id comes from the shared AppTimeHandler.appStructureBase
        // configuration.
        AdLoader.Builder builder = new AdLoader.Builder(activity, AppTimeHandler.appStructureBase.getAdmob_native_id());

        builder.forNativeAd(
                unifiedNativeAd -> {


                    // A parentless NativeAdView is inflated and filled with the ad's assets. It
                    // replaces whatever the container held, but only if the container was found.
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified2, null);
                    Native_Ad_class.populateUnifiedNativeAdView(unifiedNativeAd, adView);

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


        // A failed load is only logged, and the ad row keeps its inflated layout.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.i("dsityadmobnative", "onAdFailedToLoad: " + String.valueOf(errorCode));
            }
        })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());

    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // Only position 4 is an ad row. The position 0 branch gives the same result as the final
        // else.
        if (position == 0) {
            viewType = POST_TYPE;
        } else if (position == 4) {
            viewType = AD_TYPE;
        } else {
            viewType = POST_TYPE;
        }
        return viewType;
    }

    /**
     * Holds the container that showGOOGLEAdvance fills with the loaded ad.
     */
    public class AdHolder extends RecyclerView.ViewHolder {
        public LinearLayout rlAdvertisement;

        AdHolder(View v) {
            super(v);
            rlAdvertisement = v.findViewById(R.id.linear);
        }
    }

}
