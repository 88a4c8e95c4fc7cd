/*
 * Shows the signed-in user's thread history as a searchable, paged list with pull-to-refresh,
 * per-item menus and delete confirmations. Its collaborators are filled by Dagger in onAttach.
 * onCreateView then wires the adapter listener, the list, the search box and the LiveData
 * observers, and asks the view model to refresh. From then on, view model state alone decides
 * which of the list, the empty state and the spinner are shown. User actions either open other
 * activities or go through a confirmation dialog into a view model delete call. The view binding
 * exists only between onCreateView and onDestroyView, and every UI helper reads it through
 * requireBinding.
 */
package com.elbelia.forum.feature.threadhistory;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.MainActivity;
import com.elbelia.forum.feature.profile.ProfileActivity;
import com.elbelia.forum.feature.report.ReportActivity;
import com.elbelia.forum.feature.thread.detail.ThreadDetailActivity;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.param.SortParam;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.view.ViewCompat;
import androidx.core.os.BundleKt;
import unnamed.ClickListenerBase;
import unnamed.ReportType;
import unnamed.DebouncingQueryTextListener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.afollestad.materialdialogs.DialogAction;
import com.elbelia.android.feature.livechat.EndlessScrollListener;
import unnamed.Event;
import unnamed.FilterableView;
import unnamed.ForumThread;
import unnamed.ForumThreadService;
import kotlin.jvm.functions.Function1;
import unnamed.GoToLastPostDialogFragment;
import unnamed.HistoryTracker;
import dagger.android.support.AndroidSupportInjection;
import kotlin.jvm.internal.Intrinsics;
import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.MenuPopup;
import kotlin.TuplesKt;
import unnamed.RecyclerDividerDecoration;
import unnamed.SessionService;
import unnamed.SessionStorage;
import unnamed.ShareIntentHelper;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import unnamed.ThemeAttrs;
import unnamed.Thread;
import unnamed.ThreadHistory;
import unnamed.ThreadHistoryBinding;
import kotlin.Unit;

/**
 * Implements FilterableView so image hiding can be switched on the adapter.
 * GoToLastPostDialogFragment supplies showMessage, showErrorMessage and requestGoToLastPost, which
 * are used below.
 */
public final class ThreadHistoryFragment extends GoToLastPostDialogFragment implements FilterableView {

    @NotNull
    public static final Companion FACTORY = new Companion(null);
    public static final int PREFETCH_DISTANCE = 8;

    @Inject
    public ForumThreadService navigator;
    /**
     * These public fields are filled by AndroidSupportInjection.inject in onAttach. Until then the
     * getters below throw an uninitialized-property exception instead of returning null.
     */
    @Inject
    public ThreadHistoryAdapter adapter;
    @Inject
    public ThreadHistoryViewModel viewModel;
    @Inject
    public SessionService sessionService;
    @Inject
    public HistoryTracker analyticsTracker;
    @Inject
    public SessionStorage sessionStorage;

    /**
     * Kept from onCreate so that onResume can hand the same bundle to the tracker on every resume,
     * not only the first.
     */
    private Bundle savedInstanceState;
    /**
     * Null outside the view lifetime; onDestroyView clears it so the fragment does not hold a
     * destroyed view hierarchy.
     */
    private ThreadHistoryBinding binding;
    /**
     * The list's original background, captured in setupRecyclerView. The empty-state observer puts
     * it back after it has switched the list to transparent.
     */
    private Drawable recyclerBackground;
    /**
     * Registered in the constructor because AndroidX requires registerForActivityResult to be
     * called before the fragment reaches the CREATED state. Registering later would throw.
     */
    private final ActivityResultLauncher<Intent> resultLauncher;

    public ThreadHistoryFragment() {
        // Results from the thread detail screen are routed to handleDeleteResult, which only
        // reacts to result code 2.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new StartActivityForResult(), result -> handleDeleteResult(this, result));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.resultLauncher = launcher;
    }

    /**
     * Returns the injected adapter or throws, so callers never see a null adapter. The same
     * pattern holds for the four getters that follow.
     */
    @NotNull
    public final ThreadHistoryAdapter getAdapter() {
        ThreadHistoryAdapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            return currentAdapter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            return null;
        }
    }

    @NotNull
    public final HistoryTracker getAnalyticsTracker() {
        HistoryTracker tracker = this.analyticsTracker;
        if (tracker != null) {
            return tracker;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsTracker");
            return null;
        }
    }

    /**
     * Used to decide own-profile navigation, the reporter name and whether the report menu entry
     * is shown.
     */
    public final SessionService getSessionService() {
        SessionService service = this.sessionService;
        if (service != null) {
            return service;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sessionService");
            return null;
        }
    }

    /**
     * Source of the image-hiding flag that onResume applies to the adapter.
     */
    public final SessionStorage getSessionStorage() {
        SessionStorage storage = this.sessionStorage;
        if (storage != null) {
            return storage;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sessionStorage");
            return null;
        }
    }

    @NotNull
    public final ThreadHistoryViewModel getViewModel() {
        ThreadHistoryViewModel currentViewModel = this.viewModel;
        if (currentViewModel != null) {
            return currentViewModel;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            return null;
        }
    }

    @Override
    public void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Injection runs before super.onAttach so the fields are already set when any later
        // lifecycle step reads them.
        AndroidSupportInjection.inject((Fragment)this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored only for the analytics call in onResume; the view setup does not use it.
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        this.binding = ThreadHistoryBinding.inflate(inflater, container, false);
        // The adapter listener and the list setup come first, since both need the freshly inflated
        // binding.
        this.setupAdapterCallbacks();
        this.setupRecyclerView();
        // A pull gesture reloads the history and records a screen view, through refreshAll.
        this.requireBinding().swipeRefreshLayout.setOnRefreshListener(() -> refreshAll(this));
        this.requireBinding().emptyStateView.setText(this.getString(com.elbelia.android.R.string.thread_history_emptystate_message));
        // The action button lives inside the empty-state view. Its visibility and text are later
        // rewritten by the delete-all-visible observer.
        View button = this.requireBinding().emptyStateView.findViewById(com.elbelia.android.R.id.btn_action);
        Intrinsics.checkNotNullExpressionValue(button, "findViewById(...)");
        button.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                // The button always opens the main screen, whatever text it currently shows.
                startActivity(MainActivity.createMainIntent(ThreadHistoryFragment.this.requireContext()));
            }
        });
        this.setupSearchInput();
        // Observers are attached to the view lifecycle owner, so they stop at onDestroyView and
        // are re-added on the next onCreateView.
        this.observeViewModel();
        // A refresh is requested each time the view is created, for example after returning from
        // the back stack.
        this.getViewModel().refresh();
        ThreadHistoryBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        LinearLayout root = currentBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    @NotNull
    protected View getMessageAnchorView() {
        // Messages from the base class anchor to the root layout, so they can only be shown while
        // the view exists.
        LinearLayout root = this.requireBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        this.binding = null;
        this.recyclerBackground = null;
        // The listener is cleared along with the view. The next onCreateView installs a new one.
        this.getAdapter().setListener(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the tracker's onCreate is called repeatedly with the bundle
        // saved in onCreate.
        this.getAnalyticsTracker().onCreate(this.savedInstanceState);
        // Re-read on each resume, so a setting changed on another screen takes effect when the
        // user comes back.
        this.applyFilter(this.getSessionStorage().isEnabled());
    }

    /**
     * Throws a NullPointerException when called before onCreateView or after onDestroyView.
     * Callbacks that can fire outside that window must not reach it.
     */
    private final ThreadHistoryBinding requireBinding() {
        ThreadHistoryBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        return currentBinding;
    }

    private final void setupAdapterCallbacks() {
        // The anonymous listener captures the fragment, which is why onDestroyView detaches it
        // from the adapter.
        this.getAdapter().setListener(new ThreadHistoryAdapter.ItemActionListener() {
            @Override
            public void onUserClick(@NotNull String userId) {
                Intrinsics.checkNotNullParameter(userId, "userId");
                getAnalyticsTracker().trackUserView(userId);
                // The user's own id opens their profile inside the main screen. Any other id opens
                // ProfileActivity with no extra data.
                if (getSessionService().isCurrentUser(userId)) {
                    startActivity(MainActivity.createUserIntent(requireContext(), userId));
                } else {
                    startActivity(ProfileActivity.createIntentWithUserId(requireContext(), userId, null));
                }

            }

            @Override
            public void onThreadClick(@NotNull ForumThread thread) {
                Intrinsics.checkNotNullParameter(thread, "thread");
                // Launched through resultLauncher rather than startActivity so that a
                // deleted-thread result code comes back to handleDeleteResult. Posts are sorted
                // oldest first, and the screen is tagged with the History referrer.
                resultLauncher.launch(ThreadDetailActivity.Companion.createThreadSortIntent(requireContext(),
                    thread.isCommerceEnabled(),
                    thread.getTitle(),
                    thread.getThreadId(),
                    SortParam.OLDEST,
                    ElbeliaSectionReferrer.History.INSTANCE,
                    null));
            }

            @Override
            public void onMoreClick(@NotNull View view, @NotNull ThreadHistory threadHistory) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(threadHistory, "threadHistory");
                showThreadMenu(view, threadHistory);
            }

            @Override
            public void onShareClick(@NotNull ForumThread thread) {
                Intrinsics.checkNotNullParameter(thread, "thread");
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                String title = thread.getTitle();
                Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                // Shares the thread title together with its short URL through the shared text
                // helper.
                ShareIntentHelper.shareText(context, title, thread.getShortUrl());
            }

            @Override
            public void onCategoryClick(@NotNull Category category) {
                Intrinsics.checkNotNullParameter(category, "category");
                // The category view is tracked before navigation, so it is recorded even if
                // starting the activity fails.
                getAnalyticsTracker().trackCommunityView(category);
                ThreadHistoryFragment fragment = ThreadHistoryFragment.this;
                fragment.startActivity(MainActivity.createCategoryIntent(fragment.requireContext(), category.getId()));
            }

            @Override
            public void onDeleteAllClick() {
                // Deleting everything always asks for confirmation first; the view model is only
                // called from the dialog's positive action.
                showDeleteAllConfirmation();
            }
        });
    }

    /**
     * Cancel just dismisses the dialog. Only the positive button reaches onDeleteAllConfirmed.
     */
    private final void showDeleteAllConfirmation() {
        (new MaterialDialog.Builder(this.requireContext()))
            .title(com.elbelia.android.R.string.threadhistory_deleteall_confirmation_title)
            .content(com.elbelia.android.R.string.threadhistory_deleteall_confirmation_message)
            .negativeText(com.elbelia.android.R.string.label_cancel)
            .positiveText(com.elbelia.android.R.string.label_deleteall)
            .onPositive((dialog, which) -> onDeleteAllConfirmed(this, dialog, which))
            .show();
    }

    /**
     * The tapped history item is captured by the lambda, so the dialog deletes exactly that entry.
     */
    private final void confirmDeleteThread(ThreadHistory threadHistory) {
        (new MaterialDialog.Builder(this.requireContext()))
            .title(com.elbelia.android.R.string.threadhistory_deletethread_confirmation_title)
            .content(com.elbelia.android.R.string.threadhistory_deletethread_confirmation_message)
            .negativeText(com.elbelia.android.R.string.label_cancel)
            .positiveText(com.elbelia.android.R.string.label_delete)
            .onPositive((dialog, which) -> onDeleteThreadConfirmed(this, threadHistory, dialog, which))
            .show();
    }

    private final void setupSearchInput() {
        TextView searchInput = this.requireBinding().searchLayout.searchInput;
        searchInput.setHint(this.getString(com.elbelia.android.R.string.threadhistory_search_placeholder));
        Lifecycle lifecycle = this.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        // The listener is bound to the fragment lifecycle and calls the Function1 with the query
        // text. A null query is turned into an empty string before it reaches the view model's
        // search.
        searchInput.addTextChangedListener(new DebouncingQueryTextListener(lifecycle, new Function1() {
            @Override
            public Object invoke(Object value) {
                String query = (String) value;
                getViewModel().search(query == null ? "" : query);
                return Unit.INSTANCE;
            }
        }));
    }

    private final void setupRecyclerView() {
        RecyclerView recyclerView = this.requireBinding().recyclerView;
        // Captured before any observer changes the background, so the restore step gets the
        // layout's own drawable.
        this.recyclerBackground = recyclerView.getBackground();
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(this.getAdapter());
        // Scrolling near the end calls loadNextPage. The view model is passed as well, presumably
        // so the listener can consult its state.
        recyclerView.addOnScrollListener(new EndlessScrollListener(this.getViewModel(), () -> loadNextPage(this)));
        // The divider decoration uses the theme's secondary colour and line_size thickness. Its
        // visibility provider returns true only for position 0.
        recyclerView.addItemDecoration(new RecyclerDividerDecoration.ItemSpacingDecorationBuilder(this.requireActivity())
            .sizeResId(com.elbelia.android.R.dimen.line_size)
            .color(ThemeAttrs.getThemeColorSecondary(this.requireContext()))
            .visibilityProvider((position, parent) -> isFirstItemPosition(position, parent))
            .build());
    }

    private final void observeViewModel() {
        // true shows the empty state, hides the swipe layout and makes the list transparent. false
        // reverses all three. A null value fails checkNotNull with a NullPointerException.
        this.getViewModel().getEmptyVisible().observe(this.getViewLifecycleOwner(),
            new FunctionObserver(new Function1() {
                @Override
                public Object invoke(Object value) {
                    Boolean isLoading = (Boolean) value;
                    Intrinsics.checkNotNull(isLoading);
                    if (isLoading) {
                        requireBinding().emptyStateView.setVisibility(View.VISIBLE);
                        requireBinding().swipeRefreshLayout.setVisibility(View.GONE);
                        requireBinding().recyclerView.setBackgroundResource(android.R.color.transparent);
                    } else {
                        requireBinding().emptyStateView.setVisibility(View.INVISIBLE);
                        requireBinding().swipeRefreshLayout.setVisibility(View.VISIBLE);
                        // May be null if the list had no background; setBackground then clears it.
                        Drawable background = recyclerBackground;
                        ViewCompat.setBackground(requireBinding().recyclerView, background);
                    }
                    return Unit.INSTANCE;
                }
            }));
        this.getViewModel().getHistory().observe(this.getViewLifecycleOwner(),
            new FunctionObserver(new Function1() {
                @Override
                public Object invoke(Object value) {
                    List histories = (List) value;
                    // The adapter is given a fresh copy each time, never the view model's own list
                    // object. A null list would throw when the copy is made.
                    getAdapter().submitList(new ArrayList(histories));
                    return Unit.INSTANCE;
                }
            }));
        this.getViewModel().getLoading().observe(this.getViewLifecycleOwner(),
            new FunctionObserver(new Function1() {
                @Override
                public Object invoke(Object value) {
                    Boolean isRefreshing = (Boolean) value;
                    // Unboxed directly, so a null loading value would throw.
                    requireBinding().swipeRefreshLayout.setRefreshing(isRefreshing);
                    return Unit.INSTANCE;
                }
            }));
        // true means a search produced no matches: the search box stays, no-result texts are shown
        // and the action button is hidden. false shows the plain empty history texts and a visible
        // button labelled to go to hot threads.
        this.getViewModel().getDeleteAllVisible().observe(this.getViewLifecycleOwner(),
            new FunctionObserver(new Function1() {
                @Override
                public Object invoke(Object value) {
                    Boolean empty = (Boolean) value;
                    // Looked up again on each emission, since the button is not held in the
                    // binding.
                    AppCompatButton button = (AppCompatButton) requireBinding().emptyStateView.findViewById(com.elbelia.android.R.id.btn_action);
                    Intrinsics.checkNotNull(empty);
                    if (empty) {
                        requireBinding().searchLayout.searchContainer.setVisibility(View.VISIBLE);
                        requireBinding().emptyStateView.setTitle(getString(com.elbelia.android.R.string.thread_history_emptystate_search_no_result_message_title));
                        requireBinding().emptyStateView.setText(getString(com.elbelia.android.R.string.thread_history_emptystate_search_no_result_message));
                        button.setVisibility(View.GONE);
                    } else {
                        requireBinding().searchLayout.searchContainer.setVisibility(View.GONE);
                        requireBinding().emptyStateView.setTitle(getString(com.elbelia.android.R.string.thread_history_emptystate_title));
                        requireBinding().emptyStateView.setText(getString(com.elbelia.android.R.string.thread_history_emptystate_message));
                        button.setVisibility(View.VISIBLE);
                        button.setText(getString(com.elbelia.android.R.string.emptystate_action_gotohotthread));
                    }
                    return Unit.INSTANCE;
                }
            }));
        this.getViewModel().getDeletedEvent().observe(this.getViewLifecycleOwner(),
            new FunctionObserver(new Function1() {
                @Override
                public Object invoke(Object value) {
                    Event threadId = (Event) value;
                    // The success message is shown only when getContentIfNotHandled returns
                    // content. An emission that was already consumed, such as one replayed after a
                    // configuration change, shows nothing.
                    if (threadId.getContentIfNotHandled() != null) {
                        showMessage(getString(com.elbelia.android.R.string.threadhistory_deletethread_message_success));
                    }
                    return Unit.INSTANCE;
                }
            }));
        this.getViewModel().getErrorEvent().observe(this.getViewLifecycleOwner(),
            new FunctionObserver(new Function1() {
                @Override
                public Object invoke(Object value) {
                    Event errorType = (Event) value;
                    // Already handled events show nothing. Every other value than DELETE_ERROR
                    // falls back to the general error message.
                    Object content = errorType.getContentIfNotHandled();
                    if (content != null) {
                        showErrorMessage(content == ThreadHistoryViewModel.ErrorType.DELETE_ERROR ? getString(com.elbelia.android.R.string.thread_history_delete_thread_error_message) : getString(com.elbelia.android.R.string.general_error_message));
                    }
                    return Unit.INSTANCE;
                }
            }));
        this.getViewModel().getLoadMoreEvent().observe(this.getViewLifecycleOwner(),
            new FunctionObserver(new Function1() {
                @Override
                public Object invoke(Object value) {
                    Event allThreadId = (Event) value;
                    // Each unhandled load-more event records one screen view.
                    if (allThreadId.getContentIfNotHandled() != null) {
                        getAnalyticsTracker().trackScreen();
                    }
                    return Unit.INSTANCE;
                }
            }));
    }

    /**
     * Used as the swipe refresh callback. Besides reloading, it tracks a screen view for every
     * pull.
     */
    private static final void refreshAll(ThreadHistoryFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().refresh();
        fragment.getAnalyticsTracker().trackScreen();
    }

    /**
     * Paging is delegated to the view model; this fragment keeps no page counter.
     */
    private static final void loadNextPage(ThreadHistoryFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().loadMore();
    }

    /**
     * The parent is ignored; the result depends on the adapter position alone, so 0 gives true and
     * 3 gives false.
     */
    private static final boolean isFirstItemPosition(int position, RecyclerView parent) {
        return position == 0;
    }

    /**
     * Opens the report screen for the thread, with ReportType.THREAD and the thread's category id.
     */
    private final void openReport(Thread thread) {
        ReportActivity.Companion reportFactory = ReportActivity.Companion;
        Context context = this.requireContext();
        String categoryId = thread.getCategory().getId();
        String threadId = thread.getThreadId();
        ReportType contentType = ReportType.THREAD;
        String title = thread.getTitle();
        // A logged-out user is reported under the literal name "Guest".
        String reporterDisplayName = this.getSessionService().isLoggedIn() ? this.getSessionService().getUserDisplayName() : "Guest";
        Intrinsics.checkNotNull(context);
        // Both checks throw a NullPointerException before the intent is built if the context or
        // the thread id is null.
        Intrinsics.checkNotNull(threadId);
        // The community name is left at its default, null.
        Intent intent = reportFactory.createIntent(context, categoryId, threadId, contentType, reporterDisplayName, title, null);
        // Started without a result launcher, so the report outcome does not come back to this
        // fragment.
        this.startActivity(intent);
    }

    /**
     * The dialog and button arguments are only null-checked. Every positive click deletes all
     * history through the view model.
     */
    private static final void onDeleteAllConfirmed(ThreadHistoryFragment fragment, MaterialDialog dialog, DialogAction which) {
        Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(which, "<anonymous parameter 1>");
        fragment.getViewModel().deleteAllThreadHistory();
    }

    /**
     * Deletes only the captured entry. Success and failure are reported back through the deleted
     * and error events observed above.
     */
    private static final void onDeleteThreadConfirmed(ThreadHistoryFragment fragment, ThreadHistory threadHistory, MaterialDialog dialog, DialogAction which) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(threadHistory, "$threadHistory");
        Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(which, "<anonymous parameter 1>");
        fragment.getViewModel().deleteThreadHistory(threadHistory);
    }

    // Result code 2 means the opened thread was deleted
    private static final void handleDeleteResult(ThreadHistoryFragment fragment, ActivityResult activityResult) {
        // Every other result code, including a normal back press, is ignored.
        if (activityResult.getResultCode() == 2) {
            String message = fragment.getString(com.elbelia.android.R.string.community_threadlist_delete_thread_success);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            fragment.showMessage(message);
        }

    }

    /**
     * Returns true for the delete, go-to-last-post and report entries and false for any other id,
     * so the popup can treat unknown items as unhandled.
     */
    private static final boolean onThreadMenuItemClick(ThreadHistoryFragment fragment, ThreadHistory threadHistory, MenuItem item) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(threadHistory, "$threadHistory");
        int itemId = item.getItemId();
        boolean handled = true;
        if (itemId == com.elbelia.android.R.id.menu_delete_history) {
            fragment.confirmDeleteThread(threadHistory);
        } else if (itemId == com.elbelia.android.R.id.menu_go_to_last_post) {
            // The view is tracked before requestGoToLastPost runs, so it is counted even if that
            // request does not navigate.
            fragment.getAnalyticsTracker().trackThreadView(threadHistory.getThread());
            fragment.requestGoToLastPost(threadHistory.getThread());
        } else if (itemId == com.elbelia.android.R.id.menu_report) {
            // Reached only when the report entry is visible, which showThreadMenu restricts to
            // threads whose first post is someone else's.
            fragment.openReport(threadHistory.getThread());
        } else {
            handled = false;
        }

        return handled;
    }

    private final void showThreadMenu(View view, ThreadHistory threadHistory) {
        // A new popup is built on every tap, so its visibility and colours always reflect the
        // current session.
        MenuPopup menuPopup = new MenuPopup(this.requireActivity(), view);
        menuPopup.inflateMenu(com.elbelia.android.R.menu.menu_more_thread_history);
        // The delete and report icons share the theme's negative button colour.
        menuPopup.setItemIconColor(com.elbelia.android.R.id.menu_delete_history, ThemeAttrs.getColorAttr(this.requireContext(), com.elbelia.android.R.attr.kk_negativeButtonColor));
        menuPopup.setItemIconColor(com.elbelia.android.R.id.menu_report, ThemeAttrs.getColorAttr(this.requireContext(), com.elbelia.android.R.attr.kk_negativeButtonColor));
        // Intrinsics.areEqual is null-safe. With session username "ana" and poster "ana" the
        // report entry is hidden, with "bo" it is shown, and if both names are null it is hidden
        // too.
        menuPopup.setItemVisible(com.elbelia.android.R.id.menu_report, !Intrinsics.areEqual(this.getSessionService().getUsername(), threadHistory.getThread().getFirstPost().getPoster().getUsername()));
        menuPopup.setOnItemClickListener((item) -> onThreadMenuItemClick(this, threadHistory, item));
        menuPopup.show();
    }

    @Override
    public void applyFilter(boolean hideImages) {
        this.getAdapter().setHideImages(hideImages);
    }

    public static final class Companion {
        /**
         * Extra constructor taking an unused marker. It delegates to the private one, which is how
         * FACTORY is created.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final ThreadHistoryFragment newInstance(@NotNull String sectionReferrer) {
            Intrinsics.checkNotNullParameter(sectionReferrer, "sectionReferrer");
            ThreadHistoryFragment fragment = new ThreadHistoryFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("ARGUMENT_SECTION_REFERRER", sectionReferrer)));
            return fragment;
        }
    }
}
