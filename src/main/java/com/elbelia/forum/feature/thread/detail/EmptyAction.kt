/*
 * Shared no-op callback for places that require a () -> Unit.
 */
package com.elbelia.forum.feature.thread.detail

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
