/*
 * Turns a server-sent-event connection into a cold Flow: each collection builds a listener that
 * maps every callback to an SseEvent sent into a callbackFlow, passes it to sseRepository.connect,
 * and suspends until the collector stops. The listener is also exposed as a property that each new
 * collection overwrites.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

class SseDataSource @Inject constructor(
    private val sseRepository: SseChannelClient
) {

    // Store the listener instance here
    lateinit var eventSourceListener: EventSourceListener
        /**
         * Readable from outside but only assigned inside getSseFlow, so reading it before the
         * first collection throws UninitializedPropertyAccessException.
         */
        private set

    fun getSseFlow(pushToken: String, channel: String): Flow<SseEvent> =
        callbackFlow {
            // Assign the listener
            eventSourceListener = object : EventSourceListener() {
                override fun onClosed(eventSource: EventSource) {
                    super.onClosed(eventSource)
                    trySend(SseEvent.Closed)
                }

                override fun onEvent(
                    eventSource: EventSource,
                    id: String?,
                    type: String?,
                    data: String
                ) {
                    super.onEvent(eventSource, id, type, data)
                    // Each event's data is parsed as JSON into SseMessage with a fresh Gson
                    // instance.
                    val message =
                        Gson().fromJson<SseMessage>(
                            data,
                            object : TypeToken<SseMessage>() {}.type
                        )
                    trySend(SseEvent.Message(message!!))
                }

                override fun onFailure(
                    eventSource: EventSource,
                    t: Throwable?,
                    response: Response?
                ) {
                    super.onFailure(eventSource, t, response)
                    trySend(SseEvent.Failure(t))
                }

                override fun onOpen(eventSource: EventSource, response: Response) {
                    super.onOpen(eventSource, response)
                    trySend(SseEvent.Open)
                }
            }

            val source = sseRepository.connect(pushToken, channel, eventSourceListener)
            // Keeps the flow open until the collector cancels, then cancels the source if connect
            // returned one.
            awaitClose { source?.cancel() }
        }
}
