/*
 * Exposes the chosen thread feed type as a StateFlow mapped from the tag names that session
 * storage emits, starting at HotThread until storage emits. updateThreadFeedType does not set that
 * state itself; it asks storage to fetch a remote value by the type's name, and any new type
 * arrives through observeTags.
 */
package unnamed


import kotlinx.coroutines.CoroutineDispatcher
import com.elbelia.android.ui.threadfeedtype.ThreadFeedType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ThreadFeedTypePresenter @Inject constructor(
    private val sessionStorage: SessionStorage,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * SupervisorJob keeps a failed update launch from cancelling the scope that also runs the
     * shared flow.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val threadFeedTypeState: StateFlow<ThreadFeedType> =
        sessionStorage.observeTags()
            .map { tagsName ->
                ThreadFeedType.fromName(tagsName)
            }
            .stateIn(
                scope = scope,
                started = SharingStarted.WhileSubscribed(0),
                initialValue = ThreadFeedType.HotThread.INSTANCE
            )

    /**
     * With no collectors the upstream is stopped, so this returns the last value seen or
     * HotThread.
     */
    fun getThreadFeedType() = threadFeedTypeState.value

    fun isSessionEnabled() = sessionStorage.isOpen()

    fun toggleSessionFlag() {
        sessionStorage.setEnabled(!sessionStorage.isOpen())
    }

    fun updateThreadFeedType(type: ThreadFeedType) {
        // Runs on the injected dispatcher instead of Main.
        scope.launch(dispatcher) {
            sessionStorage.fetchRemoteValue(type.name)
        }
    }
}
