/*
 * Fetches and activates Firebase Remote Config for an activity and reports the outcome to an
 * optional listener. Construction injects the database and applies default settings.
 * fetchRemoteConfig then launches on the main dispatcher. destroy drops the listener and cancels
 * the scope.
 */
package unnamed

import android.app.Activity
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.elbelia.android.remoteconfig.RemoteConfigDatabase
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class RemoteConfigFetcher(private val activity: Activity) {

    @Inject
    lateinit var database: RemoteConfigDatabase

    var listener: RemoteConfigListener? = null

    private val job = SupervisorJob()

    private val scope = CoroutineScope(job + Dispatchers.Main)

    private val remoteConfig = Firebase.remoteConfig
    private val settings = remoteConfigSettings { }

    /**
     * The application context must implement HasAndroidInjector, or the cast throws; database is
     * usable only after injection here.
     */
    init {
        (activity.applicationContext as HasAndroidInjector).androidInjector().inject(this)

        remoteConfig.setConfigSettingsAsync(settings)
    }

    fun destroy() {
        listener?.destroy()
        listener = null
        job.cancel()
    }

    fun fetchRemoteConfig() {
        scope.launch {
            // The complete listener is scoped to the activity and is removed when the activity
            // stops; the failure listener has no such scope.
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener(activity) { task ->
                    if (task.isSuccessful) {
                        listener?.onFetchSuccess(remoteConfig)
                        listener?.onActivated(remoteConfig, database)
                    } else if (task.isCanceled) {
                        listener?.onFetchFailed()
                    }
                }
                .addOnFailureListener {
                    // A failed task is reported here; the complete listener reports only a
                    // cancelled task, so onFetchFailed is called once for one fetch.
                    listener?.onFetchFailed()
                }
        }
    }
}
