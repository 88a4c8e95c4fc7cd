package unnamed

import android.graphics.Typeface
import androidx.compose.runtime.State

/**
 * Keeps the value captured from a typeface state and reports whether that state,
 * or the state of any parent, has changed since then.
 */
internal class FontResolver(
    private val value: State<Any>,
    private val parent: FontResolver?
) {

    /**
     * Read once at construction, so later state changes are detected by comparing against this
     * snapshot.
     */
    private val cachedTypeface: Any = value.value

    /**
     * Returns the captured value as a [Typeface].
     */
    fun getTypeface(): Typeface {
        return cachedTypeface as Typeface
    }

    /**
     * Returns `true` if the state no longer holds the captured value
     * or if any parent has changed.
     */
    fun isChanged(): Boolean {
        // Uses identity, not equality, so an equal but new typeface object still counts as a
        // change.
        return value.value !== cachedTypeface || parent != null && parent.isChanged()
    }
}
