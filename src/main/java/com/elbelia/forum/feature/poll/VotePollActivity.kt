/*
 * Reads the category id and name and the thread id and title from the launching intent, shows the
 * title in the toolbar and adds the vote form once under a tag. The form reports a submitted vote
 * through OnPollSubmittedListener, which this activity implements. On that call it starts the
 * results screen and finishes itself, so Back from the results does not return to the form.
 */
package com.elbelia.forum.feature.poll

import android.os.Bundle
import android.view.MenuItem
import com.elbelia.android.R
import com.elbelia.forum.base.BaseActivity
import unnamed.PollFragmentFactory
import unnamed.PollIntents

/**
 * The vote screen that PollIntents.createVotePollIntent opens (no file held it; written from its
 * callers): hosts VotePollFormFragment for the thread's poll. Once the vote is in, the poll's results
 * open in its place.
 */
class VotePollActivity : BaseActivity(), VotePollFormFragment.OnPollSubmittedListener {

    /**
     * Read from the intent on each access rather than cached; the !! throws if the extra is
     * missing.
     */
    private val categoryId: String
        get() = intent.getStringExtra("EXTRA_CATEGORY_ID")!!

    private val threadId: String
        get() = intent.getStringExtra("EXTRA_THREAD_ID")!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.partial_static_toolbar_container)
        setSupportActionBar(findViewById(R.id.top_toolbar))
        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            title = intent.getStringExtra("EXTRA_THREAD_TITLE")
        }
        // Skipped after recreation, when the fragment manager has already restored the form under
        // this tag.
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_VOTE_POLL) == null) {
            val fragment = PollFragmentFactory.instance.newPollCreateFragment(categoryId,
                intent.getStringExtra("EXTRA_CATEGORY_NAME")!!, threadId, intent.getStringExtra("EXTRA_THREAD_TITLE")!!)
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_fragment_container, fragment, FRAGMENT_TAG_VOTE_POLL)
                .commit()
        }
    }

    override fun onPollSubmitted() {
        startActivity(PollIntents.createViewPollIntent(this, categoryId, threadId))
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private companion object {
        const val FRAGMENT_TAG_VOTE_POLL = "FRAGMENT_TAG_VOTE_POLL"
    }
}
