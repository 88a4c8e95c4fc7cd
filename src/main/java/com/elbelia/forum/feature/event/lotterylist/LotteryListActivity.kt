package com.elbelia.forum.feature.event.lotterylist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.elbelia.android.R
import com.elbelia.forum.base.BaseActivity
import com.elbelia.forum.model.PairString

/**
 * Hosts LotteryFragment for one event (its id and title as a PairString), which the reward
 * summary's lottery total opens through [createIntent]; the toolbar shows the event's title.
 */
class LotteryListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.partial_static_toolbar_container)
        val event: PairString = intent.getParcelableExtra(EXTRA_EVENT)!!

        setSupportActionBar(findViewById(R.id.top_toolbar))
        supportActionBar!!.apply {
            title = event.value
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // After recreation the fragment manager has already restored the fragment.
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_fragment_container, LotteryFragment.newInstance(event), FRAGMENT_TAG)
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

    companion object {
        private const val EXTRA_EVENT = "com.elbelia.android.extras.EXTRA_EVENT"
        private const val FRAGMENT_TAG = "FRAGMENT_TAG_LOTTERY"

        @JvmStatic
        fun createIntent(context: Context, event: PairString): Intent =
            Intent(context, LotteryListActivity::class.java).putExtra(EXTRA_EVENT, event)
    }
}
