/*
 * Binds HistoryActivity's five view fields by resource id from a root view and clears them again
 * on unbind. Each lookup fails with an exception if the id is missing or the view has another
 * type.
 */
package com.lornerex.englishdictionary;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  public HistoryActivity_ViewBinding(HistoryActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mAdlayout = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAdlayout'", FrameLayout.class);
    target.adsLayout = Utils.findRequiredViewAsType(source, R.id.ads_layout, "field 'adsLayout'", RelativeLayout.class);
    target.mData_rv = Utils.findRequiredViewAsType(source, R.id.mrecv, "field 'mData_rv'", RecyclerView.class);
    target.mEmptyHistory_txtv = Utils.findRequiredViewAsType(source, R.id.history_txtv, "field 'mEmptyHistory_txtv'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryActivity target = this.target;
    // unbind works once; the target reference is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mAdlayout = null;
    target.adsLayout = null;
    target.mData_rv = null;
    target.mEmptyHistory_txtv = null;
  }
}
