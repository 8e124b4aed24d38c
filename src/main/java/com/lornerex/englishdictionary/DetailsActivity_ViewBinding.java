/*
 * Looks up each view that DetailsActivity uses by its id under a root view and stores it in the
 * activity's matching field, and sets those fields back to null on unbind. The one-argument
 * constructor uses the window's decor view as the root. The two-argument one accepts any root
 * view, so both can bind the same fields.
 */
package com.lornerex.englishdictionary;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DetailsActivity_ViewBinding implements Unbinder {
  private DetailsActivity target;

  public DetailsActivity_ViewBinding(DetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailsActivity_ViewBinding(DetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is absent under
    // source or the view has a different type. So every view listed here must exist in the layout
    // before the activity reads these fields.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mAdlayout = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAdlayout'", FrameLayout.class);
    target.adsLayout = Utils.findRequiredViewAsType(source, R.id.ads_layout, "field 'adsLayout'", RelativeLayout.class);
    target.engWordTv = Utils.findRequiredViewAsType(source, R.id.eng_word, "field 'engWordTv'", TextView.class);
    target.meaningWordTv = Utils.findRequiredViewAsType(source, R.id.meaning, "field 'meaningWordTv'", TextView.class);
    target.definationRv = Utils.findRequiredViewAsType(source, R.id.defination_rv, "field 'definationRv'", RecyclerView.class);
    target.synonymRv = Utils.findRequiredViewAsType(source, R.id.synonym_rv, "field 'synonymRv'", RecyclerView.class);
    target.speechImageBtn = Utils.findRequiredViewAsType(source, R.id.speech_iv, "field 'speechImageBtn'", ImageView.class);
    target.synonymLayout = Utils.findRequiredViewAsType(source, R.id.synonym_layout, "field 'synonymLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DetailsActivity target = this.target;
    // The binding can be released only once; a second call throws instead of nulling fields on an
    // activity already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the guard above trips on any later call.
    this.target = null;

    target.mToolBar = null;
    target.mAdlayout = null;
    target.adsLayout = null;
    target.engWordTv = null;
    target.meaningWordTv = null;
    target.definationRv = null;
    target.synonymRv = null;
    target.speechImageBtn = null;
    target.synonymLayout = null;
  }
}
