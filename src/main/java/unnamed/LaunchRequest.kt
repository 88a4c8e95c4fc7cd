@file:JvmName("LaunchRequest")

package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Runs a blocking repository call on the dispatcher and hands its result to onResult in the
 * scope's own context (the main thread for a view model's scope). Cancelling the scope drops the
 * result. The work is CoroutineLauncher.launch's, under the name these callers use.
 */
fun <T> CoroutineScope.launchRequest(
    provider: suspend () -> Resource2<T>,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    onResult: (Resource2<T>) -> Unit
): Job = CoroutineLauncher.launch(this, provider, dispatcher, onResult)
