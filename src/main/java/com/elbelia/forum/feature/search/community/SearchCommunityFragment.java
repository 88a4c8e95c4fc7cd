/*
 * Hosts the community search screen: it takes a query from saved state or its arguments, hands it
 * to an injected view model, and renders results in a ComposeView whose content is
 * ContentComposable wrapping ScreenContent. Injection in onAttach must happen before any getter is
 * used. onCreate registers two local broadcast receivers, one refreshing on login changes and one
 * pushing membership changes into the view model, and onDestroy unregisters them. onCreateView
 * observes three view model event streams: list updates drive page-view and search tracking, while
 * join and open requests go to handlers that track analytics and then call the view model or the
 * parent Listener. The shouldLoadOnVisible flag carries pending tracking over to onResume or
 * setUserVisibleHint, so tracking waits until the fragment is visible.
 */
package com.elbelia.forum.feature.search.community;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.Fragment;

import com.google.accompanist.appcompattheme.AppCompatTheme;
import com.elbelia.android.core.analytics.ElbeliaJoinCommunitySectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaOpenCommunitySectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaRequestToJoinCommunitySectionReferrer;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommunityMembershipStatus;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BaseFragment;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import unnamed.ComposeViewBinding;
import unnamed.CommunityAnalyticsPresenter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Event;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import dagger.android.support.AndroidSupportInjection;
import kotlin.jvm.internal.Intrinsics;
import unnamed.JoinCommunityRequest;
import kotlin.jvm.internal.Lambda;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.OpenCommunityRequest;
import unnamed.SearchCommunityViewModel;
import unnamed.ThreadSearchHelper;
import unnamed.SessionService;
import unnamed.SessionStorage;
import kotlin.Unit;

/**
 * Implements ThreadSearchHelper so a host can push query text through search and read the
 * placeholder from getSearchHint.
 */
public final class SearchCommunityFragment extends BaseFragment implements ThreadSearchHelper {

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Key under which createWithQuery stores the initial query; onCreate reads it only when there
     * is no saved state.
     */
    private static final String ARGUMENT_QUERY = "ARGUMENT_QUERY";
    /**
     * Key for the current query in the saved-state bundle, written by onSaveInstanceState and
     * checked first in onCreate.
     */
    private static final String BUNDLE_QUERY = "BUNDLE_QUERY";

    @Inject
    public SearchCommunityViewModel viewModel;

    @Inject
    public CommunityAnalyticsPresenter analyticsTracker;

    @Inject
    public SessionService sessionService;

    @Inject
    public SessionStorage sessionStorage;

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    @Nullable
    private ComposeViewBinding binding;

    /**
     * Resolved in onAttach: the parent fragment if it implements Listener, otherwise the host
     * context cast to Listener.
     */
    private Listener listener;
    /**
     * Both receivers are created and registered in onCreate and unregistered in onDestroy, through
     * LocalBroadcastManager for the activity.
     */
    private BroadcastReceiver loginStatusChangedReceiver;
    private BroadcastReceiver joinUnjoinCommunityReceiver;
    // Set when the page view still has to be tracked once the fragment is visible
    private boolean shouldLoadOnVisible = false;

    /**
     * Throws via checkNotNull when called before onCreateView stores the binding or after
     * onDestroyView clears it.
     */
    private final ComposeViewBinding getBinding() {
        ComposeViewBinding composeViewBinding = binding;
        Intrinsics.checkNotNull(composeViewBinding);
        return composeViewBinding;
    }

    /**
     * The injected fields are filled by AndroidSupportInjection.inject in onAttach, so these getters are for use
     * after attach.
     */
    @NotNull
    public final SearchCommunityViewModel getViewModel() {
        // A null field means injection has not run; the call then throws
        // UninitializedPropertyAccessException naming the property, and the return null after it
        // is never reached. The three getters below follow the same pattern.
        SearchCommunityViewModel searchCommunityViewModel = viewModel;
        if (searchCommunityViewModel != null) {
            return searchCommunityViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    @NotNull
    public final CommunityAnalyticsPresenter getAnalyticsTracker() {
        CommunityAnalyticsPresenter communityAnalyticsPresenter = analyticsTracker;
        if (communityAnalyticsPresenter != null) {
            return communityAnalyticsPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsTracker");
        return null;
    }

    @NotNull
    public final SessionService getSessionService() {
        SessionService sessionService2 = sessionService;
        if (sessionService2 != null) {
            return sessionService2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sessionService");
        return null;
    }

    @NotNull
    public final SessionStorage getSessionStorage() {
        SessionStorage sessionSettings = sessionStorage;
        if (sessionSettings != null) {
            return sessionSettings;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sessionStorage");
        return null;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Injection runs before super.onAttach and before every getter, so the receivers,
        // observers and composables later read filled fields.
        AndroidSupportInjection.inject(this);

        super.onAttach(context);
        // A parent fragment implementing Listener wins over the activity; if neither implements
        // it, the cast of context throws ClassCastException, so the fragment cannot attach to a
        // host without a Listener.
        Fragment parentFragment = getParentFragment();
        Listener listener2 = parentFragment instanceof Listener ? (Listener) parentFragment : null;
        if (listener2 == null) {
            listener2 = (Listener) context;
        }
        this.listener = listener2;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any login status change re-runs the view model query so results follow the new session.
        loginStatusChangedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(@NotNull Context context, @NotNull Intent intent) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                getViewModel().refresh();
            }
        };

        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(requireActivity());
        BroadcastReceiver loginStatusChangedReceiver2 = loginStatusChangedReceiver;
        if (loginStatusChangedReceiver2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginStatusChangedReceiver");
            loginStatusChangedReceiver2 = null;
        }
        localBroadcastManager.registerReceiver(loginStatusChangedReceiver2, new IntentFilter(
                "com.elbelia.android.eventbroadcast.action.ACTION_LOGIN_STATUS_CHANGED"));

        joinUnjoinCommunityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(@NotNull Context context, @NotNull Intent intent) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");

                // The category id extra is required and checkNotNull throws when it is absent,
                // whereas a missing or differently typed membership extra makes the broadcast be
                // ignored.
                String stringExtra = intent.getStringExtra("com.elbelia.android.extras.EXTRA_CATEGORY_ID");
                Intrinsics.checkNotNull(stringExtra);
                Parcelable parcelableExtra = intent.getParcelableExtra(
                        "com.elbelia.android.extras.EXTRA_CATEGORY_SUBSCRIPTION_STATE");
                CommunityMembershipStatus communityMembershipStatus = parcelableExtra instanceof CommunityMembershipStatus ?
                        (CommunityMembershipStatus) parcelableExtra : null;
                if (communityMembershipStatus != null) {
                    getViewModel().updateMembershipStatus(stringExtra, communityMembershipStatus);
                }
            }
        };

        LocalBroadcastManager localBroadcastManager2 = LocalBroadcastManager.getInstance(requireActivity());
        BroadcastReceiver joinUnjoinCommunityReceiver2 = joinUnjoinCommunityReceiver;
        if (joinUnjoinCommunityReceiver2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("joinUnjoinCommunityReceiver");
            joinUnjoinCommunityReceiver2 = null;
        }
        localBroadcastManager2.registerReceiver(joinUnjoinCommunityReceiver2, new IntentFilter(
                "com.elbelia.android.eventbroadcast.action.ACTION_CATEGORY_SUBSCRIPTION_CHANGED"));

        // With saved state present, the saved query wins and a missing key yields an empty string,
        // so arguments are read only for a fresh instance; a fragment made by newInstance("cats")
        // starts with "cats", while a restored one starts with whatever onSaveInstanceState
        // stored.
        String query;
        if (savedInstanceState == null || (query = savedInstanceState.getString("BUNDLE_QUERY", "")) == null) {
            query = requireArguments().getString("ARGUMENT_QUERY", "");
        }
        SearchCommunityViewModel viewModel2 = getViewModel();
        Intrinsics.checkNotNull(query);
        viewModel2.setSearchQuery(query);

        // Fresh and restored instances alike wait for the next list update to arm the one-shot
        // tracking.
        shouldLoadOnVisible = false;
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The binding is inflated here but stored only after the observers are attached; all three
        // observers use the view lifecycle owner, so they end with the view and are added again on
        // each onCreateView.
        ComposeViewBinding inflate = ComposeViewBinding.inflate(inflater, container, false);

        getViewModel().listUpdates().observe(getViewLifecycleOwner(), new FunctionObserver(new Function1() {
            @Override
            public Object invoke(Object o) {
                invoke((Event<Unit>) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Event<Unit> event) {
                // Only events whose content getContentIfNotHandled returns are acted on; a null
                // result leaves tracking and the flag untouched.
                if (event.getContentIfNotHandled() != null) {
                    SearchCommunityFragment searchCommunityFragment = SearchCommunityFragment.this;
                    // If visible now, track at once and clear the flag; otherwise arm it. For
                    // example, an update arriving while hidden sets the flag to true, and the next
                    // switch to visible tracks once and resets it.
                    boolean shouldLoad = true;
                    if (searchCommunityFragment.getUserVisibleHint()) {
                        searchCommunityFragment.trackPageView();
                        searchCommunityFragment.getAnalyticsTracker().trackSearch(searchCommunityFragment.getViewModel().searchQuery());
                        shouldLoad = false;
                    }
                    SearchCommunityFragment.setShouldLoadOnVisible(searchCommunityFragment, shouldLoad);
                }
            }
        }));
        getViewModel().requestJoinEvents().observe(getViewLifecycleOwner(), new FunctionObserver(new Function1() {
            @Override
            public Object invoke(Object o) {
                invoke((Event<JoinCommunityRequest>) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Event<JoinCommunityRequest> event) {
                JoinCommunityRequest request = event.getContentIfNotHandled();
                if (request != null) {
                    SearchCommunityFragment searchCommunityFragment = SearchCommunityFragment.this;
                    // Requests with isJoinRequested false are consumed but cause no action.
                    if (request.isJoinRequested()) {
                        SearchCommunityFragment.joinCommunityCallback(searchCommunityFragment, request.getCategory(), request.getJoinReferrer(), request.getRequestToJoinReferrer());
                    }
                }
            }
        }));
        getViewModel().openCommunityEvents().observe(getViewLifecycleOwner(), new FunctionObserver(new Function1() {
            @Override
            public Object invoke(Object o) {
                invoke((Event<OpenCommunityRequest>) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Event<OpenCommunityRequest> event) {
                OpenCommunityRequest openRequest = event.getContentIfNotHandled();
                if (openRequest != null) {
                    SearchCommunityFragment searchCommunityFragment = SearchCommunityFragment.this;
                    // Requests with isOpenRequested false are consumed but cause no action.
                    if (openRequest.isOpenRequested()) {
                        SearchCommunityFragment.openCommunityCallback(searchCommunityFragment, openRequest.getCategory(), openRequest.getReferrer());
                    }
                }
            }
        }));

        // Stored before getBinding is called on the next line, which would otherwise throw.
        binding = inflate;

        ComposeView composeView = getBinding().composeView;
        // The composition is disposed when the view tree's lifecycle is destroyed, so it follows
        // the view's lifetime rather than the fragment's.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        // Content is ContentComposable, which puts ScreenContent inside AppCompatTheme.
        composeView.setContent((Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1108262645, true, new ContentComposable()));
        Intrinsics.checkNotNullExpressionValue(composeView, "apply(...)");
        return composeView;
    }

    @Override
    public void onDestroy() {
        // Unregisters both receivers registered in onCreate, then clears the fragment's
        // ViewModelStore before super.onDestroy runs.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(requireActivity());
        BroadcastReceiver loginStatusChangedReceiver2 = loginStatusChangedReceiver;
        BroadcastReceiver joinUnjoinCommunityReceiver2 = null;
        if (loginStatusChangedReceiver2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginStatusChangedReceiver");
            loginStatusChangedReceiver2 = null;
        }
        localBroadcastManager.unregisterReceiver(loginStatusChangedReceiver2);
        BroadcastReceiver joinUnjoinCommunityReceiver3 = joinUnjoinCommunityReceiver;
        if (joinUnjoinCommunityReceiver3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("joinUnjoinCommunityReceiver");
        } else {
            joinUnjoinCommunityReceiver2 = joinUnjoinCommunityReceiver3;
        }
        localBroadcastManager.unregisterReceiver(joinUnjoinCommunityReceiver2);

        getViewModelStore().clear();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Dropping the binding here is what makes getBinding throw once the view is gone, while
        // the fragment itself may live on.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Covers tracking that was armed while hidden and becomes due when the fragment resumes
        // visible; clearing the flag keeps it to one page view and one search event per pending
        // update.
        if (getUserVisibleHint() && shouldLoadOnVisible) {
            trackPageView();
            getAnalyticsTracker().trackSearch(getViewModel().searchQuery());
            shouldLoadOnVisible = false;
        }
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");

        super.onSaveInstanceState(outState);
        // Saves whatever query the view model holds now, which may differ from the arguments after
        // calls to search.
        outState.putString(BUNDLE_QUERY, getViewModel().searchQuery());
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);

        // Each new view asks the view model to refresh, after onCreateView has attached the
        // observers.
        getViewModel().refresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The old hint is read before super changes it, so tracking fires only on a
        // hidden-to-visible transition: previous false, new true and flag true tracks and clears
        // the flag, while true to true does nothing.
        boolean previousVisibleToUser = getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);

        if (!previousVisibleToUser && isVisibleToUser && shouldLoadOnVisible) {
            trackPageView();
            getAnalyticsTracker().trackSearch(getViewModel().searchQuery());
            shouldLoadOnVisible = false;
        }
    }

    @Override
    @NotNull
    public String getSearchHint() {
        String string = getString(com.elbelia.android.R.string.search_global_placeholder);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public void search(@NotNull String query, boolean submitted) {
        Intrinsics.checkNotNullParameter(query, "query");

        // An unchanged query does nothing, whether submitted or not, and the submitted flag is
        // never read; a new query is stored before the refresh so the refresh uses it.
        if (!Intrinsics.areEqual(query, getViewModel().searchQuery())) {
            getViewModel().setSearchQuery(query);
            getViewModel().refresh();
        }
    }

    public void trackPageView() {
        getAnalyticsTracker().trackScreen();
    }

    private void handleCommunityOpened(Category category, ElbeliaOpenCommunitySectionReferrer elbeliaOpenCommunitySectionReferrer) {
        // Tracks the open first, then passes only the category id to the listener.
        getAnalyticsTracker().trackOpenCommunity(category, elbeliaOpenCommunitySectionReferrer);

        Listener listener2 = listener;
        if (listener2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            listener2 = null;
        }
        listener2.onCommunitySelected(category.getId());
    }

    private void handleJoinRequest(Category category, ElbeliaJoinCommunitySectionReferrer elbeliaJoinCommunitySectionReferrer, ElbeliaRequestToJoinCommunitySectionReferrer elbeliaRequestToJoinCommunitySectionReferrer) {
        // The request to join is always tracked; a logged-in user joins through the view model
        // with the join referrer, otherwise a subscribe event is tracked and the listener is asked
        // to log in, with no join queued.
        getAnalyticsTracker().trackRequestToJoinCommunity(category, elbeliaRequestToJoinCommunitySectionReferrer);
        if (getSessionService().isLoggedIn()) {
            getViewModel().joinCommunity(category, elbeliaJoinCommunitySectionReferrer);
            return;
        }
        getAnalyticsTracker().subscribeCommunity();

        Listener listener2 = listener;
        if (listener2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            listener2 = null;
        }
        listener2.requestLogin();
    }

    /**
     * Static entry points that the observers in onCreateView use to reach the private handlers and
     * the tracking flag.
     */
    public static final void openCommunityCallback(SearchCommunityFragment fragment, Category category, ElbeliaOpenCommunitySectionReferrer elbeliaOpenCommunitySectionReferrer) {
        fragment.handleCommunityOpened(category, elbeliaOpenCommunitySectionReferrer);
    }

    public static final void joinCommunityCallback(SearchCommunityFragment fragment, Category category, ElbeliaJoinCommunitySectionReferrer elbeliaJoinCommunitySectionReferrer, ElbeliaRequestToJoinCommunitySectionReferrer elbeliaRequestToJoinCommunitySectionReferrer) {
        fragment.handleJoinRequest(category, elbeliaJoinCommunitySectionReferrer, elbeliaRequestToJoinCommunitySectionReferrer);
    }

    public static final void setShouldLoadOnVisible(SearchCommunityFragment fragment, boolean shouldLoad) {
        fragment.shouldLoadOnVisible = shouldLoad;
    }

    @NotNull
    public static final SearchCommunityFragment newInstance(@NotNull String query) {
        return Companion.createWithQuery(query);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final SearchCommunityFragment createWithQuery(@NotNull String query) {
            Intrinsics.checkNotNullParameter(query, "query");

            // Uses the no-argument constructor and passes the query only through the arguments
            // bundle.
            SearchCommunityFragment fragment = new SearchCommunityFragment();
            Bundle arguments = new Bundle();
            arguments.putString(SearchCommunityFragment.ARGUMENT_QUERY, query);
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    /**
     * Implemented by the parent fragment or the host activity, as resolved in onAttach.
     */
    public interface Listener {
        void onCommunitySelected(@NotNull String communityId);

        void requestLogin();
    }

    /**
     * Outer composable: as an inner class it holds the fragment, and unless the composer skips, it
     * builds ScreenContent for that fragment and hands it to AppCompatTheme as content.
     */
    final class ContentComposable extends Lambda implements Function2 {
        ContentComposable() {
            super(2);
        }

        @Override
        public Object invoke(Object o, Object o1) {
            invoke((Composer) o, ((Number) o1).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(@Nullable Composer composer, int changed) {
            if ((changed & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1108262645, changed, -1, "com.elbelia.forum.feature.search.community.SearchCommunityFragment.onCreateView.<anonymous>.<anonymous> (SearchCommunityFragment.kt:134)");
            }
            AppCompatTheme.AppCompatTheme(null, false, false, null, (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambda(composer, -1153834306, true, new ScreenContent(SearchCommunityFragment.this)), composer, 24576, 15);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
