package unnamed

import android.content.Context
import javax.inject.Inject

/**
 * The coroutine side of SessionErrorHandler: services hand it each result that a call returned.
 * A failure because the server no longer accepts the session token (CustomError codes 111 and
 * 112) goes to SessionExpiredHandler, which signs the user out. Any other result is left alone;
 * the caller still returns it unchanged.
 */
open class SessionChecker @Inject constructor(
    private val context: Context,
    private val sessionService: SessionService
) {

    open fun check(resource: Resource2<*>) {
        if (resource is Resource2.Error) {
            checkError(resource.exception)
        }
    }

    private fun checkError(exception: Throwable) {
        if (CustomErrorMapper.getInstance().toCustomError(exception).isInvalidToken) {
            SessionExpiredHandler.handle(context, sessionService)
        }
    }
}
