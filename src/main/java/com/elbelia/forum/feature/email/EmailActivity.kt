package com.elbelia.forum.feature.email

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.elbelia.android.R
import com.elbelia.forum.base.BaseActivity

/**
 * Hosts EmailFragment (the account's email and its verification state; the fragment sets the title).
 */
class EmailActivity : BaseActivity() {

    companion object {
        private const val FRAGMENT_TAG_EMAIL = "FRAGMENT_TAG_EMAIL"

        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, EmailActivity::class.java)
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
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_EMAIL) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_fragment_container, EmailFragment.create(), FRAGMENT_TAG_EMAIL)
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
