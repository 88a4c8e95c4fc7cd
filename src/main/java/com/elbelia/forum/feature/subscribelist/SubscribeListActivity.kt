package com.elbelia.forum.feature.subscribelist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.elbelia.android.R
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer
import com.elbelia.forum.MainActivity
import com.elbelia.forum.base.BaseActivity
import unnamed.PartialTabActivityBinding
import unnamed.UriRouter

/**
 * Hosts the user's subscriptions in two tabs: the joined communities (SubscribeListForumFragment)
 * and the subscribed threads (SubscribeListThreadFragment). A community opens in the main screen,
 * a subscribed thread in the thread screen.
 */
class SubscribeListActivity : BaseActivity(), SubscribeListForumFragment.ForumSelectionListener,
    SubscribeListThreadFragment.ThreadActionListener {

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, SubscribeListActivity::class.java)
    }

    private lateinit var binding: PartialTabActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PartialTabActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.topToolbar)
        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setTitle(R.string.button_subscribed)
        }
        binding.fab.visibility = View.GONE

        // The pager adapter names its fragments by position, so after recreation the fragment
        // manager hands back the restored tabs instead of new ones.
        binding.viewpager.adapter = object : FragmentPagerAdapter(
            supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int = 2

            override fun getItem(position: Int): Fragment =
                if (position == 0) SubscribeListForumFragment() else SubscribeListThreadFragment.newInstance()

            override fun getPageTitle(position: Int): CharSequence =
                getString(if (position == 0) R.string.label_communities else R.string.label_thread)
        }
        binding.tablayout.setupWithViewPager(binding.viewpager)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onForumSelected(forumId: String) {
        startActivity(MainActivity.createCategoryIntent(this, forumId))
    }

    override fun onLastPostOpened(threadType: Int, threadId: String, title: String) {
        UriRouter.openThreadById(this, threadType, threadId, title, null, ElbeliaSectionReferrer.SubscribedThread.INSTANCE, null, false)
    }

    // The list's adapter has no caller of its onOpenThread and onRemoveThread in this version, so
    // these two are never reached; unsubscribing is confirmed and done inside the fragment.
    override fun onThreadOpened(threadId: String) {
    }

    override fun onThreadUnsubscribed(threadId: String) {
    }
}
