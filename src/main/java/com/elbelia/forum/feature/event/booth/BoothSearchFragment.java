/*
 * Shows the booths of one event in a searchable list and opens the scanner for the booth a user
 * taps. Factory.newInstance supplies the event id and title as arguments; onCreate hands the id to
 * the injected BoothPresenter. The presenter loads the booths and refilters them as search text
 * arrives through a debounced subscription. The inner BoothSearchView is the presenter's view
 * callback and works only while a binding exists, so onDestroyView detaches it before releasing
 * views. Screen tracking runs once for a freshly created fragment when it is first visible and
 * resumed, and again on each swipe refresh.
 */
package com.elbelia.forum.feature.event.booth;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elbelia.android.R;
import com.elbelia.forum.commonui.widget.EmptyStateView;
import com.elbelia.forum.feature.qrcode.scanner.ScannerActivity;
import com.elbelia.forum.model.PairString;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BaseFragment;
import unnamed.BoothSearchBinding;
import unnamed.ErrorHandler;
import unnamed.EventBoothScannableFragmentPresenter;
import unnamed.ForumRepository;
import unnamed.HtmlFormatter;
import unnamed.ImageLoader;
import dagger.android.support.AndroidSupportInjection;
import unnamed.PostExecutionThread;
import unnamed.RecyclerDividerDecoration;
import unnamed.TextObservable;
import unnamed.SessionService;
import rx.Subscriber;
import rx.Subscription;
import unnamed.ThemeAttrs;
import unnamed.ThreadListViewBinder;

public final class BoothSearchFragment extends BaseFragment {

    public static final int SPACING_DP = 8;
    /**
     * Raw event title from the arguments; the toolbar shows it parsed as HTML, while the scanner
     * intent gets it as given.
     */
    private String eventName;

    @Inject
    public EventBoothScannableFragmentPresenter analyticsTracker;
    @Inject
    public SessionService navigationHelper;
    @Inject
    public BoothPresenter presenter;
    @Inject
    public ForumRepository threadExecutor;
    @Inject
    public PostExecutionThread postExecutionThread;

    @Nullable
    private EventBoothAdapter boothAdapter;
    /**
     * True only on a fresh creation without saved state; cleared after the first screen tracking
     * so a restored fragment does not track again here.
     */
    private boolean needsInitialLoad;
    /**
     * Exists only between onCreateView and onDestroyView; requireBinding throws outside that
     * window.
     */
    @Nullable
    private BoothSearchBinding binding;
    @Nullable
    private Subscription searchSubscription;


    @NotNull
    public final EventBoothScannableFragmentPresenter getAnalyticsTracker() {
        return analyticsTracker;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        // Dependencies are injected before the base class attaches
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireNonNull makes a fragment created without the Factory arguments fail here instead
        // of on the first load.
        presenter.setEventId(Objects.requireNonNull(requireArguments().getString("ARGUMENT_EVENT_ID")));
        eventName = Objects.requireNonNull(requireArguments().getString("ARGUMENT_EVENT_TITLE"));
        setToolbarTitle(HtmlFormatter.fromHtml(eventName));
        needsInitialLoad = savedInstanceState == null;
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent,
                             @Nullable Bundle savedInstanceState) {
        binding = BoothSearchBinding.inflate(inflater, parent, false);
        return requireBinding().getRoot();
    }

    @Override
    public void onDestroy() {
        // The presenter is disposed only with the fragment, so it outlives view recreation and may
        // still be loading when the next view attaches.
        presenter.dispose();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Detached first, since BoothSearchView calls requireBinding and would throw once binding
        // is cleared below.
        presenter.setCallbacks(null);
        requireBinding().swipeContainer.setRefreshing(false);
        requireBinding().swipeContainer.clearAnimation();
        requireBinding().swipeContainer.setOnRefreshListener(null);
        // Stops the debounced search so a keyword arriving after teardown never reaches the
        // presenter.
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
            searchSubscription = null;
        }
        requireBinding().recyclerView.setAdapter(null);
        requireBinding().recyclerView.clearOnScrollListeners();
        // The adapter's listener refers back to this fragment, so it is cleared before the adapter
        // is dropped.
        if (boothAdapter != null) {
            boothAdapter.setListener(null);
        }
        boothAdapter = null;
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracks the screen on the first resume while visible; otherwise setUserVisibleHint does
        // it when the fragment becomes visible.
        if (getUserVisibleHint() && needsInitialLoad) {
            loadBooths();
            needsInitialLoad = false;
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindSearchInput();

        FragmentActivity activity = requireActivity();
        boothAdapter = new EventBoothAdapter(activity, presenter, ImageLoader.Companion.with(this));
        // Tapping a booth opens the scanner with the event and the booth as id-title pairs;
        // showCreateScreen is passed on from the adapter unchanged.
        boothAdapter.setListener(
                (booth, showCreateScreen) -> startActivity(
                        ScannerActivity.createIntent(
                                getActivity(),
                                new PairString(presenter.getEventId(), eventName),
                                new PairString(booth.getId(), booth.getTitle()),
                                showCreateScreen
                        )
                )
        );
        // Child booth rows are shown only while session storage is enabled, checked once per view
        // creation.
        boothAdapter.setChildrenVisible(presenter.isSessionActive());

        RecyclerView recyclerView = requireBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(boothAdapter);
        recyclerView.addItemDecoration(
                new RecyclerDividerDecoration.ItemSpacingDecorationBuilder(getActivity())
                        .sizeResId(R.dimen.line_size)
                        .color(ThemeAttrs.getThemeColorSecondary(recyclerView.getContext()))
                        // Dividers are hidden for valid positions whose view type is not 101 (only child rows get one)
                        .visibilityProvider((position, parent) -> {
                            // NO_POSITION is tested first so getItemViewType is never asked about
                            // a row that is not bound to a position.
                            if (position != RecyclerView.NO_POSITION
                                    && Objects.requireNonNull(parent.getAdapter()).getItemViewType(
                                    position) != 101) {
                                return true;
                            } else {
                                return false;
                            }
                        })
                        .build()
        );
        // Pull-to-refresh reloads through the presenter and tracks the screen again.
        requireBinding().swipeContainer.setOnRefreshListener(this::onSwipeRefresh);

        // Attaching the view makes the presenter push its current visibility, empty-state and
        // resize settings right away.
        presenter.setCallbacks(
                new BoothSearchView(
                        requireBinding().swipeContainer,
                        requireBinding().recyclerView,
                        presenter,
                        requireBinding().emptyStateView));
        // Skips starting a load while one is running, e.g. when the view is recreated as an
        // earlier load is still in flight.
        if (!presenter.isLoading()) {
            presenter.load();
        }
    }

    /**
     * Tracks only on a change from hidden to visible, and only while the first tracking is still
     * pending.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Read before the base call, which overwrites the hint.
        boolean wasVisibleToUser = getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        if (!wasVisibleToUser && isVisibleToUser && needsInitialLoad) {
            loadBooths();
            needsInitialLoad = false;
        }
    }

    /**
     * Records a screen view with the analytics tracker; booth data is loaded by the presenter, not
     * here.
     */
    public void loadBooths() {
        getAnalyticsTracker().trackScreen();
    }

    private void onSwipeRefresh() {
        presenter.load();
        loadBooths();
    }

    private void bindSearchInput() {
        BoothSearchFragment.this.requireBinding().searchBar.searchInput.setHint(R.string.event_scan_booth_searchplaceholder);
        // Each text change is debounced for 500 ms on a scheduler backed by the injected executor,
        // then delivered on the post-execution scheduler, so a burst of typing causes one filter
        // pass with the last text.
        searchSubscription = TextObservable.textChanges(requireBinding().searchBar.searchInput)
                .debounce(500, TimeUnit.MILLISECONDS, rx.schedulers.Schedulers.from(getThreadExecutor()))
                .observeOn(getPostExecutionThread().getScheduler())
                .subscribe(new Subscriber<CharSequence>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                    }

                    @Override
                    public void onNext(@NotNull CharSequence charSequence) {
                        presenter.onKeywordChanged(charSequence);
                    }
                });
    }

    private BoothSearchBinding requireBinding() {
        return Objects.requireNonNull(binding);
    }

    /**
     * Extends the shared list binder for refresh, list and empty-state display and adds the booth
     * hooks; the presenter also serves as its error handler.
     */
    private final class BoothSearchView extends ThreadListViewBinder implements BoothPresenter.BoothView {

        public BoothSearchView(
                @NotNull SwipeRefreshLayout swipeRefreshLayout,
                @NotNull RecyclerView recyclerView,
                @NotNull ErrorHandler errorHandler,
                @NotNull EmptyStateView emptyStateView) {
            super(swipeRefreshLayout, recyclerView, errorHandler, emptyStateView);
        }

        @Override
        public void setResizeForInput(boolean resize) {
            // true, sent when the filtered list is empty, selects ADJUST_PAN; false selects
            // ADJUST_RESIZE, so while rows are shown the window shrinks for the keyboard.
            requireActivity().getWindow().setSoftInputMode(
                    resize ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                            : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            );
        }

        @Override
        public void setListVisible(boolean visible) {
            // Controls the search bar, not the list: it is hidden when no booths were loaded at
            // all.
            requireBinding().searchBar.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        @Override
        public void setEmptyStateForSearch(boolean search) {
            // A non-empty keyword selects the search message; otherwise the default empty-booth
            // text is shown.
            requireBinding().emptyStateView.setText(
                    getString(
                            search ? R.string.search_emptymessage : R.string.event_booth_scannable_emptystate
                    )
            );
        }
    }

    @NotNull
    public final BoothPresenter getPresenter() {
        return this.presenter;
    }

    @NotNull
    public final ForumRepository getThreadExecutor() {
        return this.threadExecutor;
    }

    @NotNull
    public final PostExecutionThread getPostExecutionThread() {
        return this.postExecutionThread;
    }

    /**
     * Builds a fragment with the two arguments onCreate requires; reached through FACTORY since
     * the constructor is private.
     */
    public static final class Factory {

        private Factory() {
        }

        @NotNull
        public final BoothSearchFragment newInstance(@NotNull String eventId,
                @NotNull String eventTitle) {
            Bundle bundle = new Bundle();
            bundle.putString("ARGUMENT_EVENT_ID", eventId);
            bundle.putString("ARGUMENT_EVENT_TITLE", eventTitle);

            BoothSearchFragment fragment = new BoothSearchFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

    }

    /**
     * Single shared Factory instance used to create fragments.
     */
    @NotNull
    public static final Factory FACTORY = new Factory();
}
