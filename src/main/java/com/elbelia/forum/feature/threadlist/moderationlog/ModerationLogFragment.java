/*
 * Shows a paged, filterable list of moderation log entries and drives it from an injected view
 * model. onAttach injects dependencies, and onCreate builds the adapter, loading dialog and
 * moderator filter sheet, which outlive the view. onCreateView inflates the layout, wires paging,
 * refresh, filter and sort controls, then registers LiveData observers for visibility, empty
 * state, loading dialog, footer row, errors and analytics. onViewCreated asks for a refresh, and
 * onDestroyView drops the binding, so the binding is usable only between the end of onCreateView
 * and onDestroyView. The static access methods let the local observer classes reach private state.
 */
package com.elbelia.forum.feature.threadlist.moderationlog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.ScalableImageTextView;
import com.elbelia.forum.feature.profile.ProfileActivity;
import com.elbelia.forum.model.User;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BaseFragment;
import unnamed.CommunityService;
import unnamed.DrawableUtils;
import com.elbelia.android.feature.livechat.EndlessScrollListener;
import unnamed.Event;
import unnamed.FragmentModerationLogBinding;
import unnamed.LivePostingView;
import unnamed.LocaleProvider;
import unnamed.ModerationLogPresenter;
import unnamed.Page;
import unnamed.ThemeAttrs;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.LifecycleOwner;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import dagger.android.support.AndroidSupportInjection;
import kotlin.jvm.internal.Lambda;
import unnamed.RecyclerDividerDecoration;

/**
 * Also serves as the adapter's user click listener, opening a profile for a tapped username, and
 * as a LivePostingView through scrollToTop.
 */
public final class ModerationLogFragment extends BaseFragment implements LivePostingView, ModerationLogListAdapter.UserClickListener {
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int SPAN_COUNT;
    @Inject
    public ModerationLogPresenter analyticsTracker;
    /**
     * Created once in onCreate and kept across view recreation; only the list attaches to it in
     * onCreateView.
     */
    @Nullable
    private ModerationLogListAdapter adapter;
    /**
     * Non-null only from the end of onCreateView until onDestroyView; getBinding throws outside
     * that window.
     */
    @Nullable
    private FragmentModerationLogBinding binding;
    @Inject
    public CommunityService communityService;
    /**
     * Assigned in onCreate; showModeratorFilter throws if it is read before that.
     */
    private ModeratorFilterSheet filterModeratorFragment;
    @Inject
    public LocaleProvider localizationProvider;
    /**
     * Created in onCreate and shown or dismissed by the loading observer, which requires it to be
     * non-null.
     */
    @Nullable
    private MaterialDialog loadingDialog;
    @Inject
    public ModerationLogViewModel viewModel;

    static {
        SPAN_COUNT = 8;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final ModerationLogFragment newInstance(@NotNull String communityId, @NotNull String communityName) {
            Intrinsics.checkNotNullParameter(communityId, "communityId");
            Intrinsics.checkNotNullParameter(communityName, "communityName");
            ModerationLogFragment moderationLogFragment = new ModerationLogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("ARGUMENT_COMMUNITY_ID", communityId);
            bundle.putString("ARGUMENT_COMMUNITY_NAME", communityName);
            moderationLogFragment.setArguments(bundle);
            return moderationLogFragment;
        }
    }

    /**
     * Static accessors used by the local observer classes; accessBinding goes through getBinding
     * and so throws once the view is destroyed.
     */
    public static final ModerationLogListAdapter accessAdapter(ModerationLogFragment fragment) {
        return fragment.adapter;
    }

    public static final FragmentModerationLogBinding accessBinding(ModerationLogFragment fragment) {
        return fragment.getBinding();
    }

    public static final MaterialDialog accessLoadingDialog(ModerationLogFragment fragment) {
        return fragment.loadingDialog;
    }

    public static final void accessShowMessage(ModerationLogFragment fragment, String message) {
        fragment.showMessage(message);
    }

    /**
     * Calls the analytics tracker for scroll events; an event for which getContentIfNotHandled
     * returns null is skipped and not tracked.
     */
    private final void observeAnalyticsEvents() {
        LiveData scrollEvents = getViewModel().getScrollEvents();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final class AnalyticsEventHandler extends Lambda implements Function1 {
            public final void onChanged(Event<Unit> event) {
                if (event.getContentIfNotHandled() != null) {
                    ModerationLogFragment.this.getAnalyticsTracker().track();
                }
            }

            @Override
            public Object invoke(Object value) {
                onChanged((Event) value);
                return Unit.INSTANCE;
            }

            AnalyticsEventHandler() {
                super(1);
            }
        }
        AnalyticsEventHandler analyticsEventHandler = new AnalyticsEventHandler();
        scrollEvents.observe(viewLifecycleOwner, new FunctionObserver(analyticsEventHandler));
    }

    @SuppressLint("SetTextI18n")
    private final void observeEmptyState() {
        LiveData hasMore = getViewModel().getHasMore();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final class EmptyStateHandler extends Lambda implements Function1 {
            public final void onChanged(Boolean value) {
                AppCompatButton button = (AppCompatButton) accessBinding(ModerationLogFragment.this).emptyStateView
                        .findViewById(R.id.btn_action);
                // A null value fails this check and throws instead of picking a branch.
                Intrinsics.checkNotNull(value);
                if (value) {
                    accessBinding(ModerationLogFragment.this).filterBar.getRoot().setVisibility(View.VISIBLE);
                    String string = ModerationLogFragment.this.getString(R.string.label_moderator);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ScalableImageTextView moderatorFilter = accessBinding(ModerationLogFragment.this).filterBar.moderatorFilter;
                    ModerationLogFragment fragment = ModerationLogFragment.this;
                    // With selected moderators the label gets their count and the active filter
                    // icon, e.g. three selected gives the label followed by " (3)"; with none it
                    // shows the plain label and the filter icon tinted with the theme's primary
                    // color.
                    if (!fragment.getViewModel().getSelectedModerators().isEmpty()) {
                        moderatorFilter.setCompoundDrawables(ThemeAttrs.getDrawableAttr(fragment.requireContext(),
                                R.attr.kk_filterImageActive), null, null, null);
                        moderatorFilter.setText(string + " (" + fragment.getViewModel().getSelectedModerators().size() + ")");
                    } else {
                        moderatorFilter.setCompoundDrawables(DrawableUtils.getTintedDrawable(fragment.requireContext(),
                                R.drawable.ic_filter_blue, ThemeAttrs.getColorAttr(fragment.requireContext(), R.attr.colorPrimary)),
                                null, null, null);
                        moderatorFilter.setText(string);
                    }
                    accessBinding(ModerationLogFragment.this).emptyStateView
                            .setTitle(ModerationLogFragment.this.getString(R.string.moderationlog_search_notfound_title));
                    accessBinding(ModerationLogFragment.this).emptyStateView
                            .setText(ModerationLogFragment.this.getString(R.string.moderationlog_search_notfound_message));
                    ModerationLogFragment fragment2 = ModerationLogFragment.this;
                    Intrinsics.checkNotNull(button);
                    // A new listener is set on each delivery, replacing the one from the previous
                    // value on the same button.
                    button.setOnClickListener(new ResetFilterClickListener(fragment2));
                    button.setVisibility(View.VISIBLE);
                    button.setText(fragment2.getString(R.string.moderationlog_search_notfound_action));
                } else {
                    accessBinding(ModerationLogFragment.this).filterBar.getRoot().setVisibility(View.GONE);
                    accessBinding(ModerationLogFragment.this).emptyStateView
                            .setTitle(ModerationLogFragment.this.getString(R.string.moderationlog_emptystate_title));
                    accessBinding(ModerationLogFragment.this).emptyStateView
                            .setText(ModerationLogFragment.this.getString(R.string.moderationlog_search_notfound_message));
                    ModerationLogFragment fragment = ModerationLogFragment.this;
                    Intrinsics.checkNotNull(button);
                    button.setOnClickListener(new FinishActivityClickListener(fragment));
                    button.setVisibility(View.VISIBLE);
                    button.setText(fragment.getString(R.string.moderationlog_emptystate_action));
                }
            }

            @Override
            public Object invoke(Object value) {
                onChanged((Boolean) value);
                return Unit.INSTANCE;
            }

            EmptyStateHandler() {
                super(1);
            }
        }
        EmptyStateHandler emptyStateHandler = new EmptyStateHandler();
        hasMore.observe(viewLifecycleOwner, new FunctionObserver(emptyStateHandler));
    }

    /**
     * Shows the general error message for each error event whose content is still available; the
     * kind of error is not inspected.
     */
    private final void observeErrors() {
        LiveData error = getViewModel().getError();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final class ErrorHandler extends Lambda implements Function1 {
            public final void onChanged(Event<? extends ModerationLogViewModel.ModerationLogError> event) {
                if (event.getContentIfNotHandled() == null) {
                    return;
                }
                ModerationLogFragment fragment = ModerationLogFragment.this;
                String string = fragment.getString(R.string.general_error_message);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                accessShowMessage(fragment, string);
            }

            @Override
            public Object invoke(Object value) {
                onChanged((Event) value);
                return Unit.INSTANCE;
            }

            ErrorHandler() {
                super(1);
            }
        }
        ErrorHandler errorHandler = new ErrorHandler();
        error.observe(viewLifecycleOwner, new FunctionObserver(errorHandler));
    }

    /**
     * Switches between the empty-state view and the list, and swaps the list's background to
     * transparent while it is empty, putting the remembered one back when entries appear.
     */
    private final void observeListVisibility() {
        LiveData isEmpty = getViewModel().isEmpty();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final class ListVisibilityHandler extends Lambda implements Function1 {
            /**
             * Kept per handler and so per view: a recreated view gets a new handler that records
             * its own background.
             */
            private boolean backgroundSaved;
            private Drawable savedBackground;

            public final void onChanged(Boolean value) {
                Intrinsics.checkNotNull(value);
                if (value) {
                    accessBinding(ModerationLogFragment.this).emptyStateView.setVisibility(View.VISIBLE);
                    accessBinding(ModerationLogFragment.this).swipeRefresh.setVisibility(View.GONE);
                    // Only the first switch to empty records the background, so later switches do
                    // not overwrite it with the transparent one set below.
                    if (!backgroundSaved) {
                        savedBackground = accessBinding(ModerationLogFragment.this).recyclerView.getBackground();
                        backgroundSaved = true;
                    }
                    accessBinding(ModerationLogFragment.this).recyclerView.setBackgroundResource(android.R.color.transparent);
                } else {
                    accessBinding(ModerationLogFragment.this).emptyStateView.setVisibility(View.INVISIBLE);
                    accessBinding(ModerationLogFragment.this).swipeRefresh.setVisibility(View.VISIBLE);
                    // If the list was never empty its current background is set again, e.g. a
                    // first value of false leaves it as it was; after a true, a false restores the
                    // saved one.
                    Drawable background = backgroundSaved ? savedBackground
                            : accessBinding(ModerationLogFragment.this).recyclerView.getBackground();
                    accessBinding(ModerationLogFragment.this).recyclerView.setBackground(background);
                }
            }

            @Override
            public Object invoke(Object value) {
                onChanged((Boolean) value);
                return Unit.INSTANCE;
            }

            ListVisibilityHandler() {
                super(1);
            }
        }
        ListVisibilityHandler listVisibilityHandler = new ListVisibilityHandler();
        isEmpty.observe(viewLifecycleOwner, new FunctionObserver(listVisibilityHandler));
    }

    /**
     * Observes two flags: loading shows or dismisses the modal progress dialog, and loadingMore
     * adds or removes the footer row.
     */
    private final void observeLoadingAndModerators() {
        ModerationLogViewModel currentViewModel = getViewModel();
        LiveData loading = currentViewModel.getLoading();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final class LoadingHandler extends Lambda implements Function1 {
            public final void onChanged(Boolean value) {
                Intrinsics.checkNotNull(value);
                // Relies on the dialog built in onCreate; a null dialog or a null value throws.
                if (value) {
                    MaterialDialog dialog = accessLoadingDialog(ModerationLogFragment.this);
                    Intrinsics.checkNotNull(dialog);
                    dialog.show();
                } else {
                    MaterialDialog dialog = accessLoadingDialog(ModerationLogFragment.this);
                    Intrinsics.checkNotNull(dialog);
                    dialog.dismiss();
                }
            }

            @Override
            public Object invoke(Object value) {
                onChanged((Boolean) value);
                return Unit.INSTANCE;
            }

            LoadingHandler() {
                super(1);
            }
        }
        LoadingHandler loadingHandler = new LoadingHandler();
        loading.observe(viewLifecycleOwner, new FunctionObserver(loadingHandler));
        LiveData isLoadingMore = currentViewModel.getLoadingMore();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        // Adds or removes the footer item at the end of the list
        final class LoadingMoreHandler extends Lambda implements Function1 {
            public final void onChanged(Boolean value) {
                ListAdapter listAdapter = accessAdapter(ModerationLogFragment.this);
                Intrinsics.checkNotNull(listAdapter);
                // Reads the current page from the view model's items, throwing if there is none;
                // the footer is added to or removed from that page's own list, which is then
                // handed to the adapter.
                Object page = currentViewModel.getItems().getValue();
                Intrinsics.checkNotNull(page);
                List list = ((Page) page).getItems();
                Intrinsics.checkNotNull(value);
                if (value) {
                    list.add(ModerationLogItem.FooterItem.INSTANCE);
                } else {
                    // Removal matches the shared FooterItem instance and takes out its first
                    // occurrence if present.
                    list.remove(ModerationLogItem.FooterItem.INSTANCE);
                }
                listAdapter.submitList(list);
            }

            @Override
            public Object invoke(Object value) {
                onChanged((Boolean) value);
                return Unit.INSTANCE;
            }

            LoadingMoreHandler() {
                super(1);
            }
        }
        LoadingMoreHandler loadingMoreHandler = new LoadingMoreHandler();
        isLoadingMore.observe(viewLifecycleOwner2, new FunctionObserver(loadingMoreHandler));
    }

    /**
     * Forwards a tap on the filter bar's moderator control; the clicked view must be non-null.
     */
    private final void onModeratorFilterClick(View view) {
        Intrinsics.checkNotNull(view);
        showModeratorFilter(view, getViewModel().getModeratorList());
    }

    private final void onSortClick(View view) {
        Intrinsics.checkNotNull(view);
        showSortMenu(view);
    }

    /**
     * Anchors a popup of the sort options to the clicked view; the chosen item is handled by
     * onSortMenuItemClick.
     */
    private final void showSortMenu(View view) {
        PopupMenu popupMenu = new PopupMenu(requireActivity(), view);
        popupMenu.inflate(R.menu.menu_sort_moderation_log);
        ModerationLogFragment fragment = this;
        popupMenu.setOnMenuItemClickListener(item -> onSortMenuItemClick(fragment, item));
        popupMenu.show();
    }

    /**
     * Maps the newest item to descending order and the oldest item to ascending order and reports
     * both handled; any other id returns false so it is not consumed.
     */
    private static final boolean onSortMenuItemClick(ModerationLogFragment moderationLogFragment, MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(moderationLogFragment, "this$0");
        if (menuItem.getItemId() != R.id.menu_newest) {
            if (menuItem.getItemId() != R.id.menu_oldest) {
                return false;
            }
            moderationLogFragment.showOldestSort();
            return true;
        }
        moderationLogFragment.showLatestSort();
        return true;
    }

    /**
     * Called by the swipe refresh listener to reload the log through the view model.
     */
    private static final void refreshLogs(ModerationLogFragment moderationLogFragment) {
        Intrinsics.checkNotNullParameter(moderationLogFragment, "this$0");
        moderationLogFragment.getViewModel().refresh();
    }

    /**
     * Called by the endless scroll listener to ask the view model for the next page.
     */
    private static final void loadNextPage(ModerationLogFragment moderationLogFragment) {
        Intrinsics.checkNotNullParameter(moderationLogFragment, "this$0");
        moderationLogFragment.getViewModel().loadMore();
    }

    /**
     * Shows the sheet built in onCreate, holding the moderator list read at that time, under a
     * fixed tag in the child fragment manager.
     */
    public void showModeratorFilter(@NotNull View view, @NotNull List<? extends User> moderators) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(moderators, "moderators");
        ModeratorFilterSheet moderatorFilterSheet = this.filterModeratorFragment;
        if (moderatorFilterSheet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filterModeratorFragment");
            moderatorFilterSheet = null;
        }
        moderatorFilterSheet.show(getChildFragmentManager(), "BOTTOM_SHEET_FRAGMENT_TAG");
    }

    /**
     * Updates the sort label and then asks the view model for newest first; needs a live binding.
     */
    public void showLatestSort() {
        getBinding().filterBar.sortOption.setText(R.string.label_latest);
        getViewModel().sortDescending();
    }

    /**
     * Same as showLatestSort but with the oldest label and ascending order.
     */
    public void showOldestSort() {
        getBinding().filterBar.sortOption.setText(R.string.label_oldest);
        getViewModel().sortAscending();
    }

    @Override
    public void onUserClick(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Opens the tapped user's profile without a referrer.
        startActivity(ProfileActivity.createIntentWithUserId(requireContext(), userId, (com.elbelia.android.core.analytics.ElbeliaSectionReferrer) null));
    }

    @Override
    public void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Injection runs before super.onAttach so the injected fields are set before onCreate
        // reads the view model and locale provider.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Builds objects that outlive the view: the adapter with this fragment as its user click
        // listener, an indeterminate progress dialog, and the moderator filter sheet.
        setHasOptionsMenu(true);
        ModerationLogListAdapter moderationLogAdapter2 = new ModerationLogListAdapter(getLocalizationProvider());
        moderationLogAdapter2.setUserClickListener(this);
        this.adapter = moderationLogAdapter2;
        this.loadingDialog = new MaterialDialog.Builder(requireActivity()).progress(true, 0).content(R.string.general_label_waiting).build();
        ModeratorFilterSheet.Factory companion = ModeratorFilterSheet.Factory;
        // The sheet gets the moderator list present now; applying sets the chosen moderators and
        // resetting sets an empty list, both through the view model.
        ModeratorFilterSheet filterSheet = companion.newInstance(getViewModel().getModeratorList());
        this.filterModeratorFragment = filterSheet;
        if (filterSheet == null) {
            // Reached only when the factory returned null, and throws.
            Intrinsics.throwUninitializedPropertyAccessException("filterModeratorFragment");
            filterSheet = null;
        }
        filterSheet.setListener(new ModeratorFilterSheet.Listener() {
            @Override
            public void onApply(@NotNull List<? extends User> moderators) {
                Intrinsics.checkNotNullParameter(moderators, "moderators");
                ModerationLogFragment.this.getViewModel().setModerators(moderators);
            }

            @Override
            public void onReset() {
                ModerationLogFragment.this.getViewModel().setModerators(CollectionsKt.emptyList());
            }
        });
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentModerationLogBinding fragmentBinding = (FragmentModerationLogBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater,
                R.layout.fragment_moderation_log, viewGroup, false);
        // Binding expressions observe LiveData with the view's lifecycle rather than the
        // fragment's, so they stop when the view is destroyed.
        fragmentBinding.setLifecycleOwner(getViewLifecycleOwner());
        fragmentBinding.setViewModel(getViewModel());
        ModerationLogFragment fragment = this;
        // Scrolling near the end calls loadNextPage, which asks the view model for more; the
        // listener is also given the view model.
        fragmentBinding.recyclerView.addOnScrollListener(new EndlessScrollListener(getViewModel(), () -> loadNextPage(fragment)));
        RecyclerView recyclerView = fragmentBinding.recyclerView;
        // Adds a divider between rows sized and inset from dimension resources and colored with
        // the theme's secondary color.
        recyclerView.addItemDecoration(new RecyclerDividerDecoration.ItemSpacingDecorationBuilder(requireActivity()).sizeResId(R.dimen.line_size).color(ThemeAttrs.getThemeColorSecondary(requireContext())).marginResId(R.dimen.space_normal).build());
        recyclerView.setAdapter(this.adapter);
        fragmentBinding.swipeRefresh.setOnRefreshListener(() -> refreshLogs(fragment));
        fragmentBinding.filterBar.moderatorFilter.setOnClickListener(clickedView -> onModeratorFilterClick(clickedView));
        fragmentBinding.filterBar.sortOption.setOnClickListener(clickedView -> onSortClick(clickedView));
        // Observers use the view lifecycle, so each view creation adds a fresh set and the old set
        // goes away with the old view.
        observeListVisibility();
        observeEmptyState();
        observeLoadingAndModerators();
        observeErrors();
        observeAnalyticsEvents();
        // Assigned after the observers are registered; LiveData delivers only once the view
        // lifecycle is started, which comes after onCreateView returns, so the handlers find the
        // binding set.
        this.binding = fragmentBinding;
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Clears references to the view so the destroyed view is not kept alive. The adapter is
     * created in onCreate and kept, so a recreated view reuses it; only the list detaches from it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getBinding().recyclerView.setAdapter(null);
        getBinding().swipeRefresh.setOnRefreshListener(null);
        this.binding = null;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each new view triggers a refresh, including one recreated when the fragment returns from
        // the back stack.
        getViewModel().refresh();
    }

    @NotNull
    public final ModerationLogPresenter getAnalyticsTracker() {
        // Throws UninitializedPropertyAccessException when injection has not run; the final return
        // is never reached, and the other injected getters work the same way.
        ModerationLogPresenter moderationLogPresenter = this.analyticsTracker;
        if (moderationLogPresenter != null) {
            return moderationLogPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsTracker");
        return null;
    }

    private final FragmentModerationLogBinding getBinding() {
        FragmentModerationLogBinding fragmentBinding = this.binding;
        // Throws when called before onCreateView finishes or after onDestroyView.
        Intrinsics.checkNotNull(fragmentBinding);
        return fragmentBinding;
    }

    @NotNull
    public final LocaleProvider getLocalizationProvider() {
        LocaleProvider localeProvider = this.localizationProvider;
        if (localeProvider != null) {
            return localeProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("localizationProvider");
        return null;
    }

    @NotNull
    public final ModerationLogViewModel getViewModel() {
        ModerationLogViewModel moderationLogViewModel = this.viewModel;
        if (moderationLogViewModel != null) {
            return moderationLogViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    @Override
    public void scrollToTop() {
        RecyclerView recyclerView = getBinding().recyclerView;
        // Stopping first ends any fling so it does not move the list again after the jump to the
        // first row.
        recyclerView.stopScroll();
        recyclerView.scrollToPosition(0);
    }
}
