/* Stand-in for the Google Mobile Ads SDK's MobileAds (no registry serves play-services-ads):
 * no ads are requested, so the request configuration it is given has nothing to act on. */
package com.google.android.gms.ads;

public final class MobileAds {

    private MobileAds() {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
