/*
 * Opens the hot topic detail page inside a toolbar screen whose up button acts as back.
 * createIntent puts a topic id and a section referrer into extras. onCreate reads both back with
 * !! and passes them to HotTopicDetailFragment.newInstance, so the activity must be started
 * through createIntent.
 */
package com.elbelia.forum.feature.hottopicdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.elbelia.android.R
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer
import com.elbelia.forum.base.BaseActivity

/**
 * The hot topic detail screen that a topic link (TopicRoute) and the hot topic collection open. It
 * hosts HotTopicDetailFragment; the topic id (the topic's name slug) and the referrer travel in the
 * extras for that fragment.
 */
class HotTopicDetailActivity : BaseActivity() {

    /**
     * Both extra keys are private, so onCreate reads exactly the keys that createIntent writes.
     */
    companion object {
        private const val EXTRA_TOPIC_ID = "com.elbelia.android.extras.EXTRA_TOPIC_ID"
        private const val EXTRA_SECTION_REFERRER = "com.elbelia.android.extras.EXTRA_SECTION_REFERRER"
        private const val FRAGMENT_TAG_HOT_TOPIC_DETAIL = "FRAGMENT_TAG_HOT_TOPIC_DETAIL"

        @JvmStatic
        fun createIntent(context: Context, topicId: String, referrer: ElbeliaSectionReferrer): Intent =
            Intent(context, HotTopicDetailActivity::class.java)
                .putExtra(EXTRA_TOPIC_ID, topicId)
                .putExtra(EXTRA_SECTION_REFERRER, referrer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.partial_static_toolbar_container)

        setSupportActionBar(findViewById(R.id.top_toolbar))
        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // After recreation the fragment manager has already restored the tagged fragment, so a new
        // one is added only when none carries the tag. Without this check a second copy would be
        // placed over the first.
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_HOT_TOPIC_DETAIL) == null) {
            // If either extra is missing, the !! unwraps in the arguments throw a
            // NullPointerException before the fragment is built.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.main_fragment_container,
                    HotTopicDetailFragment.newInstance(
                        intent.getStringExtra(EXTRA_TOPIC_ID)!!,
                        intent.getParcelableExtra(EXTRA_SECTION_REFERRER)!!
                    ),
                    FRAGMENT_TAG_HOT_TOPIC_DETAIL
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
}
