package com.elbelia.forum.feature.communitylist

import android.os.Bundle
import android.view.MenuItem
import com.elbelia.android.R
import com.elbelia.forum.base.BaseActivity

/**
 * Hosts a community list (a CommunityFragment) under a toolbar; a subclass gives the toolbar's
 * title and the list. Written from its only subclass, CommunityPickerActivity, the thread form's
 * community picker.
 */
abstract class CommunityActivity : BaseActivity() {

    protected abstract fun getToolbarTitle(): String

    protected abstract fun createCategoryFragment(): CommunityFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.partial_static_toolbar_container)
        setSupportActionBar(findViewById(R.id.top_toolbar))
        supportActionBar!!.apply {
            title = getToolbarTitle()
            setDisplayHomeAsUpEnabled(true)
        }
        // After recreation the fragment manager has already restored the list.
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_COMMUNITY) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_fragment_container, createCategoryFragment(), FRAGMENT_TAG_COMMUNITY)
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

    private companion object {
        const val FRAGMENT_TAG_COMMUNITY = "FRAGMENT_TAG_COMMUNITY"
    }
}
