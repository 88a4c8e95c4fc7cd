@file:JvmName("LaunchRequest")

package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs a blocking repository call on the dispatcher and hands its result to onResult in the
 * scope's own context (the main thread for a view model's scope). Cancelling the scope drops the
 * result.
 */
fun <T> CoroutineScope.launchRequest(
    provider: suspend () -> Resource2<T>,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    onResult: (Resource2<T>) -> Unit
): Job {
    return launch {
        val result = withContext(dispatcher) { provider() }
        onResult(result)
    }
}
