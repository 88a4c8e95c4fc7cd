package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the lifecycle reaches at least [Lifecycle.State.STARTED].
 *
 * No-op (returns immediately) if the lifecycle is already STARTED or higher.
 * The observer is removed before this returns, whether it completes or throws.
 */
suspend fun awaitStarted(lifecycle: Lifecycle) {
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
    // The finally block removes the observer however the await ends.
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            observer = object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    cont.resume(Unit)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    cont.cancel()
                }
            }
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                cont.cancel()
                return@suspendCancellableCoroutine
            }
            // addObserver replays events up to the current state, so a start that happens after
            // the check above still resumes here.
            lifecycle.addObserver(observer!!)
        }
    } finally {
        observer?.let { lifecycle.removeObserver(it) }
    }
}

/**
 * Removing first makes the add replay lifecycle events from the initial state up to the current
 * one, as for a new observer.
 */
fun reattachObserver(lifecycle: Lifecycle, observer: LifecycleObserver) {
    lifecycle.removeObserver(observer)
    lifecycle.addObserver(observer)
}
