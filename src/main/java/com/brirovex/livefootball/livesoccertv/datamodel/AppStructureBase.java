/*
 * Holds one JSON configuration object decoded with Gson, where each @SerializedName annotation
 * names the JSON key for the field below it, and here every key is spelled exactly like its field.
 * Gson fills the private fields by reflection, so the class needs no setters or constructor, and
 * afterwards callers only read it through getters that return the stored values unchanged. The
 * data is a set of string ids and links, many int switches and counts, and two lists of nested
 * records typed by the inner classes league_detail and other_apps. Nothing here validates the
 * data, so callers get whatever the JSON held, or Java defaults for keys it lacked.
 */
package com.brirovex.livefootball.livesoccertv.datamodel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * With the implicit no-argument constructor every field starts as null or 0, and Gson overwrites
 * only those whose keys appear in the JSON. A partial response therefore yields an object whose
 * other fields keep those defaults, and keys this class does not declare are ignored.
 */
public class AppStructureBase {

    /**
     * String fields such as this one stay null when the key is absent or its JSON value is null,
     * so code that passes them on should be ready for null.
     */
    @SerializedName("api_key")
    private String api_key;

    @SerializedName("mopub_inter_id")
    private String mopub_inter_id;

    @SerializedName("mopub_app_id")
    private String mopub_app_id;

    @SerializedName("mopub_banner_id")
    private String mopub_banner_id;

    @SerializedName("mopub_native_id")
    private String mopub_native_id;

    @SerializedName("admob_banner_id")
    private String admob_banner_id;

    @SerializedName("admob_inter_id")
    private String admob_inter_id;

    @SerializedName("admob_native_id")
    private String admob_native_id;

    @SerializedName("admob_open_id")
    private String admob_open_id;

    /**
     * Returned as-is by getBase_url, with no check of its form here, so joining paths to it
     * depends on exactly how the JSON writes it.
     */
    @SerializedName("base_url")
    private String base_url;

    @SerializedName("privacy_link")
    private String privacy_link;


    /**
     * From here the int fields are read as JSON numbers, and a missing key or JSON null leaves 0.
     * For example, a response without mopub_inter_on_home_btn makes getMopub_inter_on_home_btn
     * return 0, the same as an explicit 0. A value that is not a whole number fitting an int, such
     * as 1.5, makes Gson fail the whole parse with an exception instead of skipping the field.
     */
    @SerializedName("mopub_inter_on_home_btn")
    private int mopub_inter_on_home_btn;

    @SerializedName("mopub_inter_on_league_btn")
    private int mopub_inter_on_league_btn;

    @SerializedName("mopub_inter_on_country_btn")
    private int mopub_inter_on_country_btn;


    @SerializedName("mopub_inter_on_setting_btn")
    private int mopub_inter_on_setting_btn;

    @SerializedName("mopub_banner_on_allbtn")
    private int mopub_banner_on_allbtn;

    @SerializedName("mopub_native_on_allbtn")
    private int mopub_native_on_allbtn;

    @SerializedName("mopub_inter_on_allbtn")
    private int mopub_inter_on_allbtn;

    @SerializedName("admob_banner_on_allbtn")
    private int admob_banner_on_allbtn;

    @SerializedName("admob_native_on_allbtn")
    private int admob_native_on_allbtn;

    /**
     * This key has no mopub_ or admob_ prefix and is a separate field from
     * mopub_inter_on_league_item, each with its own getter, so the JSON can give the two different
     * values.
     */
    @SerializedName("inter_on_league_item")
    private int inter_on_league_item;

    @SerializedName("mopub_inter_on_off")
    private int mopub_inter_on_off;

    @SerializedName("admob_inter_on_off")
    private int admob_inter_on_off;

    @SerializedName("mopub_inter_on_countrybtn_front")
    private int mopub_inter_on_countrybtn_front;

    @SerializedName("mopub_inter_on_leaguebtn_front")
    private int mopub_inter_on_leaguebtn_front;

    @SerializedName("mopub_inter_on_homebtn_front")
    private int mopub_inter_on_homebtn_front;

    @SerializedName("mopub_banner_on_home")
    private int mopub_banner_on_home;

    @SerializedName("mopub_banner_on_matchdetail")
    private int mopub_banner_on_matchdetail;

    @SerializedName("mopub_banner_on_series")
    private int mopub_banner_on_series;

    @SerializedName("mopub_banner_on_series_details")
    private int mopub_banner_on_series_details;

    @SerializedName("mopub_banner_on_country")
    private int mopub_banner_on_country;

    @SerializedName("mopub_banner_on_league")
    private int mopub_banner_on_league;

    @SerializedName("mopub_banner_on_more")
    private int mopub_banner_on_more;

    @SerializedName("mopub_native_on_matchdetails")
    private int mopub_native_on_matchdetails;

    @SerializedName("mopub_native_on_settings")
    private int mopub_native_on_settings;

    @SerializedName("mopub_native_on_home")
    private int mopub_native_on_home;

    @SerializedName("mopub_native_on_league")
    private int mopub_native_on_league;

    @SerializedName("mopub_inter_on_startbtn")
    private int mopub_inter_on_startbtn;


    @SerializedName("mopub_inter_on_countrybtn")
    private int mopub_inter_on_countrybtn;

    @SerializedName("mopub_inter_on_homebtn")
    private int mopub_inter_on_homebtn;

    @SerializedName("mopub_inter_on_leaguebtn")
    private int mopub_inter_on_leaguebtn;

    @SerializedName("mopub_inter_on_morebtn")
    private int mopub_inter_on_morebtn;

    @SerializedName("mopub_inter_on_countrylist")
    private int mopub_inter_on_countrylist;

    /**
     * The spelling macthlist must match the JSON key exactly, because changing the annotation
     * value would leave this field at 0.
     */
    @SerializedName("mopub_inter_on_macthlist")
    private int mopub_inter_on_macthlist;

    @SerializedName("mopub_inter_on_league_item")
    private int mopub_inter_on_league_item;

    @SerializedName("admob_native_on_settings")
    private int admob_native_on_settings;

    @SerializedName("admob_native_on_home")
    private int admob_native_on_home;

    @SerializedName("admob_native_on_league")
    private int admob_native_on_league;

    @SerializedName("admob_native_on_matchdetails")
    private int admob_native_on_matchdetails;

    @SerializedName("admob_banner_on_series")
    private int admob_banner_on_series;

    @SerializedName("admob_banner_on_series_details")
    private int admob_banner_on_series_details;

    @SerializedName("admob_banner_on_country")
    private int admob_banner_on_country;

    @SerializedName("admob_banner_on_league")
    private int admob_banner_on_league;

    @SerializedName("admob_banner_on_more")
    private int admob_banner_on_more;

    @SerializedName("admob_banner_on_home")
    private int admob_banner_on_home;

    @SerializedName("admob_banner_on_matchdetail")
    private int admob_banner_on_matchdetail;

    /**
     * Decoded from a JSON array whose elements are objects carrying image and site_id. It stays
     * null, not an empty list, when the key is missing or null, so iterating the result of
     * getOther_apps needs a null check first.
     */
    @SerializedName("other_apps")
    private ArrayList<other_apps> other_apps;

    /**
     * Filled the same way from an array of objects with title, id and icon keys, and likewise null
     * rather than empty when absent.
     */
    @SerializedName("league_detail")
    private ArrayList<league_detail> league_detail;

    @SerializedName("onesignal_id")
    private String onesignal_id;

    /**
     * Independent of onesignal_id, so the id can be present while this int is 0, or the reverse.
     */
    @SerializedName("onesignal_on_off")
    private int onesignal_on_off;

    @SerializedName("notlive_text")
    private String notlive_text;


    @SerializedName("live_status_btn_text")
    private String live_status_btn_text;

    @SerializedName("live_status_dialog_image")
    private String live_status_dialog_image;


    /**
     * live_status and the text, image and link fields around it arrive separately. A non-zero
     * value here gives no guarantee that those strings are non-null.
     */
    @SerializedName("live_status")
    private int live_status;

    @SerializedName("notlive_app_link")
    private String notlive_app_link;

    @SerializedName("admob_native_on_startbtn")
    private int admob_native_on_startbtn;

    @SerializedName("mopub_native_on_startbtn")
    private int mopub_native_on_startbtn;

    /**
     * Stored as whatever integer the JSON gives, negative values included, since no range is
     * enforced here.
     */
    @SerializedName("admob_count")
    private int admob_count;

    @SerializedName("open_ad_on_off")
    private int open_ad_on_off;


    /**
     * A non-static inner class, so in Java each instance is tied to an enclosing AppStructureBase
     * instance. Its strings come from each array element's title, id and icon keys and stay null
     * when a key is missing. Because id is a String, an unquoted number such as 12 is read as the
     * text "12".
     */
    public class league_detail {

        @SerializedName("title")
        private String title;
        @SerializedName("id")
        private String id;
        @SerializedName("icon")
        private String icon;

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }

        public String getIcon() {
            return icon;
        }
    }

    /**
     * Built per element of other_apps on the same pattern as league_detail. site_id is kept as
     * text even when the JSON sends a number.
     */
    public class other_apps {

        @SerializedName("image")
        private String image;
        @SerializedName("site_id")
        private String site_id;

        public String getSite_id() {
            return site_id;
        }

        public String getImage() {
            return image;
        }
    }


    /**
     * The getters from here on return the stored field directly with no fallback, so a 0 or null
     * caused by a missing key reaches the caller unchanged.
     */
    public int getLive_status() {
        return live_status;
    }

    public String getLive_status_dialog_image() {
        return live_status_dialog_image;
    }

    public String getLive_status_btn_text() {
        return live_status_btn_text;
    }

    public String getNotlive_text() {
        return notlive_text;
    }

    public String getNotlive_app_link() {
        return notlive_app_link;
    }

    public String getOnesignal_id() {
        return onesignal_id;
    }

    public int getOnesignal_on_off() {
        return onesignal_on_off;
    }


    public int getAdmob_native_on_startbtn() {
        return admob_native_on_startbtn;
    }

    public int getAdmob_count() {
        return admob_count;
    }

    public int getOpen_ad_on_off() {
        return open_ad_on_off;
    }

    public int getMopub_native_on_startbtn() {
        return mopub_native_on_startbtn;
    }

    public String getPrivacy_link() {
        return privacy_link;
    }

    public String getApi_key() {
        return api_key;
    }

    public String getMopub_inter_id() {
        return mopub_inter_id;
    }

    public String getMopub_app_id() {
        return mopub_app_id;
    }

    public String getMopub_banner_id() {
        return mopub_banner_id;
    }

    public String getMopub_native_id() {
        return mopub_native_id;
    }

    public String getBase_url() {
        return base_url;
    }

    public int getMopub_inter_on_home_btn() {
        return mopub_inter_on_home_btn;
    }

    public int getMopub_inter_on_league_btn() {
        return mopub_inter_on_league_btn;
    }

    public int getMopub_inter_on_country_btn() {
        return mopub_inter_on_country_btn;
    }

    public int getMopub_inter_on_setting_btn() {
        return mopub_inter_on_setting_btn;
    }

    public int getAdmob_banner_on_allbtn() {
        return admob_banner_on_allbtn;
    }

    public int getMopub_banner_on_allbtn() {
        return mopub_banner_on_allbtn;
    }

    public int getAdmob_native_on_allbtn() {
        return admob_native_on_allbtn;
    }

    public int getMopub_native_on_allbtn() {
        return mopub_native_on_allbtn;
    }

    public int getMopub_inter_on_allbtn() {
        return mopub_inter_on_allbtn;
    }

    public int getMopub_inter_on_off() {
        return mopub_inter_on_off;
    }

    public int getAdmob_inter_on_off() {
        return admob_inter_on_off;
    }

    public int getMopub_inter_on_countrybtn_front() {
        return mopub_inter_on_countrybtn_front;
    }

    public int getMopub_inter_on_leaguebtn_front() {
        return mopub_inter_on_leaguebtn_front;
    }

    public int getMopub_inter_on_homebtn_front() {
        return mopub_inter_on_homebtn_front;
    }

    public int getMopub_banner_on_home() {
        return mopub_banner_on_home;
    }

    public int getMopub_banner_on_matchdetail() {
        return mopub_banner_on_matchdetail;
    }

    public int getMopub_banner_on_series() {
        return mopub_banner_on_series;
    }

    public int getMopub_banner_on_series_details() {
        return mopub_banner_on_series_details;
    }

    public int getMopub_banner_on_country() {
        return mopub_banner_on_country;
    }

    public int getMopub_banner_on_league() {
        return mopub_banner_on_league;
    }

    public int getMopub_banner_on_more() {
        return mopub_banner_on_more;
    }

    public int getMopub_native_on_matchdetails() {
        return mopub_native_on_matchdetails;
    }

    public int getMopub_native_on_settings() {
        return mopub_native_on_settings;
    }

    public int getMopub_native_on_home() {
        return mopub_native_on_home;
    }

    public int getMopub_native_on_league() {
        return mopub_native_on_league;
    }

    public int getMopub_inter_on_startbtn() {
        return mopub_inter_on_startbtn;
    }

    public int getMopub_inter_on_countrybtn() {
        return mopub_inter_on_countrybtn;
    }

    public int getMopub_inter_on_homebtn() {
        return mopub_inter_on_homebtn;
    }

    public int getMopub_inter_on_leaguebtn() {
        return mopub_inter_on_leaguebtn;
    }

    public int getMopub_inter_on_morebtn() {
        return mopub_inter_on_morebtn;
    }

    public int getMopub_inter_on_countrylist() {
        return mopub_inter_on_countrylist;
    }

    public int getMopub_inter_on_macthlist() {
        return mopub_inter_on_macthlist;
    }

    public int getMopub_inter_on_league_item() {
        return mopub_inter_on_league_item;
    }

    public int getAdmob_native_on_settings() {
        return admob_native_on_settings;
    }

    public int getAdmob_native_on_home() {
        return admob_native_on_home;
    }

    public int getAdmob_native_on_league() {
        return admob_native_on_league;
    }

    public int getAdmob_native_on_matchdetails() {
        return admob_native_on_matchdetails;
    }

    public int getAdmob_banner_on_series() {
        return admob_banner_on_series;
    }

    public int getAdmob_banner_on_series_details() {
        return admob_banner_on_series_details;
    }

    public int getAdmob_banner_on_country() {
        return admob_banner_on_country;
    }

    public int getAdmob_banner_on_league() {
        return admob_banner_on_league;
    }

    public int getAdmob_banner_on_more() {
        return admob_banner_on_more;
    }

    public int getAdmob_banner_on_home() {
        return admob_banner_on_home;
    }

    public int getAdmob_banner_on_matchdetail() {
        return admob_banner_on_matchdetail;
    }

    public int getInter_on_league_item() {
        return inter_on_league_item;
    }

    /**
     * Returns the list held by this object, not a copy. A caller that adds or removes elements
     * therefore changes what every later call to this getter sees.
     */
    public ArrayList<other_apps> getOther_apps() {
        return other_apps;
    }

    /**
     * The list is shared in the same way as with getOther_apps, and the result is null when
     * league_detail was absent from the JSON.
     */
    public ArrayList<league_detail> getLeague_detail() {
        return league_detail;
    }

    public String getAdmob_banner_id() {
        return admob_banner_id;
    }

    public String getAdmob_inter_id() {
        return admob_inter_id;
    }

    public String getAdmob_native_id() {
        return admob_native_id;
    }

    /**
     * admob_open_id and open_ad_on_off are separate fields, and nothing here ties one to the
     * other, so the id can be null while the int is non-zero.
     */
    public String getAdmob_open_id() {
        return admob_open_id;
    }
}
