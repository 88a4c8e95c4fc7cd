/*
 * Hosts the ban screen for a list of users passed in the intent and closes with RESULT_OK once the
 * fragment reports that the ban is done. The users are read and the fragment is added only when no
 * fragment with the tag exists yet, so a recreated activity keeps its restored fragment.
 */
package com.elbelia.forum.feature.banuser

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.elbelia.android.R
import com.elbelia.forum.base.BaseActivity
import com.elbelia.forum.model.User

/**
 * Hosts BanUserFragment for the users a moderator chose to ban (the starters of the threads just
 * deleted); the screen closes once the ban is done.
 */
class BanUserActivity : BaseActivity(), BanUserFragment.BanCompleteListener {

    companion object {
        private const val EXTRA_USERS = "EXTRA_USERS"
        private const val FRAGMENT_TAG_BAN_USER = "FRAGMENT_TAG_BAN_USER"

        /**
         * The users travel as a parcelable ArrayList, so each User must be parcelable.
         */
        fun newIntent(context: Context, users: ArrayList<User>): Intent =
            Intent(context, BanUserActivity::class.java).putParcelableArrayListExtra(EXTRA_USERS, users)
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
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_BAN_USER) == null) {
            // Read only when a new fragment is made; a missing extra throws here.
            val users: ArrayList<User> = intent.getParcelableArrayListExtra(EXTRA_USERS)!!
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_fragment_container, BanUserFragment.Companion.createFragment(users), FRAGMENT_TAG_BAN_USER)
                .commit()
        }
    }

    override fun onBanCompleted() {
        // RESULT_OK tells the starting screen that the ban went through; leaving by Back or Up
        // sends no such result.
        setResult(RESULT_OK)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up behaves like Back, so no result is set.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
