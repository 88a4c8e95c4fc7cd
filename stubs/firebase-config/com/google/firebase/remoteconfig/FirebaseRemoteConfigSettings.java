// Stands in for Firebase Remote Config (com.google.firebase.remoteconfig), which the registry does
// not serve. The config service can't be had here: the in-app defaults are kept, fetch and
// activate complete successfully without changing any value.
package com.google.firebase.remoteconfig;

/** The settings of the config; the callers set none, so the Builder has no setters. */
public final class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings() {
    }

    public static final class Builder {

        public Builder() {
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
