/* Stand-in for the Google Mobile Ads SDK's MobileAds (no registry serves play-services-ads):
 * only keeps the request configuration it is given. */
package com.google.android.gms.ads;

public final class MobileAds {

    private static volatile RequestConfiguration requestConfiguration;

    private MobileAds() {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
