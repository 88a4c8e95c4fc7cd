/*
 * Adapts a ConfirmCallback to the SubscribeListDialog listener, forwarding confirm and cancel
 * one-to-one so the dialog drives the callback.
 */
package com.elbelia.forum.feature.thread.detail

import com.elbelia.forum.feature.subscribelist.SubscribeListDialog
import unnamed.ConfirmCallback

internal class ConfirmSubscribeListener(private val callback: ConfirmCallback) :
    SubscribeListDialog.SubscribeListListener {
    override fun onConfirm() {
        callback.onConfirm()
    }

    override fun onCancel() {
        callback.onCancel()
    }

}
