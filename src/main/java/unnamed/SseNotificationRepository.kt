package unnamed

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import javax.inject.Inject
import kotlinx.coroutines.flow.takeWhile

/**
 * Listens to the signed-in user's notification channel of server-sent events. Each message there
 * announces a new notification, which is broadcast locally as ACTION_NEW_NOTIFICATION.
 */
class SseNotificationRepository @Inject constructor(
    private val context: Context,
    private val sseDataSource: SseDataSource
) {

    /**
     * Returns once the server closes the stream or the connection fails; leaving the flow cancels
     * the connection.
     */
    suspend fun listenStreamNotification(pushToken: String, channel: String) {
        sseDataSource.getSseFlow(pushToken, channel)
            .takeWhile { it !is SseEvent.Closed && it !is SseEvent.Failure }
            .collect { event ->
                if (event is SseEvent.Message) {
                    LocalBroadcastManager.getInstance(context)
                        .sendBroadcast(Intent(AppConstants.ACTION_NEW_NOTIFICATION))
                }
            }
    }
}
