package unnamed

/**
 * Registers the Firebase messaging token of this device with the forum (PushNotificationService
 * calls it on its dispatcher). Built by ObjectFactory with the session checker, like the other
 * services: a result that failed because the session token is no longer accepted signs the user
 * out; the result is returned unchanged.
 */
open class MessagingTokenService(
    private val messagingTokenRepository: MessagingTokenRepository,
    private val sessionChecker: SessionChecker
) {

    open fun registerToken(token: String): Resource2<ActionResponse> {
        val result = messagingTokenRepository.registerToken(token)
        sessionChecker.check(result)
        return result
    }
}
