/*
 * Hosts a tabbed pager of community pages, places its TabLayout in the hosting MainActivity's app
 * bar, and passes page events (login, profiles, threads, videos, search) up to a FragmentListener
 * resolved at attach time. onAttach finds that listener, onViewCreated builds the adapter and tabs
 * and then gives each tab a custom clickable view, and onDestroyView unhooks and removes the tabs
 * before dropping the binding. Filter and toggle calls go to every attached child fragment
 * implementing the matching interface, while dismiss goes only to the visible page. The options
 * menu wires a SearchView through SearchViewHelper.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import com.google.android.material.tabs.TabLayout
import com.elbelia.android.R
import com.elbelia.android.core.analytics.ElbeliaFullMmtSectionReferrer
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer
import com.elbelia.android.core.analytics.models.ElbeliaCardStyle
import com.elbelia.forum.MainActivity
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ExploreTabFragment : BaseFragment(), FilterableView, ExploreFragment.Listener, SearchQueryListener, DismissListener, BooleanListener {
    private var searchView: SearchView? = null
	private var binding: ExploreFragmentBinding? = null
	/**
	 * Throws if read before onCreateView sets binding or after onDestroyView clears it.
	 */
	private val requireBinding: ExploreFragmentBinding
	    get() = binding!!
    @Inject
    lateinit var viewModelFactory: SessionStorage
    /**
     * Assigned in setupViewPager, so scrollToTop and onDestroyView throw if called before the view
     * was created.
     */
    private lateinit var tabs: TabLayout
    private lateinit var fragmentListener: FragmentListener
    private var searchHelper: SearchViewHelper? = null
    private var pagerAdapter: CommunityPagerAdapter? = null

    /**
     * Requires setupViewPager to have run, since both tabs and pagerAdapter are read here. The
     * root of custom_tab_home is cast to TextView, so that layout must keep a TextView as its
     * root.
     */
    private fun initTabCustomViews(): kotlin.Unit {
        val context: Context? = context
        val cloneInContext = LayoutInflater.from(context).cloneInContext(ContextThemeWrapper(context, R.style.ExploreTheme))
        for (i in 0 until tabs.tabCount) {
            val tabAt: TabLayout.Tab = checkNotNull(tabs.getTabAt(i))
            val tab: TabLayout.Tab = tabAt
            tabAt.customView = cloneInContext.inflate(R.layout.custom_tab_home, tabAt.customView as? ViewGroup, false)
            val inflate: View? = tab.customView
            val textView = inflate as TextView
            val nonNullAdapter = checkNotNull(pagerAdapter)
            textView.text = nonNullAdapter.getPageTitle(i)
            // The lambda captures this tab's index, so tapping tab 2 while it is selected scrolls
            // page 2 up instead of reselecting it.
            textView.setOnClickListener { view: View? -> this@ExploreTabFragment.onTabClicked(i, nonNullAdapter, tab, view) }
        }
    }

    // Tapping the already selected tab scrolls its page to the top.
    private fun onTabClicked(i: Int, pagerAdapter: CommunityPagerAdapter, tab: TabLayout.Tab, view: View?) {
        if (tabs.selectedTabPosition == i) {
            (pagerAdapter.getFragment(i) as LivePostingView).scrollToTop()
            return
        }
        tab.select()
    }

    /**
     * Returning false lets SearchView go on with its own close handling after the listener is
     * told.
     */
    private fun onSearchBackPressed(): Boolean {
        fragmentListener.onSearchCancelled()
        return false
    }

    private fun onSearchIconClicked(view: View) {
        fragmentListener.onSearchOpened()
    }

    private fun setupViewPager() {
        val mainActivity: MainActivity = activity as MainActivity
        pagerAdapter = CommunityPagerAdapter(childFragmentManager, mainActivity)
        tabs = mainActivity.inflateIntoAppBar(R.layout.partial_explore_tablayout) as TabLayout
        // The adapter is set before setupWithViewPager so the tabs are built from its pages and
        // titles.
        requireBinding.viewPager.adapter = pagerAdapter
        tabs.setupWithViewPager(requireBinding.viewPager)
    }

    /**
     * Only scrolls when tab 0 is already selected; otherwise it just switches to tab 0, leaving
     * that page's scroll position as it is.
     */
    fun scrollToTop() {
        val tabLayout: TabLayout = tabs 
        if (tabLayout.selectedTabPosition == 0) {
            (pagerAdapter!!.getFragment(0) as LivePostingView).scrollToTop()
        } else {
            tabLayout.getTabAt(0)?.select()
        }
    }

    interface FragmentListener {
        fun onLoginRequested()

        fun openUserProfile(userId: String)

        fun onLoginRequired()

        fun onSearchSubmitted(query: String)

        fun onSearchOpened()

        fun onSearchCancelled()

        fun onCategorySelected(categoryId: String)

        fun onThreadSelected(thread: Thread, referrer: ElbeliaFullMmtSectionReferrer)

        fun onThreadCardClicked(position: Int, threadId: String, title: String, referrer: ElbeliaSectionReferrer, style: ElbeliaCardStyle, live_sticky: Boolean)

        fun openYoutubeVideo(url: String)
    }

    override fun onDismiss() {
        val explorePagerAdapter: CommunityPagerAdapter? = pagerAdapter
        // Only the page currently shown receives the dismiss, and only if it implements
        // DismissListener.
        val dismissListener = explorePagerAdapter?.getFragment(requireBinding.viewPager!!.currentItem) as? DismissListener
        dismissListener?.onDismiss()
    }

    override fun hasSearchFocus(): Boolean {
        val searchView: SearchView? = searchView
        // Reports false when no menu has created a SearchView yet.
        return searchView?.hasFocus()?.or(false) ?: false
    }


    override fun applyFilter(z: Boolean) {
        // Each attached child fragment implementing FilterableView gets the same flag, including
        // pages not currently shown.
        for (filterableView in childFragmentManager.fragments.filterIsInstance<FilterableView>()) {
            filterableView.applyFilter(z)
        }
    }

    override fun dismissSearch() {
        searchHelper?.reset()
    }

    override fun handleBackPressed(): Boolean {
        val searchView: SearchView? = searchView
        // With no SearchView this check is false, so the back press is consumed and the helper
        // reset; false is returned only for an existing, collapsed SearchView.
        if (searchView?.isIconified == true) {
            return false
        }
        searchHelper?.reset()
        return true
    }

    override fun onRetryRequested() {
        fragmentListener.onLoginRequired()
    }

    override fun onViewModeChanged(z: Boolean) {
        // View-mode changes reach child fragments the same way as toggles.
        onToggled(z)
    }

    override fun requestLogin() {
        fragmentListener.onLoginRequested()
    }

    override fun openUserProfile(userId: String) {
        fragmentListener.openUserProfile(userId)
    }

    override fun openCommunity(categoryId: String) {
        fragmentListener.onCategorySelected(categoryId)
    }

    override fun onToggled(z: Boolean) {
        for (booleanListener in childFragmentManager.fragments.filterIsInstance<BooleanListener>()) {
            booleanListener.onToggled(z)
        }
    }

    override fun setSearchQuery(query: CharSequence, submit: Boolean) {
        searchView?.setQuery(query, submit)
    }

    override fun openVideo(url: String) {
        fragmentListener.openYoutubeVideo(url)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so injected fields are set before any later
        // lifecycle call.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The parent fragment is preferred; otherwise the context is used, and the cast throws if
        // neither implements FragmentListener.
        var fragmentListener: Any? = parentFragment
        if (fragmentListener !is FragmentListener) {
            fragmentListener = context
        }
        this.fragmentListener = fragmentListener as FragmentListener
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Without this, onCreateOptionsMenu is never called and searchView stays null.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)
        val actionView = menu.findItem(R.id.menu_search).actionView!!
        // The SearchView is looked up inside the action view under the same id as the menu item.
        val findViewById: View = actionView.findViewById(R.id.menu_search)
        val searchView = findViewById as SearchView
        this.searchView = searchView
        val create: SearchViewHelper = SearchViewHelper.create((searchView) as SearchView?)
        create.setQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // Typing is consumed and ignored; only submission reaches the listener.
                return true
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                fragmentListener.onSearchSubmitted(query)
                // The helper is reset after every submit, once the query has been handed to the
                // listener.
                create.reset()
                return true
            }
        })
        create.setOnCloseListener(SearchView.OnCloseListener { this@ExploreTabFragment.onSearchBackPressed() })
        create.setSearchClickListener{ view -> this@ExploreTabFragment.onSearchIconClicked(view) }
        create.setQueryHint(getString(R.string.search_global_placeholder))
        searchHelper = create
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
		binding = ExploreFragmentBinding.inflate(inflater, viewGroup, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        val mainActivity: MainActivity = activity as MainActivity
        // The tabs live in the activity's app bar, not this view, so they are detached from the
        // pager and removed before the binding is dropped.
        tabs.setupWithViewPager(null)
        mainActivity.removeViewFromAppBar(tabs)
		binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setupViewPager()
        // Order matters: initTabCustomViews reads tabs and pagerAdapter set by setupViewPager.
        initTabCustomViews()
    }

    override fun openThreadWithReferrer(thread: Thread, referrer: ElbeliaFullMmtSectionReferrer) {
        fragmentListener.onThreadSelected(thread, referrer)
    }

    override fun openThread(position: Int, threadId: String, threadTitle: String, sectionReferrer: ElbeliaSectionReferrer, style: ElbeliaCardStyle?, live_sticky: Boolean) {
        // style must be non-null here, since the listener takes a non-null style.
        fragmentListener.onThreadCardClicked(position, threadId, threadTitle, sectionReferrer, style!!, live_sticky)
    }

    companion object {
        @JvmStatic
        fun newInstance(): ExploreTabFragment {
            return ExploreTabFragment()
        }
    }
}
