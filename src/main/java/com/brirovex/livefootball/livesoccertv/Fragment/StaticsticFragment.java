/*
 * Shows the statistics of the match in Constant.selectedLiveModal as one list, using
 * LineupFragment's argument factory and list helper.
 */
package com.brirovex.livefootball.livesoccertv.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brirovex.livefootball.livesoccertv.Adpter.StatisticListAdapter;
import com.brirovex.livefootball.livesoccertv.R;
import com.brirovex.livefootball.livesoccertv.Utils.Constant;

import java.util.ArrayList;

/**
 * The selected match's statistics: type, home and away values.
 */
public class StaticsticFragment extends Fragment {

    public static StaticsticFragment newInstance(int page, String title) {
        return LineupFragment.withArguments(new StaticsticFragment(), page, title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        // Read at view creation; a match must be selected and carry a statistics list, since
        // copying a null list throws.
        LineupFragment.show(view, R.id.rv_list, new StatisticListAdapter(getActivity(), new ArrayList<>(Constant.selectedLiveModal.getStatistics())));
        return view;
    }
}
