package unnamed

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.elbelia.forum.worker.GetUserWorker
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Gets the MMT showcase page its web session. A signed-in user without the session cookies runs
 * GetUserWorker, which stores them and broadcasts that they are set. sessionState tells whether
 * the session is there; loadingState whether the sync runs (false after a failed one, when the
 * screen offers a retry).
 */
class MmtShowcaseViewModel @Inject constructor(
    private val workManager: WorkManager,
    private val sessionService: SessionService
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val session = MutableStateFlow(CookieHelper.INSTANCE.hasSession(sessionService))
    private val loading = MutableStateFlow(false)
    private var syncJob: Job? = null

    init {
        if (!session.value && sessionService.isLoggedIn()) {
            syncSession()
        }
    }

    fun sessionState(): Flow<Boolean> = session

    fun loadingState(): Flow<Boolean> = loading

    fun retry() = syncSession()

    fun release() {
        scope.cancel()
    }

    private fun syncSession() {
        val request = OneTimeWorkRequest.Builder(GetUserWorker::class.java).build()
        loading.value = true
        workManager.enqueue(request)
        syncJob?.cancel()
        syncJob = scope.launch {
            workManager.getWorkInfoByIdFlow(request.id).collect { info ->
                when (info?.state) {
                    WorkInfo.State.SUCCEEDED -> {
                        loading.value = false
                        session.value = CookieHelper.INSTANCE.hasSession(sessionService)
                    }
                    WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> loading.value = false
                    else -> loading.value = true
                }
            }
        }
    }
}
