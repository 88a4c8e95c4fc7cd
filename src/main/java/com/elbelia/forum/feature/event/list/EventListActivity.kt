package com.elbelia.forum.feature.event.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.elbelia.android.R
import com.elbelia.forum.base.BaseActivity
import unnamed.EventRewardsFragment

/**
 * Hosts one of the events hub's lists: the ongoing and upcoming events (EventCalendarFragment; the
 * hub's Events button and, for a signed-out user, the main menu), the events the user was rewarded
 * at (EventRewardsFragment, the hub's Rewards: an event opens its rewards summary) or the events to
 * scan visitors in at (EventScanFragment, the hub's Scan QR: an event opens its booths).
 */
class EventListActivity : BaseActivity() {

    companion object {
        private const val FRAGMENT_TAG_EVENT_LIST = "FRAGMENT_TAG_EVENT_LIST"
        private const val EXTRA_LIST = "EXTRA_EVENT_LIST"
        private const val LIST_REWARDS = "rewards"
        private const val LIST_SCAN = "scan"

        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, EventListActivity::class.java)

        @JvmStatic
        fun createIntent(context: Context): Intent = newIntent(context).putExtra(EXTRA_LIST, LIST_SCAN)

        @JvmStatic
        fun createEventsIntent(context: Context): Intent = newIntent(context)

        @JvmStatic
        fun createRewardsIntent(context: Context): Intent = newIntent(context).putExtra(EXTRA_LIST, LIST_REWARDS)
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
            val list = when (intent.getStringExtra(EXTRA_LIST)) {
                LIST_REWARDS -> EventRewardsFragment()
                LIST_SCAN -> EventScanFragment()
                else -> EventCalendarFragment.newInstance()
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_fragment_container, list, FRAGMENT_TAG_EVENT_LIST)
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
