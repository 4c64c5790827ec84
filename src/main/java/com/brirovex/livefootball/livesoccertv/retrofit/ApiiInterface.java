/*
 * Fetches whatever URL the caller supplies at call time and returns the raw, unparsed body.
 */
package com.brirovex.livefootball.livesoccertv.retrofit;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ApiiInterface {

    @GET
    Call<ResponseBody> getAppStructure(@Url String url);

}
