package unnamed

/**
 * Generation options sent with a new thread: the images[] ids (sources) and the ratio_width and
 * ratio_height fields (minLength, maxLength) of v1/forum_thread.
 */
class ThreadGenerationOptions(val sources: List<String>, val minLength: Int, val maxLength: Int)
