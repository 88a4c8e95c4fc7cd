package unnamed

import android.app.Activity
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * Reads the in-app review config (ProxyConfig's JSON: is_enabled, threshold, day_periods) from the
 * remote config and hands it to the listener. The remote config key is not in the first commit:
 * KEY_IN_APP_REVIEW_CONFIG is a guess.
 */
class InAppReviewConfigFetcher(
    private val activity: Activity,
    private val listener: InAppReviewConfigListener
) {

    private val remoteConfig = Firebase.remoteConfig

    fun fetch() {
        remoteConfig.fetchAndActivate().addOnCompleteListener(activity) { task ->
            if (task.isSuccessful) {
                val json = remoteConfig.getValue(KEY_IN_APP_REVIEW_CONFIG).asString()
                // No value (or one that is not the config's JSON) leaves the stored config as is.
                val config = try {
                    Gson().fromJson(json, ProxyConfig::class.java)
                } catch (e: JsonSyntaxException) {
                    AppLogger.error(e)
                    null
                }
                if (config != null) {
                    listener.onConfigFetched(config)
                }
            }
        }
    }

    companion object {
        const val KEY_IN_APP_REVIEW_CONFIG = "in_app_review_config"
    }
}
