package unnamed;

/**
 * The "Session" store of the logged-in user (SessionSharedPreferences): the OAuth token pair and
 * the session cookie that NetworkConfig restores.
 */
public interface SettingsStore {

    String getToken();

    String getTokenSecret();

    String getSessionCookie();

    String getUserId();
}
