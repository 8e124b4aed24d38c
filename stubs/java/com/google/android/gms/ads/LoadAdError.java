/* Stand-in for the Google Mobile Ads SDK's LoadAdError (no registry serves play-services-ads):
 * the error handed to load-failure callbacks. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
