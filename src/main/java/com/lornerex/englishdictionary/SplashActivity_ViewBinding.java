/*
 * Connects SplashActivity's view fields to the views in its layout by resource id, and later
 * releases them. The constructor fills all nine fields in one pass and unbind sets the same nine
 * back to null, so both lists must change together when a field is added or removed.
 */
package com.lornerex.englishdictionary;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // Views are looked up under the window's decor view, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class fails with an exception
    // naming the field.
    target.mNextButton_txtv = Utils.findRequiredViewAsType(source, R.id.tv_app_name_label, "field 'mNextButton_txtv'", TextView.class);
    target.mLoading_txtv = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'mLoading_txtv'", TextView.class);
    target.mMainNativeAd_layout = Utils.findRequiredViewAsType(source, R.id.main_nativead_layout, "field 'mMainNativeAd_layout'", LinearLayout.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
    target.mLoading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoading_layout'", RelativeLayout.class);
    target.mAppLogo_imgv = Utils.findRequiredViewAsType(source, R.id.img_about, "field 'mAppLogo_imgv'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
    target.mShimmer = Utils.findRequiredViewAsType(source, R.id.shimmer_eefects, "field 'mShimmer'", ShimmerFrameLayout.class);
    target.maindummaylayout = Utils.findRequiredViewAsType(source, R.id.maindummay_layout, "field 'maindummaylayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call fails the check above and
    // throws.
    this.target = null;

    target.mNextButton_txtv = null;
    target.mLoading_txtv = null;
    target.mMainNativeAd_layout = null;
    target.mBottomLayout = null;
    target.mLoading_layout = null;
    target.mAppLogo_imgv = null;
    target.mProgressBar = null;
    target.mShimmer = null;
    target.maindummaylayout = null;
  }
}
