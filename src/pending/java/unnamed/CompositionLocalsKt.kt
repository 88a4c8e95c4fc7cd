/*
 * Reads CompositionLocal entries from a ConfigRegistry, falling back to defaults, and builds a new
 * registry from an array of provided values.
 */
package unnamed


import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
fun <T> ConfigRegistry.containsLocal(
    key: CompositionLocal<T>
): Boolean = this.containsKey(key as CompositionLocal<Any?>)

fun <T> ConfigRegistry.getLocal(
    key: CompositionLocal<T>
): T? = this[key as CompositionLocal<Any?>]?.value as T?

fun <T> ConfigRegistry.getLocalOrDefault(
    key: CompositionLocal<T>
): T = if (containsLocal(key)) {
    getLocal(key) as T
} else {
    // A key that is absent falls back to the local's own default value.
    key.defaultValueHolder.value
}

fun provideLocals(
    values: Array<ProvidedValue<*>>,
    previousLocals: ConfigRegistry,
    previousLocalsMap: ConfigRegistry = emptyConfigRegistry()
): ConfigRegistry {
    // The result starts empty, so it holds only values provided here and not the entries of
    // previousLocals.
    val builder = emptyConfigRegistry().builder()
    for (provided in values) {
        val key = provided.compositionLocal as ProvidableCompositionLocal<Any?>
        // Only override an existing local when the provided value allows it
        if (provided.canOverride || !previousLocals.containsLocal(key)) {
            val previous = previousLocalsMap[key]
            // The earlier value from previousLocalsMap is passed to provided together with the new
            // value to form the stored entry.
            builder[key] = key.provided(provided.value, previous)
        }
    }
    return builder.build()
}
