/*
 * Wraps a Preferences DataStore so the value produced by each update transform is frozen before
 * the delegate stores it, while reads come straight from the delegate's data flow.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

class PreferenceDataStoreWrapper(
    private val delegate: DataStore<Preferences>
) : DataStore<Preferences> {

    override suspend fun updateData(transform: suspend (Preferences) -> Preferences): Preferences {
        return delegate.updateData { current ->
            transform(current).also {
                // The stored result must not be changed afterwards.
                (it as MutablePreferences).freeze()
            }
        }
    }

    override val data: Flow<Preferences>
        get() = delegate.data
}
