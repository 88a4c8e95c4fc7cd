/*
 * Zero-argument function that does nothing, usable wherever a callback is required but no action
 * is wanted.
 */
package com.elbelia.forum.feature.threadlist

private object NoOpAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
