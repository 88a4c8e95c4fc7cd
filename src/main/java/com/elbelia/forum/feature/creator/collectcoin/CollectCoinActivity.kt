/*
 * Shows the coin collection screen: a pager of fragments with custom tab views, a total coin
 * label, a redeem button and a date filter button. Page fragments report back through the Listener
 * callbacks, which update the total or open other screens. The date filter goes out through
 * startActivityForResult with request code 1 and comes back in onActivityResult. There the new
 * period bounds are stored on the pager adapter, the filter icon is updated, and the pages and
 * tabs are rebuilt if the period changed. Threads opened from a page return through the activity
 * result launcher instead.
 */
package com.elbelia.forum.feature.creator.collectcoin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.elbelia.android.R
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer
import com.elbelia.forum.base.BaseActivity
import com.elbelia.forum.feature.createthread.CreateThreadActivity
import com.elbelia.forum.feature.creator.DateFilterActivity
import com.elbelia.forum.feature.creator.collectcoin.info.CollectCoinInfoActivity
import com.elbelia.forum.feature.creator.redeemcoin.RedeemCoinActivity
import com.elbelia.forum.feature.thread.detail.ThreadDetailActivity
import java.util.Locale
import unnamed.ActivityCollectCoinBinding
import unnamed.ClickListenerBase
import unnamed.LivePostingView
import unnamed.DrawableUtils
import unnamed.HtmlFormatter
import unnamed.ThemeAttrs

/**
 * Implements the fragment Listener, so page fragments route coin totals, thread opens and info
 * requests to this activity.
 */
class CollectCoinActivity : BaseActivity(), CollectCoinFragment.Listener {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, CollectCoinActivity::class.java)
        }

        /**
         * Callback untuk menangani aksi ketika button filter diklik
         */
        private fun onFilterTabTap(activity: CollectCoinActivity) {
            activity.apply {
                openDateFilter()
            }
        }

        /**
         * Callback yang akan dipanggil ketika tab diklik
         */
        private fun onTabClicked(activity: CollectCoinActivity, position: Int, tab: TabLayout.Tab, view: View) {
            activity.binding.tabLayout.run {
                // Tapping the tab that is already selected scrolls its page to the top instead of
                // reselecting it. This requires every page fragment to implement LivePostingView, or
                // the cast throws.
                if (selectedTabPosition == position) {
                    (activity.pagerAdapter.getFragment(position) as LivePostingView).scrollToTop()
                } else {
                    tab.select()
                }
            }
        }

        /**
         * Callback yang akan dipanggil ketika [ThreadDetailActivity] menghasilkan result
         */
        private fun onDateFilterResult(activity: CollectCoinActivity, result: ActivityResult) {
            activity.apply {
                // Receives results from thread detail screens opened by onOpenThread. Result code
                // 2 shows the thread-deleted success string through showErrorMessage, and any
                // other code does nothing.
                if (result.resultCode == 2) {
                    val deletedMessage = getString(R.string.community_threadlist_delete_thread_success)
                    showErrorMessage(deletedMessage)
                }
            }
        }
    }

    private lateinit var binding: ActivityCollectCoinBinding
    private lateinit var pagerAdapter: CollectCoinPagerAdapter

    /**
     * Registered in a property initializer so that it exists before the activity starts, as the
     * Activity Result API requires; only onOpenThread launches it.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result -> onDateFilterResult(this@CollectCoinActivity, result) }

    override fun getMessageAnchor() = binding.root as View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is created before the binding so it can be set on the pager right after
        // inflation.
        pagerAdapter = CollectCoinPagerAdapter(supportFragmentManager, this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_collect_coin)
        binding.viewPager.adapter = pagerAdapter
        // Tabs exist only after setupWithViewPager, so setupTabs must run later in onCreate.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.fabDateFilter.setOnClickListener(object : ClickListenerBase() {
            override fun onViewClicked(view: View) {
                onFilterTabTap(this@CollectCoinActivity)
            }
        })

        binding.btnRedeemCoin.setOnClickListener(object : ClickListenerBase() {
            override fun onViewClicked(view: View) {
                startActivity(RedeemCoinActivity.newIntent(this@CollectCoinActivity))
            }
        })

        setSupportActionBar(binding.toolbar)
        // The !! holds because the toolbar was just installed as the action bar.
        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        marketingCampaign.setMargins(
            resources.getDimensionPixelSize(R.dimen.space_normal),
            resources.getDimensionPixelSize(R.dimen.space_normal),
            resources.getDimensionPixelSize(R.dimen.space_normal),
            resources.getDimensionPixelSize(R.dimen.thread_detail_marketing_campaign_icon_bottom_margin)
        )

        setupTabs()
        // No period is set at creation, so the inactive icon is shown.
        updateFilterIcon(false)
        title = getString(R.string.label_collectkoin)
    }

    private fun setupTabs() {
        // Cloning the inflater with ExploreTheme makes the custom tab views inflate under that
        // theme instead of the activity's.
        val inflater = LayoutInflater.from(this).cloneInContext(ContextThemeWrapper(this, R.style.ExploreTheme))
        repeat(binding.tabLayout.tabCount) {
            val tab = checkNotNull(binding.tabLayout.getTabAt(it))
            // The inflated root is cast to TextView on the next line, so custom_tab_home must have
            // a TextView root.
            tab.customView = inflater.inflate(R.layout.custom_tab_home, tab.customView as? ViewGroup?, false)
            val tv = tab.customView as TextView
            tv.text = pagerAdapter.getPageTitle(it)
            // The listener captures the index it, so each tab passes its own position to
            // onTabClicked.
            tv.setOnClickListener { view ->
                onTabClicked(this, it, tab, view)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun openDateFilter() {
        // The current period is passed to the filter screen, and request code 1 is matched in
        // onActivityResult.
        val intent = DateFilterActivity.createFilterIntent(
            this@CollectCoinActivity,
            pagerAdapter.periodStart,
            pagerAdapter.periodEnd
        )

        startActivityForResult(intent, 1)
    }

    private fun updateFilterIcon(isActive: Boolean) {
        // The active state uses a drawable from a theme attribute; the inactive state tints the
        // white filter icon with the theme's menu tint color.
        val icon = if (isActive) {
            ThemeAttrs.getDrawableAttr(this, R.attr.kk_fabIconFilterActive)
        } else {
            DrawableUtils.getTintedDrawable(
                this,
                R.drawable.ic_filter_white,
                ThemeAttrs.getColorAttr(this, R.attr.kk_floatingActionMenuColorTint)
            )
        }

        binding.fabDateFilter.setImageDrawable(icon)
    }

    override fun onCoinInfoRequested() {
        this.let { context ->
            startActivity(
                CreateThreadActivity.createTextIntentWithOptions(context)
            )
        }
    }

    override fun onTooltipRequested() {
        this.let { context ->
            startActivity(CollectCoinInfoActivity.COMPANION.createIntent(context))
        }
    }

    override fun onOpenThread(
        threadId: String,
        threadTitle: String,
        sectionReferrer: ElbeliaSectionReferrer,
        isGuest: Boolean
    ) {
        // Started through activityLauncher, so the result reaches onDateFilterResult rather than
        // onActivityResult.
        activityLauncher.launch(
            ThreadDetailActivity.createIntent(
                this,
                isGuest,
                threadTitle,
                threadId,
                10,
                null,
                sectionReferrer,
                null
            )
        )
    }

    override fun onCoinsCollected(totalCoins: Int, locale: Locale) {
        // The Int total is widened to Long for the locale-aware formatter.
        binding.txtTotalCoin.text = HtmlFormatter.formatNumber(totalCoins.toLong(), locale)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored, so the period stays as it was.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            // DateFilterActivity
            1 -> {
                data?.let {
                    val previousStart = pagerAdapter.periodStart
                    val previousEnd = pagerAdapter.periodEnd

                    // A missing extra yields -1, which means that bound is not set. Example: a set
                    // start with an end of -1 still marks the filter active, because either bound
                    // counts.
                    pagerAdapter.periodStart = it.getLongExtra("EXTRA_START_DATE", -1)
                    pagerAdapter.periodEnd = it.getLongExtra("EXTRA_END_DATE", -1)
                    updateFilterIcon(pagerAdapter.periodStart != -1L || pagerAdapter.periodEnd != -1L)

                    // Pages are refreshed only when a bound changed. notifyDataSetChanged makes
                    // the TabLayout linked by setupWithViewPager rebuild its tabs from the
                    // adapter, so setupTabs must run again to restore the custom views and click
                    // handlers.
                    if (previousStart != pagerAdapter.periodStart || previousEnd != pagerAdapter.periodEnd) {
                        pagerAdapter.notifyDataSetChanged()
                        setupTabs()
                    }
                }
            }
        }
    }
}
