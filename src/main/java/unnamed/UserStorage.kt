package unnamed

import com.elbelia.forum.model.LapakSetting
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The signed-in user's own settings as the screens read them, over the "User" store
 * (PreferencesAppSettings): the password rule that the server set and whether the user's options
 * hide the ads. Nothing is cached here; each call reads the store as it is at that moment.
 */
open class UserStorage @Inject constructor(private val userSettings: NetworkClient) {

    /** The password length rule: count is the minimum length, limit the maximum. */
    open fun getPasswordPolicy(): LapakSetting = userSettings.passwordSettings

    /**
     * Whether the user's hide-ads option is on (an ad-free account), as stored now; null when
     * the server never sent the option.
     */
    open fun getAdFreeStatus(): StateFlow<Boolean?> = MutableStateFlow(userSettings.userOptions.hideAds)

    /** The user's options (show avatars, hide ads ...) as stored now (the user options page). */
    open fun getNotificationSetting(): com.elbelia.forum.model.UserOption = userSettings.userOptions
}
