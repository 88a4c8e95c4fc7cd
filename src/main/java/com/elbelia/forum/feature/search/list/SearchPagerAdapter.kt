package com.elbelia.forum.feature.search.list

import android.content.Context
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.elbelia.android.R
import com.elbelia.forum.feature.search.community.SearchCommunityFragment
import com.elbelia.forum.feature.search.thread.SearchThreadFragment
import unnamed.SearchUserFragment

/**
 * The three result pages of the search screen, in this order: communities, threads and users. Each
 * page starts with the screen's query; the thread page also with its sort and order. The pages
 * that exist at the moment can be looked up by position.
 */
class SearchPagerAdapter(
    fragmentManager: FragmentManager,
    private val context: Context,
    private val query: String,
    private val sortBy: String?,
    private val order: String?
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    private val registeredFragments = SparseArray<Fragment>()

    override fun getCount() = 3

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> SearchCommunityFragment.newInstance(query)
        1 -> SearchThreadFragment.newInstance(query, sortBy, order)
        else -> SearchUserFragment.newInstance(query)
    }

    override fun getPageTitle(position: Int): CharSequence = context.getString(
        when (position) {
            0 -> R.string.label_community
            1 -> R.string.label_thread
            else -> R.string.USERNAME
        }
    )

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        registeredFragments.put(position, fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        registeredFragments.remove(position)
        super.destroyItem(container, position, item)
    }

    /**
     * Null for a page that has not been created yet.
     */
    fun getRegisteredFragment(position: Int): Fragment? = registeredFragments.get(position)
}
