/* Stand-in for the Google Mobile Ads SDK's RequestConfiguration (no registry serves
 * play-services-ads): no ads are requested, so the test device ids have nothing to act on. */
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {

    private RequestConfiguration() {
    }

    public static class Builder {

        public Builder() {
        }

        public Builder setTestDeviceIds(List<String> ids) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
