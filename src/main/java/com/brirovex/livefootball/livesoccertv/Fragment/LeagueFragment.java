/*
 * Shows one day's matches, either for one league picked with a chip or for the five ids in lig_id
 * together, fetched through a Retrofit event call and drawn from the shared list category_data by
 * CategoryListAdapter. Chips set Constant.LNGID and clear the list, then load it; the week
 * calendar changes the date, and a swipe reloads the current choice. Two loaders fill the list:
 * getCategoryListData makes one request or, for "All", a chain of five sequential requests counted
 * by pos, and getCategoryListDataall sends one request per league in parallel. Both filter out
 * some match statuses and set isLive when a match is live, which starts a repeating reload on a
 * main-thread handler. Both also keep a copy of the second row at index 2, and the views and state
 * they use are static fields shared with the static loader.
 */
package com.brirovex.livefootball.livesoccertv.Fragment;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.brirovex.livefootball.livesoccertv.Adpter.CategoryListAdapter;
import com.brirovex.livefootball.livesoccertv.Adpter.LeagueAdapter;
import com.brirovex.livefootball.livesoccertv.Full_Ad_class;
import com.brirovex.livefootball.livesoccertv.Native_Ad_class;
import com.brirovex.livefootball.livesoccertv.R;
import com.brirovex.livefootball.livesoccertv.Tools.AppTimeHandler;
import com.brirovex.livefootball.livesoccertv.Utils.Constant;
import com.brirovex.livefootball.livesoccertv.Utils.Utility;
import com.brirovex.livefootball.livesoccertv.model.LiveModal;
import com.brirovex.livefootball.livesoccertv.retrofit.APIClient;
import com.brirovex.livefootball.livesoccertv.retrofit.APIInterface;
import com.google.android.material.chip.Chip;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import noman.weekcalendar.WeekCalendar;
import noman.weekcalendar.listener.OnDateClickListener;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Views, list and flags are static so that the static getCategoryListData and its callbacks can
 * reach them without a fragment instance; a newer setContent replaces them, and later callbacks
 * then act on the newest ones.
 */
public class LeagueFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * After a load settles, this list and tv_nodata are shown one at a time: a filled response
     * shows the list, and an empty or failed one shows the no-data text.
     */
    public static RecyclerView rv_list;
    LinearLayout adContainer;
    public static TextView tv_nodata;
    /**
     * The order here is the order of the sequential "All" chain, and the same ids are sent in
     * parallel by the chip, the date picker and refresh.
     */
    String[] lig_id = {"152", "175", "302", "566", "146"};
    /**
     * Indexed by pos in the "All" chain, so step 0 requests the first id and step 4 requests the
     * last.
     */
    public static List<String> stringList;
    /**
     * Scratch list for the rebuild in getCategoryListDataall; its contents are copied back into
     * category_data each time.
     */
    private ArrayList<LiveModal> category_data1;
    /**
     * The single list the adapter renders, also handed to it at construction; each loader adds to
     * it in place and then notifies the adapter.
     */
    public static ArrayList<LiveModal> category_data;
    GridLayoutManager gridLayoutManager;
    public static CategoryListAdapter categoryListAdapter;
    /**
     * Step of the "All" chain, from 0 to 4; it starts at 0, the live runnable sets it back to 0,
     * and after a full chain it stays at 4.
     */
    public static int pos;
    /**
     * Set once any fetched match has live flag "1", including matches the status filter drops;
     * while true, the loaders skip the loader dialog. Chip clicks and date picks reset it.
     */
    public static boolean isLive = false;
    /**
     * Delay in milliseconds of the live reload, so 50000 gives a reload every 50 seconds; a date
     * pick raises it to 5000000, about 83 minutes, and nothing here lowers it again.
     */
    public static int hold = 50000;
    /**
     * Runs the live refresh; each live response replaces the pending refresh with one new one.
     */
    private static final Handler liveHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds only the call made most recently; earlier enqueued calls still deliver their
     * callbacks.
     */
    public static Call<List<LiveModal>> callApi;
    private WeekCalendar weekCalendar;
    String dateTo;
    /**
     * Sent as both the from and the to date, so every request covers a single day.
     */
    public static String dateFrom;
    Chip ccAll, cc_premier_league, cc_bundsliga, cc_liga, ccNine, ccTen;
    /**
     * setContent calls methods on this view, so the binding must be in place before setContent
     * runs.
     */
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView recyclerview;

    @Override
    protected void setContent(View v) {
        // A span count of 1 gives a single-column list.
        gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        rv_list = v.findViewById(R.id.rv_list);
        tv_nodata = v.findViewById(R.id.tv_nodata);
        rv_list.setLayoutManager(gridLayoutManager);
        recyclerview = v.findViewById(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);
        // The horizontal strip is built from league_detail in the app config and gets the match
        // list and no-data views directly.
        LeagueAdapter leagueAdapter = new LeagueAdapter(rv_list, tv_nodata, AppTimeHandler.appStructureBase.getLeague_detail(), getActivity());
        recyclerview.setAdapter(leagueAdapter);
        // Fresh lists on each setContent; because category_data is static, static code and the
        // adapter created below use this new instance.
        category_data = new ArrayList<>();
        category_data1 = new ArrayList<>();
        weekCalendar = v.findViewById(R.id.weekCalendar);
        // Today's date in the device's default time zone; Locale.US fixes the digits, which the
        // API receives as text.
        dateFrom = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        ccAll = v.findViewById(R.id.ccall);
        // Only a value of exactly 1 turns on the native ad.
        if (AppTimeHandler.appStructureBase.getAdmob_native_on_league() == 1) {  //ad_native
            Native_Ad_class.refreshAd(v.findViewById(R.id.native_frame), getActivity());
        }
        cc_premier_league = v.findViewById(R.id.cc_premier_league);
        cc_bundsliga = v.findViewById(R.id.cc_bundsliga);
        ccNine = v.findViewById(R.id.ccnine);
        ccTen = v.findViewById(R.id.ccten);
        cc_liga = v.findViewById(R.id.cc_laliga);
        // "All" sends five parallel requests through getCategoryListDataall; pos is left as it is
        // because that path does not read it.
        ccAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.LNGID = "All";
                isLive = false;
                category_data.clear();
                cc_premier_league.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                ccAll.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.selecttab)));
                cc_bundsliga.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                ccNine.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                ccTen.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                cc_liga.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                // The list was cleared just above, so the five responses add to it in whatever
                // order they arrive.
                for (int i = 0; i < lig_id.length; i++) {
                    getCategoryListDataall(lig_id[i]);
                }
            }
        });
        // Setting LNGID before the fetch matters, since getCategoryListData reads it to choose
        // single-league mode and to decide when to clear.
        cc_premier_league.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isLive = false;
                cc_premier_league.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.selecttab)));
                cc_bundsliga.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                ccAll.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                ccNine.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                ccTen.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                cc_liga.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                Constant.LNGID = "152";
                isLive = false;
                category_data.clear();
                getCategoryListData(rv_list, tv_nodata, Constant.LNGID, getActivity());
            }
        });
        // Same steps as the previous chip with id 175; isLive is reset so the loader shows and a
        // new live loop starts only if this league has a live match.
        cc_bundsliga.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isLive = false;
                cc_bundsliga.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.selecttab)));
                ccAll.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                ccNine.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                ccTen.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                cc_liga.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                Constant.LNGID = "175";
                isLive = false;
                category_data.clear();
                getCategoryListData(rv_list, tv_nodata, Constant.LNGID, getActivity());
            }
        });
        // Same steps with id 302.
        cc_liga.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cc_bundsliga.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                cc_premier_league.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                ccAll.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                cc_liga.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.selecttab)));
                ccNine.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                ccTen.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                isLive = false;
                Constant.LNGID = "302";
                category_data.clear();
                getCategoryListData(rv_list, tv_nodata, Constant.LNGID, getActivity());
            }
        });
        // Same steps with id 566.
        ccNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isLive = false;
                cc_bundsliga.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                cc_premier_league.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                ccAll.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                ccNine.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.selecttab)));
                ccTen.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                cc_liga.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                Constant.LNGID = "566";
                category_data.clear();
                getCategoryListData(rv_list, tv_nodata, Constant.LNGID, getActivity());
            }
        });
        // Same steps with id 146.
        ccTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isLive = false;
                cc_bundsliga.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                cc_premier_league.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                ccAll.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                ccNine.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                ccTen.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.selecttab)));
                cc_liga.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                Constant.LNGID = "146";
                category_data.clear();
                getCategoryListData(rv_list, tv_nodata, Constant.LNGID, getActivity());
            }
        });
        // One entry per step of the "All" chain, the five leagues of lig_id. getCategoryListData
        // reads indices 0 to 4, so there must be at least five.
        stringList = new ArrayList<String>(Arrays.asList(lig_id));
        // With a league chosen, the initial single fetch takes the first league_detail id, so that
        // list must not be empty. For "All" the loop at the end of setContent loads the five
        // leagues instead, so the two never fill the list together.
        if (!Constant.LNGID.equals("All"))
            getCategoryListData(rv_list, tv_nodata, AppTimeHandler.appStructureBase.getLeague_detail().get(0).getId(), getActivity());
        // Picking a day reloads all five leagues in parallel, whatever chip is currently selected.
        weekCalendar.setOnDateClickListener(new OnDateClickListener() {
            @Override
            public void onDateClick(DateTime dateTime) {
                // Month and day are written without leading zeros here, unlike the yyyy-MM-dd form
                // used for the first load.
                dateFrom = dateTime.getYear() + "-" + dateTime.getMonthOfYear() + "-" + dateTime.getDayOfMonth();
                // This changes the delay used by any live loop scheduled from now on.
                hold = 5000000;
                isLive = false;
                category_data.clear();
                for (int i = 0; i < lig_id.length; i++) {
                    getCategoryListDataall(lig_id[i]);
                }
            }
        });
        // Swipes call onRefresh on this fragment.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
            }
        });
        // The single-league fetch above has already been enqueued, but its callbacks run later on
        // the main thread, after this adapter is set.
        categoryListAdapter = new CategoryListAdapter(getActivity(), category_data);
        rv_list.setAdapter(categoryListAdapter);
        // In "All" mode the first load is the five parallel requests; the chained loader is not
        // used for it.
        if (Constant.LNGID.equals("All"))
            for (int i = 0; i < lig_id.length; i++) {
                getCategoryListDataall(lig_id[i]);
            }
    }

    /**
     * For a chosen league it requests the given id and replaces the list with the result. In "All"
     * mode it ignores id, requests stringList.get(pos) and, from each response or failure, calls
     * itself for the next step until pos reaches 4, so the five leagues arrive one after another.
     * Each successful step may restart the live loop, which calls this method again with pos reset
     * to 0.
     */
    public static void getCategoryListData(RecyclerView rv_list, TextView tv_nodata, String id, Activity activity) {
        // In "All" mode the loader opens only at step 0 and closes at step 4, so one dialog covers
        // the whole chain.
        if (Constant.LNGID.equals("All")) {
            if (pos == 0) {
                if (!isLive)
                    Utility.showCustomLoader(activity);
            }

        } else {
            if (!isLive)
                Utility.showCustomLoader(activity);
        }
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        String leagueId;
        if (Constant.LNGID.equals("All"))
            leagueId = stringList.get(pos);
        else
            leagueId = id;
        Log.e("------secondresponse", "" + leagueId);
        // The league id is taken from the chain position or the argument as chosen above; the API
        // key comes from the app config.
        callApi = apiInterface.getEventData("get_events", "Europe/Berlin", dateFrom, dateFrom, leagueId, "" + AppTimeHandler.appStructureBase.getApi_key());
        Log.e("------secondresponse", "" + callApi.toString());
        callApi.enqueue(new Callback<List<LiveModal>>() {
            @Override
            public void onResponse(Call<List<LiveModal>> call, Response<List<LiveModal>> response) {
                Log.e("------secondresponse", "" + response);
                if (response.body() != null) {
                    // Only step 0 of a chain clears, so steps 1 to 4 append to the rows of earlier
                    // steps.
                    if (Constant.LNGID.equals("All")) {
                        if (pos == 0) {
                            category_data.clear();
                        }
                    } else {
                        category_data.clear();
                    }
                    // The copy that the last step added goes, so this step adds it once.
                    if (category_data.size() > 2 && category_data.get(1) == category_data.get(2)) {
                        category_data.remove(2);
                    }
                    // The loader closes after the last step in "All" mode and after every response
                    // otherwise.
                    if (Constant.LNGID.equals("All")) {
                        if (pos == 4) {
                            Utility.dismissCustomLoader();
                        }
                    } else {
                        Utility.dismissCustomLoader();
                    }
                    if (response.body().size() >= 0) {
                        try {
                            for (int j = 0; j < response.body().size(); j++) {

                                // Matches with status FRO, Cancelled or Postponed are not shown.
                                if (!response.body().get(j).getMatchStatus().equals("FRO") && !response.body().get(j).getMatchStatus().equals("Cancelled") && !response.body().get(j).getMatchStatus().equals("Postponed")) {
                                    category_data.add(response.body().get(j));
                                }
                                // The live check runs on every returned match, so a live match
                                // still sets isLive even when the status filter drops it.
                                if (response.body().get(j).getMatchLive().equals("1")) {
                                    isLive = true;
                                }
                            }
                            // Position 2 is the ad slot, so the second row stands there once more.
                            if (category_data.size() >= 2) {
                                category_data.add(2, category_data.get(1));
                            }
                            // Worked chain: a response at pos 0 raises pos to 1 and requests
                            // stringList.get(1); the response at pos 3 raises it to 4 and requests
                            // the last id; the response at pos 4 fails the check and ends the
                            // chain.
                            if (pos <= 3 && Constant.LNGID.equals("All")) {
                                pos = pos + 1;
                                getCategoryListData(rv_list, tv_nodata, stringList.get(pos), activity);
                            }
                            // pos was already raised above, so only the responses of steps 0, 1
                            // and 2 (pos now 1, 2 or 3) can schedule the live loop in "All" mode;
                            // steps 3 and 4 never do.
                            if (Constant.LNGID.equals("All")) {
                                if (pos <= 3) {
                                    if (isLive) {
                                        // A live response replaces the pending refresh, so only
                                        // one loop runs.
                                        liveHandler.removeCallbacksAndMessages(null);
                                        liveHandler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // LNGID is read when the loop fires, so after a chip
                                                // change the loop fetches the newly chosen
                                                // selection; an "All" chain starts at step 0.
                                                if (activity.isDestroyed()) {
                                                    return;
                                                }
                                                pos = 0;
                                                getCategoryListData(rv_list, tv_nodata, Constant.LNGID, activity);
                                                liveHandler.postDelayed(this, hold);
                                            }
                                        }, hold);
                                    }
                                }
                            } else {
                                // In single-league mode each live response schedules the loop, and
                                // the removal before it keeps only the newest one pending.
                                if (isLive) {
                                    liveHandler.removeCallbacksAndMessages(null);
                                    liveHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (activity.isDestroyed()) {
                                                return;
                                            }
                                            // pos is reset here too; single-league mode does not
                                            // read it for the request, so the reset matters only
                                            // if LNGID has since become "All".
                                            pos = 0;
                                            getCategoryListData(rv_list, tv_nodata, Constant.LNGID, activity);
                                            liveHandler.postDelayed(this, hold);
                                        }
                                    }, hold);
                                }
                            }
                            // Any exception in the loop above, for instance from a null status or
                            // live flag, skips this step's remaining work, including the chain
                            // advance, the live scheduling and this view update.
                            categoryListAdapter.notifyDataSetChanged();
                            LeagueFragment.rv_list.setVisibility(View.VISIBLE);
                            LeagueFragment.tv_nodata.setVisibility(View.GONE);

                        } catch (Exception e) {

                        }
                    } else {
                        if (Constant.LNGID.equals("All")) {
                            if (pos == 4) {
                                if (category_data.size() > 0) {
                                    LeagueFragment.rv_list.setVisibility(View.GONE);
                                    LeagueFragment.tv_nodata.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            LeagueFragment.rv_list.setVisibility(View.GONE);
                            LeagueFragment.tv_nodata.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // An error status gives a null body, which is taken as a failure.
                    onFailure(call, new Throwable(response.message()));
                }
            }

            // Failures follow the same chain rules as responses, so one failed league does not
            // stop the remaining steps of "All".
            @Override
            public void onFailure(Call<List<LiveModal>> call, Throwable t) {
                if (Constant.LNGID.equals("All")) {
                    if (pos == 4) {
                        Utility.dismissCustomLoader();
                    }
                } else {
                    Utility.dismissCustomLoader();
                }
                Log.e("error=====", "" + t.getMessage());
                // This keeps the chain going: a failure at pos 2 still requests the id at index 3.
                if (pos <= 3 && Constant.LNGID.equals("All")) {
                    pos = pos + 1;
                    getCategoryListData(rv_list, tv_nodata, stringList.get(pos), activity);
                }
                // When step 3 fails, pos is already 4 here while the last request is still in
                // flight, so no-data can show early; a later successful response shows the list
                // again.
                if (Constant.LNGID.equals("All")) {
                    if (pos == 4) {
                        if (category_data.size() == 0) {
                            LeagueFragment.rv_list.setVisibility(View.GONE);
                            LeagueFragment.tv_nodata.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // In single-league mode any failure shows the no-data text, even if earlier
                    // rows remain in the list.
                    rv_list.setVisibility(View.GONE);
                    tv_nodata.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * Sends one request for the given id and merges its matches into category_data without
     * clearing; callers clear the list first so the parallel responses build one combined list. It
     * never schedules the live loop.
     */
    private void getCategoryListDataall(String id) {
        if (!isLive) {
            Utility.showCustomLoader(getActivity());
        }
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        callApi = apiInterface.getEventData("get_events", "Europe/Berlin", dateFrom, dateFrom, id, AppTimeHandler.appStructureBase.getApi_key());
        callApi.enqueue(new Callback<List<LiveModal>>() {
            @Override
            public void onResponse(Call<List<LiveModal>> call, Response<List<LiveModal>> response) {
                // Each response closes the loader, even when other parallel requests are still
                // pending.
                Utility.dismissCustomLoader();
                if (response.body() != null) {
                    // The copy that the last rebuild added goes, so the rebuild below adds it once.
                    if (category_data.size() > 2 && category_data.get(1) == category_data.get(2)) {
                        category_data.remove(2);
                    }
                    // An empty response hides the list and shows the no-data text only when no
                    // other league has filled it. A later non-empty response shows the list again.
                    if (response.body().size() > 0) {
                        try {
                            for (int j = 0; j < response.body().size(); j++) {

                                // Same status filter as the chained loader.
                                if (!response.body().get(j).getMatchStatus().equals("FRO") && !response.body().get(j).getMatchStatus().equals("Cancelled") && !response.body().get(j).getMatchStatus().equals("Postponed")) {
                                    category_data.add(response.body().get(j));
                                }
                                // isLive set here only suppresses the loader on later calls and
                                // influences the chained loader; no reload is scheduled from this
                                // path.
                                if (response.body().get(j).getMatchLive().equals("1")) {
                                    isLive = true;
                                }
                            }
                            categoryListAdapter.notifyDataSetChanged();
                            rv_list.setVisibility(View.VISIBLE);
                            tv_nodata.setVisibility(View.GONE);
                        } catch (Exception e) {

                        }
                    } else if (category_data.size() == 0) {
                        rv_list.setVisibility(View.GONE);
                        tv_nodata.setVisibility(View.VISIBLE);
                        // The swipe spinner stops here as well as in onRefresh.
                        mSwipeRefreshLayout.setRefreshing(false);
                        Log.e("ssssss", category_data1.size() + "=======");
                    }
                    // Rebuild the list through category_data1; the second entry is added twice
                    category_data1.clear();
                    // Worked rebuild: [A, B, C] becomes [A, B, B, C], since index 1 is added once
                    // by the inner branch and once by the line after it; a list with one item or
                    // none is copied unchanged.
                    for (int i = 0; i < category_data.size(); i++) {
                        if (i != 0)
                            if (i == 1)
                                category_data1.add(category_data.get(i));

                        category_data1.add(category_data.get(i));
                    }
                    // The contents are copied back, not the reference, so the adapter keeps the
                    // same list object.
                    category_data.clear();
                    category_data.addAll(category_data1);
                    categoryListAdapter.notifyDataSetChanged();
                    Log.e("ssssss", category_data1.size() + "=======");
                }
            }

            // A failed league leaves rows from other leagues in place; no-data shows only when the
            // list is still empty.
            @Override
            public void onFailure(Call<List<LiveModal>> call, Throwable t) {
                Utility.dismissCustomLoader();
                if (category_data.size() == 0) {
                    rv_list.setVisibility(View.GONE);
                    tv_nodata.setVisibility(View.VISIBLE);
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Reloads the current choice: all five in parallel for "All", or the chained loader in
     * single-league mode with the selected id.
     */
    @Override
    public void onRefresh() {
        if (Constant.LNGID.equals("All")) {
            for (int i = 0; i < lig_id.length; i++) {
                getCategoryListDataall(lig_id[i]);
            }
        } else {
            getCategoryListData(rv_list, tv_nodata, Constant.LNGID, getActivity());
        }
        // The clear runs before any response callback can arrive on the main thread, so the new
        // rows are not removed.
        category_data.clear();
        // The spinner is stopped at once rather than when the data arrives.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The live refresh holds the activity, so it ends with the screen; one that a late
        // response posts stops once the activity is destroyed.
        liveHandler.removeCallbacksAndMessages(null);
    }

    /**
     * An interstitial ad is loaded each time the fragment pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        Full_Ad_class.Load(getActivity());//ad_inter
    }

    /**
     * The base fragment inflates this layout, which must contain every view id looked up in
     * setContent.
     */
    @Override
    protected int setFragmentLayout() {
        return R.layout.fragment_home_leauge;
    }
}
