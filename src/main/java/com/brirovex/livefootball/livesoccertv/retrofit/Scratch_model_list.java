/*
 * Maps a JSON response holding a "flag" value and a list of scratch entries under the key
 * "scratche". Gson fills the outer object and each Scratche element from the keys given in
 * @SerializedName. Fields use wrapper types, so a missing key leaves null rather than zero or
 * false.
 */
package com.brirovex.livefootball.livesoccertv.retrofit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Scratch_model_list {

    /**
     * A wrapper Boolean, so a missing key gives null, and unboxing that into a boolean would throw
     * a NullPointerException.
     */
    @SerializedName("flag")
    @Expose
    private Boolean flag;
    /**
     * Starts null and stays null when the JSON has no "scratche" key, so callers should check
     * before iterating.
     */
    @SerializedName("scratche")
    @Expose
    private List<Scratche> scratche = null;

    public List<Scratche> getScratche() {
        return scratche;
    }

    public void setScratche(List<Scratche> scratche) {
        this.scratche = scratche;
    }

    public Boolean getFlag() {
        return flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    /**
     * A non-static inner class, so creating one with new in Java code needs an enclosing
     * Scratch_model_list instance.
     */
    public class Scratche {

        @SerializedName("scratche_id")
        @Expose
        private Integer scratcheId;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("advertise")
        @Expose
        private String advertise;
        /**
         * The JSON key "Diamounds" differs from the field and accessor names; Gson matches the key
         * string exactly, including case.
         */
        @SerializedName("Diamounds")
        @Expose
        private Integer coin;
        /**
         * Kept as text, not a boolean, so callers must compare its string value.
         */
        @SerializedName("show_ads")
        @Expose
        private String showAds;
        @SerializedName("note")
        @Expose
        private String note;

        public Integer getScratcheId() {
            return scratcheId;
        }

        public void setScratcheId(Integer scratcheId) {
            this.scratcheId = scratcheId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAdvertise() {
            return advertise;
        }

        public void setAdvertise(String advertise) {
            this.advertise = advertise;
        }

        public Integer getCoin() {
            return coin;
        }

        public void setCoin(Integer coin) {
            this.coin = coin;
        }

        public String getShowAds() {
            return showAds;
        }

        public void setShowAds(String showAds) {
            this.showAds = showAds;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

    }
}
