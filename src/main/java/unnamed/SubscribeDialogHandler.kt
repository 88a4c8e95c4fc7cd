package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.elbelia.forum.feature.thread.detail.SubscriptionStatusDialog

/**
 * Shows the outcome of a subscribe, unsubscribe or join request in a SubscriptionStatusDialog.
 * The screen's texts arrive ready-made (a thread title, a community name or an error message) and
 * are shown as the dialog's line. A dialog can't be shown after the screen has paused, so results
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

    fun showThreadSubscribeResult(success: Boolean, message: String?) = showResult(message)

    fun showThreadUnsubscribeResult(success: Boolean, message: String?) = showResult(message)

    fun showCommunitySubscribeResult(success: Boolean, message: String?) = showResult(message)

    fun showJoinRequestResult(success: Boolean, message: String?) = showResult(message)

    private fun showResult(message: String?) {
        val dialog = SubscriptionStatusDialog.newInstance(message, null)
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
