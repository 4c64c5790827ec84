/*
 * ButterKnife binding for LeagueFragment: the constructor assigns its swipe-refresh field from the
 * view with id swipe_container, and unbind clears it.
 */
package com.brirovex.livefootball.livesoccertv.Fragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovex.livefootball.livesoccertv.R;

public class LeagueFragment_ViewBinding implements Unbinder {
  private LeagueFragment target;

  public LeagueFragment_ViewBinding(LeagueFragment target, View source) {
    this.target = target;

    // Throws when the view is missing or of another type, naming the field in the message.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LeagueFragment target = this.target;
    // A second unbind throws, since the first drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
  }
}
