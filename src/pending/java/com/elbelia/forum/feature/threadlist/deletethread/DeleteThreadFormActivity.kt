package com.elbelia.forum.feature.threadlist.deletethread

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.elbelia.android.R
import com.elbelia.forum.base.BaseActivity
import com.elbelia.forum.feature.blocklist.blocklistform.BlockUserFormActivity
import com.elbelia.forum.model.SimpleCategory
import com.elbelia.forum.model.SimpleThreadInfo
import com.elbelia.forum.model.User

/**
 * Hosts DeleteThreadFormFragment for the threads picked in a community's list. Once they are
 * deleted the list is told to refresh and show the delete message (EXTRA_SUCCESS_DELETE_THREADS,
 * EXTRA_SHOULD_SHOW_DELETE_MESSAGE, as ThreadListContentFragment reads them); blocking their
 * posters goes on in BlockUserFormActivity.
 */
class DeleteThreadFormActivity : BaseActivity(), DeleteThreadFormFragment.Listener {

    companion object {
        private const val EXTRA_COMMUNITY = "EXTRA_COMMUNITY"
        private const val EXTRA_CAN_BAN_USER = "EXTRA_CAN_BAN_USER"
        private const val EXTRA_CAN_BLOCK_USER = "EXTRA_CAN_BLOCK_USER"
        private const val EXTRA_CAN_DELETE_THREAD = "EXTRA_CAN_DELETE_THREAD"
        private const val EXTRA_THREADS = "EXTRA_THREADS"
        private const val EXTRA_USERS = "EXTRA_USERS"
        private const val EXTRA_SUCCESS_DELETE_THREADS = "EXTRA_SUCCESS_DELETE_THREADS"
        private const val EXTRA_SHOULD_SHOW_DELETE_MESSAGE = "EXTRA_SHOULD_SHOW_DELETE_MESSAGE"
        private const val FRAGMENT_TAG_DELETE_THREAD_FORM = "FRAGMENT_TAG_DELETE_THREAD_FORM"

        @JvmStatic
        fun newIntent(
            context: Context,
            community: SimpleCategory,
            canBanUser: Boolean,
            canBlockUser: Boolean,
            canDeleteThread: Boolean,
            threads: ArrayList<SimpleThreadInfo>,
            users: ArrayList<User>
        ): Intent = Intent(context, DeleteThreadFormActivity::class.java)
            .putExtra(EXTRA_COMMUNITY, community)
            .putExtra(EXTRA_CAN_BAN_USER, canBanUser)
            .putExtra(EXTRA_CAN_BLOCK_USER, canBlockUser)
            .putExtra(EXTRA_CAN_DELETE_THREAD, canDeleteThread)
            .putParcelableArrayListExtra(EXTRA_THREADS, threads)
            .putParcelableArrayListExtra(EXTRA_USERS, users)
    }

    private val community: SimpleCategory
        get() = intent.getParcelableExtra(EXTRA_COMMUNITY)!!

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
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_DELETE_THREAD_FORM) == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.main_fragment_container,
                    DeleteThreadFormFragment.newInstance(
                        community,
                        intent.getBooleanExtra(EXTRA_CAN_BAN_USER, false),
                        intent.getBooleanExtra(EXTRA_CAN_BLOCK_USER, false),
                        intent.getBooleanExtra(EXTRA_CAN_DELETE_THREAD, false),
                        intent.getParcelableArrayListExtra<SimpleThreadInfo>(EXTRA_THREADS)!!,
                        users.size
                    ),
                    FRAGMENT_TAG_DELETE_THREAD_FORM
                )
                .commit()
        }
    }

    /**
     * The threads are deleted whatever follows, so the list refreshes in every case; banning and
     * blocking both go through the community's block form for the threads' posters.
     */
    override fun onActionSelected(action: DeleteThreadFormFragment.Action) {
        if (action != DeleteThreadFormFragment.Action.THREAD_LIST) {
            startActivity(BlockUserFormActivity.createIntent(this, community, users))
        }
        setResult(
            Activity.RESULT_OK,
            Intent()
                .putExtra(EXTRA_SUCCESS_DELETE_THREADS, true)
                .putExtra(EXTRA_SHOULD_SHOW_DELETE_MESSAGE, true)
        )
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
