/*
 * Applies a suspend transform to a mutable copy of the stored preferences and returns the result.
 */
package unnamed

suspend fun DataStore<Preferences>.edit(
    transform: suspend (MutablePreferences) -> Unit
): Preferences {
    return this.updateData { preference: Preferences ->
        preference.toMutablePreferences().apply {
            transform(this)
        }
    }
}
