package com.elbelia.forum.feature.liveposting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.elbelia.android.R
import com.elbelia.forum.base.BaseActivity
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer
import unnamed.UriRouter

/**
 * Hosts LivePostingFragment, the latest posts and threads; a post or a thread opens in thread
 * detail.
 */
class LivePostingActivity : BaseActivity(), LivePostingFragment.LivePostingCallbacks {

    companion object {
        private const val FRAGMENT_TAG_LIVE_POSTING = "FRAGMENT_TAG_LIVE_POSTING"

        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, LivePostingActivity::class.java)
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
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_LIVE_POSTING) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_fragment_container, LivePostingFragment.newInstance(), FRAGMENT_TAG_LIVE_POSTING)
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

    override fun onPostOpened(postId: String, threadId: String, threadTitle: String, postContent: String) {
        // Thread type 0 is a forum thread: only types 20 and 21 open in the marketplace.
        UriRouter.openThread(this, 0, postId.toString(), null, threadTitle, ElbeliaSectionReferrer.LivePosting.INSTANCE)
    }

    override fun onThreadOpened(threadId: String, threadTitle: String) {
        UriRouter.openThreadById(this, 0, threadId, threadTitle, null, ElbeliaSectionReferrer.LivePosting.INSTANCE, null, false)
    }
}
