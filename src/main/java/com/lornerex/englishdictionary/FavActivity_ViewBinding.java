/*
 * Finds FavActivity's toolbar, ad containers, list, empty-state text and clear button by id under
 * a root view and assigns them to the activity's fields; unbind sets them back to null. The
 * one-argument constructor binds against the window's decor view.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FavActivity_ViewBinding implements Unbinder {
  private FavActivity target;

  public FavActivity_ViewBinding(FavActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run before FavActivity reads these fields. Any view that is missing or of another type
   * makes findRequiredViewAsType throw here, with the quoted field name in the error, rather than
   * failing later.
   */
  public FavActivity_ViewBinding(FavActivity target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mAdlayout = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAdlayout'", FrameLayout.class);
    target.adsLayout = Utils.findRequiredViewAsType(source, R.id.ads_layout, "field 'adsLayout'", RelativeLayout.class);
    target.favRecyclerView = Utils.findRequiredViewAsType(source, R.id.fav_recyler_view, "field 'favRecyclerView'", RecyclerView.class);
    target.noFavTv = Utils.findRequiredViewAsType(source, R.id.no_fav_tv, "field 'noFavTv'", TextView.class);
    target.clearHistory_ImgBtn = Utils.findRequiredViewAsType(source, R.id.clear_history, "field 'clearHistory_ImgBtn'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    FavActivity target = this.target;
    // A second unbind throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mAdlayout = null;
    target.adsLayout = null;
    target.favRecyclerView = null;
    target.noFavTv = null;
    target.clearHistory_ImgBtn = null;
  }
}
