/*
 * Puts the views of a match-details screen into fields of MatchDetailsActivity and clears them
 * again, as a ButterKnife Unbinder. The constructor finds each view by resource id under a root
 * view, checks its class and stores it on the activity. unbind nulls those same fields and drops
 * the activity reference, so each binding can be cleared once.
 */
package com.brirovex.livefootball.livesoccertv.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovex.livefootball.livesoccertv.R;

public class MatchDetailsActivity_ViewBinding implements Unbinder {
  private MatchDetailsActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set with
   * setContentView before this runs, or every lookup fails.
   */
  public MatchDetailsActivity_ViewBinding(MatchDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MatchDetailsActivity_ViewBinding(MatchDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class.
    // The quoted field text is only used to name the field in that error.
    target.tvSeries = Utils.findRequiredViewAsType(source, R.id.tvSeries, "field 'tvSeries'", TextView.class);
    target.tvHomeTeam = Utils.findRequiredViewAsType(source, R.id.tv_name_home, "field 'tvHomeTeam'", TextView.class);
    target.tvAwayTeam = Utils.findRequiredViewAsType(source, R.id.tv_name_away, "field 'tvAwayTeam'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.txt_score, "field 'tvScore'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_match_date, "field 'txtDate'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_match_timr, "field 'txtTime'", TextView.class);
    target.txt_match_status = Utils.findRequiredViewAsType(source, R.id.txt_match_status, "field 'txt_match_status'", TextView.class);
    target.ivHomeTeam = Utils.findRequiredViewAsType(source, R.id.iv_image_home, "field 'ivHomeTeam'", ImageView.class);
    target.cardDetails = Utils.findRequiredViewAsType(source, R.id.carddetials, "field 'cardDetails'", ImageView.class);
    target.ivAwayTeam = Utils.findRequiredViewAsType(source, R.id.iv_image_away, "field 'ivAwayTeam'", ImageView.class);
    target.golasdetials = Utils.findRequiredViewAsType(source, R.id.golasdetials, "field 'golasdetials'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    MatchDetailsActivity target = this.target;
    // The activity reference is the one-shot flag: the first call drops it, and any later call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSeries = null;
    target.tvHomeTeam = null;
    target.tvAwayTeam = null;
    target.tvScore = null;
    target.txtDate = null;
    target.txtTime = null;
    target.txt_match_status = null;
    target.ivHomeTeam = null;
    target.cardDetails = null;
    target.ivAwayTeam = null;
    target.golasdetials = null;
    target.ivBack = null;
  }
}
