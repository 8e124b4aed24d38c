/* Stand-in for Meta Audience Network's InterstitialAd (no registry serves audience-network-sdk):
 * no ad server is reachable, so loadAd loads nothing and show() has nothing to show. */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    private final String placementId;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** No fill: nothing loads. */
    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    /** Returns false: nothing is loaded, so nothing is shown. */
    public boolean show() {
        return false;
    }
}
