/*
 * Reacts to Firebase Remote Config events for a single widget key. On a config update it reads
 * that key's string value and saves it to the widget store on a background coroutine scope. On a
 * fetch it parses the same value as JSON and tells the listener whether the widget should be
 * enabled. Every notification goes through the nullable listener, so calls after destroy clears it
 * do nothing.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.elbelia.android.remoteconfig.RemoteConfigDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class HomeRemoteConfigHandler : RemoteConfigListener {

    interface Listener {
        fun onWidgetEnabled()
        fun onWidgetDisabled()
    }

    var listener: Listener? = null

    /**
     * Only KEY_WIDGET is listed, so each loop acts on that one key.
     */
    val configKeys = listOf(KEY_WIDGET)

    val gson: Gson = Gson()
    private val job   = SupervisorJob()
    private val scope = CoroutineScope(job + Dispatchers.Default)

    override fun notifyWidgetDisabled() {
        listener?.onWidgetDisabled()
    }

    override fun onConfigUpdate(
        remoteConfig: FirebaseRemoteConfig,
        db: RemoteConfigDatabase
    ) {
        for (key in configKeys) {
            val normalizedKey = normalizeKey(key)
            if (normalizedKey == normalizeKey(KEY_WIDGET)) {
                val value = remoteConfig[normalizedKey].asString()
                saveWidgetValue(value, db.widgetStore)
            }
        }
    }

    override fun onConfigFetched(remoteConfig: FirebaseRemoteConfig) {
        for (key in configKeys) {
            val normalizedKey = normalizeKey(key)
            if (normalizedKey == normalizeKey(KEY_WIDGET)) {
                val rawJsonString = remoteConfig[normalizedKey].asString()
                parseAndNotify(rawJsonString)
            }
        }
    }

    override fun destroy() {
        listener = null
    }

    private fun parseAndNotify(rawJsonString: String) {
        // Gson returns null for empty input, which skips notification. Malformed JSON also
        // skips notification.
        val response = try {
            gson.fromJson(rawJsonString, RemoteConfigWidgetResponse::class.java)
        } catch (e: JsonParseException) {
            null
        } ?: return

        // The widget is reported enabled only when parameters contains the exact entry
        // "imsakiyah_ramadhan"; any other parsed content reports it disabled.
        if (response.parameters.contains("imsakiyah_ramadhan")) {
            listener?.onWidgetEnabled()
        } else if (!response.parameters.contains("imsakiyah_ramadhan")) {
            listener?.onWidgetDisabled()
        }
    }

    private fun normalizeKey(key: String): String = key

    private fun saveWidgetValue(rawValue: String, store: WidgetStore) {
        // The save runs on Dispatchers.Default under a SupervisorJob, so onConfigUpdate returns
        // before the value is stored, and one failed save does not cancel later ones.
        scope.launch {
            store.save(
                WidgetEntry(
                    name = normalizeKey(KEY_WIDGET),
                    value = rawValue
                )
            )
        }
    }

    companion object {
        /** The single Firebase Remote Config key managed by this handler. */
        private const val KEY_WIDGET = "widget"
    }
}
