package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The Preferences DataStore PreferenceSessionStorage keeps its home tab and feed type entries in
 * (PREF_HOME_SELECTED_TAB, PREF_HOME_THREAD_FEED_TYPE, PREF_CHANNEL_THREAD_FEED_TYPE). One
 * instance per process, as the delegate requires; the file name is not known from the callers.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "session_storage")
