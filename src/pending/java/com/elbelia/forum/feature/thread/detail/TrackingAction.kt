/*
 * Deferred action that calls track() on the fragment's analyticsTracker when invoked.
 */
package com.elbelia.forum.feature.thread.detail

class TrackingAction(private val fragment: ThreadDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.analyticsTracker.track()
    }
}
