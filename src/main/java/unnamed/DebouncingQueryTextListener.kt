/*
 * Turns a burst of text edits into one callback after typing pauses, running each wait as a
 * coroutine in the given lifecycle's scope so pending waits end with that lifecycle.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebouncingQueryTextListener(
    lifecycle: Lifecycle,
    private val onDebouncingQueryTextChange: (String) -> Unit
) : TextWatcher {
    val debounceMillis = 500L

    private val scope = lifecycle.coroutineScope

    private var searchJob: Job? = null

    override fun afterTextChanged(s: Editable?) = Unit

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Cancelling the previous job means only the last edit of a burst outlives its 500 ms
        // delay. The text is read after the delay, and a null text launches a job that does
        // nothing.
        searchJob?.cancel()
        searchJob = scope.launch {
            text?.let {
                delay(debounceMillis)
                onDebouncingQueryTextChange(it.toString())
            }
        }
    }
}
