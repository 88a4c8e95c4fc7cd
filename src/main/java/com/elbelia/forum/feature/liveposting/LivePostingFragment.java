/*
 * Shows a live feed of forum posts or threads in a pull-to-refresh list that loads more pages as
 * the user scrolls, with a popup menu that switches between post mode and thread mode.
 * onCreateView builds the adapter, the list decorations and the filter menu, then gives the
 * presenter a LivePostingListController that wraps the list, the footer adapter and a
 * ThreadListViewBinder. The presenter drives the list, the loading dialog and post opening through
 * that controller. Thread clicks go straight to the host's LivePostingCallbacks, while post clicks
 * pass through the presenter. onDestroyView clears the controller, the adapters, the listeners and
 * the view bindings, so the view fields stay null until the next onCreateView.
 */
package com.elbelia.forum.feature.liveposting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.ScalableImageTextView;
import com.elbelia.forum.commonui.widget.EmptyStateView;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.junit.Assert;

import unnamed.AdapterWithFooter;
import unnamed.BaseFragment;
import unnamed.RefreshableListAdapterListener;
import unnamed.ErrorHandler;
import unnamed.BaseView;
import unnamed.SessionStorage;
import unnamed.ImageLoader;
import dagger.android.support.AndroidSupportInjection;
import kotlin.jvm.functions.Function0;
import unnamed.LargeDividerRule;
import unnamed.RecyclerDividerDecoration;
import unnamed.LivePostingAdapterCallback;
import unnamed.LivePostItem;
import unnamed.LivePostingSortAnalytics;
import unnamed.LivePostingView;
import com.afollestad.materialdialogs.MaterialDialog;
import com.elbelia.android.feature.livechat.EndlessScrollListener;
import unnamed.PopupMenuHelper;
import unnamed.RefreshableView;
import unnamed.ThreadListViewBinder;
import unnamed.ThemeAttrs;
import unnamed.ThemeManager;
import unnamed.ThinDividerRule;
import unnamed.LivePosting;
import unnamed.LocaleProvider;
import kotlin.Unit;
import unnamed.OneShotLayoutListener;

/**
 * The fragment class to display the Live Posting feature
 *
 */
public class LivePostingFragment extends BaseFragment implements LivePostingView, RefreshableView {

    /**
     * Shared with the adapter, the endless-scroll listener and the list controller; it is kept
     * across view recreation and reset only in onDestroy.
     */
    @Inject
    LivePostingPresenter presenter;
    @Inject
    LivePostingSortAnalytics analytics;
    @Inject
    LocaleProvider postTracker;
    @Inject
    SessionStorage featureFlags;
    @Inject
    ThemeManager themeManager;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.empty_state_view)
    EmptyStateView emptyStateView;

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.txt_filter)
    ScalableImageTextView filterOption;

    /**
     * The host that opens threads and posts: the parent fragment if it implements
     * LivePostingCallbacks, otherwise the attaching context (see onAttach).
     */
    private LivePostingCallbacks callbacks;
    /**
     * Inner item adapter; recyclerAdapter wraps it with a footer, and only the wrapper is set on
     * the RecyclerView.
     */
    private LivePostingAdapter adapter;

    private Unbinder unbinder;
    /**
     * Attached to the list in attachScrollHelper and detached in releaseControllers; its callback
     * reads recyclerView, which is bound only between onCreateView and onDestroyView.
     */
    private final OneShotLayoutListener scrollHelper = new OneShotLayoutListener(new Function0<Unit>() {
        @Override
        public Unit invoke() {
            // pass the current list width on to the presenter
            presenter.setBannerPosition(recyclerView.getWidth());
            return null;
        }
    });

    /**
     * Progress dialog built in onViewCreated, shown and dismissed by the presenter through the
     * list controller, and set to null in onDestroyView.
     */
    private MaterialDialog loadingDialog;
    private AdapterWithFooter<?> recyclerAdapter;
    /**
     * Built in onCreateView after the views are bound, because it is anchored to filterOption.
     */
    private PopupMenuHelper filterMenu;

    /**
     * Each menu choice relabels filterOption, switches the presenter's mode, jumps the list to the
     * top and logs the sort action. Returning true marks the item as handled; any other item id
     * falls through and returns false.
     */
    private PopupMenuHelper createFilterMenu() {
        PopupMenuHelper filterMenu = new PopupMenuHelper(requireActivity(), filterOption);
        filterMenu.inflate(R.menu.menu_live_posting);
        filterMenu.setOnMenuItemClickListener(new PopupMenuHelper.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.all_posts:
                        selectAllPosts(LivePostingFragment.this);
                        // The list now shows the other kind of content, so it restarts at the
                        // first row instead of keeping an old offset.
                        scrollToTop();
                        analytics.trackSortAction(getString(R.string.liveposting_ga_event_filter_allposts));
                        return true;

                    case R.id.all_threads:
                        selectAllThreads(LivePostingFragment.this);
                        scrollToTop();
                        analytics.trackSortAction(getString(R.string.liveposting_ga_event_filter_allthreads));
                        return true;
                }
                return false;
            }
        });
        return filterMenu;
    }

    /**
     * Static forwarders used from the menu listener; each one only calls the matching private
     * method on the given fragment.
     */
    static void selectAllPosts(LivePostingFragment livePostingFragment) {
        livePostingFragment.showAllPostsFilter();
    }

    static void selectAllThreads(LivePostingFragment livePostingFragment) {
        livePostingFragment.showAllThreadsFilter();
    }

    /**
     * The filter label and the sort icon open the same menu. filterMenu is assigned in the same
     * onCreateView call that binds these clicks, so the menu exists before any click can arrive.
     */
    @OnClick({R.id.txt_filter, R.id.img_sort})
    final void onFilterClicked() {
        filterMenu.show();
    }

    /**
     * Called from onDestroyView before the presenter's view is cleared: stops the width callback
     * and has the presenter clear its banner ads.
     */
    private void releaseControllers() {
        scrollHelper.detach();
        presenter.clearBannerAds();
    }

    /**
     * Must run before setupRecyclerView, which sets recyclerAdapter on the list; if the order were
     * reversed, the list would receive a null adapter.
     */
    private void setupAdapter() {
        adapter = new LivePostingAdapter(ImageLoader.with(this), presenter, postTracker);
        adapter.setListener(new LivePostingAdapter.ClickListener() {
            @Override
            public void onLivePostingClick(@NotNull LivePostingViewModel threadItem) {
                LivePosting threadData = threadItem.getModel();
                String threadId = threadData.getId();
                String threadTitle = threadData.getTitle();

                analytics.trackItemClick(threadId, threadTitle);
                callbacks.onThreadOpened(threadId, threadTitle);
            }

            @Override
            public void onPostClick(@NotNull LivePostItem postItem) {
                presenter.onPostClicked(postItem);
            }
        });

        recyclerAdapter = AdapterWithFooter.create(requireActivity(), adapter);
    }

    private void attachScrollHelper() {
        scrollHelper.attach(recyclerView);
    }

    /**
     * Vertical list with two decorations. ThinDividerRule and LargeDividerRule decide which gaps
     * get a thin line in the theme's divider colour and which get a thick drawable.
     */
    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        // thin divider
        RecyclerDividerDecoration smallDivider = new RecyclerDividerDecoration.ItemSpacingDecorationBuilder(requireActivity())
                .sizeResId(R.dimen.line_size)
                .color(ThemeAttrs.getColorAttr(requireContext(), R.attr.kk_dividerColor))
                .visibilityProvider(new ThinDividerRule())
                .build();
        recyclerView.addItemDecoration(smallDivider);

        // large divider
        RecyclerDividerDecoration.ItemSpacingDecorationBuilder largeDividerBuilder = new RecyclerDividerDecoration.ItemSpacingDecorationBuilder(requireActivity())
                .sizeResId(R.dimen.large_line_size)
                .visibilityProvider(new LargeDividerRule());

        // The large divider takes a drawable resource chosen by the current night-mode state,
        // while the thin divider takes a colour from a theme attribute.
        if (themeManager.isNightModeActive()) {
            largeDividerBuilder.drawable(ContextCompat.getDrawable(requireContext(), 2131231328));
        } else {
            largeDividerBuilder.drawable(ContextCompat.getDrawable(requireContext(), 2131231329));
        }

        RecyclerDividerDecoration largeDivider = largeDividerBuilder.build();
        recyclerView.addItemDecoration(largeDivider);

        // Each load-more request logs a reload and asks the presenter for the next page. The
        // presenter is also passed to the listener itself.
        EndlessScrollListener scrollListener = new EndlessScrollListener(presenter, new EndlessScrollListener.OnLoadMore() {
            @Override
            public void onLoadMore() {
                analytics.trackReload();
                presenter.loadNextPage();
            }
        });
        recyclerView.addOnScrollListener(scrollListener);

        // The adapter is set last, after the decorations and the scroll listener are in place.
        recyclerView.setAdapter(recyclerAdapter);
    }

    public static LivePostingFragment newInstance() {
        return new LivePostingFragment();
    }

    /**
     * Keeps the label and the presenter's mode in step. onCreateView also calls it to show
     * whichever mode the presenter already holds.
     */
    private void showAllPostsFilter() {
        filterOption.setText(getString(R.string.liveposting_menu_filter_allposts_label));
        presenter.switchToPosts();
    }

    private void showAllThreadsFilter() {
        filterOption.setText(getString(R.string.liveposting_menu_filter_allthreads_label));
        presenter.switchToThreads();
    }

    /**
     * stopScroll comes first so that a running fling does not carry the list away from position 0
     * after the jump.
     */
    @Override
    public void scrollToTop() {
        recyclerView.stopScroll();
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        // Injection runs before super.onAttach so the injected fields are set before any lifecycle
        // code uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);

        if (getParentFragment() instanceof LivePostingCallbacks) {
            callbacks = (LivePostingCallbacks) getParentFragment();
        } else {
            // If the activity does not implement LivePostingCallbacks, this cast throws
            // ClassCastException.
            callbacks = (LivePostingCallbacks) context;
        }
        Assert.assertNotNull(callbacks);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes the saved state to the analytics; the bundle is null on first creation.
        analytics.onCreate(savedInstanceState);
    }

    /**
     * Order matters here: views are bound before anything touches them, and the adapter exists
     * before setupRecyclerView assigns it. The presenter gets its view before the filter sync
     * calls switchToPosts or switchToThreads.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_posting, container, false);
        unbinder = ButterKnife.bind(this, view);
        emptyStateView.setText(getString(R.string.home_liveposting_error_emptystate));

        // Pull-to-refresh logs a reload and reloads from the first page.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                analytics.trackReload();
                presenter.loadFirstPage();
            }
        });

        setupAdapter();
        setupRecyclerView();
        attachScrollHelper();

        filterMenu = createFilterMenu();

        // The controller receives the list, the footer adapter, this fragment as error handler,
        // and a binder over the refresh layout, the list and the empty-state view.
        presenter.setView(new LivePostingListController(recyclerView, recyclerAdapter, this, new ThreadListViewBinder(
                swipeRefreshLayout, recyclerView, this, emptyStateView
        )));

        // show the filter the presenter currently uses
        if (presenter.isPostMode()) {
            showAllPostsFilter();
        } else {
            showAllThreadsFilter();
        }
        return view;
    }

    @Override
    public void onDestroy() {
        // The presenter is reset only when the fragment is fully destroyed. Its mode and data
        // therefore outlive onDestroyView and onCreateView cycles.
        presenter.reset();
        super.onDestroy();
    }

    /**
     * Teardown mirrors onCreateView: dialog, controllers, presenter view, list adapter and
     * listeners, then the bindings. unbind must come last, because the earlier steps still use
     * recyclerView and swipeRefreshLayout, which unbind sets to null.
     */
    @Override
    public void onDestroyView() {
        loadingDialog.dismiss();
        loadingDialog = null;

        releaseControllers();
        presenter.setView(null);

        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.clearAnimation();
        recyclerView.setAdapter(null);
        recyclerView.clearOnScrollListeners();
        // The inner adapter is taken from the footer wrapper so its anonymous click listener can
        // be dropped; that listener holds a reference to this fragment.
        LivePostingAdapter adapter = (LivePostingAdapter) recyclerAdapter.getWrappedAdapter();
        adapter.setListener(null);
        this.adapter = null;
        this.recyclerAdapter = null;

        unbinder.unbind();
        unbinder = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Banner ads are paused while the screen is not in the foreground and resumed in onResume.
        presenter.pauseBannerAds();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resumeBannerAds();
        // Avatar visibility is read from featureFlags on each resume, so a change made while the
        // screen was away applies when it returns.
        adapter.setAvatarHidden(featureFlags.isEnabled());
        analytics.trackResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An indeterminate, non-cancelable progress dialog, so back presses and outside taps do
        // not dismiss it; only the controller's hideLoadingDialog or onDestroyView closes it.
        loadingDialog = new MaterialDialog.Builder(requireActivity())
                .progress(true, 0)
                .content(R.string.general_label_waiting)
                .cancelable(false)
                .build();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The old hint is read before super replaces it, so onBecameVisible fires only on a change
        // from hidden to visible. The null check covers calls made before onAttach injects
        // analytics.
        boolean currentVisibilityState = getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);

        if (!currentVisibilityState && isVisibleToUser && analytics != null) {
            analytics.onBecameVisible();
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * An inner class so it can reach the fragment's dialog, analytics, callbacks and
     * recyclerAdapter. The presenter holds it from onCreateView until setView(null) in
     * onDestroyView.
     */
    class LivePostingListController extends RefreshableListAdapterListener implements LivePostingPresenter.LivePostingView {

        public LivePostingListController(RecyclerView activeView, AdapterWithFooter adapter,
                                         ErrorHandler rootView, LivePostingAdapterCallback stateController) {
            super(activeView, adapter, rootView, stateController);
        }

        @Override
        public void hideLoadingDialog() {
            loadingDialog.dismiss();
        }

        @Override
        public void showLoadingDialog() {
            loadingDialog.show();
        }

        @Override
        public void openPost(LivePostItem postItem) {
            // Logs the click with the post id and its plain-text content, then gives the host the
            // post and its thread.
            String postId = postItem.getPost().getId();
            String postContent = postItem.getPost().getContent().getPlain();
            String threadId = postItem.getThreadId();
            String threadTitle = postItem.getThreadTitle();

            analytics.trackItemClick(postId, postContent);
            callbacks.onPostOpened(postId, threadId, threadTitle, postContent);
        }

        @Override
        public void showError(String message) {
            showErrorMessage(message);
        }

        @Override
        public void notifyRangeChanged(int positionStart, int itemCount) {
            // Notifies through recyclerAdapter, the footer wrapper that is actually set on the
            // RecyclerView.
            recyclerAdapter.notifyItemRangeChanged(positionStart, itemCount);
        }
    }

    /**
     * Implemented by the parent fragment or the activity; it receives the ids and text needed to
     * open a thread or a post.
     */
    public interface LivePostingCallbacks {
        void onPostOpened(String postId, String threadId, String threadTitle, String postContent);

        void onThreadOpened(String threadId, String threadTitle);
    }
}
