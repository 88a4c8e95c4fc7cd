/*
 * Shows a tabbed pager of coin-redemption pages with a date-filter button that appears only on the
 * second page. onCreate builds the toolbar and then calls setupPager before initTabs, because
 * initTabs reads the tab count and page titles that only exist once the TabLayout is bound to the
 * adapter. The button opens DateFilterActivity with request code 1. onActivityResult writes the
 * returned range into the adapter, recolours the button, and reloads the pages and tabs only when
 * the range changed. The fragments call back through the two listener interfaces to open links or
 * move to other coin, wallet and ID-card screens.
 */
package com.elbelia.forum.feature.creator.redeemcoin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.elbelia.android.R
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer
import com.elbelia.forum.base.BaseActivity
import com.elbelia.forum.feature.creator.DateFilterActivity
import com.elbelia.forum.feature.creator.collectcoin.CollectCoinActivity
import com.elbelia.forum.feature.creator.redeemcoin.info.RedeemCoinInfoActivity
import com.elbelia.forum.feature.idcard.IdCardActivity
import com.elbelia.forum.feature.wallet.WalletActivity
import unnamed.ActivityRedeemCoinBinding
import unnamed.ClickListenerBase
import unnamed.DrawableUtils
import unnamed.LivePostingView
import unnamed.MenuItemTinter
import unnamed.ThemeAttrs
import unnamed.UriRouter

class RedeemCoinActivity : BaseActivity(), RedeemCoinFragment.RedeemListener,
    RedeemCoinHistoryFragment.Listener {
    /**
     * Holds the current filter range in startDate and endDate, where -1 means no bound, and gives
     * access to the fragment at each position.
     */
    private lateinit var pagerAdapter: RedeemCoinPagerAdapter

    private lateinit var binding: ActivityRedeemCoinBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRedeemCoinBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.apply {
            setTitle(R.string.creator_coin_kaskuscoin)
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        // The bottom margin uses its own dimension, while the other three sides share
        // space_normal.
        marketingCampaign.setMargins(
            resources.getDimensionPixelSize(R.dimen.space_normal),
            resources.getDimensionPixelSize(R.dimen.space_normal),
            resources.getDimensionPixelSize(R.dimen.space_normal),
            resources.getDimensionPixelSize(R.dimen.thread_detail_marketing_campaign_icon_bottom_margin)
        )

        setupPager()
        initTabs()

        binding.fab.setOnClickListener(object : ClickListenerBase() {
            override fun onViewClicked(v: View) {
                // request code 1: date filter
                startActivityForResult(
                    DateFilterActivity.createFilterIntent(
                        this@RedeemCoinActivity,
                        pagerAdapter.startDate,
                        pagerAdapter.endDate
                    ), 1
                )
            }
        })
    }

    private fun initTabs() {
        // Inflating through a clone themed with ExploreTheme styles the custom tab views without
        // changing the activity's own theme.
        val contextTheme =
            ContextThemeWrapper(this@RedeemCoinActivity, R.style.ExploreTheme)
        val inflater = LayoutInflater.from(this).cloneInContext(contextTheme)

        // Each tab's default view is replaced by a TextView, and the title is copied from the
        // adapter. A click on it is routed to onTabClicked instead of the TabLayout's own
        // selection.
        for (pos in 0 until binding.tabLayout.tabCount) {
            val tab = checkNotNull(binding.tabLayout.getTabAt(pos))
            tab.customView =
                inflater.inflate(R.layout.custom_tab_home, tab.customView as? ViewGroup, false)
            val tabTitle = tab.customView as TextView
            tabTitle.text = pagerAdapter.getPageTitle(pos)
            tabTitle.setOnClickListener {
                onTabClicked(pos, tab, it)
            }
        }
    }

    private fun setupPager() {
        pagerAdapter = RedeemCoinPagerAdapter(this@RedeemCoinActivity, supportFragmentManager)
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Only onPageSelected does anything, and position 1 is the only page that shows the filter
        // button.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                if (position == 1)
                    binding.fab.show()
                else
                    binding.fab.hide()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Tapping the tab that is already selected scrolls its page back to the top, and tapping any
     * other tab selects it. This relies on the page at that position implementing LivePostingView,
     * or the cast fails.
     */
    private fun onTabClicked(position: Int, tab: TabLayout.Tab, view: View) {
        if (binding.tabLayout.selectedTabPosition == position) {
            (pagerAdapter.getFragment(position) as LivePostingView).scrollToTop()
        } else {
            tab.select()
        }
    }

    /**
     * When the filter is active, the themed active icon is used with a null tint so its own
     * colours show. Otherwise the plain filter icon is tinted with the menu tint colour, and the
     * same attribute is also set as the tint list.
     */
    private fun updateFabIcon(isActive: Boolean) {
        val tintList: ColorStateList?
        val fabIcon: Drawable?

        if (isActive) {
            fabIcon =
                ThemeAttrs.getDrawableAttr(this, R.attr.kk_fabIconFilterActive)
            tintList = null
        } else {
            tintList = ThemeAttrs.getColorStateListAttr(
                this,
                R.attr.kk_floatingActionMenuColorTint
            )
            fabIcon = DrawableUtils.getTintedDrawable(
                this,
                R.drawable.ic_filter_white,
                ThemeAttrs.getColorAttr(this, R.attr.kk_floatingActionMenuColorTint)
            )
        }

        binding.fab.imageTintList = tintList
        binding.fab.setImageDrawable(fabIcon)
    }

    /**
     * Every link from the fragments is routed with the CollectCoin referrer.
     */
    override fun openUrl(url: String) {
        UriRouter.openUrl(
            this,
            url,
            sessionService,
            null,
            ElbeliaSectionReferrer.CollectCoin.INSTANCE
        )
    }

    override fun onCancelRedeem() {
        startActivity(WalletActivity.createIntent(this))
    }

    override fun onRedeemDismissed() {
        startActivity(IdCardActivity.newIntent(this))
    }

    override fun onRedeemRequested() {
        startActivity(CollectCoinActivity.createIntent(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled picker or a missing Intent leaves the range and the icon untouched.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                // date filter
                1 -> {
                    val currentStartDate = pagerAdapter.startDate
                    val currentEndDate = pagerAdapter.endDate
                    // A missing extra becomes -1, which clears that bound.
                    pagerAdapter.startDate =
                        data.getLongExtra("EXTRA_START_DATE", -1)
                    pagerAdapter.endDate = data.getLongExtra("EXTRA_END_DATE", -1)

                    // Example: the range goes from (-1, -1) to (1000, 2000). isUpdated and
                    // isFilterActive are both true. If the picker then returns (-1, -1), the range
                    // is updated again but the filter is inactive, so the plain icon comes back.
                    val isUpdated =
                        currentStartDate != pagerAdapter.startDate || currentEndDate != pagerAdapter.endDate
                    val isFilterActive =
                        !(pagerAdapter.startDate == -1L && pagerAdapter.endDate == -1L)
                    // The icon is refreshed even when nothing changed. Only a real change triggers
                    // the page reload.
                    updateFabIcon(isFilterActive)
                    if (isUpdated) {
                        // Notifying the adapter makes the linked TabLayout rebuild its tabs from
                        // the adapter, which drops the custom tab views. initTabs therefore runs
                        // again to restore them.
                        pagerAdapter.notifyDataSetChanged()
                        initTabs()
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_redeem_coin, menu)
        MenuItemTinter.tint(this, menu.findItem(R.id.menu_tooltip))
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            R.id.menu_tooltip -> {
                startActivity(RedeemCoinInfoActivity.newIntent(this))
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, RedeemCoinActivity::class.java)
        }
    }
}
