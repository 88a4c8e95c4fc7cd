package com.elbelia.forum.feature.hottopics.collections

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.elbelia.android.R
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer
import com.elbelia.forum.base.BaseActivity
import com.elbelia.forum.feature.hottopicdetail.HotTopicDetailActivity
import com.elbelia.forum.model.HotTopic
import com.elbelia.forum.model.enums.HotTopicStatus

/**
 * Hosts HotTopicsCollectionFragment, the list of hot topics filtered by status (injected through
 * HotTopicsCollectionSubcomponent).
 */
class HotTopicsCollectionActivity : BaseActivity(), HotTopicsCollectionFragment.FragmentListener {

    companion object {
        private const val FRAGMENT_TAG_HOT_TOPICS = "FRAGMENT_TAG_HOT_TOPICS"
        private const val EXTRA_STATUS = "com.elbelia.android.extras.EXTRA_STATUS"

        /** The list opens on the topics of this status (ACTIVE or ALL). */
        @JvmStatic
        fun newIntent(context: Context, status: HotTopicStatus): Intent =
            Intent(context, HotTopicsCollectionActivity::class.java).putExtra(EXTRA_STATUS, status as android.os.Parcelable)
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
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_HOT_TOPICS) == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.main_fragment_container,
                    HotTopicsCollectionFragment.newInstance(intent.getParcelableExtra(EXTRA_STATUS)),
                    FRAGMENT_TAG_HOT_TOPICS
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

    /** A topic opens its detail, referred from the list of the status the list shows. */
    override fun onTopicSelected(topic: HotTopic) {
        val fragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_HOT_TOPICS) as HotTopicsCollectionFragment
        val referrer = if (fragment.getFilter() == HotTopicStatus.ACTIVE) ElbeliaSectionReferrer.TopicListActive.INSTANCE
        else ElbeliaSectionReferrer.TopicListAll.INSTANCE
        startActivity(HotTopicDetailActivity.createIntent(this, topic.topicNameSlug, referrer))
    }
}
