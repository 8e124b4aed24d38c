/* Stand-in for Meta Audience Network's AudienceNetworkAds (no registry serves
 * audience-network-sdk): remembers only that initialize was called. */
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {

    private static volatile boolean initialized;

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }
}
