package com.lornerex.helper;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lornerex.admobnative.AdaptiveAds;
import com.lornerex.englishdictionary.R;
import com.lornerex.listener.InterstitialAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * One screen's AdMob banner and interstitial. Every screen continues its waiting action from
 * adClosed, which also comes at once when no interstitial is loaded.
 */
public class GoogleAds {

    /**
     * The loaded interstitial, or null while none is loaded; screens load one in onResume when it
     * is null.
     */
    public InterstitialAd mInterstitialAd;
    private final Context mContext;
    private final Activity mActivity;
    private InterstitialAdListener mListener;
    private String mInterstitialAdUnitId;
    private AdView mAdView;

    public GoogleAds(Context context, Activity activity) {
        mContext = context;
        mActivity = activity;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        mListener = listener;
    }

    public void initializeInterstitialAd(String adUnitId) {
        mInterstitialAdUnitId = adUnitId;
    }

    /**
     * Loads an interstitial for the unit given to initializeInterstitialAd. Every caller passes
     * false for isSplash.
     */
    public void callInterstitialAds(boolean isSplash) {
        if (mInterstitialAdUnitId == null) {
            return;
        }
        InterstitialAd.load(mContext, mInterstitialAdUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                if (mListener != null) mListener.adLoaded();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd = null;
                if (mListener != null) mListener.AdFailed();
            }
        });
    }

    /**
     * Shows the loaded interstitial; its dismissal, or a failure to show it, is adClosed. With
     * none loaded, adClosed comes at once.
     */
    public void showInterstitialAds(boolean isSplash) {
        if (mInterstitialAd == null) {
            if (mListener != null) mListener.adClosed();
            return;
        }
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                mInterstitialAd = null;
                if (mListener != null) mListener.adClosed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                mInterstitialAd = null;
                if (mListener != null) mListener.adClosed();
            }
        });
        mInterstitialAd.show(mActivity);
    }

    /**
     * Puts an anchored adaptive banner into the container and loads it.
     */
    public void bannerLoading(FrameLayout container) {
        mAdView = new AdView(mContext);
        mAdView.setAdUnitId(mContext.getString(R.string.admob_banner_id));
        mAdView.setAdSize(new AdaptiveAds(mActivity).getAdSize());
        container.removeAllViews();
        container.addView(mAdView);
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    public void startAdsCall() {
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    public void stopAdsCall() {
        if (mAdView != null) {
            mAdView.pause();
        }
    }
}
