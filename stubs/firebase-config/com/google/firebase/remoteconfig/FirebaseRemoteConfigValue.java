// Stands in for Firebase Remote Config (com.google.firebase.remoteconfig), which the registry does
// not serve. The config service can't be had here: the in-app defaults are kept, fetch and
// activate complete successfully without changing any value.
package com.google.firebase.remoteconfig;

/** One config value, read as the type that the caller needs. */
public interface FirebaseRemoteConfigValue {

    String asString();

    boolean asBoolean();
}
