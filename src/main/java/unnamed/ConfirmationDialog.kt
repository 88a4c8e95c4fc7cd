package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.elbelia.android.R
import com.elbelia.forum.model.User
import com.elbelia.forum.model.enums.ConnectionAction
import java.util.Locale

/**
 * Asks before an unfollow, ignore or unignore (or follow) of a user, in the
 * dialog_confirmation_connection_status layout. The title names the action and the message names
 * the user, in the words of the connection dialogs of the member list. A confirmation goes to the
 * fragment that showed the dialog, or else to its activity.
 */
class ConfirmationDialog : DialogFragment() {

    interface Listener {
        fun onConfirmed(user: User, connectionAction: ConnectionAction)
    }

    /**
     * The name some screens implement; it is the same callback.
     */
    interface Callback : Listener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val arguments = requireArguments()
        val user = arguments.getParcelable<User>(ARGUMENT_USER)!!
        val action = arguments.getParcelable<ConnectionAction>(ARGUMENT_ACTION)!!
        val binding = ConnectionStatusDialogBinding.inflate(inflater, container, false)
        val label = getString(
            when (action) {
                ConnectionAction.IGNORE -> R.string.label_ignore
                ConnectionAction.UNFOLLOW -> R.string.connection_unfollow
                ConnectionAction.UNIGNORE -> R.string.communitymembership_moreaction_unignore
                ConnectionAction.FOLLOW -> R.string.label_follow
            }
        )
        binding.txtDialogTitle.text =
            HtmlFormatter.fromHtml(getString(R.string.connection_confirmation_title_format, label)).toString()
        // The unignore message has its own format; the others put the lower-cased action before
        // the username.
        binding.txtDialogMessage.text = if (action == ConnectionAction.UNIGNORE) {
            getString(R.string.connection_confirmation_unignore_message_format, user.username)
        } else {
            HtmlFormatter.fromHtml(
                getString(R.string.connection_confirmation_message_format, label.lowercase(Locale.getDefault()), user.username)
            ).toString()
        }
        binding.buttonConfirm.text = label
        binding.buttonConfirm.setOnClickListener {
            dismiss()
            findListener()?.onConfirmed(user, action)
        }
        binding.labelCancel.setOnClickListener { dismiss() }
        return binding.root
    }

    private fun findListener(): Listener? {
        return parentFragment as? Listener ?: activity as? Listener
    }

    companion object {
        private const val ARGUMENT_USER = "ARGUMENT_USER"
        private const val ARGUMENT_ACTION = "ARGUMENT_ACTION"

        /**
         * The dialog layout has no add-to-contact check box, so showAddToContactCheckBox changes
         * nothing that is shown.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            user: User,
            connectionAction: ConnectionAction,
            showAddToContactCheckBox: Boolean = true
        ): ConfirmationDialog {
            return ConfirmationDialog().apply {
                arguments = bundleOf(
                    ARGUMENT_USER to user,
                    ARGUMENT_ACTION to connectionAction
                )
            }
        }
    }
}
