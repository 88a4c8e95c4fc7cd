/*
 * Feeds a LiveChatFragment's lifecycle into a LifecycleRegistry and exposes it to subscribers as a
 * LifecycleSource. Construction first emits a state from the fragment's current lifecycle. It then
 * attaches an annotation-driven observer for resume and destroy events, and launches a coroutine
 * that reacts to STARTED. Subscribers are handed straight to the registry, so what they receive
 * depends on the order and mix of these emissions.
 */
package com.elbelia.android.feature.livechat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import org.reactivestreams.Subscriber
import unnamed.LifecycleCallbacks
import unnamed.LifecycleRegistry
import unnamed.LifecycleSource

// Publishes the hosting fragment's lifecycle as a stream of lifecycle states.
class CustomLifecycle(
    private val fragment: LiveChatFragment,
    private val lifecycleRegistry: LifecycleRegistry
) : LifecycleSource {

    constructor(lifecycle: LiveChatFragment) : this(lifecycle, LifecycleRegistry())

    init {
        // Only DESTROYED gives Stopped.Finished here. RESUMED and every other state both emit
        // Started.
        when (fragment.lifecycle.currentState) {
            Lifecycle.State.RESUMED -> lifecycleRegistry.onNext(LifecycleSource.State.Started)
            Lifecycle.State.DESTROYED -> lifecycleRegistry.onNext(LifecycleSource.State.Stopped.Finished)
            else -> lifecycleRegistry.onNext(LifecycleSource.State.Started)
        }
        fragment.lifecycle.addObserver(CustomLifecycleObserver())
        fragment.lifecycleScope.launch {
            // The block runs again each time the fragment rises to STARTED, so Started can be
            // emitted repeatedly. It can also arrive alongside the Started emitted by onResume.
            fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                lifecycleRegistry.onNext(LifecycleSource.State.Started)
            }
            // This runs only after repeatOnLifecycle returns.
            lifecycleRegistry.onNext(LifecycleSource.State.Stopped.Finished)
        }
    }

    override fun subscribe(s: Subscriber<in LifecycleSource.State>) {
        lifecycleRegistry.subscribe(s)
    }

    private inner class CustomLifecycleObserver : LifecycleCallbacks {
        @Suppress("unused") // called through @OnLifecycleEvent
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            lifecycleRegistry.onNext(LifecycleSource.State.Started)
        }

        @Suppress("unused") // called through @OnLifecycleEvent
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {}

        @Suppress("unused") // called through @OnLifecycleEvent
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            // Completing the registry on destroy ends the stream for all current subscribers.
            lifecycleRegistry.onComplete()
        }
    }
}
