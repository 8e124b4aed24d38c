/* Stand-in for Meta Audience Network's NativeAdListener (no registry serves
 * audience-network-sdk): native ad callbacks. */
package com.facebook.ads;

public interface NativeAdListener {
    void onMediaDownloaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
