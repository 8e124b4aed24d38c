/*
 * Connects ThesarusActivity's toolbar, two ad containers, both lists and search view to its fields
 * by resource id, and later releases them. The constructor and unbind handle the same six fields,
 * so both lists must change together when a field is added or removed.
 */
package com.lornerex.englishdictionary;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ThesarusActivity_ViewBinding implements Unbinder {
  private ThesarusActivity target;

  public ThesarusActivity_ViewBinding(ThesarusActivity target) {
    // Views are looked up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ThesarusActivity_ViewBinding(ThesarusActivity target, View source) {
    this.target = target;

    // Each lookup is required and fails with an exception naming the field if the id is missing or
    // has another class.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mAdlayout = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAdlayout'", FrameLayout.class);
    target.adsLayout = Utils.findRequiredViewAsType(source, R.id.ads_layout, "field 'adsLayout'", RelativeLayout.class);
    target.thesarusRv = Utils.findRequiredViewAsType(source, R.id.thesarus_rv, "field 'thesarusRv'", RecyclerView.class);
    target.thesarusAlphabetsRv = Utils.findRequiredViewAsType(source, R.id.thesarus_alphabets_rv, "field 'thesarusAlphabetsRv'", RecyclerView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
  }

  @Override
  public void unbind() {
    ThesarusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind call throw at the check above.
    this.target = null;

    target.mToolBar = null;
    target.mAdlayout = null;
    target.adsLayout = null;
    target.thesarusRv = null;
    target.thesarusAlphabetsRv = null;
    target.mSearchView = null;
  }
}
