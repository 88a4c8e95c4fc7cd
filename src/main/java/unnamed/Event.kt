package unnamed

/**
 * A value that a LiveData hands to its observer once: getContentIfNotHandled gives the content the
 * first time and null after that (so a message or a navigation is not repeated when the screen
 * observes again), peekContent gives it every time.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
}
