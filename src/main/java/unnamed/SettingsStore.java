package unnamed;

/**
 * The "Session" store of the logged-in user (SessionSharedPreferences): the OAuth token pair and
 * the session cookie that NetworkConfig restores.
 */
public interface SettingsStore {

    String getToken();

    String getTokenSecret();

    String getSessionCookie();

    /**
     * The stored environment key (AppEnvironment.Companion.fromValue reads it); the default key
     * when none was chosen.
     */
    String getEnvironment();
}
