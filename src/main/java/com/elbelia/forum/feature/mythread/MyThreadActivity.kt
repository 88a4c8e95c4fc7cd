package com.elbelia.forum.feature.mythread

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.elbelia.android.R
import com.elbelia.forum.base.BaseActivity
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer
import com.elbelia.android.communitylanding.CommunityLandingActivity
import com.elbelia.forum.feature.login.LoginActivity
import com.elbelia.forum.feature.profile.ProfileActivity
import unnamed.UriRouter

/**
 * Hosts MyThreadFragment, the threads of one user (the signed-in user's own, or another
 * member's). Threads, communities and authors open their screens; a guest is sent to log in.
 */
class MyThreadActivity : BaseActivity(), MyThreadFragment.Listener {

    companion object {
        private const val FRAGMENT_TAG_MY_THREAD = "FRAGMENT_TAG_MY_THREAD"
        private const val EXTRA_USER_ID = "com.elbelia.android.extras.EXTRA_USER_ID"

        @JvmStatic
        fun newIntent(context: Context, userId: String): Intent =
            Intent(context, MyThreadActivity::class.java).putExtra(EXTRA_USER_ID, userId)
    }

    private val userId: String
        get() = intent.getStringExtra(EXTRA_USER_ID)!!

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
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_MY_THREAD) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_fragment_container, MyThreadFragment.newInstance(userId), FRAGMENT_TAG_MY_THREAD)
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

    override fun onThreadSelected(threadType: Int, threadId: String, title: String, isSalesCommerceThread: Boolean) {
        val referrer = if (sessionService.userId == userId) ElbeliaSectionReferrer.MyThread.INSTANCE
        else ElbeliaSectionReferrer.OthersThread.INSTANCE
        UriRouter.openThreadById(this, threadType, threadId, title, null, referrer, null, false)
    }

    override fun onSubscribeRequested() {
        startActivity(LoginActivity.createIntent(this))
    }

    // MyThreadFragment calls this with the id of the thread author that was tapped.
    override fun onError(errorMessage: String) {
        startActivity(ProfileActivity.createIntentWithUserId(this, errorMessage, ElbeliaSectionReferrer.OthersThread.INSTANCE))
    }

    override fun onCommunitySelected(subForumId: String) {
        startActivity(CommunityLandingActivity.createIntent(this, subForumId))
    }
}
