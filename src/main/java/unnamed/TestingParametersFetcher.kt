/*
 * Loads A/B testing parameters: the last stored set is read from a Room database on the IO
 * dispatcher and given to Firebase Remote Config as the default for one key, then a fetch and
 * activate runs. On success that key's JSON lists further config keys, whose values are stored
 * back as one JSON object, and the navigation bar type goes to the listener; on failure the cached
 * values or the default bar are used. Set the listener before fetching, and call release to cancel
 * pending work and close the database.
 */
package unnamed

import android.app.Activity
import androidx.room.Room
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.elbelia.android.abtesting.db.ABTestingDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class TestingParametersFetcher
/**
 * @param activity is used for the firebase remote config completion listener and the database context
 */
(private var activity: Activity) {
    private val gson = Gson()
    private val job = SupervisorJob()
    // Work in this scope starts on the main thread, and database calls switch to IO.
    private val coroutineScope = CoroutineScope(job + Dispatchers.Main)

    private var listener: TestingParamsListener? = null
    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
    private val configKey = "a_b_testing"
    private val remoteConfigSettings = remoteConfigSettings { }

    // The delegate is kept by name so that release can check whether the database was ever opened
    // before closing it.
    private val databaseDelegate = lazy {
        Room.databaseBuilder(
            activity.applicationContext,
            ABTestingDatabase::class.java, "ABTestingDatabase"
        ).build()
    }
    private val database by databaseDelegate

    fun setListener(listener: TestingParamsListener?) {
        this.listener = listener
    }

    init {
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings)
    }

    fun release() {
        job.cancel()
        // Clearing the listener means callbacks from a fetch still in flight reach no one.
        listener = null
        // Closed once the cancelled job's running read or write has ended.
        job.invokeOnCompletion { if (databaseDelegate.isInitialized()) database.close() }
    }

    fun fetchTestingParameters() {
        coroutineScope.launch {
            val cachedParams = withContext(Dispatchers.IO) {
                database.testingParametersDao.load(configKey)
            }
            // Use the cached parameters as remote config defaults
            cachedParams?.let {
                remoteConfig.setDefaultsAsync(mapOf(configKey to it.jsonTestingParameters))
            }
            // The cached set is passed on so that a failed fetch can fall back to the stored
            // values.
            fetchAndActivateParams(cachedParams)
        }
    }

    private fun fetchAndActivateParams(cachedParams: TestingParameters?) {
        // Tying the complete listener to the activity means it is dropped when that activity
        // stops.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(activity, ::onFetchComplete)
            .addOnFailureListener { exception -> onFetchFailed(cachedParams, exception) }
    }

    private fun onFetchComplete(task: Task<Boolean?>) {
        if (task.isSuccessful) {
            val paramsToStore = remoteConfig[configKey].asString()
            // A blank value gives nothing to store or report, so neither the database nor the
            // listener is touched.
            if (paramsToStore.isBlank()) return
            // A value that is not the parameter list's JSON is skipped like a blank one.
            val parameters = try {
                parseParameters(paramsToStore)
            } catch (e: JsonParseException) {
                return
            }
            val testingParameters: MutableMap<String, String> =
                mutableMapOf()
            // Each listed name is itself a config key; a list holding navigation_bar_type maps
            // that name to its own remote value.
            for (key in parameters.parameters) {
                testingParameters[key] = remoteConfig[key].asString()
            }

            // The store runs on IO without being awaited, so the listener below may be told before
            // the write ends.
            coroutineScope.launch(Dispatchers.IO) {
                database.testingParametersDao.store(
                    TestingParameters(
                        configKey,
                        paramsToStore,
                        JSONObject(testingParameters.toMap()).toString()
                    )
                )
            }

            testingParameters[NAVIGATION_BAR_TYPE]?.let {
                listener?.setNavigationBarType(NavigationBarType.fromValue(it))
            }
        }
    }

    private fun parseParameters(rawParameters: String): TestingParametersResponse =
        gson.fromJson(rawParameters, TestingParametersResponse::class.java)

    private fun onFetchFailed(cachedParams: TestingParameters?, exception: Exception) {
        cachedParams?.let {
            // The stored values are the key-to-value JSON object written in onFetchComplete; when
            // the key is absent, optString returns an empty string and the default bar is chosen.
            val navigationType = JSONObject(it.jsonParametersValues)
                .optString(NAVIGATION_BAR_TYPE)
            if (navigationType.isNotEmpty()) {
                listener?.setNavigationBarType(NavigationBarType.fromValue(navigationType))
            } else {
                listener?.useDefaultNavigationBar()
            }
        } ?: kotlin.run {
            // Having no cached set at all also falls back to the default bar.
            listener?.useDefaultNavigationBar()
        }
    }

    interface TestingParamsListener {
        fun setNavigationBarType(type: NavigationBarType)
        fun useDefaultNavigationBar()
    }

    companion object {
        private const val NAVIGATION_BAR_TYPE = "navigation_bar_type"
    }
}
