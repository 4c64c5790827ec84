/*
 * Fixes the view-creation order for subclasses: inflate the layout they name, bind annotated views
 * to it, then call setContent with the inflated view.
 */
package com.brirovex.livefootball.livesoccertv.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Inflates setFragmentLayout(), binds its views and lets the screen fill them in setContent.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(setFragmentLayout(), container, false);
        ButterKnife.bind(this, view);
        setContent(view);
        return view;
    }

    protected abstract int setFragmentLayout();

    protected abstract void setContent(View view);
}
