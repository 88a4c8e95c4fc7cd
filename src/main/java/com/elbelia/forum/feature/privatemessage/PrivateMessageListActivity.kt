package com.elbelia.forum.feature.privatemessage

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.elbelia.android.R
import com.elbelia.forum.base.BaseActivity
import com.elbelia.forum.feature.login.LoginActivity
import unnamed.PrivateMessage
import unnamed.UriRouter

/**
 * Hosts the private messages of one folder ("0" is the inbox, as UriRouter opens it): the list,
 * a message opened from it, and the compose form for a new message, a reply or a forward, one at a
 * time in the same container; Back returns to the previous one.
 */
class PrivateMessageListActivity : BaseActivity(), PrivateMessageListFragment.ActionListener,
    PrivateMessageDetailFragment.PrivateMessageDetailListener, ComposePrivateMessageFragment.Listener {

    companion object {
        private const val FRAGMENT_TAG_LIST = "FRAGMENT_TAG_PRIVATE_MESSAGE_LIST"
        private const val EXTRA_FOLDER_ID = "com.elbelia.android.extras.EXTRA_FOLDER_ID"

        // Modes of ComposePrivateMessageFragment: 0 a new message, 1 a reply, 2 a forward.
        private const val MODE_NEW_MESSAGE = 0
        private const val MODE_REPLY = 1
        private const val MODE_FORWARD = 2

        @JvmStatic
        fun newIntent(context: Context, folderId: String): Intent =
            Intent(context, PrivateMessageListActivity::class.java).putExtra(EXTRA_FOLDER_ID, folderId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.partial_static_toolbar_container)

        setSupportActionBar(findViewById(R.id.top_toolbar))
        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // After recreation the fragment manager has already restored its fragments, so the list
        // is added only when no fragment carries its tag.
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_LIST) == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.main_fragment_container,
                    PrivateMessageListFragment.newInstance(intent.getStringExtra(EXTRA_FOLDER_ID) ?: "0"),
                    FRAGMENT_TAG_LIST
                )
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.main_fragment_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    private fun compose(subject: String, recipients: ArrayList<RecipientVM>, content: String, mode: Int) {
        show(ComposePrivateMessageFragment.newInstance(subject, recipients, content, mode))
    }

    override fun onMessageOpened(folderId: String, pmId: String) {
        show(PrivateMessageDetailFragment.newInstance(folderId, pmId))
    }

    override fun openCompose() {
        compose("", arrayListOf(), "", MODE_NEW_MESSAGE)
    }

    // The list's reply action: to the sender, under the message's subject.
    override fun onMessageClicked(pm: PrivateMessage) {
        compose(
            pm.subject ?: "",
            arrayListOf(RecipientVM(pm.senderUserId, pm.displayName ?: pm.senderUsername, pm.profilePicture)),
            "",
            MODE_REPLY
        )
    }

    // The list's forward action: the message's text to recipients still to be chosen.
    override fun onMessageLongClicked(pm: PrivateMessage) {
        compose(pm.subject ?: "", arrayListOf(), pm.message ?: "", MODE_FORWARD)
    }

    override fun onSelectionCountChanged(count: Int) {
        supportActionBar?.subtitle = if (count > 0) count.toString() else null
    }

    // The list removes the deleted messages itself.
    override fun onMessagesDeleted(folderId: String, items: Collection<PrivateMessage>) {
    }

    override fun onReplyRequested(message: PrivateMessage?) {
        val recipients = arrayListOf<RecipientVM>()
        if (message != null) {
            recipients.add(RecipientVM(message.senderUserId, message.senderUsername, message.profilePicture))
        }
        compose(message?.subject ?: "", recipients, "", MODE_REPLY)
    }

    override fun onForwardRequested(message: PrivateMessage?) {
        compose(message?.subject ?: "", arrayListOf(), message?.message ?: "", MODE_FORWARD)
    }

    override fun onLinkClicked(uri: Uri?) {
        if (uri != null) {
            UriRouter.openUrl(this, uri.toString(), sessionService, null, null)
        }
    }

    override fun onMessageLoaded(folderId: String?, messageTitle: String?) {
        supportActionBar?.title = messageTitle
    }

    // The detail screen has deleted its message: back to the list.
    override fun onDeleteRequested(folderId: String?, pmId: String?) {
        supportFragmentManager.popBackStack()
    }

    override fun onMessageSent() {
        supportFragmentManager.popBackStack()
    }

    override fun onLoginRequired() {
        startActivity(LoginActivity.createIntent(this))
    }
}
