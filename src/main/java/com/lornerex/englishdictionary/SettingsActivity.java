/*
 * Builds the settings screen: the On/Off segment starts from the saved "is_daily" flag, and each
 * change saves it and reschedules the daily alarm through Constants. The rows open the more-apps
 * link and AboutActivity. A native ad fills the ad container only when ads are not removed and the
 * native ad flag is on; otherwise the shimmer placeholder and the container are hidden.
 */
package com.lornerex.englishdictionary;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.lornerex.admobnative.NativeTemplateStyle;
import com.lornerex.admobnative.TemplateView;
import com.lornerex.sharedPreference.SharedPref;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * Settings: the daily word notification on or off, more apps, and the about screen.
 */
public class SettingsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.daily_notification_segment)
    SegmentedGroup dailyNotification_Segment;
    @BindView(R.id.daily_notification_on_btn)
    RadioButton dailyNotificationOn_Btn;
    @BindView(R.id.daily_notification_off_btn)
    RadioButton dailyNotificationOff_Btn;
    @BindView(R.id.more_apps)
    RelativeLayout mMoreApps_layout;
    @BindView(R.id.shimmer_eefects)
    ShimmerFrameLayout mShimmer;
    @BindView(R.id.main_nativead_layout)
    LinearLayout mMainNativeAd_layout;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_settings;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // mContext is the context that initViews hands to SharedPref and to the alarm calls.
        mContext = SettingsActivity.this;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(null);
        mToolbar.setTitle(R.string.settings);
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());

        // A flag that was never saved counts as on, so a fresh install shows On checked.
        if (SharedPref.getInstance(mContext).getBooleanPref("is_daily", true)) {
            dailyNotificationOn_Btn.setChecked(true);
        } else {
            dailyNotificationOff_Btn.setChecked(true);
        }
        // As MainActivity.showOptionDialog: a change is saved, and the alarm is cancelled before it
        // is set again so that at most one stays scheduled.
        dailyNotification_Segment.setOnCheckedChangeListener((group, checkedId) -> {
            // Only the On button gives true; the Off button saves false and leaves the alarm
            // cancelled.
            boolean isDaily = checkedId == R.id.daily_notification_on_btn;
            SharedPref.getInstance(mContext).savePref("is_daily", isDaily);
            Constants.cancelAlarm(mContext);
            if (isDaily) {
                Constants.setAlarmEveryDay(mContext);
            }
        });
        // The link goes to whichever app handles ACTION_VIEW for that URI.
        mMoreApps_layout.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.moreAppsLink))));
        // Uses the startActivity overload that takes a class, inherited from BaseActivity.
        findViewById(R.id.about_layout).setOnClickListener(v -> startActivity(AboutActivity.class));

        // Same rule as SplashActivity's native ad.
        if (!SharedPref.getInstance(mContext).getBooleanPref("removeads", false) && SharedPref.getInstance(mContext).getBooleanPref("ads_splash_native", false)) {
            // The shimmer runs as a placeholder, and only a delivered ad stops it and swaps in the
            // template.
            mShimmer.startShimmer();
            // Looked up once and captured by the ad callback, which fills it when the ad arrives.
            final TemplateView template = findViewById(R.id.mTemplateView);
            new AdLoader.Builder(this, getString(R.string.admob_native_id)).forNativeAd(nativeAd -> {
                mShimmer.stopShimmer();
                mShimmer.setVisibility(View.GONE);
                mMainNativeAd_layout.setVisibility(View.VISIBLE);
                template.setVisibility(View.VISIBLE);
                template.setStyles(new NativeTemplateStyle.Builder().build());
                template.setNativeAd(nativeAd);
            }).build().loadAd(new AdRequest.Builder().build());
        } else {
            // With ads removed or the native flag off, no request is made and both views are
            // hidden.
            mShimmer.setVisibility(View.GONE);
            mMainNativeAd_layout.setVisibility(View.GONE);
        }
    }
}
