/*
 * Wraps one Audience Network interstitial that starts loading as soon as it is built; isAdLoaded
 * tells whether showInterstial has an ad to display.
 */
package com.lornerex.helper;

import android.content.Context;

import com.facebook.ads.InterstitialAd;

/**
 * An Audience Network interstitial, loaded when built.
 */
public class FaceBookAds {

    private final InterstitialAd mInterstitialAd;

    public FaceBookAds(Context context, String placementId) {
        mInterstitialAd = new InterstitialAd(context, placementId);
        mInterstitialAd.loadAd();
    }

    public boolean isAdLoaded() {
        return mInterstitialAd.isAdLoaded();
    }

    public void showInterstial() {
        mInterstitialAd.show();
    }
}
