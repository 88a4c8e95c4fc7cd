package com.elbelia.forum.feature.mysavedpage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.elbelia.android.R
import com.elbelia.forum.base.BaseActivity
import unnamed.SavedPageListFragment

/**
 * Hosts SavedPageListFragment, the thread pages the user saved for reading later.
 */
class MySavedPagesActivity : BaseActivity() {

    companion object {
        private const val FRAGMENT_TAG_SAVED_PAGES = "FRAGMENT_TAG_SAVED_PAGES"

        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, MySavedPagesActivity::class.java)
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
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_SAVED_PAGES) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_fragment_container, SavedPageListFragment.newInstance(), FRAGMENT_TAG_SAVED_PAGES)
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
