package com.elbelia.forum.feature.communitylist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elbelia.forum.feature.subscribelist.SubscribeListActivity
import com.elbelia.forum.model.Category
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import unnamed.BaseFragment
import unnamed.DebouncingQueryTextListener
import unnamed.ExploreTabFragment
import unnamed.FragmentCategoryListBinding
import unnamed.ImageLoader
import unnamed.LivePostingView
import unnamed.ThreadListViewBinder

/**
 * The community tab: the communities last visited, joined and popular, each group under its
 * header; a text in the filter field lists the communities whose name holds it instead. A chosen community is opened by the host (onCategoryChosen); the community picker
 * overrides that choice.
 */
open class CommunityFragment : BaseFragment(), CommunityAdapter.CommunityAdapterListener, LivePostingView {

    private var binding: FragmentCategoryListBinding? = null
    private val requireBinding get() = binding!!

    @Inject
    lateinit var presenter: CommunityPresenter
    private var adapter: CommunityAdapter? = null

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCategoryListBinding.inflate(inflater, container, false)

        // Without arguments the joined group offers its "see all".
        val seeAllEnabled = arguments?.getBoolean(ARGUMENT_SHOULD_SHOW_SEE_ALL, true) ?: true
        adapter = CommunityAdapter(requireContext(), ImageLoader.with(this), presenter, seeAllEnabled)
        adapter!!.listener = this

        requireBinding.categoryList.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = this@CommunityFragment.adapter
        }
        requireBinding.refreshLayout.setOnRefreshListener { presenter.refresh() }
        // The filter field keeps the communities whose name holds the typed text (setSearchQuery).
        requireBinding.filterLayout.txtFilter.addTextChangedListener(DebouncingQueryTextListener(lifecycle) { presenter.setSearchQuery(it) })

        presenter.setView(object : ThreadListViewBinder(
            requireBinding.refreshLayout,
            requireBinding.categoryList,
            this@CommunityFragment,
            requireBinding.emptyStateView
        ), CommunityPresenter.CommunityView {
            override fun setEmptyState(empty: Boolean) {
                showEmpty(empty)
            }
        })
        presenter.refresh()
        return requireBinding.root
    }

    override fun onDestroyView() {
        presenter.setView(null)
        adapter!!.listener = null
        adapter = null
        requireBinding.refreshLayout.isRefreshing = false
        requireBinding.categoryList.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.cancel()
        super.onDestroy()
    }

    override fun scrollToTop() {
        binding?.categoryList?.scrollToPosition(0)
    }

    /** The joined group lists its first five communities; "see all" opens the joined communities. */
    override fun onSeeAllClick() {
        startActivity(SubscribeListActivity.newIntent(requireContext()))
    }

    override fun onCategoryClick(category: Category, groupType: GroupItem.GroupType) {
        onCategoryChosen(category, groupType)
    }

    /** Opens the chosen community through the host (the explore screen's listener). */
    protected open fun onCategoryChosen(category: Category, groupType: GroupItem.GroupType) {
        (activity as? ExploreTabFragment.FragmentListener)?.onCategorySelected(category.id)
    }

    companion object {
        const val ARGUMENT_SHOULD_SHOW_SEE_ALL = "ARGUMENT_SHOULD_SHOW_SEE_ALL"

        fun newInstance(): CommunityFragment {
            val fragment = CommunityFragment()
            fragment.arguments = Bundle().apply { putBoolean(ARGUMENT_SHOULD_SHOW_SEE_ALL, true) }
            return fragment
        }
    }
}
