/*
 * Shows the leagues of one category as a single-column list. setContent reads the category id,
 * image and name from the launching intent and may add a banner ad. It then sets the title, back
 * button and list, and enqueues a request for the category's leagues. The callback fills a new
 * adapter on success and only logs on failure, closing the loading overlay in both cases. Leaving
 * with back may first show a full-screen ad, depending on a shared counter.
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

import butterknife.BindView;

import com.brirovex.livefootball.livesoccertv.Adpter.SeriesListAdapter;
import com.brirovex.livefootball.livesoccertv.BannerAds;
import com.brirovex.livefootball.livesoccertv.Full_Ad_class;
import com.brirovex.livefootball.livesoccertv.R;
import com.brirovex.livefootball.livesoccertv.Tools.AppAdOrganizer;
import com.brirovex.livefootball.livesoccertv.Tools.AppTimeHandler;
import com.brirovex.livefootball.livesoccertv.Utils.Utility;
import com.brirovex.livefootball.livesoccertv.model.SeriesModal;
import com.brirovex.livefootball.livesoccertv.retrofit.APIClient;
import com.brirovex.livefootball.livesoccertv.retrofit.APIInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeriesActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * These are replaced from the intent extras cat_id, cat_image and cat_name in setContent. If
     * an extra is absent, getStringExtra returns null and that replaces the empty default.
     */
    String image = "", name = "", id = "";
    GridLayoutManager gridLayoutManager;

    private SeriesListAdapter seriesListAdapter;

    /**
     * Holds the request in flight; it is replaced on each call to getSeriesListData.
     */
    Call<List<SeriesModal>> callApi;
    LinearLayout adContainer;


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
    }

    /**
     * Only sets the layout here; views, ads and the request are prepared in setContent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series);


    }

    @Override
    protected void setContent() {

        // A value of 1 from the shared app config turns the banner on; any other value leaves
        // adContainer null.
        if (AppTimeHandler.appStructureBase.getAdmob_banner_on_series() == 1) {
            adContainer = findViewById(R.id.llAds);
            BannerAds.AdMobBanner(this, adContainer);
        }

        id = getIntent().getStringExtra("cat_id");
        image = getIntent().getStringExtra("cat_image");
        name = getIntent().getStringExtra("cat_name");


        // With cat_name "Top" the title reads "Top Series".
        tv_title.setText(name + " Series");

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // A span count of 1 makes the grid a plain vertical list.
        gridLayoutManager = new GridLayoutManager(this, 1);
        rv_list.setLayoutManager(gridLayoutManager);
        getSeriesListData();
    }

    ArrayList<SeriesModal> seriesArrayList;

    /**
     * Shows the loader, builds the API service from the shared client and enqueues get_leagues
     * with the category id and the configured key. Retrofit calls back on the main thread, which
     * is why the callback can touch views directly.
     */
    private void getSeriesListData() {
        Utility.showCustomLoader(this);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        callApi = apiInterface.getSeriesData("get_leagues", id, AppTimeHandler.appStructureBase.getApi_key());
        callApi.enqueue(new Callback<List<SeriesModal>>() {
            @Override
            public void onResponse(Call<List<SeriesModal>> call, Response<List<SeriesModal>> response) {
                // An error status gives a null body, which is taken as a failure.
                if (response.body() != null) {
                    Utility.dismissCustomLoader();
                    // A fresh list is built from each body and given to a new adapter, so a reply
                    // replaces the shown rows rather than adding to them.
                    seriesArrayList = new ArrayList<>();
                    seriesArrayList.addAll(response.body());


                    Log.e("TAG", "aaaaaaaaaaaaaaaa: " +seriesArrayList.size());


                    seriesListAdapter = new SeriesListAdapter(SeriesActivity.this, seriesArrayList);
                    rv_list.setAdapter(seriesListAdapter);
                } else {
                    // A reply without a body goes down the same path as a network error, with the
                    // HTTP status message as its text.
                    onFailure(call, new Throwable(response.message()));
                }

            }

            @Override
            public void onFailure(Call<List<SeriesModal>> call, Throwable t) {
                // A failure only closes the loader and logs; the list keeps whatever adapter it
                // had, or none.
                Utility.dismissCustomLoader();

                Log.e("error=====", "" + t.getMessage());

            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The full ad shows when the shared counter is a multiple of getAdmob_count(). For
        // example, with a count of 3, counter values 0, 3 and 6 show it and 1 and 2 do not. A
        // count of 0 makes the modulo throw ArithmeticException.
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
