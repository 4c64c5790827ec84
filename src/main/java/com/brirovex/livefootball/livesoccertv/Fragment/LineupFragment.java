/*
 * Builds one side's line-up screen from the match in Constant.selectedLiveModal, which must be set
 * before the view is created. getSide picks the side and AwayLineupFragment overrides it; each of
 * that side's three lists goes to its own RecyclerView through show, which the statistics tab and
 * both bottom sheets reuse. withArguments is the shared factory that stores page and title for the
 * pager fragments.
 */
package com.brirovex.livefootball.livesoccertv.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirovex.livefootball.livesoccertv.Adpter.MissingListAdapter;
import com.brirovex.livefootball.livesoccertv.Adpter.PlayerListAdapter;
import com.brirovex.livefootball.livesoccertv.Adpter.SubstitutesListAdapter;
import com.brirovex.livefootball.livesoccertv.R;
import com.brirovex.livefootball.livesoccertv.Utils.Constant;
import com.brirovex.livefootball.livesoccertv.model.Home_;
import com.brirovex.livefootball.livesoccertv.model.Lineup;

import java.util.ArrayList;

/**
 * The selected match's home line-up: starting players, substitutes and missing players.
 */
public class LineupFragment extends Fragment {

    public static LineupFragment newInstance(int page, String title) {
        return withArguments(new LineupFragment(), page, title);
    }

    /**
     * Generic, so each factory gets back its own fragment type without a cast.
     */
    static <T extends Fragment> T withArguments(T fragment, int page, String title) {
        Bundle args = new Bundle();
        args.putInt("someInt", page);
        args.putString("someTitle", title);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The side that this tab shows.
     */
    protected Home_ getSide(Lineup lineup) {
        return lineup.getHome();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lineup, container, false);
        // Read at view creation, so the tab shows whichever match is selected at that moment; the
        // match must have a lineup with this side, or this throws a NullPointerException.
        Home_ side = getSide(Constant.selectedLiveModal.getLineup());
        // Copying into a new ArrayList throws on a null list, so all three lists of the side must
        // be present.
        show(view, R.id.rv_lineup, new PlayerListAdapter(getActivity(), new ArrayList<>(side.getStartingLineups())));
        show(view, R.id.rv_substitutes, new SubstitutesListAdapter(getActivity(), new ArrayList<>(side.getSubstitutes())));
        show(view, R.id.rv_missing, new MissingListAdapter(getActivity(), new ArrayList<>(side.getMissingPlayers())));
        return view;
    }

    /**
     * Finds the list by id in the given view, gives it a vertical linear layout and attaches the
     * adapter.
     */
    static void show(View view, int listId, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = view.findViewById(listId);
        list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        list.setAdapter(adapter);
    }
}
