/*
 * Lists one league's events for a single day, with a week calendar to pick the day and
 * pull-to-refresh to reload it. setContent reads the league id and name from the intent, sets up
 * ads, list, calendar and swipe layout, then fetches today's events. A calendar tap or a refresh
 * fetches again for the chosen day. Each reply is filtered by match status, given a repeated row
 * for the ad slot and shown through a new adapter, or the no-data text is shown instead. The last
 * request is cancelled in onDestroy, and back may show a full-screen ad first.
 */
package com.brirovex.livefootball.livesoccertv.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.brirovex.livefootball.livesoccertv.Adpter.CategoryListAdapter;
import com.brirovex.livefootball.livesoccertv.BannerAds;
import com.brirovex.livefootball.livesoccertv.Full_Ad_class;
import com.brirovex.livefootball.livesoccertv.R;
import com.brirovex.livefootball.livesoccertv.Tools.AppAdOrganizer;
import com.brirovex.livefootball.livesoccertv.Tools.AppTimeHandler;
import com.brirovex.livefootball.livesoccertv.Utils.Utility;
import com.brirovex.livefootball.livesoccertv.model.LiveModal;
import com.brirovex.livefootball.livesoccertv.retrofit.APIClient;
import com.brirovex.livefootball.livesoccertv.retrofit.APIInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import noman.weekcalendar.WeekCalendar;
import noman.weekcalendar.listener.OnDateClickListener;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeriesDetailsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.tv_nodata)
    TextView tv_nodata;

    /**
     * These are set from the intent extras in setContent. id is sent with every event request.
     */
    String image = "", name = "", id = "";
    GridLayoutManager gridLayoutManager;

    private CategoryListAdapter categoryListAdapter;
    /**
     * Created once in setContent, then cleared and refilled on each successful reply.
     */
    private ArrayList<LiveModal> category_data;

    Call<List<LiveModal>> callApi;
    LinearLayout adContainer;

    /**
     * dateFrom is sent as both the start and the end of each request, so each request covers one
     * day.
     */
    String dateFrom, dateTo;

    private WeekCalendar weekCalendar;


    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // callApi holds only the most recent request, so only that one is cancelled here.
        if (callApi != null) {
            callApi.cancel();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series_details);
        Full_Ad_class.Load(this);


    }

    @Override
    protected void setContent() {

        // A value of 1 from the shared app config turns the banner on; any other value leaves
        // adContainer null.
        if (AppTimeHandler.appStructureBase.getAdmob_banner_on_series_details() == 1) {
            adContainer = findViewById(R.id.llAds);
            BannerAds.AdMobBanner(this, adContainer);
        }

        id = getIntent().getStringExtra("cat_id");
        image = getIntent().getStringExtra("cat_image");
        name = getIntent().getStringExtra("cat_name");


        tv_title.setText(name);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });

        gridLayoutManager = new GridLayoutManager(this, 1);
        rv_list.setLayoutManager(gridLayoutManager);

        category_data = new ArrayList<>();

        weekCalendar = findViewById(R.id.weekCalendarscnd);
        // Today's date as zero-padded yyyy-MM-dd in ASCII digits, whatever the device locale; it is
        // the first date requested.
        dateFrom = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());

        weekCalendar.setOnDateClickListener(new OnDateClickListener() {
            @Override
            public void onDateClick(DateTime dateTime) {

                // Built from plain ints, so single-digit months and days get no leading zero. For
                // example, month 3, day 5 ends in "-3-5", unlike the padded value set at start.
                dateFrom = dateTime.getYear() + "-" + dateTime.getMonthOfYear() + "-" + dateTime.getDayOfMonth();

                // Fetches the tapped day at once; dateFrom keeps this day for later refreshes.
                getCategoryListData();


            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);

        // Posted, so it runs after setContent returns and therefore after the empty-list check in
        // getCategoryListData. The spinner then stays on until the callback turns it off.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);

            }
        });
        getCategoryListData();

    }

    /**
     * Shows the loader, then enqueues get_events from dateFrom to dateFrom, with a fixed
     * Europe/Berlin zone, the league id and the configured key. Replies reach the callback on the
     * main thread.
     */
    private void getCategoryListData() {
        Utility.showCustomLoader(this);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

        callApi = apiInterface.getEventData("get_events", "Europe/Berlin", dateFrom, dateFrom, id, AppTimeHandler.appStructureBase.getApi_key());
        callApi.enqueue(new Callback<List<LiveModal>>() {
            @Override
            public void onResponse(Call<List<LiveModal>> call, Response<List<LiveModal>> response) {
                // An error status gives a null body, which is taken as a failure.
                if (response.body() != null) {
                    // The list is cleared only once a body arrives, so a failed request leaves the
                    // previous rows in category_data while the list view is hidden.
                    category_data.clear();
                    Utility.dismissCustomLoader();
                    if (response.body().size() > 0) {

                        for (int i = 0; i < response.body().size(); i++) {
                            // Events with status FRO, Cancelled or Postponed are dropped. Every
                            // event must have a non-null status, or equals throws.
                            if (!response.body().get(i).getMatchStatus().equals("FRO") && !response.body().get(i).getMatchStatus().equals("Cancelled") && !response.body().get(i).getMatchStatus().equals("Postponed")) {
                                category_data.add(response.body().get(i));
                            }
                        }
                        // Position 2 is the ad slot, so the second row stands there once more.
                        if (category_data.size() >= 2) {
                            category_data.add(2, category_data.get(1));
                        }

                        // For kept rows A, B, C the adapter gets A, B, B, C. With a single row,
                        // nothing is inserted.
                        categoryListAdapter = new CategoryListAdapter(SeriesDetailsActivity.this, category_data);
                        rv_list.setAdapter(categoryListAdapter);
                        rv_list.setVisibility(View.VISIBLE);
                        tv_nodata.setVisibility(View.GONE);

                    } else {
                        rv_list.setVisibility(View.GONE);
                        tv_nodata.setVisibility(View.VISIBLE);
                    }
                    // The spinner is stopped here and in onFailure, so every finished reply ends
                    // the refresh state.
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    // A reply without a body is handled as a failure, with the HTTP status message
                    // as its text.
                    onFailure(call, new Throwable(response.message()));
                }
            }

            @Override
            public void onFailure(Call<List<LiveModal>> call, Throwable t) {
                Utility.dismissCustomLoader();

                Log.e("error=====", "" + t.getMessage());


                // Any failure hides the list and shows the no-data text, even if earlier rows were
                // on screen.
                rv_list.setVisibility(View.GONE);
                tv_nodata.setVisibility(View.VISIBLE);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        // Runs right after enqueuing, before any reply arrives. On the first fetch the list is
        // still empty, so the spinner stops and the no-data text shows until the callback updates
        // them. On later fetches the old rows leave both as they are.
        if (category_data.size() == 0) {
            mSwipeRefreshLayout.setRefreshing(false);
            tv_nodata.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onRefresh() {
        // Reloads the day in dateFrom, which is today or the last day tapped on the calendar.
        getCategoryListData();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The full ad shows when the shared counter is a multiple of getAdmob_count(). For
        // example, with a count of 2, counter values 0 and 2 show it and 1 does not.
        if (AppAdOrganizer.getInstance().getAdAmbCount() % AppTimeHandler.appStructureBase.getAdmob_count() == 0) {
            Full_Ad_class.GoogleshowFullAd(this, new Full_Ad_class.onLisoner() {
                @Override
                public void click() {
                    finish();
                }
            });
        } else {
            finish();
        }

    }
}
