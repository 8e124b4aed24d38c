/* Stand-in for the Google Mobile Ads SDK's AdRequest (no registry serves play-services-ads):
 * an empty request object; no ad server is reachable, so it carries nothing. */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
