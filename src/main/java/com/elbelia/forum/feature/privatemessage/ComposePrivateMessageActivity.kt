package com.elbelia.forum.feature.privatemessage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.elbelia.android.R
import com.elbelia.forum.base.BaseActivity
import com.elbelia.forum.feature.login.LoginActivity
import com.elbelia.forum.model.User

/**
 * Hosts ComposePrivateMessageFragment for a new message, to one user or with no recipient yet.
 * A sent message closes the screen; a guest is sent to log in.
 */
class ComposePrivateMessageActivity : BaseActivity(), ComposePrivateMessageFragment.Listener {

    companion object {
        private const val FRAGMENT_TAG_COMPOSE_MESSAGE = "FRAGMENT_TAG_COMPOSE_MESSAGE"
        private const val EXTRA_RECIPIENTS = "com.elbelia.android.extras.EXTRA_RECIPIENTS"

        // Mode 0 of ComposePrivateMessageFragment: a new message (1 is a reply, 2 a forward).
        private const val MODE_NEW_MESSAGE = 0

        @JvmStatic
        @JvmOverloads
        fun newIntent(context: Context, user: User? = null): Intent {
            val recipients = ArrayList<RecipientVM>()
            if (user != null) {
                recipients.add(RecipientVM(user.id, user.username, user.avatar.url))
            }
            return Intent(context, ComposePrivateMessageActivity::class.java)
                .putParcelableArrayListExtra(EXTRA_RECIPIENTS, recipients)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.partial_static_toolbar_container)

        setSupportActionBar(findViewById(R.id.top_toolbar))
        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // After recreation the fragment manager has already restored the fragment, so it is added
        // only when no fragment carries the tag.
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_COMPOSE_MESSAGE) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_fragment_container, ComposePrivateMessageFragment.newInstance(
                "", intent.getParcelableArrayListExtra<RecipientVM>(EXTRA_RECIPIENTS)!!, "", MODE_NEW_MESSAGE
            ), FRAGMENT_TAG_COMPOSE_MESSAGE)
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

    override fun onMessageSent() {
        finish()
    }

    override fun onLoginRequired() {
        startActivity(LoginActivity.createIntent(this))
    }
}
