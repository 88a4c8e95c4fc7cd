/*
 * Runs a tabbed search screen whose pager fragments show the results, with a toolbar SearchView on
 * top and a suggestion panel of top keywords and search history. onCreate reads the query, sort,
 * order and search kind from the extras set by the companion builders, or takes the saved query
 * after recreation, then picks the starting tab. The pager and the suggestion panel take turns on
 * screen: focusing the search field while either list has items shows the panel, and submitting a
 * query hides it, records the query in history and reruns the search in the current tab's
 * fragment. The presenter feeds both adapters and keeps this activity as its listener from
 * onCreate until onDestroy. A local broadcast receiver is registered and unregistered over that
 * same span.
 */
package com.elbelia.forum.feature.search.list

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.elbelia.android.R
import com.elbelia.android.core.analytics.ElbeliaFullMmtSectionReferrer
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer
import com.elbelia.android.core.analytics.models.ElbeliaCardStyle
import com.elbelia.forum.MainActivity
import com.elbelia.forum.base.BaseActivity
import com.elbelia.forum.feature.login.LoginActivity
import com.elbelia.forum.feature.profile.ProfileActivity
import com.elbelia.forum.feature.search.community.SearchCommunityFragment
import com.elbelia.forum.feature.search.thread.SearchThreadFragment
import com.elbelia.forum.feature.thread.detail.ThreadDetailActivity
import javax.inject.Inject
import unnamed.SearchListBinding
import unnamed.ChannelService
import unnamed.Thread
import unnamed.KeyboardUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import unnamed.SearchHistoryAdapter
import unnamed.SearchThreadPresenter
import unnamed.SearchViewHelper
import unnamed.ThemeAttrs
import unnamed.ThreadSearchHelper
import unnamed.TopKeywordsAdapter
import unnamed.AnalyticsTracker
import unnamed.SearchUserFragment

class SearchListActivity : BaseActivity(), SearchThreadFragment.Listener, SearchUserFragment.FragmentListener,
    SearchCommunityFragment.Listener, SearchThreadPresenter.SearchThreadView,
    TopKeywordsAdapter.TopKeywordsListener, SearchHistoryAdapter.SearchHistoryListener {

    /**
     * Builder for intent to open SearchListActivity, the intent is configured based on EXTRA_SEARCH_KIND. Use appropriate method to create
     * the intent based on what we need, [createThreadSearchIntent] and [createUserSearchIntent] is for general searching, while
     * [createTagSearchIntent] if we need to filter based on hashtag. If you only need to search for query, you can use
     * [createSearchIntent]
     */
    companion object {
        @JvmStatic
        fun createSearchIntent(context: Context, query: String?): Intent {
            return createThreadSearchIntent(context, query)
        }

        fun createTagSearchIntent(
            context: Context, tag: String, sortBy: String? = null,
            order: String? = null
        ): Intent {
            // Adds the hash only when it is missing: "kotlin" becomes "#kotlin" and "#kotlin"
            // stays as it is.
            val query = if (!tag.startsWith("#")) {
                "#$tag"
            } else {
                tag
            }
            return Intent(context, SearchListActivity::class.java).apply {
                // These extra keys must match the strings read in onCreate character for
                // character, or the values are lost.
                putExtra("com.elbelia.android.extras.EXTRA_QUERY", query)
                putExtra("com.elbelia.android.extras.EXTRA_SORT_BY", sortBy)
                putExtra("com.elbelia.android.extras.EXTRA_ORDER", order)
                putExtra("com.elbelia.android.extras.EXTRA_SEARCH_KIND", SearchKind.SEARCH_THREAD)
            }
        }

        fun createThreadSearchIntent(
            context: Context, query: String?, sortBy: String? = null,
            order: String? = null
        ): Intent {
            return Intent(context, SearchListActivity::class.java).apply {
                // A null query is stored as an empty string, because onCreate reads this extra
                // with !! and would throw if it were absent.
                putExtra("com.elbelia.android.extras.EXTRA_QUERY", query ?: "")
                putExtra("com.elbelia.android.extras.EXTRA_SORT_BY", sortBy)
                putExtra("com.elbelia.android.extras.EXTRA_ORDER", order)
                putExtra("com.elbelia.android.extras.EXTRA_SEARCH_KIND", SearchKind.SEARCH_THREAD)
            }
        }

        /**
         * Unlike the thread builder, sortBy and order have no defaults here, so every caller must
         * pass them, even if only as null.
         */
        fun createUserSearchIntent(
            context: Context, query: String?, sortBy: String?,
            order: String?
        ): Intent {
            return Intent(context, SearchListActivity::class.java).apply {
                putExtra("com.elbelia.android.extras.EXTRA_QUERY", query ?: "")
                putExtra("com.elbelia.android.extras.EXTRA_SORT_BY", sortBy)
                putExtra("com.elbelia.android.extras.EXTRA_ORDER", order)
                putExtra("com.elbelia.android.extras.EXTRA_SEARCH_KIND", SearchKind.SEARCH_USER)
            }
        }
    }

    @Inject
    lateinit var presenter: SearchThreadPresenter

    @Inject
    lateinit var featureFlags: ChannelService

    private lateinit var binding: SearchListBinding
    private lateinit var searchPagerAdapter: SearchPagerAdapter
    private lateinit var searchTopKeywordsAdapter: TopKeywordsAdapter
    private lateinit var searchHistoryAdapter: SearchHistoryAdapter
    private lateinit var trackerUtils: AnalyticsTracker
    /**
     * Current search text: it comes from the intent or the saved state, is replaced on each submit
     * or suggestion click, and is written out in onSaveInstanceState.
     */
    private lateinit var query: String
    /**
     * Stays null until onCreateOptionsMenu runs; onQueryChanged and onSuggestionsChanged depend on
     * the menu having been built.
     */
    private var searchView: SearchView? = null
    private var searchViewHelper: SearchViewHelper? = null
    /**
     * Assigned in onCreate and unregistered in onDestroy, so the two calls must pair up.
     */
    private lateinit var neededUpdateReceiver: BroadcastReceiver

    /**
     * The result launcher is registered in a property initializer because it must exist before the
     * activity is started.
     */
    private val threadDetailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleDeleteResult(result)
    }

    /**
     * Passed through the intent as a Serializable extra, which Kotlin enums already are.
     */
    enum class SearchKind {
        SEARCH_THREAD, SEARCH_USER
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackerUtils = AnalyticsTracker.create(this, sessionService)

        binding = SearchListBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar!!
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setHomeButtonEnabled(true)

        // After recreation the saved bundle wins, and its "" default keeps the result non-null. On
        // a first launch the intent extra is used, and !! throws unless the intent came from a
        // companion builder.
        query = savedInstanceState?.getString("BUNDLE_QUERY", "")
            ?: intent.getStringExtra("com.elbelia.android.extras.EXTRA_QUERY")!!
        val sortBy = intent.getStringExtra("com.elbelia.android.extras.EXTRA_SORT_BY")
        val order = intent.getStringExtra("com.elbelia.android.extras.EXTRA_ORDER")
        // This cast throws if the extra is missing, so the activity expects intents built by the
        // companion functions.
        val searchKind = intent.getSerializableExtra("com.elbelia.android.extras.EXTRA_SEARCH_KIND") as SearchKind

        searchPagerAdapter = SearchPagerAdapter(supportFragmentManager, this, query, sortBy, order)
        binding.viewPager.adapter = searchPagerAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Switching tabs reruns the current query in the newly selected fragment, but only
            // when it implements ThreadSearchHelper.
            override fun onPageSelected(position: Int) {
                val fragment = searchPagerAdapter.getRegisteredFragment(position)
                if (fragment is ThreadSearchHelper) {
                    fragment.search(query, true)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // SEARCH_USER opens tab index 2. SEARCH_THREAD is the only other value, so it opens index
        // 1; index 0 is never chosen here.
        binding.viewPager.currentItem = when (searchKind) {
            SearchKind.SEARCH_USER -> 2
            else -> 1
        }

        // The listener is attached before the adapters are built, since both adapters read their
        // data from this presenter.
        presenter.setListener(this)
        setupTopKeywords()
        setupSearchHistory()

        // Each TOP_KEYWORDS_INVALIDATED broadcast sent through LocalBroadcastManager makes the
        // presenter reload its suggestions.
        neededUpdateReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                presenter.loadSuggestions()
            }
        }
        val messageCount = LocalBroadcastManager.getInstance(this)
        messageCount.registerReceiver(
            neededUpdateReceiver,
            IntentFilter("com.elbelia.android.action.TOP_KEYWORDS_INVALIDATED")
        )

        // Gives the marketing campaign a first margin of 0, a theme-derived second margin and two
        // margins taken from dimension resources.
        marketingCampaign.setMargins(
            0,
            ThemeAttrs.getThemeDimension(this),
            resources.getDimensionPixelSize(R.dimen.space_normal),
            resources.getDimensionPixelSize(R.dimen.search_activity_marketing_campaign_icon_bottom_margin)
        )
    }

    private fun setupTopKeywords() {

        searchTopKeywordsAdapter = TopKeywordsAdapter(this, presenter)
        searchTopKeywordsAdapter.setListener(this)
        binding.searchSuggestion.recyclerTopKeywords.adapter = searchTopKeywordsAdapter
        binding.searchSuggestion.recyclerTopKeywords.layoutManager = LinearLayoutManager(this)
    }

    private fun setupSearchHistory() {
        searchHistoryAdapter = SearchHistoryAdapter(this, presenter)
        searchHistoryAdapter.setListener(this)
        binding.searchSuggestion.recyclerSearchHistory.adapter = searchHistoryAdapter
        binding.searchSuggestion.recyclerSearchHistory.layoutManager = LinearLayoutManager(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)

        // The menu item must carry an action view, or the !! throws here.
        val toolbarMenu = menu.findItem(R.id.menu_search).actionView!!
        val search = toolbarMenu.findViewById<SearchView>(R.id.menu_search)
        searchView = search
        // The field stays expanded instead of collapsing to an icon, and a maxWidth of
        // Integer.MAX_VALUE lets it fill the toolbar.
        search!!.setIconifiedByDefault(false)
        search.maxWidth = Integer.MAX_VALUE

        val helper = SearchViewHelper.create(search)
        helper.setQueryTextListener(object : SearchView.OnQueryTextListener {
            // On submit, the keyboard and focus are dropped first so that the focus listener does
            // not reopen the suggestion panel. The query is then stored and added to history
            // through onSpellCheckApplied, and finally the current tab searches it.
            override fun onQueryTextSubmit(query: String): Boolean {
                KeyboardUtils.hideKeyboard(applicationContext, binding.viewPager)
                helper.clearFocus()
                showSearchInput()

                this@SearchListActivity.query = query
                onSpellCheckApplied()

                val fragment = searchPagerAdapter.getRegisteredFragment(binding.viewPager.currentItem)
                (fragment as ThreadSearchHelper).search(query, true)

                return true
            }

            // Returning true marks each keystroke as handled, so results change only on submit and
            // there is no live search.
            override fun onQueryTextChange(newText: String): Boolean {
                return true
            }
        })
        helper.setQueryFocusListener { v, hasFocus -> onSearchFocusChanged(v, hasFocus) }

        this.searchViewHelper = helper

        // Sets the hint from the current tab, then fills in the query with submit false, so
        // building the menu never starts a search.
        refreshSearchResults()
        search.setQuery(query, false)

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The receiver is unregistered and the presenter's listener cleared before super, so no
     * callback reaches this activity after it is destroyed.
     */
    override fun onDestroy() {
        val messageCount = LocalBroadcastManager.getInstance(this)
        messageCount.unregisterReceiver(neededUpdateReceiver)
        presenter.setListener(null)
        super.onDestroy()
    }

    /**
     * The hint comes from the visible tab's fragment; if that fragment is missing or is not a
     * ThreadSearchHelper, the hint is left as it was.
     */
    private fun refreshSearchResults() {
        val position = binding.viewPager.currentItem
        val fragment = searchPagerAdapter.getRegisteredFragment(position)
        val searchHelper = fragment as? ThreadSearchHelper ?: return
        val hint = searchHelper.getSearchHint()
        searchViewHelper?.setQueryHint(hint)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Each resume reloads the suggestions and redraws history, so lists changed while the activity
     * was in the background are shown again.
     */
    override fun onResume() {
        super.onResume()
        presenter.loadSuggestions()
        presenter.refreshSuggestions()
        searchHistoryAdapter.notifyDataSetChanged()
    }

    /**
     * The query saved here is what onCreate restores in place of the intent extra.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("BUNDLE_QUERY", query)
    }

    override fun openThreadWithReferrer(thread: Thread, referrer: ElbeliaFullMmtSectionReferrer) {
    }

    /**
     * Shows the marketing campaign again when the FAB menu closes; onFabMenuOpened hides it.
     */
    override fun onFabMenuClosed() {
        marketingCampaign.show()
    }

    override fun onFabMenuOpened() {
        marketingCampaign.hide()
    }

    /**
     * Logs the clicked entry as the event label, then passes it to onQueryChanged with submit
     * true, which runs the same path as typing the query and pressing search.
     */
    override fun onHistoryItemClicked(history: String) {
        trackerUtils.logEventWithLabel(getString(R.string.search_suggestion_history_ga_event), getString(R.string.search_suggestion_ga_action), history)
        onQueryChanged(history, true)
    }

    override fun onTopKeywordClicked(topKeyword: String) {
        trackerUtils.logEventWithLabel(getString(R.string.search_suggestion_topkeywords_ga_event), getString(R.string.search_suggestion_ga_action), topKeyword)
        onQueryChanged(topKeyword, true)
    }

    /**
     * With submit true, setQuery fires onQueryTextSubmit, which stores the query again, adds it to
     * history and searches the current tab.
     */
    override fun onQueryChanged(query: String, submit: Boolean) {
        this@SearchListActivity.query = query

        searchView!!.setQuery(query, submit)
    }

    /**
     * Back from the suggestion panel, which is showing whenever the pager is GONE, returns to the
     * results instead of leaving the screen.
     */
    override fun onBackPressed() {
        if (binding.viewPager.visibility == View.GONE) {
            showSearchInput()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The top keywords redraw on every change, but the panel opens only while the search field has
     * focus, so a load in the background never covers the results.
     */
    override fun onSuggestionsChanged() {
        searchTopKeywordsAdapter.notifyDataSetChanged()
        if (searchView != null && searchView!!.hasFocus()) {
            showSearchHistoryPanel()
            updateTopKeywordsVisibility()
        }
    }

    /**
     * If clearing history leaves no top keywords either, the panel would be empty, so the screen
     * goes back to the results.
     */
    override fun onHistoryCleared() {
        trackerUtils.logEvent(getString(R.string.search_suggestion_history_ga_event), getString(R.string.search_suggestion_history_clear_ga_action))
        presenter.clearHistory()
        searchHistoryAdapter.notifyDataSetChanged()
        updateTopKeywordsVisibility()

        if (searchTopKeywordsAdapter.isEmpty()) {
            showSearchInput()
        }
    }

    /**
     * Called on every submit, so each submitted query is added to history, including a repeat of
     * one already there.
     */
    override fun onSpellCheckApplied() {
        presenter.addToHistory(query)
        searchHistoryAdapter.notifyDataSetChanged()
    }

    override fun requestLogin() {
        startActivity(LoginActivity.createIntent(this))
    }

    override fun onSearchRefreshed() {
        refreshSearchResults()
    }

    override fun openCommunity(categoryId: String) {
        startActivity(MainActivity.createCategoryIntent(this, categoryId))
    }

    override fun onCommunitySelected(forumId: String) {
        startActivity(MainActivity.createCategoryIntent(this, forumId))
    }

    override fun openThread(
        position: Int,
        threadId: String,
        threadTitle: String,
        sectionReferrer: ElbeliaSectionReferrer,
        style: ElbeliaCardStyle?,
        highlighted: Boolean
    ) {
        // Goes through threadDetailLauncher rather than startActivity, so the returned result
        // reaches handleDeleteResult.
        threadDetailLauncher.launch(
            ThreadDetailActivity.createIntent(
                this,
                highlighted,
                threadTitle,
                threadId,
                position,
                null,
                sectionReferrer,
                style
            )
        )
    }

    override fun getMessageAnchor(): View {
        return binding.root
    }

    override fun openUserProfile(userId: String) {
        // The user's own profile opens in MainActivity; any other user's profile opens in
        // ProfileActivity.
        val intent = if (sessionService.isCurrentUser(userId)) {
            MainActivity.createUserIntent(this, userId)
        } else {
            ProfileActivity.createIntentWithUserId(this, userId, null)
        }
        startActivity(intent)
    }

    override fun openVideo(url: String) {
        // no-op
    }

    private fun showSearchInput() {
        // Results use ADJUST_PAN, while showSearchHistoryPanel switches to ADJUST_RESIZE so the
        // lists shrink above the keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding.searchSuggestion.suggestionContainer.visibility = View.GONE
        binding.tabLayout.visibility = View.VISIBLE
        binding.viewPager.visibility = View.VISIBLE
        binding.viewPager.requestFocus()
    }

    /**
     * Hiding the pager here is the state that onBackPressed checks for.
     */
    private fun showSearchHistoryPanel() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding.tabLayout.visibility = View.GONE
        binding.viewPager.visibility = View.GONE

        binding.searchSuggestion.suggestionContainer.visibility = View.VISIBLE
    }

    // The divider is only shown when both top keywords and history have items
    private fun updateTopKeywordsVisibility() {
        binding.searchSuggestion.divider.visibility =
            if ((!this.searchTopKeywordsAdapter.isEmpty() && !searchHistoryAdapter.isEmpty())) View.VISIBLE else View.GONE
    }

    /**
     * When both lists are empty, the results show whatever the focus. For example, with 3 history
     * items, no top keywords and focus gained, the panel opens and the divider stays hidden.
     */
    private fun onSearchFocusChanged(v: View, hasFocus: Boolean) {
        if (searchTopKeywordsAdapter.isEmpty() && searchHistoryAdapter.isEmpty()) {
            showSearchInput()
            updateTopKeywordsVisibility()
        } else {
            if (hasFocus) {
                showSearchHistoryPanel()
            } else {
                showSearchInput()
            }
            updateTopKeywordsVisibility()
        }
    }

    private fun handleDeleteResult(result: ActivityResult) {
        // Only result code 2 shows the delete message; RESULT_OK (-1), RESULT_CANCELED (0) and
        // every other code show nothing.
        if (result.resultCode == 2) {
            showErrorMessage(getString(R.string.community_threadlist_delete_thread_success))
        }
    }
}
