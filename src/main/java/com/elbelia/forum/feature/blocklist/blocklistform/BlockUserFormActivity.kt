/*
 * createIntent packs the community and the user list as parcelables. On first creation only,
 * onCreate sets up the toolbar and gives both values to a BlockUserFormFragment. The fragment then
 * calls onBlockSuccess, which returns the users with RESULT_OK and closes the screen.
 */
package com.elbelia.forum.feature.blocklist.blocklistform

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.elbelia.android.R
import com.elbelia.forum.base.BaseActivity
import com.elbelia.forum.model.SimpleCategory
import com.elbelia.forum.model.User

/**
 * Hosts BlockUserFormFragment for one community and the users to block. When the block succeeds
 * the users go back to the caller under EXTRA_BLOCK_USER_ID and the screen closes.
 */
class BlockUserFormActivity : BaseActivity(), BlockUserFormFragment.BlockListener {

    companion object {
        private const val EXTRA_COMMUNITY = "EXTRA_COMMUNITY"
        private const val EXTRA_USERS = "EXTRA_USERS"
        private const val EXTRA_BLOCK_USER_ID = "EXTRA_BLOCK_USER_ID"
        private const val FRAGMENT_TAG_BLOCK_USER_FORM = "FRAGMENT_TAG_BLOCK_USER_FORM"

        fun createIntent(context: Context, community: SimpleCategory, users: List<User>): Intent =
            Intent(context, BlockUserFormActivity::class.java)
                .putExtra(EXTRA_COMMUNITY, community)
                .putParcelableArrayListExtra(EXTRA_USERS, ArrayList(users))
    }

    /**
     * The list is read from the intent on every access rather than cached; the !! throws if the
     * activity was started without EXTRA_USERS, so createIntent is the required entry point.
     */
    private val users: ArrayList<User>
        get() = intent.getParcelableArrayListExtra(EXTRA_USERS)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.partial_static_toolbar_container)

        setSupportActionBar(findViewById(R.id.top_toolbar))
        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // After recreation the fragment manager has already restored the fragment.
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_BLOCK_USER_FORM) == null) {
            // The community is read only when the fragment is being added; if the extra is
            // missing, the !! throws here.
            val community: SimpleCategory = intent.getParcelableExtra(EXTRA_COMMUNITY)!!
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.main_fragment_container,
                    BlockUserFormFragment.companion.newInstance(community, users),
                    FRAGMENT_TAG_BLOCK_USER_FORM
                )
                .commit()
        }
    }

    override fun onBlockSuccess() {
        // The returned list is the one the screen was started with, read again from the intent.
        setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra(EXTRA_BLOCK_USER_ID, users))
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow behaves as the back key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
