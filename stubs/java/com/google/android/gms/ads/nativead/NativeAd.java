/* Stand-in for the Google Mobile Ads SDK's NativeAd (no registry serves play-services-ads):
 * only the type and its loaded-listener interface; no native ad is ever loaded. */
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
