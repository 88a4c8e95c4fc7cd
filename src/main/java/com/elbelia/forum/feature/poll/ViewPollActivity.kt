/*
 * Sets up a toolbar with an up arrow and the results title, then adds the poll fragment once, kept
 * under a tag. The category and thread ids come from the launching intent's extras, and both must
 * be present.
 */
package com.elbelia.forum.feature.poll

import android.os.Bundle
import android.view.MenuItem
import com.elbelia.android.R
import com.elbelia.forum.base.BaseActivity
import unnamed.PollFragmentFactory

/**
 * The poll's results that PollIntents.createViewPollIntent opens (no file held it; written from its
 * callers): hosts PollFragment for the thread's poll.
 */
class ViewPollActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.partial_static_toolbar_container)
        setSupportActionBar(findViewById(R.id.top_toolbar))
        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.poll_result_title)
        }
        // The tag lookup keeps a recreated activity from stacking a second fragment over the one
        // the fragment manager restored.
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_VIEW_POLL) == null) {
            // Both extras are read with !!, so an intent missing either id throws before the
            // fragment is created.
            val fragment = PollFragmentFactory.instance.newPollFragment(intent.getStringExtra("EXTRA_CATEGORY_ID")!!,
                intent.getStringExtra("EXTRA_THREAD_ID")!!)
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_fragment_container, fragment, FRAGMENT_TAG_VIEW_POLL)
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up finishes this activity rather than opening a parent screen, so it returns to
            // whatever screen started this one.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private companion object {
        const val FRAGMENT_TAG_VIEW_POLL = "FRAGMENT_TAG_VIEW_POLL"
    }
}
