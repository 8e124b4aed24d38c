/*
 * Runs the start-up screen: it prepares text-to-speech and lifecycle tracking, then, unless ads
 * were removed, loads a native ad and an interstitial as the stored preferences allow. A
 * main-thread handler polls once a second until an ad has loaded, three ads have failed, the
 * network is down or the time limit passes, then reveals the next button. Tapping it shows the
 * interstitial and adClosed opens MainActivity; with ads removed it opens MainActivity at once.
 */
package com.lornerex.englishdictionary;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lornerex.admobnative.NativeTemplateStyle;
import com.lornerex.admobnative.TemplateView;
import com.lornerex.helper.AudienceNetworkInitializeHelper;
import com.lornerex.helper.LifecycleHandler;
import com.lornerex.helper.TextToSpeechHelper;
import com.lornerex.listener.InterstitialAdListener;
import com.lornerex.sharedPreference.SharedPref;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.Arrays;

public class SplashActivity extends BaseActivity implements InterstitialAdListener {

    @BindView(R.id.img_about)
    ImageView mAppLogo_imgv;
    /**
     * Alarm id from the launching intent, 0 if absent, handed on to MainActivity.
     */
    private int mAlarmId;
    @BindView(R.id.progress)
    ProgressBar mProgressBar;
    @BindView(R.id.loading_text)
    TextView mLoading_txtv;
    @BindView(R.id.loading_layout)
    RelativeLayout mLoading_layout;
    @BindView(R.id.tv_app_name_label)
    TextView mNextButton_txtv;

    /**
     * Elapsed-time estimate for the poll: the first check runs 2000 ms after onResume and each
     * later check adds 1000, so with no ad and no failures it reaches mTimeLimit after eight more
     * checks, about ten seconds in.
     */
    private long mTimePassed = 2000L;
    /**
     * Counted only while the screen is still open; three failures end the wait.
     */
    private int mAdFailCount = 0;
    /**
     * activityClosed is set when the user taps next or the screen pauses; after that adClosed
     * starts MainActivity and AdFailed stops counting.
     */
    private boolean mShowAd = true, mAdInitialize = false, activityClosed = false, mDbOptComplete = false;
    private long mTimeLimit = 10000L;
    private final Handler handler = new Handler();
    /**
     * Written by the progress thread and read in the posted UI updates.
     */
    private int progressStatus = 0;

    @BindView(R.id.maindummay_layout)
    LinearLayout maindummaylayout;
    // native ad layout
    @BindView(R.id.main_nativead_layout)
    LinearLayout mMainNativeAd_layout;
    @BindView(R.id.shimmer_eefects)
    ShimmerFrameLayout mShimmer;

    @BindView(R.id.bottom_layout)
    LinearLayout mBottomLayout;

    private final String TAG = getClass().getSimpleName();

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = SplashActivity.this;
        TextToSpeechHelper.getInstance().initialize(getApplicationContext());
        LifecycleHandler.register(getApplication());

        AudienceNetworkInitializeHelper.initialize(mContext);

        mAlarmId = getIntent().getIntExtra("alarm_id", 0);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Constants.isSplash = true;

        mGoogleAds.setInterstitialAdListener(this);

        // Stored for other screens, such as the history screen, which hide their ad area when it
        // is true.
        Constants.adsFlag = SharedPref.getInstance(mContext).getBooleanPref("removeads", false);

        // Native load
        if (!SharedPref.getInstance(mContext).getBooleanPref("removeads", false) && SharedPref.getInstance(mContext).getBooleanPref("ads_splash_native", false)) {
            // The native ad is requested only when ads are not removed and the ads_splash_native
            // preference is on; otherwise the placeholder layout shows.
            maindummaylayout.setVisibility(View.GONE);
            refreshAd();
        } else {
            mShimmer.setVisibility(View.GONE);
            mMainNativeAd_layout.setVisibility(View.GONE);
            maindummaylayout.setVisibility(View.VISIBLE);
        }

        // interstitial load
        if ((!SharedPref.getInstance(mContext).getBooleanPref("removeads", false)) && SharedPref.getInstance(mContext).getBooleanPref("ads_splash_interstitial", false)) {

            // Preloads the interstitial under the same removeads check and its own preference.
            mGoogleAds.initializeInterstitialAd(getString(R.string.admob_interstitial_id));
            mGoogleAds.callInterstitialAds(false);
        }

        String webLink = getIntent().getStringExtra("LINK");

        if (!TextUtils.isEmpty(webLink)) {
            mShowAd = false;
            Constants.openStore(SplashActivity.this, webLink);

        }

        // A local handler carries progress from a background thread to the UI: 150 steps of 50 ms
        // fill the bar in about 7.5 seconds.
        final Handler handler = new Handler();
        new Thread(() -> {
            while (progressStatus < 150) {
                progressStatus++;
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                handler.post(() -> mProgressBar.setProgress(progressStatus));
            }
        }).start();


        mNextButton_txtv.setOnClickListener(view -> {
            // Marks the screen closed before the ad is shown, so adClosed continues to
            // MainActivity.
            activityClosed = true;
            if (!SharedPref.getInstance(mContext).getBooleanPref("removeads", false)) {
                mGoogleAds.showInterstitialAds(false);
            } else {
                startMainActivity();
            }
        });
    }

    /**
     * Passes the alarm id on in a bundle and finishes, so back does not return to the splash.
     */
    private void startMainActivity() {
        Constants.isSplash = false;
        Bundle bundle = new Bundle();
        bundle.putInt("alarm_id", mAlarmId);
        startActivity(MainActivity.class, bundle);
        finish();
    }

    /*--------------------------------------------------------------------------------------------------------*/
    //  *****  handler  *****

    @Override
    protected void onResume() {
        // Removing first keeps a single pending check; after a pause the next check waits
        // mTimePassed, not one second.
        handler.removeCallbacks(sendUpdatesToUI);
        handler.postDelayed(sendUpdatesToUI, mTimePassed);
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Pausing counts as closing, so an interstitial closed after the pause still leads to
        // MainActivity.
        activityClosed = true;
        handler.removeCallbacks(sendUpdatesToUI);
        super.onPause();
    }

    private Runnable sendUpdatesToUI = new Runnable() {
        public void run() {

            // show the next button once the ad is loaded and the splash has been shown for at least 2 seconds
            if (mAdInitialize && mTimePassed >= 2000L)
            {
                // Ad ready: stop polling and swap the loading area for the next button.
                handler.removeCallbacks(sendUpdatesToUI);
                mNextButton_txtv.setVisibility(View.VISIBLE);
                mLoading_layout.setVisibility(View.GONE);

            } else if ((!Constants.isNetworkConnected(mContext) || (mAdFailCount >= 3 || mTimePassed >= mTimeLimit))) {
                // Gives up waiting when offline, after three failed ads or once mTimeLimit is
                // reached, and shows the button anyway.
                handler.removeCallbacks(sendUpdatesToUI);
                mNextButton_txtv.setVisibility(View.VISIBLE);
                mLoading_layout.setVisibility(View.GONE);


            } else {
                // Otherwise adds a second to the estimate and checks again in one second.
                mTimePassed = mTimePassed + 1000L;
                handler.postDelayed(this, 1000L);
            }
        }
    };

    @Override
    public void adLoaded() {
        mAdInitialize = true;
    }

    @Override
    public void adClosed() {
        // Continues only if the user already tapped next or the screen paused.
        if (activityClosed) {
            startMainActivity();
        }
    }

    @Override
    public void AdFailed() {
        if (!activityClosed) {
            mAdFailCount++;
        }
    }

    /**
     * Loads one native ad into the template view, showing a shimmer while waiting; on success the
     * shimmer stops and the template becomes visible.
     */
    private void refreshAd() {

        final TemplateView template = findViewById(R.id.mTemplateView);
        if (!SharedPref.getInstance(mContext).getBooleanPref("removeads", false)) {

            mShimmer.startShimmer();
            // Registers a test device id with the ads SDK before the request is built.
            MobileAds.setRequestConfiguration(
                    new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("9B432219BC355F072E40AF90012D2815")).build()
            );

            AdLoader adLoader = new AdLoader.Builder(this, getResources().getString(R.string.admob_native_id)).forNativeAd(
                    nativeAd -> {
                        // Show the ad.

                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();

                        mShimmer.stopShimmer();
                        mMainNativeAd_layout.setVisibility(View.VISIBLE);
                        mShimmer.setVisibility(View.GONE);
                        template.setVisibility(View.VISIBLE);

                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                    }).build();

            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            mShimmer.setVisibility(View.GONE);
        }
    }

}
