package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.elbelia.forum.feature.thread.detail.SubscriptionStatusDialog

/**
 * Shows the outcome of a subscribe, unsubscribe or join request. A thread's (un)subscription and a
 * join request go to JoinLeaveDialogFragment (its thread and forum creators), which words the
 * outcome itself and shows the thread's title, or names the community, in it; other results arrive
 * ready-made and are shown as a SubscriptionStatusDialog's line. A dialog can't be shown after the screen has paused, so results
 * that arrive while it is paused wait and are shown when it resumes.
 */
class SubscribeDialogHandler(private val fragmentManager: FragmentManager) {

    private var paused = false
    private val pendingDialogs = mutableListOf<DialogFragment>()

    fun onPause() {
        paused = true
    }

    fun onResume() {
        paused = false
        pendingDialogs.forEach { it.show(fragmentManager, TAG) }
        pendingDialogs.clear()
    }

    fun showSubscribeResult(success: Boolean, message: String?) = showResult(message)

    fun showThreadSubscribeResult(success: Boolean, message: String?) =
        show(JoinLeaveDialogFragment.newJoinThread(success, message.orEmpty()))

    fun showThreadUnsubscribeResult(success: Boolean, message: String?) =
        show(JoinLeaveDialogFragment.newLeaveThread(success, message.orEmpty()))

    fun showCommunitySubscribeResult(success: Boolean, message: String?) = showResult(message)

    fun showJoinRequestResult(success: Boolean, message: String?) =
        show(JoinLeaveDialogFragment.newForumSubscribe(success, message.orEmpty()))

    private fun showResult(message: String?) = show(SubscriptionStatusDialog.newInstance(message, null))

    private fun show(dialog: DialogFragment) {
        if (paused) {
            pendingDialogs.add(dialog)
        } else {
            dialog.show(fragmentManager, TAG)
        }
    }

    private companion object {
        const val TAG = "SUBSCRIBE_STATUS_DIALOG_TAG"
    }
}
