/*
 * Reads and writes two values in a Preferences DataStore: a selected city id and an expanded flag.
 * Each getter maps the store's data Flow, so it emits again on every store update, even one that
 * did not touch its key.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PrayerPreference(
    private val dataStore: DataStore<Preferences>,
) {

    /**
     * A missing key maps to an empty string.
     */
    fun getSelectedCityId(): Flow<String> = dataStore.data.map { it[SELECTED_CITY_ID_KEY] ?: "" }

    /**
     * Emits false until setExpanded has stored a value.
     */
    fun isExpanded(): Flow<Boolean> = dataStore.data.map { it[EXPANDED_KEY] ?: false }

    suspend fun setExpanded(expanded: Boolean) {
        // DataStore.edit applies the change as one transaction and suspends until it is written.
        dataStore.edit { it[EXPANDED_KEY] = expanded }
    }

    suspend fun setSelectedCityId(selectedCityId: String) {
        dataStore.edit { it[SELECTED_CITY_ID_KEY] = selectedCityId }
    }

    companion object Keys {
        val DEFAULT_CITY_ID = "194"

        val EXPANDED_KEY = booleanPreferencesKey("KEY_IS_EXPANDED")
        val SELECTED_CITY_ID_KEY = stringPreferencesKey("KEY_SELECTED_CITY_ID")
    }
}
