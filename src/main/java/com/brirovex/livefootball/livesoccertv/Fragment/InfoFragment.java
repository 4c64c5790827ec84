/*
 * Shows the details of the match held in the shared Constant.selectedLiveModal. When the view is
 * created it fills six text views from that match, loads a native ad into native_frame if the
 * config flag is on, and converts the match time to 12-hour form. newInstance puts page and title
 * into the arguments bundle, and onCreate reads them back.
 */
package com.brirovex.livefootball.livesoccertv.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brirovex.livefootball.livesoccertv.Native_Ad_class;
import com.brirovex.livefootball.livesoccertv.R;
import com.brirovex.livefootball.livesoccertv.Tools.AppTimeHandler;
import com.brirovex.livefootball.livesoccertv.Utils.Constant;
import com.brirovex.livefootball.livesoccertv.model.LiveModal;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class InfoFragment extends Fragment {
    private int page;
    private String title;
    LiveModal liveModal;
    TextView txtCountry, txtHome, txtAway,txtSeries,txtGround,txtDate;

    /**
     * onCreate reads the "someInt" and "someTitle" keys straight from getArguments(), so instances
     * are expected to come from this factory with their bundle set.
     */
    public static InfoFragment newInstance(int page, String title) {
        InfoFragment fragmentFirst = new InfoFragment();
        Bundle args = new Bundle();
        args.putInt("someInt", page);
        args.putString("someTitle", title);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = getArguments().getInt("someInt", 0);
        title = getArguments().getString("someTitle");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info, container, false);
        // The ad loads only when the flag is exactly 1. Any other value leaves native_frame as the
        // layout inflates it.
        if (AppTimeHandler.appStructureBase.getAdmob_native_on_matchdetails() == 1) {
            Native_Ad_class.refreshAd(view.findViewById(R.id.native_frame), getActivity());
        }

        txtCountry=view.findViewById(R.id.txtCountry);
        txtHome=view.findViewById(R.id.txtHome);
        txtAway=view.findViewById(R.id.txtAway);
        txtSeries=view.findViewById(R.id.txtSeries);
        txtGround=view.findViewById(R.id.txtStedium);
        txtDate=view.findViewById(R.id.txtDate);
        // The match is read once, when the view is created. If the shared selection changes later,
        // the text already shown does not update.
        liveModal = Constant.selectedLiveModal;

        txtCountry.setText(liveModal.getCountryName());
        txtHome.setText(liveModal.getMatchHometeamName());
        txtAway.setText(liveModal.getMatchAwayteamName());
        txtSeries.setText(liveModal.getLeagueName());
        txtGround.setText(liveModal.getMatchStadium());
        String matchTime=liveModal.getMatchTime();
        // Convert the 24-hour match time into a 12-hour time with AM/PM marker
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("H:mm");

            // Text after the minutes is ignored, so "18:05:00" still parses. If the start does not
            // parse, matchTime keeps the raw value and is shown unchanged.
            Date d = simpleDateFormat.parse(matchTime);

            System.out.println(d);

            // Hour pattern h runs 1–12, so "18:05" becomes "6:05 PM", noon "12:30" becomes
            // "12:30 PM" and midnight "0:15" becomes "12:15 AM". The AM/PM text follows the default
            // locale.
            System.out.println(new SimpleDateFormat( "h:mm a").format(d) );

            // This repeats the formatting printed above, so matchTime becomes, for example, "6:05
            // PM". If parsing failed, the catch below leaves the raw model value in place.
            matchTime = new SimpleDateFormat( "h:mm a").format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The date text is used exactly as the model gives it, followed by a single space and the
        // converted or raw time.
        txtDate.setText(liveModal.getMatchDate() +" "+matchTime);


        return view;


    }


}
