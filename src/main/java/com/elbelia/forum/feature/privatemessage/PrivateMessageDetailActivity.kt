/*
 * Answers the callbacks of two fragments that share one container. The detail fragment is added
 * first under a tag. Compose fragments for a reply or a forward are pushed onto the back stack,
 * and a sent message pops them again. A deleted message finishes the activity, links go to
 * UriRouter, and the toolbar title follows the loaded message.
 */
package com.elbelia.forum.feature.privatemessage

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import com.elbelia.android.R
import com.elbelia.forum.base.BaseActivity
import com.elbelia.forum.feature.login.LoginActivity
import unnamed.PrivateMessage
import unnamed.UriRouter

/**
 * Hosts PrivateMessageDetailFragment, one private message of a folder ("0" is the inbox), opened
 * from a notification. A reply or a forward opens the compose form in the same container; Back
 * returns to the message.
 */
class PrivateMessageDetailActivity : BaseActivity(),
    PrivateMessageDetailFragment.PrivateMessageDetailListener, ComposePrivateMessageFragment.Listener {

    companion object {
        private const val FRAGMENT_TAG_DETAIL = "FRAGMENT_TAG_PRIVATE_MESSAGE_DETAIL"
        private const val EXTRA_FOLDER_ID = "com.elbelia.android.extras.EXTRA_FOLDER_ID"
        private const val EXTRA_PM_ID = "com.elbelia.android.extras.EXTRA_PM_ID"

        // Modes of ComposePrivateMessageFragment: 1 a reply, 2 a forward.
        private const val MODE_REPLY = 1
        private const val MODE_FORWARD = 2

        @JvmStatic
        fun createIntent(context: Context, folderId: String, pmId: String): Intent =
            Intent(context, PrivateMessageDetailActivity::class.java)
                .putExtra(EXTRA_FOLDER_ID, folderId)
                .putExtra(EXTRA_PM_ID, pmId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.partial_static_toolbar_container)

        setSupportActionBar(findViewById(R.id.top_toolbar))
        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // After recreation the fragment manager has already restored its fragments, so the
        // message is added only when no fragment carries its tag.
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_DETAIL) == null) {
            // The extras are passed on as read, so a missing folder or message id reaches the
            // fragment as null.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.main_fragment_container,
                    PrivateMessageDetailFragment.newInstance(
                        intent.getStringExtra(EXTRA_FOLDER_ID),
                        intent.getStringExtra(EXTRA_PM_ID)
                    ),
                    FRAGMENT_TAG_DETAIL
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

    /**
     * Compose fragments get no tag and go onto the back stack, so popping returns to the detail
     * fragment, which stays tagged.
     */
    private fun compose(subject: String, recipients: ArrayList<RecipientVM>, content: String, mode: Int) {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.main_fragment_container,
                ComposePrivateMessageFragment.newInstance(subject, recipients, content, mode)
            )
            .addToBackStack(null)
            .commit()
    }

    override fun onReplyRequested(message: PrivateMessage?) {
        val recipients = arrayListOf<RecipientVM>()
        if (message != null) {
            // A reply is addressed to the message's sender under its subject. With a null message
            // the form opens with an empty subject and no recipient.
            recipients.add(RecipientVM(message.senderUserId, message.senderUsername, message.profilePicture))
        }
        compose(message?.subject ?: "", recipients, "", MODE_REPLY)
    }

    override fun onForwardRequested(message: PrivateMessage?) {
        // A forward keeps the subject and body but leaves the recipients for the user to pick;
        // null fields become empty strings.
        compose(message?.subject ?: "", arrayListOf(), message?.message ?: "", MODE_FORWARD)
    }

    override fun onLinkClicked(uri: Uri?) {
        if (uri != null) {
            // A null link is ignored; otherwise the link is routed with the activity's session
            // service.
            UriRouter.openUrl(this, uri.toString(), sessionService, null, null)
        }
    }

    override fun onMessageLoaded(folderId: String?, messageTitle: String?) {
        // The title is whatever the fragment reports, including null.
        supportActionBar?.title = messageTitle
    }

    // The message has been deleted: nothing is left to show.
    override fun onDeleteRequested(folderId: String?, pmId: String?) {
        finish()
    }

    override fun onMessageSent() {
        // Pops only the compose fragment that compose pushed, returning to the message it
        // answered.
        supportFragmentManager.popBackStack()
    }

    override fun onLoginRequired() {
        // The activity is not finished, so it stays open under the login screen and the form is
        // still there after logging in.
        startActivity(LoginActivity.createIntent(this))
    }
}
