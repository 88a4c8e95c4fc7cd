package unnamed

/**
 * Where similar threads are drawn from: the thread's community or its author. The value is sent
 * as the source query of commerce-threads/{thread_id}/similar-threads.
 */
sealed class SourceParam(val value: String) {
    object Community : SourceParam("community")

    object User : SourceParam("user")
}
