/*
 * Adapts a fragment's lifecycle into a publisher of live-chat states. States are pushed into a
 * subject, and subscribe hands subscribers straight to that subject. Besides the state emitted at
 * construction, an observer emits Resumed on each resume and completes the subject on destroy. A
 * coroutine also emits Resumed each time the fragment reaches STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.elbelia.android.feature.livechat.LiveChatFragment
import kotlinx.coroutines.launch
import org.reactivestreams.Subscriber

open class LiveChatLifecycle(
    private val fragment: LiveChatFragment,
    private val lifecycleRegistry: LiveChatStateSubject
) : LiveChatStateSource {

    /**
     * Creates a fresh subject owned by this instance instead of sharing one passed in.
     */
    constructor(lifecycle: LiveChatFragment) : this(lifecycle, LiveChatStateSubject())

    /**
     * Every state except DESTROYED maps to Resumed, including INITIALIZED and CREATED, so a
     * fragment that is not yet visible is still reported as resumed.
     */
    init {
        when (fragment.lifecycle.currentState) {
            Lifecycle.State.CREATED -> {
                lifecycleRegistry.onNext(LiveChatStateSource.State.Resumed)
            }
            Lifecycle.State.DESTROYED -> {
                lifecycleRegistry.onNext(LiveChatStateSource.State.Destroyed)
            }
            Lifecycle.State.RESUMED -> {
                lifecycleRegistry.onNext(LiveChatStateSource.State.Resumed)
            }
            Lifecycle.State.STARTED -> {
                lifecycleRegistry.onNext(LiveChatStateSource.State.Resumed)
            }
            Lifecycle.State.INITIALIZED -> {
                lifecycleRegistry.onNext(LiveChatStateSource.State.Resumed)
            }
        }
        fragment.lifecycle.addObserver(LifecycleEvents())

        fragment.lifecycleScope.launch {
            fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Repeat when the lifecycle is STARTED, cancel when STOPPED
                lifecycleRegistry.onNext(LiveChatStateSource.State.Resumed)
            }

            fragment.repeatOnLifecycle(Lifecycle.State.DESTROYED) {
                lifecycleRegistry.onNext(LiveChatStateSource.State.Destroyed)
            }
        }
    }

    override fun subscribe(s: Subscriber<in LiveChatStateSource.State>) {
        lifecycleRegistry.subscribe(s)
    }

    /**
     * No paused state is ever published, because onPause is empty. Destroy signals completion
     * through the subject rather than emitting Destroyed.
     */
    private inner class LifecycleEvents : androidx.lifecycle.LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            lifecycleRegistry.onComplete()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            lifecycleRegistry.onNext(LiveChatStateSource.State.Resumed)
        }
    }
}
