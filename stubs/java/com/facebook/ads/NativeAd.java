/* Stand-in for Meta Audience Network's NativeAd (no registry serves audience-network-sdk):
 * no ad server is reachable, so loadAd fails through the listener's onError, posted to the main
 * looper; the ad never loads, its texts stay null and it registers no views. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {

    private final String placementId;
    private View.OnTouchListener onTouchListener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    /** No fill: reports error 1001 to the config's listener on the main thread. */
    public void loadAd(NativeLoadAdConfig config) {
        final NativeAdListener listener = config == null ? null : config.listener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onError(NativeAd.this, new AdError(1001, "No fill")));
    }

    public void unregisterView() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean isAdInvalidated() {
        return false;
    }

    public void setOnTouchListener(View.OnTouchListener listener) {
        this.onTouchListener = listener;
    }

    public String getAdSocialContext() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    /** Nothing is loaded, so no view is registered. */
    public void registerViewForInteraction(View adView, MediaView mediaView, MediaView iconView,
                                           List<View> clickableViews) {
    }
}
