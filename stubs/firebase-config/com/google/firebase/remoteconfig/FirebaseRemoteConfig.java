// Stands in for Firebase Remote Config (com.google.firebase.remoteconfig), which the registry does
// not serve. The config service can't be had here: the in-app defaults are kept, and a fetch fails
// as it does when the service can't be reached, so no value changes.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** One config for the app: the defaults that the app sets, read back through getValue. */
public final class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new ConcurrentHashMap<>();
    private volatile FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Replaces the defaults; each value is kept as its string form, a null value drops the key. */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                this.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    /** Fails as a fetch does when the config service can't be reached; the values stay as they are. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new java.io.IOException("the remote config service can't be reached"));
    }

    /** The default that the app set for the key, or else the static value (false, 0, ""). */
    public FirebaseRemoteConfigValue getValue(String key) {
        String value = key != null ? defaults.get(key) : null;
        return value != null ? new DefaultValue(value) : DefaultValue.STATIC;
    }

    private static final class DefaultValue implements FirebaseRemoteConfigValue {

        static final DefaultValue STATIC = new DefaultValue("");

        private final String value;

        DefaultValue(String value) {
            this.value = value;
        }

        @Override
        public String asString() {
            return value;
        }

        /** "1", "true", "t", "yes", "y" and "on" (any case) are true; anything else is false. */
        @Override
        public boolean asBoolean() {
            switch (value.trim().toLowerCase(java.util.Locale.ROOT)) {
                case "1":
                case "true":
                case "t":
                case "yes":
                case "y":
                case "on":
                    return true;
                default:
                    return false;
            }
        }
    }
}
