/*
 * Fetches the country list once per view creation from get_countries with the settings' api key,
 * showing a blocking loader meanwhile, and puts the result behind a filterable adapter. The search
 * field filters nothing itself: each change or submit forwards its text to the adapter's filter,
 * which does nothing until a response has created the adapter.
 */
package com.brirovex.livefootball.livesoccertv.Fragment;

import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirovex.livefootball.livesoccertv.Adpter.CountryListAdapter;
import com.brirovex.livefootball.livesoccertv.R;
import com.brirovex.livefootball.livesoccertv.Tools.AppTimeHandler;
import com.brirovex.livefootball.livesoccertv.Utils.Utility;
import com.brirovex.livefootball.livesoccertv.model.CountryModal;
import com.brirovex.livefootball.livesoccertv.retrofit.APIClient;
import com.brirovex.livefootball.livesoccertv.retrofit.APIInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The countries tab: every country of get_countries, narrowed by the search field.
 */
public class CountryFragment extends BaseFragment implements CountryListAdapter.CounryAdapterListener {
    /**
     * Looked up by id in setContent, as these fields carry no binding annotations.
     */
    RecyclerView rv_list;
    SearchView searchView;
    /**
     * Null until the first response with a body; the search listener checks for that.
     */
    private CountryListAdapter countryListAdapter;

    @Override
    protected int setFragmentLayout() {
        return R.layout.fragment_country;
    }

    @Override
    protected void setContent(View view) {
        rv_list = view.findViewById(R.id.rv_list);
        searchView = view.findViewById(R.id.searchView);
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting runs the same filter as typing.
                return onQueryTextChange(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (countryListAdapter != null) {
                    countryListAdapter.getFilter().filter(newText);
                }
                // Returning false leaves the SearchView's own default handling in place.
                return false;
            }
        });
        // Started last, after the listener and layout manager are set, since the callback only
        // attaches an adapter.
        getCountryListData();
    }

    private void getCountryListData() {
        // Both callbacks dismiss the loader, so it closes whether the call succeeds or fails.
        Utility.showCustomLoader(getActivity());
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // ApiiClient posts callbacks to the main looper, so the views can be touched inside them.
        apiInterface.getCountryData("get_countries", AppTimeHandler.appStructureBase.getApi_key()).enqueue(new Callback<List<CountryModal>>() {
            @Override
            public void onResponse(Call<List<CountryModal>> call, Response<List<CountryModal>> response) {
                Utility.dismissCustomLoader();
                // Retrofit gives a null body for an unsuccessful HTTP status, and then the list
                // stays empty with no message.
                if (response.body() != null) {
                    // The response list is copied into a new ArrayList, and the search field is
                    // handed to the adapter as well.
                    countryListAdapter = new CountryListAdapter(getActivity(), new ArrayList<>(response.body()), CountryFragment.this, searchView);
                    rv_list.setAdapter(countryListAdapter);
                }
            }

            @Override
            public void onFailure(Call<List<CountryModal>> call, Throwable t) {
                Utility.dismissCustomLoader();
                // A network failure only logs; the list stays empty.
                Log.e("error=====", "" + t.getMessage());
            }
        });
    }

    @Override
    public void onCountrySelected(CountryModal country) {
        // The row itself opens SeriesActivity for the country.
    }
}
