package unnamed


import kotlinx.coroutines.CoroutineDispatcher
import android.content.SharedPreferences
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.junit.runner.notification.RunListener

@RunListener.ThreadSafe
class PushNotificationService @Inject constructor(
    private val generalService: GeneralService,
    private val sessionStorage: SessionStorage,
    private val sharedPreferences: SharedPreferences,
    private val messagingTokenService: MessagingTokenService,
    private val dispatcher: CoroutineDispatcher,
    private val topics: Topics
) {
    private val scope = CoroutineScope(Dispatchers.IO)

    data class Topics(
        val hotThread: String
    )

    fun onNewToken(newToken: String): Observable<Boolean> {
        // We reset the token registration status once a new token is fired, but we will defer to actual handling.
        val editor = sharedPreferences.edit()
        // The flag is written at once, before subscription, so fetchTokenIfNeeded retries
        // registration even if the returned Observable is never subscribed.
        editor.putBoolean(PREF_TOKEN_REGISTERED, false).apply()
        // Nothing else runs until a subscriber arrives, and each subscription repeats the whole
        // token handling.
        return Observable.defer {
            handleTokenChange(newToken)
        }
    }

    fun refreshTopics(): Observable<Boolean> {
        return Observable.defer {
            return@defer handleTopicsRefresh()
        }
    }

    /**
     * On sign-out (BaseActivity): the token's registration belonged to the signed-out session, so
     * it is marked unregistered (the next fetchTokenIfNeeded registers it again), and the topics
     * follow the cleared session's settings.
     */
    fun unregisterDevice(): Observable<Boolean> {
        return Observable.defer {
            sharedPreferences.edit().putBoolean(PREF_TOKEN_REGISTERED, false).apply()
            handleTopicsRefresh()
        }
    }

    companion object {
        // Guards the stored topics and token state.
        private val lock = Any()

        // Stored token data with an older version is replaced.
        private const val tokenVersion = 3
        private const val PREF_CURRENT_TOPICS = "com.elbelia.forum.PushNotificationService.PREF_CURRENT_TOPICS"
        private const val PREF_CURRENT_VERSION = "com.elbelia.forum.PushNotificationService.PREF_CURRENT_VERSION"
        private const val PREF_CURRENT_TOKEN = "com.elbelia.forum.PushNotificationService.PREF_CURRENT_TOKEN"
        private const val PREF_TOKEN_REGISTERED = "com.elbelia.forum.PushNotificationService.PREF_TOKEN_REGISTERED"
    }

    // Fetches and registers the Firebase token when the stored version is outdated
    // or the token has not been registered yet.
    fun fetchTokenIfNeeded() {
        // A missing version reads as 0, which is below tokenVersion, so a fresh install always
        // fetches a token.
        val tpMatch = sharedPreferences.getInt(PREF_CURRENT_VERSION, 0) >= tokenVersion
        if (!tpMatch || !sharedPreferences.getBoolean(PREF_TOKEN_REGISTERED, false)) {
            // The listener runs only on success; a failed token fetch leaves the stored state
            // untouched, so the next call tries again.
            FirebaseMessaging.getInstance().token.addOnSuccessListener { newToken ->
                // The stored topics are dropped together with the outdated token data.
                val editor = sharedPreferences
                generalService.updateToken(newToken)
                val prefsEditor = editor.edit()
                if (!tpMatch) prefsEditor.remove(PREF_CURRENT_TOPICS)
                prefsEditor
                    .putString(PREF_CURRENT_TOKEN, newToken)
                    .putInt(PREF_CURRENT_VERSION, tokenVersion).apply()
                // PREF_TOKEN_REGISTERED becomes true only after registerMessagingToken succeeds,
                // so a failed registration repeats on a later call.
                registerMessagingToken(newToken)
            }
        }
    }

    private fun computeTopics(): Set<String> {
        return if (sessionStorage.isAutoSync) {
            setOf(topics.hotThread)
        } else {
            emptySet()
        }
    }

    private fun updateTopicSubscriptions(oldTopics: Collection<String>, newTopics: Collection<String>) {
        val firebaseMessaging = FirebaseMessaging.getInstance()

        oldTopics.forEach {
            firebaseMessaging.unsubscribeFromTopic(it)
        }
        newTopics.forEach {
            firebaseMessaging.subscribeToTopic(it)
        }
    }

    private fun handleTokenChange(newToken: String): Observable<Boolean> {
        val currentTopics = synchronized(lock) {
            // The read happens before the version check in the same block, so the old topics are
            // still unsubscribed even when an outdated version removes them from storage.
            val currentTopics = sharedPreferences.getStringSet(PREF_CURRENT_TOPICS, emptySet())!!

            // An outdated stored version also drops the stored topics and updates the version.
            val tokenVersionMatch = sharedPreferences.getInt(PREF_CURRENT_VERSION, 0) >= tokenVersion
            if (tokenVersionMatch) {
                generalService.updateToken(newToken)
                sharedPreferences.edit().putString(PREF_CURRENT_TOKEN, newToken).apply()
            } else {
                generalService.updateToken(newToken)
                val editor = sharedPreferences
                editor.edit()
                        .remove(PREF_CURRENT_TOPICS)
                        .putString(PREF_CURRENT_TOKEN, newToken)
                        .putInt(PREF_CURRENT_VERSION, tokenVersion).apply()
            }

            currentTopics
        }

        // Obtain the latest set of topics.
        val newTopics = computeTopics()

        // Unsubscribing comes first, so a topic present in both sets is still subscribed at the
        // end.
        updateTopicSubscriptions(oldTopics = currentTopics, newTopics = newTopics)
        // This runs outside the lock, so a concurrent refresh can overwrite it; the last writer
        // decides the stored topics.
        sharedPreferences.edit().putStringSet(PREF_CURRENT_TOPICS, newTopics).apply()

        // Register the new token.
        registerMessagingToken(newToken)

        // Always emits true; registration finishes asynchronously, and its outcome shows only in
        // PREF_TOKEN_REGISTERED.
        return Observable.just(true)
    }

    private fun handleTopicsRefresh(): Observable<Boolean> {
        // Only the read is locked; the subscription changes and the write below are not.
        val oldTopics = synchronized(lock) {
            sharedPreferences.getStringSet(PREF_CURRENT_TOPICS, emptySet())!!
        }

        val newTopics = computeTopics()

        updateTopicSubscriptions(oldTopics = oldTopics, newTopics = newTopics)
        sharedPreferences.edit().putStringSet(PREF_CURRENT_TOPICS, newTopics).apply()

        return Observable.just(true)
    }

    private fun registerMessagingToken(token: String) {
        // Uses the class's own IO scope, which is never cancelled, so a registration continues
        // after the caller is gone.
        scope.launch {
            val result = withContext(dispatcher) {
                messagingTokenService.registerToken(token)
            }
            if (result is Resource2.Success) {
                sharedPreferences.edit().putBoolean(PREF_TOKEN_REGISTERED, true).apply()
            } else if (result is Resource2.Error) {
                sharedPreferences.edit().putBoolean(PREF_TOKEN_REGISTERED, false).apply()
            }
        }
    }
}
