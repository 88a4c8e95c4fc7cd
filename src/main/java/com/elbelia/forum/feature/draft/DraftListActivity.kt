package com.elbelia.forum.feature.draft

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.elbelia.android.R
import com.elbelia.forum.base.BaseActivity

/**
 * Hosts DraftListFragment. The thread editor opens it with its unsaved-changes flag and, after a
 * save or a full draft list, the message the list shows once.
 */
class DraftListActivity : BaseActivity() {

    companion object {
        private const val FRAGMENT_TAG_DRAFT_LIST = "FRAGMENT_TAG_DRAFT_LIST"
        private const val EXTRA_HAS_UNSAVED_CHANGES = "com.elbelia.android.extras.EXTRA_HAS_UNSAVED_CHANGES"
        private const val EXTRA_STARTING_MESSAGE_OPTION = "com.elbelia.android.extras.EXTRA_STARTING_MESSAGE_OPTION"

        @JvmStatic
        @JvmOverloads
        fun newIntent(
            context: Context,
            hasUnsavedChanges: Boolean = false,
            startingMessageOption: StartingMessageOption? = null
        ): Intent = Intent(context, DraftListActivity::class.java)
            .putExtra(EXTRA_HAS_UNSAVED_CHANGES, hasUnsavedChanges)
            .putExtra(EXTRA_STARTING_MESSAGE_OPTION, startingMessageOption)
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
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_DRAFT_LIST) == null) {
            val fragment = DraftListFragment.newInstance(
                intent.getBooleanExtra(EXTRA_HAS_UNSAVED_CHANGES, false),
                intent.getParcelableExtra(EXTRA_STARTING_MESSAGE_OPTION)
            )
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_fragment_container, fragment, FRAGMENT_TAG_DRAFT_LIST)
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
