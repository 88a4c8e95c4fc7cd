package com.elbelia.forum.feature.event.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.elbelia.android.R
import com.elbelia.forum.base.BaseActivity

/**
 * Hosts the event list (EventCalendarFragment), opened from the event hub's buttons and, for a
 * signed-out user, from the main menu. The rewards and scan lists that the hub's other buttons
 * name have no fragment in the tree, so every entry opens this list.
 */
class EventListActivity : BaseActivity() {

    companion object {
        private const val FRAGMENT_TAG_EVENT_LIST = "FRAGMENT_TAG_EVENT_LIST"

        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, EventListActivity::class.java)

        @JvmStatic
        fun createIntent(context: Context): Intent = newIntent(context)

        @JvmStatic
        fun createEventsIntent(context: Context): Intent = newIntent(context)

        @JvmStatic
        fun createRewardsIntent(context: Context): Intent = newIntent(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.partial_static_toolbar_container)

        setSupportActionBar(findViewById(R.id.top_toolbar))
        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // After recreation the fragment manager has already restored the fragment.
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_EVENT_LIST) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_fragment_container, EventCalendarFragment.newInstance(), FRAGMENT_TAG_EVENT_LIST)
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
