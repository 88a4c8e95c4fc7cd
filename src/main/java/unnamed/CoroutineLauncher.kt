package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Starts a request in the scope: the block runs on the given dispatcher, then its result is handed
 * to onResult in the scope's own context (the main thread for viewModelScope/lifecycleScope).
 */
object CoroutineLauncher {

    fun <T> launch(
        scope: CoroutineScope,
        block: suspend () -> T,
        dispatcher: CoroutineContext = Dispatchers.IO,
        onResult: (T) -> Unit
    ): Job = scope.launch {
        val result = withContext(dispatcher) { block() }
        onResult(result)
    }
}
