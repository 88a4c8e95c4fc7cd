/*
 * Zero-argument function that does nothing, usable wherever a callback is required.
 */
package com.elbelia.forum.feature.threadlist

object NoOpFunction : () -> Unit {

    override fun invoke() {
        // Intentionally empty.
    }
}
