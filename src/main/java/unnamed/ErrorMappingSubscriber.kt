package unnamed

import com.elbelia.core.domain.ElbeliaHttpException
import java.io.IOException
import java.net.MalformedURLException
import java.net.ProtocolException
import javax.net.ssl.SSLException
import oauth.signpost.exception.OAuthException

/**
 * Maps an error, or the first mappable error in its cause chain, to one of the is*Error hooks,
 * then to handleError.
 */
abstract class ErrorMappingSubscriber<T> : rx.Subscriber<T>() {

    override fun onCompleted() {
    }

    override fun onError(e: Throwable) {
        // Every error is logged, including ones a hook later handles.
        AppLogger.logError(e)

        var t: Throwable? = e

        var result: ErrorHandlingResult? = null

        // the first error in the cause chain that maps to a known type decides the result
        while (t != null) {
            result = mapError(t)
            if (result != null) {
                break
            } else {
                t = t.cause
            }
        }

        // When nothing in the chain maps, the generic client logic message goes to isNetworkError
        // with the original error.
        if (result == null) {
            AppLogger.log("Unhandled exception: ${e.message}")
            val message = CustomError.CLIENT_LOGIC_ERROR.message!!
            result = ErrorHandlingResult(isNetworkError(message, e), message, e)
        }

        // handleError gets the error that was mapped, which may be a cause of e rather than e
        // itself.
        if (result.isHandled.not()) {
            handleError(result.errorMessage, result.capturedError)
        }
    }

    /**
     * Returns null for unlisted types, so onError moves on to the cause.
     */
    private fun mapError(e: Throwable): ErrorHandlingResult? {
        var result: ErrorHandlingResult? = null

        if (e is ElbeliaHttpException) {
            val message = e.errorMessage
            result = ErrorHandlingResult(isHttpError(message, e), message, e)
        } else if (e is ProtocolException || e is MalformedURLException || e is SSLException) {
            val message = CustomError.BAD_REQUEST.message!!
            result = ErrorHandlingResult(isNetworkError(message, e), message, e)
        } else if (e is IOException) {
            // For an OAuth failure the cause, not the wrapping IOException, is passed on as the
            // captured error.
            if (e.cause is OAuthException) {
                val cause = e.cause as OAuthException
                val message = CustomError.UNAUTHORIZED.message!!
                result = ErrorHandlingResult(
                    isOAuthError(message, cause),
                    message,
                    cause
                )
            } else {
                val message = CustomError.NO_INTERNET_CONNECTION.message!!
                result = ErrorHandlingResult(isIoError(message, e), message, e)
            }
        }

        return result
    }

    /**
     * Called when the error is an [IOException] caused by an [OAuthException]. By default, this method
     * will always return false. Subclasses will have to override this method to handle exception of this type.
     *
     * @param errorMessage the error message
     * @param e            the exception that was thrown
     * @return true if the exception is handled; otherwise false
     */
    open fun isOAuthError(errorMessage: String, e: OAuthException): Boolean {
        return false
    }

    /**
     * Called when the error is of type [ElbeliaHttpException]. By default, this method will
     * always return false. Subclasses will have to override this method to handle exception of this
     * type.
     *
     * @param errorMessage the error message
     * @param e            the exception that was thrown
     * @return true if the exception is handled; otherwise false
     */
    open fun isHttpError(errorMessage: String, e: ElbeliaHttpException): Boolean {
        return false
    }

    /**
     * Called when the error is of type [IOException]. By default, this method will always
     * return false. Subclasses will have to override this method to handle exception of this type.
     *
     * @param errorMessage the error message
     * @param e            the exception that was thrown
     * @return true if the exception is handled; otherwise false
     */
    open fun isIoError(errorMessage: String, e: IOException): Boolean {
        return false
    }

    /**
     * Called when the error is of type [ProtocolException], [MalformedURLException] or
     * [SSLException], or when no error in the cause chain could be mapped. By default, this method
     * will always return false. Subclasses will have to override this method to handle these errors.
     *
     * @param errorMessage the error message
     * @param e            the exception that was thrown
     * @return true if the exception is handled; otherwise false
     */
    open fun isNetworkError(errorMessage: String, e: Throwable): Boolean {
        return false
    }

    /**
     * Called if the matching method of [isOAuthError], [isHttpError], [isIoError]
     * or [isNetworkError] returns false, indicating that the error wasn't handled.
     * Subclasses should override this method to add their own error handling logic.
     *
     * @param errorMessage the error message
     * @param e            the exception that was thrown
     */
    open fun handleError(errorMessage: String, e: Throwable) {}
}
