package com.elbelia.forum.feature.threadlist.deletethread

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.elbelia.android.R
import com.elbelia.forum.base.BaseActivity
import com.elbelia.forum.feature.banuser.BanUserActivity
import com.elbelia.forum.feature.blocklist.blocklistform.BlockUserFormActivity
import com.elbelia.forum.model.SimpleCategory
import com.elbelia.forum.model.SimpleThreadInfo
import com.elbelia.forum.model.User

/**
 * Hosts DeleteThreadFormFragment for the threads a moderator selected in one community. Once the
 * threads are deleted the caller is told to reload its list and show the delete message; when the
 * moderator chose to block the threads' starters, the block form opens for them first.
 */
class DeleteThreadFormActivity : BaseActivity(), DeleteThreadFormFragment.Listener {

    companion object {
        private const val EXTRA_COMMUNITY = "EXTRA_COMMUNITY"
        private const val EXTRA_CAN_BAN_USER = "EXTRA_CAN_BAN_USER"
        private const val EXTRA_CAN_MOVE_THREAD = "EXTRA_CAN_MOVE_THREAD"
        private const val EXTRA_CAN_DELETE_THREAD = "EXTRA_CAN_DELETE_THREAD"
        private const val EXTRA_THREADS = "EXTRA_THREADS"
        private const val EXTRA_USERS = "EXTRA_USERS"
        private const val FRAGMENT_TAG_DELETE_THREAD_FORM = "FRAGMENT_TAG_DELETE_THREAD_FORM"

        fun newIntent(
            context: Context,
            community: SimpleCategory,
            canBanUser: Boolean,
            canMoveThread: Boolean,
            canDeleteThread: Boolean,
            threads: ArrayList<SimpleThreadInfo>,
            users: ArrayList<User>
        ): Intent = Intent(context, DeleteThreadFormActivity::class.java)
            .putExtra(EXTRA_COMMUNITY, community)
            .putExtra(EXTRA_CAN_BAN_USER, canBanUser)
            .putExtra(EXTRA_CAN_MOVE_THREAD, canMoveThread)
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
            // The form's block option follows the caller's move permission, in the order both pass it.
            val fragment = DeleteThreadFormFragment.newInstance(
                community,
                intent.getBooleanExtra(EXTRA_CAN_BAN_USER, false),
                intent.getBooleanExtra(EXTRA_CAN_MOVE_THREAD, false),
                intent.getBooleanExtra(EXTRA_CAN_DELETE_THREAD, false),
                intent.getParcelableArrayListExtra(EXTRA_THREADS)!!,
                users.size
            )
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_fragment_container, fragment, FRAGMENT_TAG_DELETE_THREAD_FORM)
                .commit()
        }
    }

    /**
     * The threads are deleted by now. Blocking opens the block form for their starters, banning
     * opens the ban form for them.
     */
    override fun onActionSelected(action: DeleteThreadFormFragment.Action) {
        if (action == DeleteThreadFormFragment.Action.BLOCK_USER) {
            startActivity(BlockUserFormActivity.createIntent(this, community, users))
        } else if (action == DeleteThreadFormFragment.Action.BAN_USER) {
            startActivity(BanUserActivity.newIntent(this, users))
        }
        setResult(
            Activity.RESULT_OK,
            Intent()
                .putExtra("EXTRA_SUCCESS_DELETE_THREADS", true)
                .putExtra("EXTRA_SHOULD_SHOW_DELETE_MESSAGE", true)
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
