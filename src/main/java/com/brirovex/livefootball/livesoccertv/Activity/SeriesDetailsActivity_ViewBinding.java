/*
 * Puts the list, title, back button, swipe-refresh container and no-data text of
 * SeriesDetailsActivity into its fields, and nulls them on unbind. The one-argument constructor
 * searches the window's decor view, so the content view must be set first. Each lookup throws if
 * the id is missing or the view has another class.
 */
package com.brirovex.livefootball.livesoccertv.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovex.livefootball.livesoccertv.R;

public class SeriesDetailsActivity_ViewBinding implements Unbinder {
  private SeriesDetailsActivity target;

  public SeriesDetailsActivity_ViewBinding(SeriesDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SeriesDetailsActivity_ViewBinding(SeriesDetailsActivity target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    SeriesDetailsActivity target = this.target;
    // The null check makes unbind one-shot: the first call drops the target and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.tv_title = null;
    target.ivBack = null;
    target.mSwipeRefreshLayout = null;
    target.tv_nodata = null;
  }
}
