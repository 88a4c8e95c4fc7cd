/*
 * Bridges the SubscribeListFragment listener to a ConfirmCallback, forwarding confirm and cancel
 * unchanged.
 */
package com.elbelia.forum.feature.threadlist

import com.elbelia.forum.feature.subscribelist.SubscribeListFragment

class ThreadListSubscribeListener(private val confirmCallback: ConfirmCallback) : SubscribeListFragment.SubscribeListListener {

    override fun onConfirm() {
        confirmCallback.onConfirm()
    }

    override fun onCancel() {
        confirmCallback.onCancel()
    }
}
