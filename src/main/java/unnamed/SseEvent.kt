package unnamed

/**
 * What SseDataSource's flow emits for one server-sent event connection: opened, a message, closed
 * by the server, or failed.
 */
sealed class SseEvent {
    object Open : SseEvent()

    object Closed : SseEvent()

    data class Message(val message: SseMessage) : SseEvent()

    data class Failure(val throwable: Throwable?) : SseEvent()
}
