/* Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (no registry serves
 * firebase-config): the stand-in never fetches, so the fetch interval has nothing to govern. */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {

        public Builder() {
        }

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
