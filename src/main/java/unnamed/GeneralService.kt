package unnamed

import javax.inject.Inject

/**
 * The app-wide settings that travel with every request: the language the user chose and the
 * Firebase messaging token. Each is kept in the "User" store (PreferencesAppSettings) and handed
 * to the HeaderInterceptor at once, as NetworkConfig does with the stored values at start, so the
 * next request already carries the new Accept-Language or FCM-Token header.
 */
open class GeneralService @Inject constructor(
    private val userStorage: NetworkClient,
    private val headerInterceptor: HeaderInterceptor
) {

    /** The chosen language code (the drawer's language spinner sets it). */
    open var language: String
        get() = userStorage.selectedLanguage
        set(value) {
            userStorage.setSelectedLanguage(value)
            headerInterceptor.setAcceptLanguage(value)
        }

    /** Stores a new Firebase messaging token and sends it with the following requests. */
    open fun updateToken(token: String) {
        userStorage.setFcmToken(token)
        headerInterceptor.setFcmToken(token)
    }
}
