package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The "General" store (GeneralStorage) in the preferences file named "General": the certificate
 * pinning switch and pins, and the token NetworkMonitor last saw. The app graph's SubModule makes
 * one for the whole app.
 */
public class GeneralPreferences implements GeneralStorage {

    private final SharedPreferences preferences;

    public GeneralPreferences(Context context) {
        preferences = context.getSharedPreferences("General", Context.MODE_PRIVATE);
    }

    /** Pinning stays off until the remote config turns it on. */
    @Override
    public Boolean isSslPinningEnabled() {
        return preferences.getBoolean("is_using_ssl_pinning", false);
    }

    @Override
    public void setSslPinningEnabled(boolean enabled) {
        preferences.edit().putBoolean("is_using_ssl_pinning", enabled).apply();
    }

    /** A new list on each call (NetworkConfig adds the built-in pin to it); empty when none is stored. */
    @Override
    public List<String> getCertificatePins() {
        return new ArrayList<>(preferences.getStringSet("ssl_public_keys", new HashSet<>()));
    }

    /** A null list (the remote config had no keys) removes the stored pins. */
    @Override
    public void setCertificatePins(List<String> pins) {
        if (pins == null) {
            preferences.edit().remove("ssl_public_keys").apply();
        } else {
            Set<String> stored = new HashSet<>(pins);
            preferences.edit().putStringSet("ssl_public_keys", stored).apply();
        }
    }

    @Override
    public String getUserAgent() {
        return preferences.getString("user_agent", null);
    }

    @Override
    public void setUserAgent(String userAgent) {
        preferences.edit().putString("user_agent", userAgent).apply();
    }

    @Override
    public void clear() {
        preferences.edit().clear().apply();
    }
}
