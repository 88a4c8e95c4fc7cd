/*
 * Shows the user's notifications in a RecyclerView behind a footer-wrapping adapter and sends each
 * user action to an injected NotificationPresenter. onViewCreated wires the adapter, list,
 * presenter, dividers and see-new button. The presenter reports back through the inner
 * ListCallbacks, which opens URLs, shows or hides a blocking progress dialog and records analytics
 * events. Read items open their URL directly, while unread ones go to the presenter's markAsRead
 * together with their URL. A screen view is tracked once per fresh creation, from onResume or from
 * the first hidden-to-visible change, and onDestroy enqueues a worker that hides the notification
 * badge.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import com.afollestad.materialdialogs.MaterialDialog;
import com.elbelia.android.R;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.android.feature.livechat.EndlessScrollListener;
import com.elbelia.forum.feature.privatemessage.PrivateMessageDetailActivity;
import com.elbelia.forum.model.NotificationItem;
import com.elbelia.forum.worker.HideNotificationBadgeWorker;

import dagger.android.support.AndroidSupportInjection;
import java.util.Map;

import javax.inject.Inject;

import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.junit.Assert;

public final class NotificationListFragment extends BaseFragment implements DismissListener {

    /**
     * The one Factory instance the shown code creates; newInstance goes through it.
     */
    @NotNull
    public static final Factory factory = new Factory();

    public static final int STABILITY = 8;

    /**
     * Non-null only between onCreateView and onDestroyView, so any code reading binding outside
     * that window throws a NullPointerException.
     */
    @Nullable
    private NotificationListBinding binding;

    @Nullable
    private RecyclerDividerDecoration itemDecoration;
    /**
     * Wraps adapter with a footer row and is what the RecyclerView actually shows; set in
     * setupAdapter and cleared in onDestroy, so onResume and the mark-all-read action need it set.
     */
    @Nullable
    private AdapterWithFooter<?> adapterWithFooter;
    /**
     * Inner adapter that carries the header, mark-all-read, item and promotional listeners; the
     * RecyclerView sees it only through adapterWithFooter.
     */
    private NotificationAdapter adapter;

    @Inject
    public NotificationPresenter presenter;

    @Inject
    public SessionStorage notificationManager;

    @Inject
    public ThemeManager themeManager;

    @Inject
    public SessionService sessionService;

    @Inject
    public NotificationListTracker analyticsTracker;

    /**
     * Armed only on a fresh creation with no saved state and cleared after the first refreshData,
     * so the screen view is tracked once, from onResume or setUserVisibleHint, whichever comes
     * first.
     */
    private boolean shouldLoadOnResume;

    /**
     * Shows or hides the see-new layout; created in setupPagination and nulled in
     * removeScrollListener.
     */
    @Nullable
    private GoToTopButton paginationHelper;

    /**
     * When true, onResume shows the see-new button again; the scroll listener clears it when the
     * user starts dragging while that button is visible.
     */
    private boolean shouldRefreshOnResume;

    /**
     * Indeterminate, non-cancelable dialog built in setupRecyclerView for ListCallbacks, then
     * dismissed and dropped in onDestroyView.
     */
    @Nullable
    private MaterialDialog progressDialog;

    /**
     * The attaching context, cast in onAttach; it receives dismiss, settings and private-message
     * requests and supplies the notification extras.
     */
    @Nullable
    private NotificationListHost host;

    @NotNull
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
            // A drag that starts while the see-new layout is visible hides it and stops onResume
            // from bringing it back.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING && binding.seeNewLayout.getVisibility() == View.VISIBLE) {
                paginationHelper.hide();
                shouldRefreshOnResume = false;
            }

            super.onScrollStateChanged(recyclerView, newState);
        }
    };

    @NotNull
    private final PrivateMessageAction privateMessageListener = new PrivateMessageAction() {
        @Override
        public void execute() {
            // The event is recorded before navigation is handed to the host.
            trackEvent(getString(R.string.notifications_ga_action_privatemessage));
            host.onPrivateMessageSelected();
        }
    };

    @NotNull
    private final MarkAllReadAction markAllReadListener = new MarkAllReadAction() {
        @Override
        public void execute() {
            getPresenter().markAllAsRead(getString(R.string.notifications_ga_action_markallasread));
            // The whole wrapped list is rebound after the presenter call so the rows reflect the
            // new read state.
            adapterWithFooter.notifyDataSetChanged();
        }
    };

    @NotNull
    private final NotificationActionListener itemActionListener = new NotificationActionListener() {
        @Override
        public void onNotificationTapped(@NotNull NotificationItem notificationItem) {
            handleItemClick(notificationItem);
        }

        @Override
        public void onNotificationDismissed(@NotNull NotificationItem notificationItem) {
            showMarkAsReadDialog(notificationItem);
        }
    };

    @NotNull
    private final NotificationActionListener itemActionWithTrackingListener = new NotificationActionListener() {
        @Override
        public void onNotificationTapped(@NotNull NotificationItem notificationItem) {
            handleItemClick(notificationItem);
            // The only difference from itemActionListener: a promotion click is also recorded,
            // which is why the adapter gets it as its promotional listener.
            getAnalyticsTracker().trackPromotionClick();
        }

        @Override
        public void onNotificationDismissed(@NotNull NotificationItem notificationItem) {
            showMarkAsReadDialog(notificationItem);
        }
    };

    @NotNull
    public static NotificationListFragment newInstance() {
        return factory.createInstance();
    }

    @Override
    public void onDismiss() {
        host.dismiss();
    }

    @NotNull
    public NotificationListTracker getAnalyticsTracker() {
        return analyticsTracker;
    }

    @NotNull
    public NotificationPresenter getPresenter() {
        return presenter;
    }

    @NotNull
    public SessionService getSessionService() {
        return sessionService;
    }

    @NotNull
    public ThemeManager getThemeManager() {
        return themeManager;
    }

    /**
     * Messages are anchored to the swipe container, so this must be called only while the view
     * exists.
     */
    @Override
    @NotNull
    protected View getMessageAnchorView() {
        return binding.swipeContainer;
    }

    /**
     * Only records a screen view; data loading goes through presenter.refresh.
     */
    public void refreshData() {
        getAnalyticsTracker().trackScreenView();
    }

    /**
     * A new tracker is created per call and sends the action under the notifications event
     * category.
     */
    public void trackEvent(@NotNull String action) {
        AnalyticsTracker.create(requireActivity(), getSessionService()).trackEvent(
                getString(R.string.notifications_ga_event),
                action
        );
    }

    /**
     * Injection runs before super.onAttach so the injected fields are set before anything else
     * uses them; the context must implement NotificationListHost, which is asserted before the
     * cast.
     */
    @Override
    public void onAttach(@NotNull Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);

        Assert.assertTrue(context instanceof NotificationListHost);
        host = (NotificationListHost) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // A recreated fragment with saved state skips the one-time screen view.
        shouldLoadOnResume = (savedInstanceState == null);
    }

    @Override
    public void onCreateOptionsMenu(@NotNull Menu menu, @NotNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_notification_list, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cloned inflater carries NotificationTheme, so the layout and the theme attributes
        // resolved later in onViewCreated use that style.
        inflater = inflater.cloneInContext(new ContextThemeWrapper(getContext(), R.style.NotificationTheme));
        binding = NotificationListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Runs first while the fragment still has a context, since requireContext throws once it
        // is detached.
        scheduleBadgeHide();

        presenter.clearSubscriptions();
        adapterWithFooter = null;

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached first because ListCallbacks reads binding, which is nulled a
        // few steps below.
        presenter.attachView(null);
        // Must run before binding is set to null, because it reads binding.recyclerView.
        removeScrollListener();
        binding.swipeContainer.setRefreshing(false);
        binding.swipeContainer.clearAnimation();
        binding = null;

        // The dialog is dismissed together with the view; setupRecyclerView builds a new one for
        // the next view.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = null;

        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        // Only the settings item is handled here; every other item falls through to the base
        // class.
        if (item.getItemId() == R.id.menu_setting) {
            host.onSettingsClicked();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPrepareOptionsMenu(@NotNull Menu menu) {
        MenuItem item = menu.findItem(R.id.menu_setting);
        MenuIconTinter.tintMenuIconWithThemeColor(requireContext(), item);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every row is rebound on each resume, which relies on setupAdapter having already run
        // from onViewCreated.
        RecyclerView.Adapter adapter = adapterWithFooter;
        assert adapter != null;
        adapter.notifyDataSetChanged();

        if (shouldRefreshOnResume) {
            assert paginationHelper != null;
            paginationHelper.show();
        }

        // The screen view is tracked here only while the fragment is visible; otherwise
        // setUserVisibleHint tracks it once visibility turns on.
        if (getUserVisibleHint() && shouldLoadOnResume) {
            refreshData();
            shouldLoadOnResume = false;
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);

        // tint the button's start drawable with the theme's text color
        TextView seeNewButton = binding.seeNewButton;

        TypedValue typedValue = new TypedValue();
        // With resolveRefs set to true, references are followed, so typedValue.data holds the
        // final color value.
        seeNewButton.getContext().getTheme().resolveAttribute(R.attr.kk_notificationSeeNewButtonTextColor, typedValue, true);
        // Index 0 of the relative compound drawables is the start drawable, which must be set in
        // the layout or this line throws.
        seeNewButton.getCompoundDrawablesRelative()[0].setTint(typedValue.data);

        // Unlike the initial load, which passes false, refresh(true) marks this as a
        // user-requested refresh, the same as swipe-to-refresh.
        seeNewButton.setOnClickListener(v -> {
            paginationHelper.hide();
            trackEvent(getString(R.string.notification_see_new_notification_ga_action));
            binding.recyclerView.smoothScrollToPosition(0);
            presenter.refresh(true);
        });

        // The order matters: setupRecyclerView and createListCallbacks both need
        // adapterWithFooter, and setupPagination must create paginationHelper before
        // scrollListener can call it.
        setupAdapter();
        setupRecyclerView();
        setupPresenter();
        setupItemDecoration();
        setupPagination();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The old hint is read before super changes it, so the hidden-to-visible change can be
        // detected.
        boolean previous = getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);

        // The screen view is tracked only on that change and only while the one-time flag is still
        // armed.
        if (!previous && isVisibleToUser && shouldLoadOnResume) {
            refreshData();
            shouldLoadOnResume = false;
        }
    }

    /**
     * Post URLs go to the presenter, which looks up their root post from the second path segment;
     * for a path /post/123 that is 123, and a URL with fewer than two segments throws. Any other
     * URL is opened through UriRouter with the notification referrer.
     */
    private void openNotificationUrl(@NotNull String url) {
        if (UriRouter.isPostUrl(url)) {
            presenter.loadRootPostId(Uri.parse(url).getPathSegments().get(1), url);
        } else {
            UriRouter.openUrl$default(
                    requireContext(),
                    url,
                    sessionService,
                    null,
                    ElbeliaSectionReferrer.Notification.INSTANCE,
                    8,
                    null
            );
        }
    }

    /**
     * Needs setupAdapter to have run and the binding to exist; this fragment serves as both the
     * error handler and the view binder's callback.
     */
    @NotNull
    private ListCallbacks createListCallbacks() {
        assert adapterWithFooter != null;
        return new ListCallbacks(
                adapterWithFooter,
                this,
                new ThreadListViewBinder(
                        binding.swipeContainer,
                        binding.recyclerView,
                        this,
                        null
                )
        );
    }

    private void removeScrollListener() {
        binding.recyclerView.removeOnScrollListener(scrollListener);
        // paginationHelper is dropped together with the listener that calls it.
        paginationHelper = null;
    }

    private void handleItemClick(@NotNull NotificationItem item) {
        // Only an item whose read flag is exactly FALSE goes to markAsRead, with its URL and no
        // tracking action; a TRUE or null flag opens the URL directly.
        if (Boolean.FALSE.equals(item.getRead())) {
            presenter.markAsRead(
                    item.getNotificationId(),
                    null,
                    item.getUrl()
            );
        } else {
            openNotificationUrl(item.getUrl());
        }
    }

    private void showMarkAsReadDialog(@NotNull NotificationItem item) {
        // Only items whose read flag is non-null and false get the dialog; for any other item this
        // method does nothing.
        if (item.getRead() != null && !Boolean.TRUE.equals(item.getRead())) {
            final MaterialDialog dialog = new MaterialDialog.Builder(requireActivity())
                    .customView(R.layout.fragment_notifications_mark_read, false)
                    .show();
            TextView textView = dialog.getCustomView().findViewById(R.id.txt_mark_read);

            // The text color follows night mode: the light text color while night mode is active,
            // the dark one otherwise.
            textView.setTextColor(ContextCompat.getColor(
                    requireContext(),
                    getThemeManager().isNightModeActive() ? R.color.text_primary_light : R.color.text_primary_dark
            ));

            textView.setOnClickListener(v -> {
                // Unlike a tap on the row, this passes a tracking action and no URL, so nothing is
                // opened afterwards.
                presenter.markAsRead(
                        item.getNotificationId(),
                        getString(R.string.notifications_ga_action_markasread),
                        null);
                dialog.dismiss();
            });
        }
    }

    private void setupAdapter() {
        // Images load through an ImageLoader bound to this fragment, and only the footer wrapper
        // is kept for the RecyclerView.
        adapter = new NotificationAdapter(presenter, ImageLoader.Companion.with(this));
        adapter.setHeaderListener(privateMessageListener);
        adapter.setMarkAllReadListener(markAllReadListener);
        adapter.setItemListener(itemActionListener);
        adapter.setPromotionalListener(itemActionWithTrackingListener);
        adapterWithFooter = AdapterWithFooter.create(requireActivity(), adapter);
    }

    private void setupPagination() {
        paginationHelper = new GoToTopButton(binding.seeNewLayout);
        assert paginationHelper != null;
        // The helper starts hidden, and scrollListener is added only after it exists because the
        // listener calls hide on it.
        paginationHelper.hide();

        binding.recyclerView.addOnScrollListener(scrollListener);
    }

    private void setupItemDecoration() {
        // Rows get dividers in the theme's divider color and line size, with ItemSpacingFilter
        // deciding which rows have one.
        itemDecoration = new RecyclerDividerDecoration.ItemSpacingDecorationBuilder(getContext())
                .visibilityProvider(new ItemSpacingFilter())
                .color(ThemeAttrs.getColorAttr(getContext(), R.attr.kk_dividerColor))
                .sizeResId(R.dimen.line_size)
                .build();

        if (itemDecoration != null) {
            binding.recyclerView.addItemDecoration(itemDecoration);
        }
    }

    private void setupPresenter() {
        // The view is attached first so the presenter has somewhere to report; the initial
        // non-forced refresh runs only if the presenter has not loaded yet, so a new view reuses
        // data already loaded.
        presenter.attachView(createListCallbacks());

        if (!presenter.isInitialLoadDone()) {
            presenter.refresh(false);
        }
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapterWithFooter);
        // Endless scrolling asks the presenter for more data as the list nears its end.
        binding.recyclerView.addOnScrollListener(new EndlessScrollListener(
                presenter, () -> presenter.loadMore()
        ));
        binding.swipeContainer.setOnRefreshListener(() -> presenter.refresh(true));

        progressDialog = new MaterialDialog.Builder(requireActivity())
                .progress(true, 0)
                .content(R.string.general_label_waiting)
                .cancelable(false)
                .build();
    }

    private void scheduleBadgeHide() {
        // A one-time WorkManager job that runs HideNotificationBadgeWorker independently of this
        // fragment.
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(HideNotificationBadgeWorker.class)
                .build();
        WorkManager.getInstance(requireContext()).enqueue(workRequest);
    }

    /**
     * Contract the attaching context must implement; onAttach enforces it.
     */
    public interface NotificationListHost {
        @NotNull
        Map<String, String> getNotificationExtras();

        void dismiss();

        void onPrivateMessageSelected();

        void onSettingsClicked();
    }

    /**
     * The presenter's view of this screen; as an inner class it reads binding, host and the
     * dialog, and its constructor reads binding.recyclerView, so it must be built while the view
     * exists.
     */
    public final class ListCallbacks extends RefreshableListAdapterListener implements NotificationPresenter.NotificationView {
        public ListCallbacks(
                @NotNull AdapterWithFooter<?> adapterWithFooter,
                @NotNull ErrorHandler errorHandler,
                @NotNull LivePostingAdapterCallback refreshableListPresenterListener) {
            super(binding.recyclerView, adapterWithFooter, errorHandler, refreshableListPresenterListener);
        }

        @Override
        public void showSuccessMessage(@NotNull String action) {
            trackEvent(action);
        }

        public void onNotificationClicked() {
            // MapsKt.getValue throws when a key is absent, so the host's map must hold all four
            // keys below.
            Map<String, String> map = host.getNotificationExtras();

            final String E_NOTIFICATION_UID = "NOTIFICATION_ID";
            final String E_NOTIFICATION_URL = "NOTIFICATION_URL";
            final String E_NOTIFICATION_TYPE = "NOTIFICATION_TYPE";
            final String E_PM_ID = "PM_ID";

            final String catid = "0";

            String thread_id = MapsKt.getValue(map, E_NOTIFICATION_UID);
            String type = MapsKt.getValue(map, E_NOTIFICATION_TYPE);
            String url = MapsKt.getValue(map, E_NOTIFICATION_URL);
            String pm_id = MapsKt.getValue(map, E_PM_ID);

            // An id plus a type marks that notification read with its URL; otherwise a private
            // message id opens its detail screen under category "0".
            if (!HtmlFormatter.isEmpty(thread_id) && !HtmlFormatter.isEmpty(type)) {
                presenter.markAsRead(thread_id, null, url);
            } else if (!HtmlFormatter.isEmpty(pm_id)) {
                startActivity(PrivateMessageDetailActivity.createIntent(
                        requireContext(),
                        catid,
                        pm_id
                ));
            }
        }

        @Override
        public void showRedirectMessage(@NotNull String url) {
            // Goes through the same post-URL check as a tapped read notification.
            openNotificationUrl(url);
        }

        @Override
        public void showProgress() {
            // The dialog exists only while the view does.
            assert progressDialog != null;
            progressDialog.show();
        }

        @Override
        public void hideProgress() {
            assert progressDialog != null;
            // Hidden rather than dismissed, so it can be shown again by the next showProgress.
            progressDialog.hide();
        }

        @Override
        public void showError(@NotNull String message) {
            NotificationListFragment.this.showMessage(message);
        }

        @Override
        public void showRefreshIndicator() {
            // Only tracks a screen view through refreshData; no indicator is shown here.
            refreshData();
        }

        @Override
        public void onActionCompleted() {
            // Rebinds every row once a presenter action finishes.
            adapterWithFooter.notifyDataSetChanged();
        }

        private void openUrlInternal(String url) {
            // The same UriRouter call as in openNotificationUrl, without the post-URL check, so it
            // cannot loop back to the presenter.
            UriRouter.openUrl$default(
                    requireContext(),
                    url,
                    sessionService,
                    null,
                    ElbeliaSectionReferrer.Notification.INSTANCE,
                    8,
                    null
            );
        }

        @Override
        public void openPost(@Nullable String threadUrl, @NotNull String postUrl) {
            Uri uri = Uri.parse(postUrl);
            // The post id is the second path segment; with a non-empty thread URL the post URL is
            // rebuilt from both before opening, otherwise postUrl opens as given.
            String postId = uri.getPathSegments().get(1);

            if (threadUrl != null && !threadUrl.isEmpty()) {
                postUrl = UriRouter.buildPostUrl(postUrl, threadUrl, postId);
            }

            openUrlInternal(postUrl);
        }
    }

    /**
     * Its private constructor leaves the static factory field as the only instance the shown code
     * creates.
     */
    public static final class Factory {

        private Factory() {
        }

        @NotNull
        public NotificationListFragment createInstance() {
            return new NotificationListFragment();
        }
    }
}
