/*
 * Puts the list, title and back-button views of SeriesActivity into its fields and nulls them on
 * unbind. The one-argument constructor searches the window's decor view, so it must run after
 * setContentView.
 */
package com.brirovex.livefootball.livesoccertv.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovex.livefootball.livesoccertv.R;

public class SeriesActivity_ViewBinding implements Unbinder {
  private SeriesActivity target;

  public SeriesActivity_ViewBinding(SeriesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SeriesActivity_ViewBinding(SeriesActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view class throws here instead of leaving a field null.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    SeriesActivity target = this.target;
    // A second unbind throws, because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.tv_title = null;
    target.ivBack = null;
  }
}
