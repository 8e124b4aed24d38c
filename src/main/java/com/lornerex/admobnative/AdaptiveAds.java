package com.lornerex.admobnative;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdSize;

/**
 * Banner size for the screen the activity shows.
 */
public class AdaptiveAds {

    private final Activity mActivity;

    public AdaptiveAds(Activity activity) {
        mActivity = activity;
    }

    /**
     * The anchored adaptive banner size for the full screen width, in dp.
     */
    public AdSize getAdSize() {
        DisplayMetrics metrics = mActivity.getResources().getDisplayMetrics();
        int adWidth = (int) (metrics.widthPixels / metrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerSize(mActivity, adWidth);
    }
}
