package unnamed

import java.util.concurrent.TimeUnit

/**
 * Delays the next emission by one second while the backend still reports the upload as in
 * progress, and passes other responses through.
 */
object RetryDelayMapper : (MediaUploadResponse) -> m28<Any> {
    override fun invoke(t: MediaUploadResponse): m28<Any> {
        val waitTime = m28.s<Any>()
        return if (t.isInProgress) waitTime.k(1L, TimeUnit.SECONDS) else waitTime
    }
}
