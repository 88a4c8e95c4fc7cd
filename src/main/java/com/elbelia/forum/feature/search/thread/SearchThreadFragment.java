/*
 * Shows thread search results and keeps the search query, sort order, category filter and
 * analytics in step with a ThreadSearchPresenter. onAttach injects the presenter and picks the
 * callback Listener. onCreate seeds the presenter's query and sort from saved state or arguments.
 * onViewCreated then wires pull-to-refresh, attaches the presenter through PresenterListener and
 * sets up the floating action menu. Presenter callbacks arrive in PresenterListener, which logs a
 * search at once when the page is visible or sets pendingRefresh so that onResume or
 * setUserVisibleHint logs it later. Sort choices come back through an activity result launcher,
 * and a spell check suggestion sets spellCheckPending so the next refresh completion skips its
 * logging.
 */
package com.elbelia.forum.feature.search.thread;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.clans.fab.FloatingActionMenu;
import com.elbelia.android.R;
import com.elbelia.android.core.analytics.ElbeliaGoToLastPostSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaSubscribeThreadSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaUnsubscribeThreadSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaValueProtocol;
import com.elbelia.android.core.analytics.models.ElbeliaCardStyle;
import com.elbelia.forum.feature.search.SearchFragment;
import com.elbelia.forum.feature.search.fab.TintableFloatingActionMenu;
import com.elbelia.forum.feature.search.sort.OrderSortSelectorActivity;
import com.elbelia.forum.model.SimpleCategory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AdapterWithFooter;
import unnamed.AnalyticsTracker;
import unnamed.BaseFragmentTracker;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import unnamed.ErrorHandler;
import unnamed.EventMethod;
import unnamed.FragmentSearchThreadBinding;
import unnamed.GenericThreadCard;
import unnamed.ImageLoader;
import dagger.android.support.AndroidSupportInjection;
import unnamed.LatestThreadAdapter;
import unnamed.LivePostingAdapterCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.ThemeAttrs;
import unnamed.ThreadListViewBinder;
import unnamed.ThreadSearchHelper;

public final class SearchThreadFragment extends SearchFragment implements ThreadSearchHelper {
    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Filled by AndroidSupportInjection in onAttach, so it is non-null from onCreate onwards;
     * every getSearchPresenter() call reads this field.
     */
    @Inject
    public ThreadSearchPresenter presenter;
    /**
     * Set in onAttach to the parent fragment when that fragment implements Listener, otherwise to
     * the host context; the context cast throws ClassCastException if the host does not implement
     * Listener.
     */
    public Listener listener;
    /**
     * Assigned only in setupPresenter when the presenter has not started yet; onRefreshComplete
     * reads its first element when fromThreadList is true.
     */
    private List<SimpleCategory> selectedCategories;
    /**
     * True when the fragment was created with a non-empty category list or restored with that
     * flag; onRefreshComplete clears it after the first completion that is not a spell check, so
     * the thread-list event is logged once.
     */
    private boolean fromThreadList;
    /**
     * Set just before a suggestion-driven search and consumed by the next onRefreshComplete, which
     * then skips all logging.
     */
    private boolean spellCheckPending;
    /**
     * Records that a search result was not logged because the page was hidden; loadResults clears
     * it once the page is visible again.
     */
    private boolean pendingRefresh;
    /**
     * While true, resetTracking() leaves the tracker untouched.
     */
    private boolean ignoreVisibility = true;
    /**
     * Non-null only between onCreateView and onDestroyView; getBinding returns it unchecked, so
     * view helpers must run inside that window.
     */
    @Nullable
    private FragmentSearchThreadBinding binding;
    /**
     * Registered in the constructor because AndroidX requires registerForActivityResult to be
     * called before the fragment is created.
     */
    @NotNull
    private final ActivityResultLauncher<Intent> activityResultLauncher;

    public SearchThreadFragment() {
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled or failed sort selection leaves the presenter's sort unchanged.
            if (result.getResultCode() != Activity.RESULT_OK) {
                return;
            }
            Intent intent = result.getData();
            ThreadSearchPresenter searchPresenter = getSearchPresenter();
            String sort = intent.getStringExtra("com.elbelia.android.extras.EXTRA_SORT_RESULT");
            // Missing extras become empty strings, so applySort never receives null.
            String sortResult = sort == null ? "" : sort;
            String order = intent.getStringExtra("com.elbelia.android.extras.EXTRA_ORDER_RESULT");
            searchPresenter.applySort(sortResult, order != null ? order : "");
        });
    }

    /**
     * True means a category filter is active and uses the theme's active icon attribute; false
     * falls back to the plain menu drawable.
     */
    private void setFabIcon(boolean fabActive) {
        if (fabActive) {
            getBinding().fabMenu.setImageResource(ThemeAttrs.getResourceIdAttr(getActivity(), R.attr.kk_fabButtonIconActive));
        } else {
            TintableFloatingActionMenu fabMenu = getBinding().fabMenu;
            Drawable drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_menu);
            fabMenu.setImageIcon(drawable);
        }
    }

    private void hideFabMenu() {
        // Closes with animation and hides the overlay directly, since the overlay would otherwise
        // stay visible over the list.
        getBinding().fabMenu.close(true);
        getBinding().frameOverlay.setVisibility(View.GONE);
    }

    private FragmentSearchThreadBinding getBinding() {
        return binding;
    }

    /**
     * The initial icon matches the current filter state; each toggle branch swaps the icon and
     * installs the rotation animator set for the menu's icon toggle.
     */
    private void setupFab() {
        setFabIcon(getSearchPresenter().hasSelectedCategories());
        animateIconToMenuClose();
        getBinding().fabMenu.setOnMenuToggleListener(opened -> {
            if (opened) {
                getBinding().frameOverlay.setVisibility(View.VISIBLE);
                TintableFloatingActionMenu fabMenu = getBinding().fabMenu;
                Drawable drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_close_white);
                fabMenu.setImageIcon(drawable);
                animateIconToMenuOpen();
                // Lets the parent react to the menu opening, for example by hiding its own
                // controls.
                getCallbacks().onFabMenuOpened();
            } else {
                getBinding().frameOverlay.setVisibility(View.GONE);
                setFabIcon(getSearchPresenter().hasSelectedCategories());
                animateIconToMenuClose();
                getCallbacks().onFabMenuClosed();
            }
        });
    }

    /**
     * Runs on every view creation so a recreated view is attached again, but only seeds categories
     * and fires the first refresh while the presenter has not started, so an existing result set
     * is reused.
     */
    private void setupPresenter() {
        getSearchPresenter().attachView(new PresenterListener(getAdapterWithFooter(), this,
                new ThreadListViewBinder(getBinding().swipeContainer, getBinding().recyclerView, this,
                        getBinding().emptyStateView)));
        if (!getSearchPresenter().getStarted()) {
            // The factory methods in Companion always put this list, possibly empty.
            ArrayList<SimpleCategory> categories = requireArguments().getParcelableArrayList("ARGUMENT_SELECTED_CATEGORIES");
            selectedCategories = categories;
            getSearchPresenter().setSelectedCategories(selectedCategories);
            getSearchPresenter().refresh();
        }
    }

    private void setupRefresh() {
        getBinding().swipeContainer.setOnRefreshListener(() -> getSearchPresenter().refresh());
    }

    /**
     * Delegates to Companion.create with an empty category list, so fromThreadList starts false.
     */
    @NotNull
    public static SearchThreadFragment newInstance(@Nullable String query, @Nullable String orderBy,
            @Nullable String orderSort) {
        return Companion.create(query, orderBy, orderSort);
    }

    /**
     * Logs the accepted suggestion text as the event label under the spell check category.
     */
    private void logSpellCheck(String query) {
        AnalyticsTracker analyticsTracker = AnalyticsTracker.create(requireActivity(), getSessionService());
        String category = getString(R.string.search_thread_ga_event_spellcheck);
        String action = getString(R.string.search_thread_ga_action);
        analyticsTracker.trackEvent(category, action, query);
    }

    /**
     * ignoreVisibility is lowered before resetTracking so the screen view is actually tracked,
     * then raised again; the search is tracked with the current query, or an empty string for
     * null, and pendingRefresh is cleared.
     */
    private void loadResults() {
        ignoreVisibility = false;
        resetTracking();
        BaseFragmentTracker tracker = getAnalyticsTracker();
        String query = getSearchPresenter().getQuery();
        tracker.trackSearch(query == null ? "" : query);
        pendingRefresh = false;
        ignoreVisibility = true;
    }

    private void animateIconToMenuOpen() {
        // ofFloat with one value animates from the icon's current rotation to 0 degrees.
        ObjectAnimator animator = ObjectAnimator.ofFloat(getBinding().fabMenu.getMenuIconView(), "rotation", 0.0F);
        FloatingActionMenu fabMenu = getBinding().fabMenu;
        AnimatorSet set = new AnimatorSet();
        // after(0L) only adds a zero delay before the rotation starts.
        set.play(animator).after(0L);
        fabMenu.setIconToggleAnimatorSet(set);
    }

    private void animateIconToMenuClose() {
        // Rotates the icon from its current angle to 180 degrees.
        ObjectAnimator animator = ObjectAnimator.ofFloat(getBinding().fabMenu.getMenuIconView(), "rotation", 180.0F);
        FloatingActionMenu fabMenu = getBinding().fabMenu;
        AnimatorSet set = new AnimatorSet();
        set.play(animator).after(0L);
        fabMenu.setIconToggleAnimatorSet(set);
    }

    @NotNull
    @Override
    public String getSearchHint() {
        return getString(R.string.search_global_placeholder);
    }

    @NotNull
    @Override
    protected GenericThreadCard createDefaultAdapter() {
        // Passes the signed-in user's id from the session service to the card adapter.
        return new GenericThreadCard(getSearchPresenter(), ImageLoader.Companion.with(this), getLocalizationProvider(),
                getSessionService().getUserId());
    }

    @Override
    public void search(@NotNull String query, boolean fireRequest) {
        // Objects.equals also copes with a null presenter query; repeating the same query, such as
        // "java" twice, triggers no refresh.
        if (!Objects.equals(query, getSearchPresenter().getQuery())) {
            getSearchPresenter().setQuery(query);
            // fireRequest is handed to the presenter as its initial-load flag before refreshing.
            getSearchPresenter().setInitialLoad(fireRequest);
            getSearchPresenter().refresh();
        }
    }

    @NotNull
    @Override
    protected LatestThreadAdapter createCardAdapter() {
        // Unlike createDefaultAdapter, this adapter can show a spell check suggestion whose click
        // replaces the query.
        SearchThreadAdapter adapter = new SearchThreadAdapter(getSearchPresenter(), ImageLoader.Companion.with(this),
                getLocalizationProvider(), getSessionService().getUserId());
        adapter.setListener(new SearchThreadAdapter.SuggestionClickListener() {
            @Override
            public void onSuggestionClick(@NotNull String spellCheckResult) {
                logSpellCheck(spellCheckResult);
                // The parent is told the new query with fireRequest false, so it can update its
                // search box without starting a second request.
                getCallbacks().onQueryChanged(spellCheckResult, false);
                getCallbacks().onSpellCheckApplied();
                // The flag is set before the query change triggers a refresh, so that refresh's
                // onRefreshComplete sees it and skips logging.
                spellCheckPending = true;
                // Passing false keeps this from counting as an initial load; the refresh still
                // runs because the query has changed.
                SearchThreadFragment.this.search(spellCheckResult, false);
            }
        });
        return adapter;
    }

    /**
     * This getter and the four other referrer getters all return the same SearchThread referrer
     * singleton.
     */
    @NotNull
    @Override
    protected ElbeliaGoToLastPostSectionReferrer getGoToLastPostReferrer() {
        return ElbeliaSectionReferrer.SearchThread.INSTANCE;
    }

    @NotNull
    @Override
    protected ElbeliaValueProtocol getValueProtocol() {
        return ElbeliaSectionReferrer.SearchThread.INSTANCE;
    }

    /**
     * Only loadResults lowers ignoreVisibility, so outside that method this call logs nothing.
     */
    public void resetTracking() {
        if (!ignoreVisibility) {
            getAnalyticsTracker().trackScreen();
        }
    }

    @NotNull
    @Override
    protected ElbeliaSectionReferrer getSectionReferrer() {
        return ElbeliaSectionReferrer.SearchThread.INSTANCE;
    }

    @NotNull
    @Override
    protected ElbeliaSubscribeThreadSectionReferrer getSubscribeReferrer() {
        return ElbeliaSectionReferrer.SearchThread.INSTANCE;
    }

    @NotNull
    @Override
    protected ElbeliaUnsubscribeThreadSectionReferrer getUnsubscribeReferrer() {
        return ElbeliaSectionReferrer.SearchThread.INSTANCE;
    }

    @NotNull
    protected View getRootView() {
        // Throws NullPointerException if called after onDestroyView, because binding is null then.
        FrameLayout layout = getBinding().getRootView();
        return layout;
    }

    @Nullable
    @Override
    protected ElbeliaCardStyle getCardStyle() {
        // No card style is applied to search results.
        return null;
    }

    @NotNull
    @Override
    protected ThreadSearchPresenter getSearchPresenter() {
        return presenter;
    }

    @NotNull
    @Override
    protected Listener getCallbacks() {
        return listener;
    }

    public void setListener(@NotNull Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        // Injection happens before super.onAttach so the presenter is ready for onCreate.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        Listener callbacks;
        if (parentFragment instanceof Listener) {
            callbacks = (Listener) parentFragment;
        } else {
            callbacks = null;
        }
        setListener(callbacks == null ? (Listener) context : callbacks);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThreadSearchPresenter searchPresenter = getSearchPresenter();
        String query;
        // Bundle.getString with a default never returns null here, so a saved state always
        // supplies the query, empty if none was saved; otherwise the argument query is used.
        if (savedInstanceState == null || (query = savedInstanceState.getString("BUNDLE_QUERY", "")) == null) {
            query = requireArguments().getString("ARGUMENT_QUERY", "");
        }
        searchPresenter.setQuery(query);
        // The sort always comes from the arguments, including on recreation.
        getSearchPresenter().updateSort(requireArguments().getString("ARGUMENT_SORT_BY"),
                requireArguments().getString("ARGUMENT_ORDER"));
        // A saved flag takes priority over the argument, so a cleared flag stays cleared after
        // recreation.
        fromThreadList = savedInstanceState != null
                ? savedInstanceState.getBoolean("BUNDLE_FROM_THREAD_LIST", false)
                : requireArguments().getBoolean("ARGUMENT_FROM_THREAD_LIST", false);
        getAnalyticsTracker().setTrackerCategory(getString(R.string.search_thread_ga_category));
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view itself.
        binding = FragmentSearchThreadBinding.inflate(inflater, container, false);
        FrameLayout layout = getBinding().getRootView();
        return layout;
    }

    @Override
    public void onDestroyView() {
        // Dropping the binding releases the views held after the view is destroyed.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Catches up on a search that finished or started while the page was hidden.
        if (getUserVisibleHint() && pendingRefresh) {
            loadResults();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The old hint is read before super changes it, so only a hidden-to-visible change with a
        // deferred result logs.
        boolean wasVisibleToUser = getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        if (!wasVisibleToUser && isVisibleToUser && pendingRefresh) {
            loadResults();
        }
    }

    public void onPageVisibilityChanged(boolean isVisibleToUser) {
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Restored in onCreate; sort and categories are not saved here.
        outState.putString("BUNDLE_QUERY", getSearchPresenter().getQuery());
        outState.putBoolean("BUNDLE_FROM_THREAD_LIST", fromThreadList);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fixed empty-state text, set before the presenter attaches and can show it.
        getBinding().emptyStateView.setText(getString(R.string.search_emptymessage));
        setupRefresh();
        setupPresenter();
        setupFab();
        // Tapping the dimmed overlay closes the menu.
        getBinding().frameOverlay.setOnClickListener(clickedView -> hideFabMenu());
        getBinding().fabSort.setOnClickListener(clickedView -> {
            hideFabMenu();
            FragmentActivity activity = requireActivity();
            // The selector opens with the current sort and order labels; its result reaches the
            // launcher callback from the constructor.
            activityResultLauncher.launch(OrderSortSelectorActivity.Companion.createIntent(activity,
                    getSearchPresenter().getSortLabel(), getSearchPresenter().getOrderLabel()));
        });
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Copies the categories into an ArrayList for the bundle and sets the thread-list flag
         * from their presence; for example, one category gives true, and that category's name
         * later labels the refresh event.
         */
        private SearchThreadFragment createInstance(String query, String orderBy, String orderSort,
                Collection<SimpleCategory> selectedCategories) {
            SearchThreadFragment fragment = new SearchThreadFragment();
            Bundle bundle = new Bundle();
            bundle.putString("ARGUMENT_QUERY", query);
            bundle.putString("ARGUMENT_SORT_BY", orderBy);
            bundle.putString("ARGUMENT_ORDER", orderSort);
            bundle.putParcelableArrayList("ARGUMENT_SELECTED_CATEGORIES", new ArrayList<>(selectedCategories));
            bundle.putBoolean("ARGUMENT_FROM_THREAD_LIST", !selectedCategories.isEmpty());
            fragment.setArguments(bundle);
            return fragment;
        }

        @NotNull
        public final SearchThreadFragment create(@Nullable String query, @Nullable String orderBy,
                @Nullable String orderSort) {
            // Uses an empty list, so the thread-list flag is false.
            return createInstance(query, orderBy, orderSort, CollectionsKt.emptyList());
        }

        @NotNull
        public final SearchThreadFragment createWithCategories(@Nullable String query, @Nullable String orderBy,
                @Nullable String orderSort, @NotNull Collection<SimpleCategory> selectedCategories) {
            return createInstance(query, orderBy, orderSort, selectedCategories);
        }
    }

    /**
     * Interfaces that defines callback invocations exposed to parent.
     */
    public interface Listener extends SearchFragment.SearchCallbacks {

        /**
         * Invoked with a spell check suggestion that replaces the current query.
         */
        void onQueryChanged(@NotNull String query, boolean fireRequest);

        /**
         * Invoked when the fab menu has been opened.
         */
        void onFabMenuOpened();

        /**
         * Invoked when the fab menu has been closed.
         */
        void onFabMenuClosed();

        /**
         * Invoked after a spell check suggestion has been applied.
         */
        void onSpellCheckApplied();

        /**
         * Invoked when the presenter requests a new search.
         */
        void onSearchRefreshed();
    }

    /**
     * An inner class, so it reads and changes the fragment's tracking flags directly.
     */
    public final class PresenterListener extends SearchFragment.ResultsView
            implements ThreadSearchPresenter.ThreadSearchView {

        public PresenterListener(@NotNull AdapterWithFooter<?> adapterWithFooter, @NotNull ErrorHandler errorHandler,
                @NotNull LivePostingAdapterCallback refreshableListPresenterListener) {
            super(adapterWithFooter, errorHandler, refreshableListPresenterListener);
        }

        public void trackActivity(@NotNull String activity, @NotNull EventMethod eventMethod) {
            // Records a sign-in intent with the fragment's tracker.
            SearchThreadFragment.this.getAnalyticsTracker().trackSignInIntent(activity, eventMethod);
        }

        public void onSearchRequested() {
            SearchThreadFragment.this.getCallbacks().onSearchRefreshed();
        }

        @Override
        public void setSortLabel(@NotNull String label) {
            AnalyticsTracker analyticsTracker = AnalyticsTracker.create(requireActivity(), getSessionService());
            String category = SearchThreadFragment.this.getString(R.string.search_thread_ga_event_result);
            String action = SearchThreadFragment.this.getString(R.string.search_thread_ga_sort_action);
            // Sort labels are logged lower-cased using the default locale.
            String lowerCaseLabel = label.toLowerCase();
            analyticsTracker.trackEvent(category, action, lowerCaseLabel);
        }

        @Override
        public void onRefreshComplete() {
            super.onRefreshComplete();
            // A spell check search skips all logging here; the flag is cleared in the else branch
            // below.
            if (!spellCheckPending) {
                if (fromThreadList) {
                    AnalyticsTracker analyticsTracker = AnalyticsTracker.create(requireActivity(), getSessionService());
                    SearchThreadFragment fragment = SearchThreadFragment.this;
                    Object[] formatArgs = new Object[1];
                    List<SimpleCategory> categories = selectedCategories;
                    // Formats the event category with the first selected category's name.
                    formatArgs[0] = categories.get(0).getCategoryName();
                    String category = fragment.getString(R.string.search_thread_ga_event_threadlistresult_format,
                            formatArgs);
                    String action = SearchThreadFragment.this.getString(R.string.search_thread_ga_action);
                    analyticsTracker.trackEvent(category, action,
                            SearchThreadFragment.this.getSearchPresenter().getQuery());
                } else if (SearchThreadFragment.this.getUserVisibleHint()
                        && !SearchThreadFragment.this.getRefreshRequested()) {
                    loadResults();
                    SearchThreadFragment.this.setRefreshRequested(false);
                } else {
                    // Hidden page: the result is logged later by onResume or setUserVisibleHint.
                    pendingRefresh = true;
                }
                // Later refreshes take the visibility-based path instead of the thread-list event.
                fromThreadList = false;
            } else {
                spellCheckPending = false;
            }
        }

        @Override
        public void onRefresh() {
            super.onRefresh();
            // A manual refresh is logged at once when visible, otherwise deferred the same way as
            // onRefreshComplete.
            if (SearchThreadFragment.this.getUserVisibleHint()) {
                loadResults();
            } else {
                pendingRefresh = true;
            }
        }

        @Override
        public void setCategoryFilterActive(boolean active) {
            // Keeps the menu icon in step with the presenter's category filter.
            setFabIcon(active);
        }

        @Override
        public void setOrderLabel(@NotNull String label) {
            AnalyticsTracker analyticsTracker = AnalyticsTracker.create(requireActivity(), getSessionService());
            String category = SearchThreadFragment.this.getString(R.string.search_thread_ga_event_result);
            String action = SearchThreadFragment.this.getString(R.string.search_thread_ga_order_action);
            // The order label is logged as given, without lower-casing.
            analyticsTracker.trackEvent(category, action, label);
        }
    }
}
