/*
 * Runs the home screen: a row of feed selectors above a container that holds one child feed
 * fragment per tab and feed type, plus a search menu and a terms-of-service dialog drawn with
 * Compose. The injected HomePresenter owns the feed state. Its PresenterCallback, attached in
 * onCreateView and detached in onDestroyView, turns each FeedState into a tag and channel, shows
 * that child and hides the rest. Clicks, dialog choices and search input go back to the presenter
 * or out to FragmentListener, which onAttach takes from the parent fragment or the host context.
 * Calls from children such as opening threads or profiles go up to that listener, while filtering,
 * scrolling and location go down to the child matching the current feed state.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.elbelia.android.R;
import com.elbelia.android.core.analytics.ElbeliaFullMmtSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaOnboardingSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.android.ui.threadfeedtype.ThreadFeedType;
import com.elbelia.android.ui.threadfeedtype.SelectableThreadFeedType;
import com.elbelia.forum.MainActivity;
import com.elbelia.forum.feature.home.hotthread.HotThreadFragment;
import com.elbelia.forum.model.Channel;

import dagger.android.support.AndroidSupportInjection;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeFragment extends BaseFragment implements DismissListener, FilterableView, HotThreadFragment.FragmentListener, SearchQueryListener, BooleanListener, BackPressHandler {

    /**
     * Host callbacks that most forwarding methods below end in. onAttach uses the parent fragment
     * if it implements this, otherwise the context.
     */
    public interface FragmentListener {
        void onThreadClicked(int index, @NotNull String threadId, @Nullable String position, @NotNull ElbeliaSectionReferrer sectionReferrer, boolean isPinned);

        void onThreadSelected(@NotNull Thread thread, @NotNull ElbeliaFullMmtSectionReferrer sectionReferrer);

        void onLoginRequested();

        void openUserProfile(@NotNull String userId);

        void onEditProfile(@NotNull String userId);

        void onNavigateBack();

        void onSearchOpened();

        void onSearchCancelled();

        void onSearchSubmitted(@NotNull String query);

        void onCategorySelected(@NotNull String categoryId);

        void onFeedRefreshed();

        void onLinkOpened();

        void onLoadComplete();

        void openYoutubeVideo(@NotNull String url);

        void openBurgerMenu(@NotNull ElbeliaOnboardingSectionReferrer onboardingSectionReferrer);
    }

    @NotNull
    public static final Companion Companion = new Companion(null);

    @Inject
    public SessionService settings;

    @Inject
    public ElbeliaAnalyticsTracker analytics;

    /**
     * One tag per child feed: the first for the For You tab, the other four for the hot-thread
     * tab's feed types. resolveFragmentTag returns only these, and hideOtherFragments walks this
     * list.
     */
    @NotNull
    private static final List<String> FRAGMENT_TAGS = CollectionsKt.listOf("FRAGMENT_TAG_FORYOU", "FRAGMENT_TAG_HOTTHREAD", "FRAGMENT_TAG_LATEST", "FRAGMENT_TAG_VIEW", "FRAGMENT_TAG_ACTIVE");
    /**
     * trimChildFragments removes one child once the count goes above this. With five tags, a sixth
     * child is needed before anything is removed.
     */
    private final int maxChildFragments = 5;
    /**
     * Used to post reloadFeed as a later message instead of running it inside the showcase-request
     * callback.
     */
    private final @NotNull Handler mainHandler = new Handler();
    /**
     * Created in onCreateOptionsMenu and null before that. hasSearchFocus and handleBackPressed
     * allow for null, while setSearchQuery requires the view to exist.
     */
    private @Nullable SearchView searchView;
    /**
     * Non-null only between onCreateView and onDestroyView. getBinding throws outside that window.
     */
    private @Nullable FragmentHomeBinding binding;
    private @Nullable SearchViewHelper searchHelper;
    private @Nullable TabLayout tabLayout;

    /**
     * Set in onAttach. Every forwarding method throws UninitializedPropertyAccessException while
     * it is still null.
     */
    private FragmentListener fragmentListener;

    /**
     * Rebuilt in setupFeedTypeDialog on each view creation, then dismissed and dropped in
     * onDestroyView so it does not outlive that view.
     */
    private @Nullable FeedTypeDialog feedTypeDialog;

    @Inject
    public HomePresenter presenter;

    @Inject
    public ThemeManager tracker;

    /**
     * Starts true and is cleared the first time onThreadFeedChanged sends FeedLoaded, so that
     * event goes out at most once per fragment instance.
     */
    private boolean shouldShowOnboarding = true;

    public HomeFragment() {
    }

    /**
     * Throws UninitializedPropertyAccessException until injection in onAttach has set the tracker.
     */
    @NotNull
    public final ElbeliaAnalyticsTracker getAnalytics() {
        ElbeliaAnalyticsTracker elbeliaAnalyticsTracker = this.analytics;
        if (elbeliaAnalyticsTracker != null) {
            return elbeliaAnalyticsTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        return null;
    }

    /**
     * Static setter that PresenterCallback uses to clear shouldShowOnboarding.
     */
    public static final void setShouldShowOnboarding(HomeFragment homeFragment, boolean z) {
        homeFragment.shouldShowOnboarding = z;
    }

    /**
     * Makes the child for fragmentTag the visible feed, then hides the other tagged feeds and
     * trims the child count. For example, moving from Latest to Active shows or adds the Active
     * child and hides whichever of the other four exist.
     */
    private final void showFeed(final String fragmentTag, final Channel channel, final ThreadFeedType feedType) {
        HotThreadFragment fragment = (HotThreadFragment) getChildFragmentManager().findFragmentByTag(fragmentTag);

        if (fragment == null) {
            // Creates the feed fragment on first use under its tag, which later lookups by tag
            // depend on: added at once, so that the next feed's hideOtherFragments finds it.
            getChildFragmentManager().beginTransaction().add(R.id.hotthread_fragment_container, HotThreadFragment.Companion.newInstance(channel, feedType, ElbeliaSectionReferrer.WidgetHomeLanding.INSTANCE), fragmentTag)
                    .commitNow();
        } else {
            // A reused child is only shown again, keeping its state, and this commit is
            // asynchronous.
            getChildFragmentManager().beginTransaction().show(fragment).commit();
        }

        // Runs after both branches, so a new child and a reused one each leave the other tags
        // hidden.
        hideOtherFragments(fragmentTag);
        trimChildFragments();
    }

    /**
     * Throws NullPointerException outside the view lifecycle, where binding is null.
     */
    private final FragmentHomeBinding getBinding() {
        FragmentHomeBinding fragmentHomeBinding = this.binding;
        Intrinsics.checkNotNull(fragmentHomeBinding);
        return fragmentHomeBinding;
    }

    /**
     * The For You tab reads the for-you channel, and every other tab reads the home channel.
     */
    private final Channel resolveChannel(FeedState feedState) {
        return Intrinsics.areEqual(feedState.getTab(), HomeTab.ForYou.INSTANCE)
                ? HomePresenter.Companion.getForYouChannel()
                : HomePresenter.Companion.getHomeChannel();
    }

    /**
     * Looks up the child for the presenter's current feed state. It is null if that feed was never
     * added or was removed by trimChildFragments.
     */
    private final HotThreadFragment getCurrentFragment() {
        return (HotThreadFragment) getChildFragmentManager().findFragmentByTag(resolveFragmentTag(getPresenter().getThreadFeedStateValue()));
    }

    /**
     * The tab decides first: For You gives FRAGMENT_TAG_FORYOU whatever the feed type. On other
     * tabs the feed type picks the tag, so Viewed gives FRAGMENT_TAG_VIEW. A type outside the four
     * checked throws NoWhenBranchMatchedException.
     */
    private final String resolveFragmentTag(FeedState feedState) {
        String str;
        if (Intrinsics.areEqual(feedState.getTab(), HomeTab.ForYou.INSTANCE)) {
            str = "FRAGMENT_TAG_FORYOU";
        }
        else {
            ThreadFeedType feedType = feedState.getFeedType();
            if (Intrinsics.areEqual(feedType, ThreadFeedType.HotThread.INSTANCE)) {
                str = "FRAGMENT_TAG_HOTTHREAD";
            }
            else if (Intrinsics.areEqual(feedType, ThreadFeedType.Latest.INSTANCE)) {
                str = "FRAGMENT_TAG_LATEST";
            }
            else if (Intrinsics.areEqual(feedType, ThreadFeedType.Viewed.INSTANCE)) {
                str = "FRAGMENT_TAG_VIEW";
            }
            else {
                if (!Intrinsics.areEqual(feedType, ThreadFeedType.Active.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                str = "FRAGMENT_TAG_ACTIVE";
            }
        }
        return str;
    }

    /**
     * Each child found under another tag is hidden in its own asynchronous transaction, and tags
     * with no child are skipped. For FRAGMENT_TAG_LATEST the other four are checked. A tag outside
     * FRAGMENT_TAGS would hide all five.
     */
    private final void hideOtherFragments(String fragmentTag) {
        List<String> otherTags = new ArrayList<>();
        for (String tag : FRAGMENT_TAGS) {
            if (!Intrinsics.areEqual(tag, fragmentTag)) {
                otherTags.add(tag);
            }
        }
        for (String str : otherTags) {
            Fragment fragment = getChildFragmentManager().findFragmentByTag(str);
            if (fragment != null) {
                getChildFragmentManager().beginTransaction().hide(fragment).commit();
            }
        }
    }

    /**
     * Builds the dialog around the binding's feed type selector, so it needs the binding and runs
     * from onViewCreated.
     */
    private final void setupFeedTypeDialog() {
        Context contextRequireContext = requireContext();
        SelectableThreadFeedType threadFeedTypeSelector = getBinding().feedtypeSelector;
        FeedTypeDialog feedTypeDialog = new FeedTypeDialog(contextRequireContext, threadFeedTypeSelector);
        this.feedTypeDialog = feedTypeDialog;
        Intrinsics.checkNotNull(feedTypeDialog);
        feedTypeDialog.setListener(new FeedTypeDialog.FeedTypeListener() {
            @Override
            public void onFeedTypeSelected(@NotNull ThreadFeedType type) {
                // The dialog closes before the chosen type goes to updateThreadType. If the field
                // was already cleared by onDestroyView, only the update is sent.
                Dialog dialog = HomeFragment.this.feedTypeDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                getPresenter().updateThreadType(type);
            }
        });
    }

    /**
     * Puts the terms-of-service dialog into the binding's composeView, wired to four actions: log
     * out, finish the activity, open terms and open the privacy policy.
     */
    private final void initTermOfServiceDialog() {
        final class TermsOfServiceContent extends Lambda implements Function2 {
            TermsOfServiceContent() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer, int i) {
                // This early return comes before tracing starts, so no traceEventEnd is owed when
                // the group is skipped.
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // Start and end are each guarded by the same isTraceInProgress check.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(161251695, i, -1, "com.elbelia.forum.feature.home.HomeFragment.initTermOfServiceDialog.<anonymous> (HomeFragment.kt:332)");
                }
                // Composes the dialog only while the presenter reports the logged-in state;
                // otherwise this content draws nothing.
                if (getPresenter().isLoggedInState()) {
                    TermOfServiceDialogKt.TermOfServiceDialog(new TermsLogoutAction(HomeFragment.this), new TermsExitAction(HomeFragment.this), new OpenTermsAction(HomeFragment.this), new OpenPrivacyPolicyAction(HomeFragment.this), composer, 0);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        // Replaces any previous content of composeView each time onViewCreated runs.
        getBinding().composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(161251695, true, new TermsOfServiceContent()));
    }

    /**
     * Delegates to Companion.newInstance.
     */
    @NotNull
    public static final HomeFragment newInstance(@NotNull String str) {
        return Companion.newInstance(str);
    }

    /**
     * Reports search cancellation to the listener and returns false.
     */
    private static final boolean onSearchClosed(HomeFragment homeFragment) {
        FragmentListener fragmentListener = homeFragment.fragmentListener;
        if (fragmentListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentListener");
            fragmentListener = null;
        }
        fragmentListener.onSearchCancelled();
        return false;
    }

    private static final void onSearchClicked(HomeFragment homeFragment, View view) {
        FragmentListener fragmentListener = homeFragment.fragmentListener;
        if (fragmentListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentListener");
            fragmentListener = null;
        }
        fragmentListener.onSearchOpened();
    }

    /**
     * The For You button only calls presenter.onForYouClicked; no view changes happen here.
     */
    private static final void onRefreshClicked(HomeFragment homeFragment, View view) {
        homeFragment.getPresenter().onForYouClicked();
    }

    /**
     * On any other tab, the first tap switches to HotThread by tab name. Once HotThread is
     * current, a tap opens the dialog preselected with the current feed type. Nothing happens if
     * the dialog is null.
     */
    private static final void onFeedTypeClicked(HomeFragment homeFragment, View view) {
        if (Intrinsics.areEqual(homeFragment.getPresenter().getThreadFeedStateValue().getTab(), HomeTab.HotThread.INSTANCE)) {
            FeedTypeDialog feedTypeDialog = homeFragment.feedTypeDialog;
            if (feedTypeDialog != null) {
                feedTypeDialog.showWithType(homeFragment.getPresenter().getThreadFeedStateValue().getFeedType());
                return;
            }
            return;
        }

        homeFragment.getPresenter().setSelectedTab(HomeTab.HotThread.INSTANCE.getName());
    }

    /**
     * The button icon is set in onViewCreated and onLoginChanged, not here.
     */
    private static final void onLayoutToggleClicked(HomeFragment homeFragment, View view) {
        homeFragment.getPresenter().toggleLoggedIn();
    }

    /**
     * Removes the first entry of the child list once the count exceeds maxChildFragments, one
     * child per call. The removal commits asynchronously, so the count drops only after it runs.
     */
    private final void trimChildFragments() {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments.size() > this.maxChildFragments) {
            getChildFragmentManager().beginTransaction().remove(CollectionsKt.first(fragments)).commit();
        }
    }

    /**
     * A no-op unless the current feed exists and implements DismissListener.
     */
    @Override
    public void onDismiss() {
        Object currentFragment = getCurrentFragment();
        if (!(currentFragment instanceof DismissListener)) {
            currentFragment = null;
        }
        DismissListener dismissListener = (DismissListener) currentFragment;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * Passes every argument through unchanged to onThreadClicked.
     */
    @Override
    public void openTopCreatorThread(int i, @NotNull String str, @Nullable String str2, @NotNull ElbeliaSectionReferrer sectionReferrer, boolean z) {
        FragmentListener fragmentListener = this.fragmentListener;
        if (fragmentListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentListener");
            fragmentListener = null;
        }
        fragmentListener.onThreadClicked(i, str, str2, sectionReferrer, z);
    }

    /**
     * Returns false until onCreateOptionsMenu has created the search view.
     */
    @Override
    public boolean hasSearchFocus() {
        SearchView searchView = this.searchView;
        if (searchView != null) {
            return searchView.hasFocus();
        }
        return false;
    }

    /**
     * Throws NullPointerException if called before onCreateOptionsMenu has set searchHelper.
     */
    @Override
    public void dismissSearch() {
        SearchViewHelper searchViewHelper = this.searchHelper;
        Intrinsics.checkNotNull(searchViewHelper);
        searchViewHelper.reset();
    }

    /**
     * Needs the search view to exist. z is passed on as SearchView's submit flag.
     */
    @Override
    public void setSearchQuery(@NotNull CharSequence charSequence, boolean z) {
        SearchView searchView = this.searchView;
        Intrinsics.checkNotNull(searchView);
        searchView.setQuery(charSequence, z);
    }

    /**
     * A child's retry reaches the listener as onFeedRefreshed.
     */
    @Override
    public void retryLoad() {
        FragmentListener fragmentListener = this.fragmentListener;
        if (fragmentListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentListener");
            fragmentListener = null;
        }
        fragmentListener.onFeedRefreshed();
    }

    /**
     * Only the current feed receives the filter.
     */
    @Override
    public void applyFilter(boolean z) {
        Object currentFragment = getCurrentFragment();
        if (!(currentFragment instanceof FilterableView)) {
            currentFragment = null;
        }
        FilterableView filterableView = (FilterableView) currentFragment;
        if (filterableView != null) {
            filterableView.applyFilter(z);
        }
    }

    /**
     * Throws UninitializedPropertyAccessException until injection has set presenter.
     * onActivityResult reads the field directly for that reason.
     */
    @NotNull
    public final HomePresenter getPresenter() {
        HomePresenter homePresenter = this.presenter;
        if (homePresenter != null) {
            return homePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void openVideo(@NotNull String url) {
        FragmentListener fragmentListener = this.fragmentListener;
        if (fragmentListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentListener");
            fragmentListener = null;
        }
        fragmentListener.openYoutubeVideo(url);
    }

    /**
     * The referrer follows the current tab: PopularThread on For You, HotThread on any other tab.
     */
    @Override
    public void openThread(@NotNull Thread thread) {
        FragmentListener fragmentListener = this.fragmentListener;
        if (fragmentListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentListener");
            fragmentListener = null;
        }
        fragmentListener.onThreadSelected(thread, Intrinsics.areEqual(getPresenter().getThreadFeedStateValue().getTab(), HomeTab.ForYou.INSTANCE) ? ElbeliaSectionReferrer.PopularThread.INSTANCE : ElbeliaSectionReferrer.HotThread.INSTANCE);
    }

    /**
     * Sends the user id to the listener's onEditProfile.
     */
    @Override
    public void onUserClicked(@NotNull String userId) {
        FragmentListener fragmentListener = this.fragmentListener;
        if (fragmentListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentListener");
            fragmentListener = null;
        }
        fragmentListener.onEditProfile(userId);
    }

    /**
     * Scrolls only the current feed, and only if it implements LivePostingView.
     */
    public final void scrollToTop() {
        Object currentFragment = getCurrentFragment();
        if (!(currentFragment instanceof LivePostingView)) {
            currentFragment = null;
        }
        LivePostingView livePostingView = (LivePostingView) currentFragment;
        if (livePostingView != null) {
            livePostingView.scrollToTop();
        }
    }

    /**
     * Always uses the ShowcaseHomepage referrer, unlike the tab-based choice in openThread.
     */
    @Override
    public void onThreadVoted(@NotNull Thread thread) {
        FragmentListener fragmentListener = this.fragmentListener;
        if (fragmentListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentListener");
            fragmentListener = null;
        }
        fragmentListener.onThreadSelected(thread, ElbeliaSectionReferrer.ShowcaseHomepage.INSTANCE);
    }

    @Override
    public void onLoadComplete() {
        FragmentListener fragmentListener = this.fragmentListener;
        if (fragmentListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentListener");
            fragmentListener = null;
        }
        fragmentListener.onLoadComplete();
    }

    @Override
    public void onLoginRequired() {
        FragmentListener fragmentListener = this.fragmentListener;
        if (fragmentListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentListener");
            fragmentListener = null;
        }
        fragmentListener.onLoginRequested();
    }

    @Override
    public void handleBackPress() {
    }

    /**
     * Sends the listener's onNavigateBack.
     */
    @Override
    public void onPrayerInfoClick() {
        FragmentListener fragmentListener = this.fragmentListener;
        if (fragmentListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentListener");
            fragmentListener = null;
        }
        fragmentListener.onNavigateBack();
    }

    @Override
    public void onLinkOpened() {
        FragmentListener fragmentListener = this.fragmentListener;
        if (fragmentListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentListener");
            fragmentListener = null;
        }
        fragmentListener.onLinkOpened();
    }

    @Override
    public void onUserProfileClick(@NotNull String str) {
        FragmentListener fragmentListener = this.fragmentListener;
        if (fragmentListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentListener");
            fragmentListener = null;
        }
        fragmentListener.openUserProfile(str);
    }

    @Override
    public void onCommunityClick(@NotNull String str) {
        FragmentListener fragmentListener = this.fragmentListener;
        if (fragmentListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentListener");
            fragmentListener = null;
        }
        fragmentListener.onCategorySelected(str);
    }

    /**
     * Runs only the interface's default implementation.
     */
    @Override
    public void onFragmentResumed() {
        HotThreadFragment.FragmentListener.super.onFragmentResumed();
    }

    /**
     * The coordinates reach the current feed only and are dropped if that feed has not been added.
     */
    public final void updateLocation(double latitude, double longitude) {
        HotThreadFragment currentFragment = getCurrentFragment();
        if (currentFragment != null) {
            currentFragment.setLocation(latitude, longitude);
        }
    }

    /**
     * The city id reaches the current feed only and is dropped if it is absent.
     */
    public final void setCityFilter(@NotNull String cityId) {
        HotThreadFragment currentFragment = getCurrentFragment();
        if (currentFragment != null) {
            currentFragment.setCityId(cityId);
        }
    }

    /**
     * Consumes back only to collapse an open search view. When the search view is collapsed or
     * does not exist yet, false leaves back to the caller.
     */
    @Override
    public boolean handleBackPressed() {
        if (searchView != null && searchHelper != null) {
            if (searchView.isIconified()) {
                return false;
            }
            SearchViewHelper searchViewHelper = searchHelper;
            Intrinsics.checkNotNull(searchViewHelper);
            searchViewHelper.reset();
            return true;
        }

        return false;
    }

    /**
     * Unlike the other forwards, this reaches every child that implements BooleanListener, hidden
     * feeds included, so all feeds get the same value.
     */
    @Override
    public void onToggled(boolean z) {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            BooleanListener booleanListener;
            if (fragment instanceof BooleanListener) {
                booleanListener = (BooleanListener) fragment;
            } else {
                booleanListener = null;
            }
            if (booleanListener != null) {
                booleanListener.onToggled(z);
            }
        }
    }

    /**
     * Handled exactly as a toggle.
     */
    @Override
    public void onViewModeChanged(boolean z) {
        onToggled(z);
    }

    /**
     * Injection runs before super.onAttach, so the presenter and tracker exist for later lifecycle
     * calls. If the parent fragment does not implement FragmentListener, the context is cast
     * instead, and a context that does not implement it throws ClassCastException.
     */
    @Override
    public void onAttach(@NotNull Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        if (!(parentFragment instanceof FragmentListener)) {
            parentFragment = null;
        }
        FragmentListener fragmentListener = (FragmentListener) parentFragment;
        if (fragmentListener == null) {
            fragmentListener = (FragmentListener) context;
        }
        this.fragmentListener = fragmentListener;
    }

    /**
     * Opting into the options menu is what makes onCreateOptionsMenu run and create the search
     * view.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NotNull Menu menu, @NotNull MenuInflater inflater) {
        // The search view is found inside the item's action view under the same id as the item.
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_search);
        Intrinsics.checkNotNull(menuItem);
        View actionView = menuItem.getActionView();
        Intrinsics.checkNotNull(actionView);
        View viewFindViewById = actionView.findViewById(R.id.menu_search);
        this.searchView = (SearchView) viewFindViewById;
        final SearchViewHelper searchViewHelper = SearchViewHelper.create(this.searchView);
        searchViewHelper.setQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(@NotNull String str) {
                // Text changes are consumed with no action; only submission is handled.
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(@NotNull String str) {
                FragmentListener fragmentListener = HomeFragment.this.fragmentListener;
                if (fragmentListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentListener");
                    fragmentListener = null;
                }
                // Each submitted query is reported once, then the helper is reset.
                fragmentListener.onSearchSubmitted(str);
                searchViewHelper.reset();
                return true;
            }
        });
        searchViewHelper.setOnCloseListener(() -> onSearchClosed(this));
        searchViewHelper.setSearchClickListener(view -> onSearchClicked(this, view));
        searchViewHelper.setQueryHint(getString(R.string.search_global_placeholder));
        // Stored only after its listeners are set, so later users of searchHelper see it fully
        // wired.
        this.searchHelper = searchViewHelper;
    }

    /**
     * Each new view gets a fresh binding and PresenterCallback, and onDestroyView detaches the
     * callback when the binding is released.
     */
    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = FragmentHomeBinding.inflate(inflater, container, false);

        getPresenter().setListener(new PresenterCallback());

        LinearLayout root = getBinding().getRoot();

        return root;
    }

    /**
     * Removes the tab layout from MainActivity's app bar, closes the dialog, detaches both
     * presenter listeners and stops observation, and only then drops the binding. A host activity
     * that is not a MainActivity throws ClassCastException on the cast.
     */
    @Override
    public void onDestroyView() {
        MainActivity mainActivity = (MainActivity) getActivity();
        Intrinsics.checkNotNull(mainActivity);
        mainActivity.removeViewFromAppBar(tabLayout);

        Dialog dialog = feedTypeDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        feedTypeDialog = null;

        getPresenter().setTabListener(null);
        getPresenter().setListener(null);
        getPresenter().cancelObserving();

        binding = null;
        super.onDestroyView();
    }

    /**
     * Runs after onCreateView, so every binding-dependent setup here, including the feed-type
     * dialog, has views to use before observeThreadFeedType is called.
     */
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTermOfServiceDialog();
        getPresenter().setTabListener(new OnboardingPresenter.OnboardingView() {
            @Override
            public void onPrimaryAction() {
                // Tracks the onboarding start with the HomePage referrer before handing the
                // activity to OnboardingHelper.
                getAnalytics().trackOnboardingStart(ElbeliaSectionReferrer.HomePage.INSTANCE);
                FragmentActivity fragmentActivityRequireActivity = requireActivity();
                OnboardingHelper.onPrimaryAction(fragmentActivityRequireActivity);
            }

            @Override
            public void openBurgerMenu() {
                FragmentListener fragmentListener = HomeFragment.this.fragmentListener;
                if (fragmentListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentListener");
                    fragmentListener = null;
                }
                fragmentListener.openBurgerMenu(ElbeliaSectionReferrer.HomePage.INSTANCE);
            }

            @Override
            public void onSkip() {
                OnboardingPresenter.OnboardingView.DefaultImpls.onSkip(this);
            }
        });

        // Only when the presenter reports onboarding unshown does OnboardingHelper get the
        // activity.
        if (!getPresenter().isOnboardingShown()) {
            FragmentActivity fragmentActivityRequireActivity = requireActivity();
            OnboardingHelper.onOnboardingPending(fragmentActivityRequireActivity);
        }
        getBinding().foryou.setOnClickListener(view2 -> onRefreshClicked(this, view2));
        getBinding().feedtypeSelector.setOnClickListener(view2 -> onFeedTypeClicked(this, view2));
        setupFeedTypeDialog();
        getPresenter().observeThreadFeedType();
        getBinding().compactSelector.setOnClickListener(view2 -> onLayoutToggleClicked(this, view2));
        // Same mapping as onLoginChanged: ic_compact when isLoggedIn is true, ic_card otherwise.
        getBinding().compactSelector.setImageResource(getPresenter().isLoggedIn() ? R.drawable.ic_compact : R.drawable.ic_card);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result arriving before injection is ignored instead of throwing from getPresenter.
        if (this.presenter != null) {
            getPresenter().onActivityResult(requestCode, data);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * The channel id goes under ARGUMENTS_CHANNEL_ID in the arguments bundle, which the system
         * keeps when it re-creates the fragment.
         */
        @NotNull
        public final HomeFragment newInstance(@NotNull String channelId) {
            HomeFragment homeFragment = new HomeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("ARGUMENTS_CHANNEL_ID", channelId);
            homeFragment.setArguments(bundle);
            return homeFragment;
        }
    }

    /**
     * Presenter updates for this fragment. As an inner class it reads the outer binding, and it is
     * attached only between onCreateView and onDestroyView.
     */
    public final class PresenterCallback implements HomePresenter.Listener {
        public PresenterCallback() {
        }

        /**
         * Runs from mainHandler after onShowcaseRequested has returned.
         */
        private final void reloadFeed(HomeFragment homeFragment) {
            homeFragment.getPresenter().onOnboardingFinished();
        }

        /**
         * Also pushes the new state to every BooleanListener child through onToggled.
         */
        @Override
        public void onLoginChanged(boolean z) {
            getBinding().compactSelector.setImageResource(z ? R.drawable.ic_compact : R.drawable.ic_card);
            onToggled(z);
        }

        /**
         * Hands the presenter two steps in order, the feed type selector step (5004) and then the
         * For You step (5003), each given as a factory. It then posts reloadFeed so
         * onOnboardingFinished runs after this callback instead of during it.
         */
        @Override
        public void onShowcaseRequested() {
            getPresenter().showShowcase(new ShowcaseCreator(5004, new HotThreadStepFactory(HomeFragment.this)));
            getPresenter().showShowcase(new ShowcaseCreator(5003, new ForYouStepFactory(HomeFragment.this)));
            Handler handler = mainHandler;
            final HomeFragment homeFragment = HomeFragment.this;
            handler.post(() -> reloadFeed(homeFragment));
        }

        @Override
        public void onThreadFeedChanged(@NotNull FeedState feedState) {
            // At most one selector is highlighted: For You on the ForYou tab, the feed type
            // selector on HotThread, and neither on other tabs.
            getBinding().foryou.setBackgroundActive(Intrinsics.areEqual(feedState.getTab(), HomeTab.ForYou.INSTANCE));
            getBinding().feedtypeSelector.setBackgroundActive(Intrinsics.areEqual(feedState.getTab(), HomeTab.HotThread.INSTANCE));
            getBinding().feedtypeSelector.setFeedType(feedState.getFeedType());
            // Both tag and channel come from this state. For example, the HotThread tab with
            // Latest shows FRAGMENT_TAG_LATEST on the home channel.
            showFeed(resolveFragmentTag(feedState), resolveChannel(feedState), feedState.getFeedType());
            // The flag is cleared before FeedLoaded is sent, so only the first feed change with
            // onboarding unshown fires it.
            if (HomeFragment.this.shouldShowOnboarding && !getPresenter().isOnboardingShown()) {
                setShouldShowOnboarding(HomeFragment.this, false);
                HomeFragment.this.getPresenter().onShowcaseEvent(HomeEvent.FeedLoaded.INSTANCE);
            }
        }
    }
}
