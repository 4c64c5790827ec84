/*
 * Gson fills these fields from the JSON keys in the annotations; with getters only, each instance
 * holds what the response gave, and absent keys stay null.
 */
package com.brirovex.livefootball.livesoccertv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one country of get_countries.
 */
public class CountryModal {

    @SerializedName("country_id")
    @Expose
    private String countryId;
    @SerializedName("country_name")
    @Expose
    private String countryName;
    @SerializedName("country_logo")
    @Expose
    private String countryLogo;

    public String getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryLogo() {
        return countryLogo;
    }

}
