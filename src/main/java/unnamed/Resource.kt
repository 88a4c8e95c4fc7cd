package unnamed

/**
 * State of one load as a screen follows it: Idle before anything is asked, Loading while it
 * runs, then Success with the data or Error with the exception that ended it.
 */
sealed class Resource<out T> {

    data class Success<out T>(val data: T) : Resource<T>()

    data class Error(val exception: Exception) : Resource<Nothing>()

    object Loading : Resource<Nothing>()

    object Idle : Resource<Nothing>()
}
