/*
 * Singleton function object whose invoke does nothing, usable wherever a () -> Unit callback is
 * required.
 */
package com.elbelia.android.communitytopicdetail

object NoOpAction : () -> Unit {
    override fun invoke() {
        // no op
    }
}
