package com.elbelia.forum.feature.creator.redeemcoin

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import com.elbelia.android.R
import unnamed.BaseFragmentPagerAdapter

/**
 * Pager of the redeem screen: page 0 is the redeem form, page 1 the coin history filtered by the
 * date bounds held here (-1 is "no bound", as the activity's date filter gives it).
 */
class RedeemCoinPagerAdapter(context: Context, fragmentManager: FragmentManager) :
    BaseFragmentPagerAdapter(fragmentManager, context) {

    var startDate: Long = -1
    var endDate: Long = -1

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> RedeemCoinFragment.newInstance()
        1 -> RedeemCoinHistoryFragment.newInstance(startDate, endDate)
        else -> throw IllegalArgumentException("Unknown fragment position $position")
    }

    override fun getCount(): Int = 2

    // POSITION_NONE makes notifyDataSetChanged rebuild the pages (BaseFragmentPagerAdapter builds a
    // dropped page anew), so new bounds reach the history.
    override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE

    override fun getPageTitle(position: Int): CharSequence = when (position) {
        0 -> context.getString(R.string.creator_coin_kaskuscoin)
        1 -> context.getString(R.string.label_history)
        else -> throw IllegalArgumentException("Unknown fragment position $position")
    }
}
