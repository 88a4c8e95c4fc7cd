/*
 * Hosts the list of a profile's last visitors and opens a tapped visitor's profile. createIntent
 * writes a user id and a visit total into extras, and onCreate passes them to
 * LastVisitorFragment.newInstance. The activity implements VisitorClickListener, so the fragment
 * reports taps back to it. The up button goes through onBackPressed.
 */
package com.elbelia.forum.feature.lastvisitor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.elbelia.android.R
import com.elbelia.forum.base.BaseActivity
import com.elbelia.forum.feature.profile.ProfileActivity

/**
 * Hosts LastVisitorFragment, the users who last visited a profile; a visitor opens their profile.
 */
class LastVisitorActivity : BaseActivity(), LastVisitorFragment.VisitorClickListener {

    /**
     * Plain key strings: onCreate must read exactly the keys that createIntent writes.
     */
    companion object {
        private const val EXTRA_USER_ID = "EXTRA_USER_ID"
        private const val EXTRA_TOTAL_VISITS = "EXTRA_TOTAL_VISITS"
        private const val FRAGMENT_TAG_LAST_VISITOR = "FRAGMENT_TAG_LAST_VISITOR"

        @JvmStatic
        fun createIntent(context: Context, userId: String, totalVisits: Long): Intent =
            Intent(context, LastVisitorActivity::class.java)
                .putExtra(EXTRA_USER_ID, userId)
                .putExtra(EXTRA_TOTAL_VISITS, totalVisits)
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
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_LAST_VISITOR) == null) {
            // The user id is unwrapped with !!, so starting the activity without it throws. A
            // missing visit total falls back to 0.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.main_fragment_container,
                    LastVisitorFragment.newInstance(
                        intent.getStringExtra(EXTRA_USER_ID)!!,
                        intent.getLongExtra(EXTRA_TOTAL_VISITS, 0L)
                    ),
                    FRAGMENT_TAG_LAST_VISITOR
                )
                .commit()
        }
    }

    /**
     * Every visitor tap opens that user's profile on top of this screen, passing null as the third
     * argument.
     */
    override fun onUserClicked(userId: String) {
        startActivity(ProfileActivity.createIntentWithUserId(this, userId, null))
    }

    /**
     * Up behaves like back, returning to whichever screen started this one.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
