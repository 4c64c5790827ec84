/*
 * Shows one day's football events in a single-column list, fetched through Retrofit and filtered
 * by chips for either one league or an "All" mode that merges several league requests. The static
 * Constant.LNGID holds the chosen mode, and chip clicks, week-calendar date clicks,
 * pull-to-refresh and the response callbacks all read it to pick the fetch path and the error
 * display. Both fetch paths write into the shared category_data list given to the adapter, and
 * both repeat the second row at index 2. The isLive flag is set when any returned event is live,
 * and while it is set later fetches skip the loading dialog until a chip or date click clears it.
 */
package com.brirovex.livefootball.livesoccertv.Fragment;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.brirovex.livefootball.livesoccertv.Adpter.CategoryListAdapter;
import com.brirovex.livefootball.livesoccertv.Native_Ad_class;
import com.brirovex.livefootball.livesoccertv.R;
import com.brirovex.livefootball.livesoccertv.Tools.AppTimeHandler;
import com.brirovex.livefootball.livesoccertv.Utils.Constant;
import com.brirovex.livefootball.livesoccertv.Utils.Utility;
import com.brirovex.livefootball.livesoccertv.model.LiveModal;
import com.brirovex.livefootball.livesoccertv.retrofit.APIClient;
import com.brirovex.livefootball.livesoccertv.retrofit.APIInterface;
import com.google.android.material.chip.Chip;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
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
 * Implements the swipe listener so that a pull-to-refresh calls onRefresh on this fragment.
 */
public class HomeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    GridLayoutManager gridLayoutManager;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Holds only the most recent request, because each fetch overwrites it; in "All" mode each
     * pass of the loop replaces the previous call.
     */
    Call<List<LiveModal>> callApi;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    Chip ccPL, ccAll, ccLl, ccfive, ccfour, ccthree;
    /**
     * Rows given to the adapter. Chip, date and refresh actions clear it, and the response
     * callbacks fill it.
     */
    private ArrayList<LiveModal> category_data;
    /**
     * Scratch list used only by getCategoryListDataall, to rebuild category_data with the second
     * row repeated.
     */
    private ArrayList<LiveModal> category_data1;
    private CategoryListAdapter categoryListAdapter;
    /**
     * Day sent as both the start and the end of each request range. It starts as today's date in
     * yyyy-MM-dd and changes on calendar clicks.
     */
    String dateFrom;
    String dateTo;
    /**
     * Ids read by index pos in getCategoryListData when Constant.LNGID is "All".
     */
    List<String> stringList;
    private WeekCalendar weekCalendar;

    int hold = 50000;
    /**
     * Each time "All" is chosen, getCategoryListDataall runs once for every entry, so the five
     * responses are appended to the list in the order they arrive.
     */
    String[] lig_id = {"152", "175", "302", "566", "146"};
    /**
     * Index into stringList, reset to 0 by the All chip and by date clicks.
     */
    int pos = 0;
    /**
     * Becomes true once any fetched event has getMatchLive "1"; while it is true, both fetch
     * methods skip showing the loader. Chip and date clicks reset it, but onRefresh does not.
     */
    boolean isLive = false;


    @Override
    protected void setContent(View view) {
        gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        rv_list.setLayoutManager(gridLayoutManager);

        // The native ad is loaded into native_frame only when the config flag equals 1, so the
        // frame stays empty otherwise.
        if (AppTimeHandler.appStructureBase.getAdmob_native_on_home() == 1) {
            FrameLayout adView = view.findViewById(R.id.native_frame);
            Native_Ad_class.refreshAd(adView, getActivity());
        }

        category_data = new ArrayList<>();
        category_data1 = new ArrayList<>();
        weekCalendar = view.findViewById(R.id.weekCalendar);

        // Locale.US keeps the digits ASCII whatever the device locale is, so the date string the
        // API receives has a fixed form.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        Date today = Calendar.getInstance().getTime();
        dateFrom = df.format(today);

        ccPL = view.findViewById(R.id.ccPl);
        ccAll = view.findViewById(R.id.ccall);
        ccLl = view.findViewById(R.id.ccLl);
        ccfive = view.findViewById(R.id.ccfive);
        ccfour = view.findViewById(R.id.ccfour);
        ccthree = view.findViewById(R.id.ccthree);

        // All mode: resets pos and isLive, empties the list, highlights only this chip and sends
        // one request per lig_id entry. The responses append to the list rather than replace it.
        ccAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constant.LNGID = "All";
                pos = 0;
                isLive = false;
                category_data.clear();


                ccPL.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                ccAll.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.selecttab)));
                ccLl.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                ccfive.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                ccfour.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                ccthree.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));

                for (int i = 0; i < lig_id.length; i++) {
                    getCategoryListDataall(lig_id[i]);
                }

            }
        });

        // Every single-league chip follows the same steps: clear isLive, highlight only this chip,
        // store its league id in Constant.LNGID, empty the list and fetch through
        // getCategoryListData.
        ccPL.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                isLive = false;
                ccPL.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.selecttab)));
                ccAll.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                ccLl.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                ccfive.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                ccfour.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                ccthree.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                Constant.LNGID = "148";

                category_data.clear();
                getCategoryListData(Constant.LNGID);


            }
        });

        ccLl.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ccPL.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                ccAll.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                ccLl.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.selecttab)));
                ccfive.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                ccfour.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                ccthree.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                isLive = false;
                Constant.LNGID = "468";
                category_data.clear();
                getCategoryListData(Constant.LNGID);


            }
        });
        ccthree.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                isLive = false;
                ccPL.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                ccAll.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                ccLl.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                ccfive.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                ccfour.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                ccthree.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.selecttab)));
                Constant.LNGID = "195";
                category_data.clear();
                getCategoryListData(Constant.LNGID);

            }
        });
        ccfour.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                isLive = false;
                ccPL.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                ccAll.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                ccLl.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                ccfive.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                ccfour.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.selecttab)));
                ccthree.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                Constant.LNGID = "262";

                category_data.clear();
                getCategoryListData(Constant.LNGID);

            }
        });
        ccfive.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                isLive = false;
                ccPL.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                ccAll.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                ccLl.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                ccfive.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.selecttab)));
                ccfour.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                ccthree.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.unselectd)));
                Constant.LNGID = "176";
                category_data.clear();
                getCategoryListData(Constant.LNGID);

            }
        });

        // This list is filled before setContent returns, so it is populated before any chip or
        // date click can reach getCategoryListData.
        stringList =new ArrayList<>();
        stringList.add("68");
        stringList.add("69");
        stringList.add("70");
        stringList.add("71");
        stringList.add("537");
        stringList.add("539");
        stringList.add("9941");
        stringList.add("544");
        stringList.add("359");
        stringList.add("8745");


        // The first load always fetches every lig_id entry, whatever value Constant.LNGID holds.
        for (int i = 0; i < lig_id.length; i++) {
            getCategoryListDataall(lig_id[i]);
        }


        // Fetches the current mode again for the clicked day. The Joda fields are joined without
        // zero padding, so month 3 and day 5 come out as "-3-5" rather than the "-03-05" form used
        // for the starting date.
        weekCalendar.setOnDateClickListener(new OnDateClickListener() {
            @Override
            public void onDateClick(DateTime dateTime) {

                dateFrom = dateTime.getYear() + "-" + dateTime.getMonthOfYear() + "-" + dateTime.getDayOfMonth();
                hold = 5000000;
                pos = 0;
                isLive = false;

                category_data.clear();
                if (Constant.LNGID.equals("All")) {
                    for (int i = 0; i < lig_id.length; i++) {
                        getCategoryListDataall(lig_id[i]);
                    }
                } else {


                    getCategoryListData(Constant.LNGID);
                }


            }
        });


        // A pull-to-refresh calls onRefresh; the colour resources set the colours the spinner
        // cycles through.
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


        // The first requests were enqueued above, but Retrofit runs their callbacks later on the
        // main thread, so categoryListAdapter is set before any callback calls
        // notifyDataSetChanged on it.
        categoryListAdapter = new CategoryListAdapter(getActivity(), category_data);

        rv_list.setAdapter(categoryListAdapter);

    }

    @Override
    protected int setFragmentLayout() {
        return R.layout.fragment_home;
    }


    /**
     * Fetches the day's events in one request and replaces category_data with every event whose
     * status is not "FRO", "Cancelled" or "Postponed". It then repeats the second row at index 2
     * and shows either the list or the empty-state text.
     */
    private void getCategoryListData(String leagueId) {
        if (Constant.LNGID.equals("All")) {
            // In "All" mode the loader shows only when pos is 0 and no live event is known; in
            // single-league mode it shows whenever isLive is false.
            if (pos == 0 && !isLive) {
                Utility.showCustomLoader(getActivity());

            }
        } else {
            if (!isLive) {
                Utility.showCustomLoader(getActivity());

            }
        }

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

        String leagueid;
        if(Constant.LNGID.equals("All")){
            leagueid=stringList.get(pos);

            }




            // Requests events for the range dateFrom to dateFrom, that is a single day, in the
            // Europe/Berlin time zone, with the configured API key.
            callApi = apiInterface.getEventAllData("get_events", "Europe/Berlin", dateFrom, dateFrom, AppTimeHandler.appStructureBase.getApi_key());


        // The callbacks run after this method returns, so a chip's clear() always happens before
        // the refill here.
        callApi.enqueue(new Callback<List<LiveModal>>() {
            @Override
            public void onResponse(Call<List<LiveModal>> call, Response<List<LiveModal>> response) {
                if (response.body() != null) {
                    {
                        if (Constant.LNGID.equals("All")) {
                            // The list is cleared again so that a response replaces the rows
                            // instead of appending to them. When several requests are in flight,
                            // the last one to arrive decides what is shown.
                            category_data.clear();
                        } else {
                            category_data.clear();
                        }
                        if (Constant.LNGID.equals("All")) {
                            Utility.dismissCustomLoader();
                        } else {
                            Utility.dismissCustomLoader();
                        }

                        // An empty event list shows the empty-state text and stops the refresh
                        // spinner; the loader was already dismissed above.
                        if (response.body().size() > 0) {
                            {

                                for (int i = 0; i < response.body().size(); i++) {

                                    // The live check below is separate from this filter, so a
                                    // skipped cancelled or postponed event can still set isLive.
                                    if (!response.body().get(i).getMatchStatus().equals("FRO") && !response.body().get(i).getMatchStatus().equals("Cancelled") && !response.body().get(i).getMatchStatus().equals("Postponed")) {
                                        category_data.add(response.body().get(i));
                                    }
                                    if (response.body().get(i).getMatchLive().equals("1")) {
                                        isLive = true;

                                    }

                                }
                                // Position 2 is the ad slot, so the second row stands there once more.
                                if (category_data.size() >= 2) {
                                    // For example, [A,B,C] becomes [A,B,B,C]; a list with zero
                                    // rows or one row gets nothing added.
                                    category_data.add(2, category_data.get(1));
                                }
                                categoryListAdapter.notifyDataSetChanged();


                                rv_list.setVisibility(View.VISIBLE);
                                tv_nodata.setVisibility(View.GONE);


                            }
                        } else {
                            rv_list.setVisibility(View.GONE);
                            tv_nodata.setVisibility(View.VISIBLE);
                            mSwipeRefreshLayout.setRefreshing(false);

                        }


                    }
                } else {
                    // An error status gives a null body, which is taken as a failure.
                    onFailure(call, new Throwable(response.message()));
                }
            }

            @Override
            public void onFailure(Call<List<LiveModal>> call, Throwable t) {
                // Handles both network failures and the null bodies passed on from onResponse. In
                // "All" mode, rows already in the list stay visible; in single-league mode the
                // empty state always replaces them.
                if (Constant.LNGID.equals("All")) {
                    Utility.dismissCustomLoader();
                } else {
                    Utility.dismissCustomLoader();
                }
                if (Constant.LNGID.equals("All")) {
                    if (category_data.size() == 0) {
                        rv_list.setVisibility(View.GONE);
                        tv_nodata.setVisibility(View.VISIBLE);
                        mSwipeRefreshLayout.setRefreshing(false);

                    }
                } else {
                    rv_list.setVisibility(View.GONE);
                    tv_nodata.setVisibility(View.VISIBLE);
                    mSwipeRefreshLayout.setRefreshing(false);
                }

            }
        });

    }

    /**
     * Fetches one league's events for dateFrom and appends them to category_data, so several calls
     * made one after another merge their results. After each response the whole list is rebuilt
     * with the second row repeated at index 2.
     */
    private void getCategoryListDataall(String leagueId) {
        // Each call shows the loader and each response or failure dismisses it, so the
        // five-request loop calls showCustomLoader five times.
        if (!isLive) {
            Utility.showCustomLoader(getActivity());

        }

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // Unlike getCategoryListData, this request sends leagueId, so each call returns that
        // league's events only.
        callApi = apiInterface.getEventData("get_events", "Europe/Berlin", dateFrom, dateFrom, leagueId, AppTimeHandler.appStructureBase.getApi_key());

        callApi.enqueue(new Callback<List<LiveModal>>() {
            @Override
            public void onResponse(Call<List<LiveModal>> call, Response<List<LiveModal>> response) {
                Utility.dismissCustomLoader();
                if (response.body() != null) {
                    // The copy that the last rebuild added goes, so the rebuild below adds it once.
                    if (category_data.size() > 2 && category_data.get(1) == category_data.get(2)) {
                        // Trace: a first league returns A,B and the rebuild gives [A,B,B]. A
                        // second league then returns C: the copy is removed to give [A,B], C is
                        // appended to give [A,B,C], and the rebuild gives [A,B,B,C]. The check
                        // compares references, so it matches only the inserted copy.
                        category_data.remove(2);
                    }

                    if (response.body().size() > 0) {

                        // An exception while reading an event, such as a null status, skips the
                        // notify and visibility updates here, but the rebuild below still runs.
                        try {

                            for (int i = 0; i < response.body().size(); i++) {

                                if (!response.body().get(i).getMatchStatus().equals("FRO") && !response.body().get(i).getMatchStatus().equals("Cancelled") && !response.body().get(i).getMatchStatus().equals("Postponed")) {
                                    category_data.add(response.body().get(i));
                                }
                                if (response.body().get(i).getMatchLive().equals("1")) {
                                    isLive = true;

                                }
                            }


                            categoryListAdapter.notifyDataSetChanged();
                            rv_list.setVisibility(View.VISIBLE);
                            tv_nodata.setVisibility(View.GONE);
                        } catch (Exception e) {

                        }

                    } else if (category_data.size() == 0) {
                        // A league with no events shows the empty state only when no other league
                        // has filled the list.
                        rv_list.setVisibility(View.GONE);
                        tv_nodata.setVisibility(View.VISIBLE);
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                    // Rebuild the list through category_data1, adding the second entry twice
                    category_data1.clear();
                    for (int i = 0; i < category_data.size(); i++) {

                        // The condition holds only at index 1, so [A,B,C] is copied as [A,B,B,C],
                        // and lists of zero or one row are copied unchanged.
                        if (i != 0 && i == 1) {
                            category_data1.add(category_data.get(i));
                        }
                        category_data1.add(category_data.get(i));


                    }

                    // category_data is refilled in place rather than replaced, so the reference
                    // that was passed to the adapter still holds the rows.
                    category_data.clear();
                    category_data.addAll(category_data1);
                    categoryListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<List<LiveModal>> call, Throwable t) {
                // Rows from leagues that already responded stay on screen; the empty state shows
                // only when nothing has been collected.
                Utility.dismissCustomLoader();


                if (category_data.size() == 0) {
                    rv_list.setVisibility(View.GONE);
                    tv_nodata.setVisibility(View.VISIBLE);
                    mSwipeRefreshLayout.setRefreshing(false);


                }


            }
        });

    }


    @Override
    public void onRefresh() {
        // Fetches the current mode again. The clear() after the requests still runs before any
        // callback, because Retrofit delivers them later on the main thread, so the responses fill
        // an empty list. The spinner stops at once rather than when a response arrives.
        if (Constant.LNGID.equals("All")) {
            for (int i = 0; i < lig_id.length; i++) {
                getCategoryListDataall(lig_id[i]);
            }
        } else {
            getCategoryListData(Constant.LNGID);
        }

        category_data.clear();
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
