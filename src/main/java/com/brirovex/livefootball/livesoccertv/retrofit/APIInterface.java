/*
 * Retrofit request definitions for a football data service. Every method sends a GET to the base
 * URL's root path, and the "action" query value picks the operation. The API key travels as the
 * "APIkey" query parameter on each call.
 */
package com.brirovex.livefootball.livesoccertv.retrofit;

import com.brirovex.livefootball.livesoccertv.model.CountryModal;
import com.brirovex.livefootball.livesoccertv.model.LiveModal;
import com.brirovex.livefootball.livesoccertv.model.SeriesModal;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface APIInterface {

    @GET("/")
    Call<List<SeriesModal>> getSeriesData(@Query("action") String action, @Query("country_id") String country_id, @Query("APIkey") String key);

    @GET("/")
    Call<List<CountryModal>> getCountryData(@Query("action") String action, @Query("APIkey") String key);

    @GET("/")
    Call<List<LiveModal>> getEventData(@Query("action") String action, @Query("timezone") String timezone, @Query("from") String from_date, @Query("to") String to_date, @Query("league_id") String league_id, @Query("APIkey") String key);

    @GET("/")
    Call<List<LiveModal>> getEventAllData(@Query("action") String action, @Query("timezone") String timezone, @Query("from") String from_date, @Query("to") String to_date, @Query("APIkey") String key);

}
