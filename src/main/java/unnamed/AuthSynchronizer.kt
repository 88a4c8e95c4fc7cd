package unnamed

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Brings the app's account state in line after the session changed: after a sign-in the signed-in
 * user is fetched (the user repository stores it into the session) and this device's messaging
 * token is registered for the account; after a sign-out the token is registered again, now without
 * the account. Registration runs on the app dispatcher and its result is not waited for, as in
 * PushNotificationService.
 */
class AuthSynchronizer(
    private val generalService: GeneralService,
    sessionService: SessionService,
    sessionSettings: SessionStorage,
    private val userRepositoryFacade: UserRepositoryFacade,
    private val messagingTokenService: MessagingTokenService,
    appDispatcher: CoroutineDispatcher
) {
    private val scope = CoroutineScope(SupervisorJob() + appDispatcher)

    fun synchronize() {
        // A failed fetch leaves the session as the sign-in answer stored it.
        userRepositoryFacade.getProfile().subscribe({ }, { })
        registerMessagingToken()
    }

    fun syncSession() {
        registerMessagingToken()
    }

    private fun registerMessagingToken() {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            generalService.updateToken(token)
            scope.launch { messagingTokenService.registerToken(token) }
        }
    }
}
