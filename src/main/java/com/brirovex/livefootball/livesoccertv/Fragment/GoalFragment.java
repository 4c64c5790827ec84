/*
 * A bottom sheet dialog whose content is the shared one-list layout, filled through
 * LineupFragment.show with a goals adapter over the list handed to newInstance.
 */
package com.brirovex.livefootball.livesoccertv.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirovex.livefootball.livesoccertv.Adpter.GolsListAdapter;
import com.brirovex.livefootball.livesoccertv.R;
import com.brirovex.livefootball.livesoccertv.model.Goalscorer;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

/**
 * A bottom sheet with the match's goals: minute, score and scorer.
 */
public class GoalFragment extends BottomSheetDialogFragment {
    /**
     * Kept in a plain field rather than in the arguments Bundle, so it is set only through
     * newInstance and lives only as long as this instance.
     */
    private ArrayList<Goalscorer> goals;

    public static GoalFragment newInstance(ArrayList<Goalscorer> goals) {
        GoalFragment fragment = new GoalFragment();
        fragment.goals = goals;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        LineupFragment.show(view, R.id.rv_list, new GolsListAdapter(getActivity(), goals));
        return view;
    }
}
