package unnamed

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * Provides a list based [Saver] implementation out of two functions [save] and [restore].
 *
 * @param save The function which knows how to save your objects as list of values.
 * @param restore The function which knows how to restore your objects from list of values.
 */
@Suppress("UNCHECKED_CAST")
fun <Original, Saveable> listSaver(
    save: SaverScope.(value: Original) -> List<Saveable>,
    restore: (list: List<Saveable>) -> Original?
): Saver<Original, Any> = Saver(
    save = {
        with(save(this, it)) {
            // Null entries are skipped here and kept in the result; only non-null items must pass
            // canBeSaved.
            for (index in indices) {
                get(index)?.let { element ->
                    require(canBeSaved(element)) { "item can't be saved" }
                }
            }
            // An empty list saves as null, so an empty save result stores nothing and restore is
            // never called with an empty list.
            if (isNotEmpty()) ArrayList(this) else null
        }
    },
    restore = restore as (Any) -> Original?
)
