package com.elbelia.forum.feature.mypost

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.elbelia.android.R
import com.elbelia.forum.base.BaseActivity
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer
import unnamed.UriRouter

/**
 * Hosts MyPostFragment, the posts of one user (the signed-in user's own, or another member's);
 * a post opens in thread detail.
 */
class MyPostActivity : BaseActivity(), MyPostFragment.MyPostCallbacks {

    companion object {
        private const val FRAGMENT_TAG_MY_POST = "FRAGMENT_TAG_MY_POST"
        private const val EXTRA_USER_ID = "com.elbelia.android.extras.EXTRA_USER_ID"

        @JvmStatic
        fun newIntent(context: Context, userId: String): Intent =
            Intent(context, MyPostActivity::class.java).putExtra(EXTRA_USER_ID, userId)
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
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_MY_POST) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_fragment_container, MyPostFragment.newInstance(userId), FRAGMENT_TAG_MY_POST)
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

    override fun onPostOpened(postId: String, threadId: String?, threadTitle: String, postContent: String) {
        val referrer = if (sessionService.userId == userId) ElbeliaSectionReferrer.MyPost.INSTANCE
        else ElbeliaSectionReferrer.OthersPost.INSTANCE
        // Thread type 0 is a forum thread: only types 20 and 21 open in the marketplace.
        UriRouter.openThread(this, 0, postId.toString(), null, threadTitle, referrer)
    }
}
