/* Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (no registry serves
 * play-services-ads): callbacks with empty default bodies; no ad is ever shown, so none fires. */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
