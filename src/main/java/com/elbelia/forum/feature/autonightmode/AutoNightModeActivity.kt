package com.elbelia.forum.feature.autonightmode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.elbelia.android.R
import com.elbelia.forum.base.BaseActivity

/**
 * Hosts AutoNightModeFragment, the automatic night mode settings (schedule, adaptive, system
 * theme, local time).
 */
class AutoNightModeActivity : BaseActivity() {

    companion object {
        private const val FRAGMENT_TAG_AUTO_NIGHT_MODE = "FRAGMENT_TAG_AUTO_NIGHT_MODE"

        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, AutoNightModeActivity::class.java)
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
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_AUTO_NIGHT_MODE) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_fragment_container, AutoNightModeFragment(), FRAGMENT_TAG_AUTO_NIGHT_MODE)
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
