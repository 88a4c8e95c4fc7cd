/*
 * A callback that does nothing, for places needing a () -> Unit.
 */
package com.elbelia.android.feature.generatecontent.title

private object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
