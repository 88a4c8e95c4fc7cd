/*
 * Wraps a callback so that invoking this wrapper runs it once.
 */
package com.elbelia.android.feature.generatecontent.title

private class InvokeCallback(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
