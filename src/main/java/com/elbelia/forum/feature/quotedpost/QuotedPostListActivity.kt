package com.elbelia.forum.feature.quotedpost

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.elbelia.android.R
import com.elbelia.forum.base.BaseActivity
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer
import unnamed.UriRouter

/**
 * Hosts QuotedPostListFragment, the posts that quote the signed-in user; a post opens in thread
 * detail (or the marketplace for its thread types).
 */
class QuotedPostListActivity : BaseActivity(), QuotedPostListFragment.Listener {

    companion object {
        private const val FRAGMENT_TAG_QUOTED_POST_LIST = "FRAGMENT_TAG_QUOTED_POST_LIST"

        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, QuotedPostListActivity::class.java)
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
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_QUOTED_POST_LIST) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_fragment_container, QuotedPostListFragment(), FRAGMENT_TAG_QUOTED_POST_LIST)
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

    override fun onQuotedPostSelected(threadType: Int, threadAlias: String, url: String, title: String) {
        // threadAlias is the quoting post's id.
        UriRouter.openThread(this, threadType, threadAlias, null, title, ElbeliaSectionReferrer.MyQuote.INSTANCE)
    }
}
