package unnamed

import android.app.Activity
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

/**
 * Keeps the ad network (DFP) id that the ad unit paths start with (DfpAdUnits) in the session
 * storage. fetch() activates the remote config and stores its value; reloadConfig(), run when an
 * ads_remote_config push arrives, drops the stored id so the placeholder reads until the next fetch
 * stores the new one. The remote config key is not in the first commit: KEY_DFP_ID is a guess.
 */
class DfpIdFetcher(private val activity: Activity, private val sessionStorage: SessionStorage) {

    private val remoteConfig = Firebase.remoteConfig

    fun fetch() {
        remoteConfig.fetchAndActivate().addOnCompleteListener(activity) { task ->
            if (task.isSuccessful) {
                // An empty value (no key on the server) keeps the id stored last.
                val dfpId = remoteConfig.getValue(KEY_DFP_ID).asString()
                if (dfpId.isNotEmpty()) {
                    sessionStorage.setDfpId(dfpId)
                }
            }
        }
    }

    fun reloadConfig() {
        sessionStorage.removeDfpId()
    }

    companion object {
        const val KEY_DFP_ID = "dfp_id"
    }
}
