package com.elbelia.forum.feature.hottopicdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.elbelia.android.R
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer
import com.elbelia.forum.base.BaseActivity

/**
 * The hot topic detail screen that a topic link opens (TopicRoute). The tree holds its presenter
 * (HotTopicDetailPresenter) but not the fragment that shows it, so the page shows the toolbar only;
 * the topic id and the referrer travel in the extras for that fragment.
 */
class HotTopicDetailActivity : BaseActivity() {

    companion object {
        private const val EXTRA_TOPIC_ID = "com.elbelia.android.extras.EXTRA_TOPIC_ID"
        private const val EXTRA_SECTION_REFERRER = "com.elbelia.android.extras.EXTRA_SECTION_REFERRER"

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
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
