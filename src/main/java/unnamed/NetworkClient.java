package unnamed;

/**
 * The "User" store (PreferencesAppSettings); NetworkConfig reads the language and the FCM token
 * that every request's headers carry.
 */
public interface NetworkClient {

    String getSelectedLanguage();

    String getFcmToken();

    /** Wipes the stored user settings (SessionService.clearAll on sign-out). */
    void clear();
}
