/*
 * Shows one private message in a WebView, with an injected presenter doing the loading and the
 * host activity acting as listener for navigation and actions. The presenter gets the
 * PresenterCallback as its view in onActivityCreated, after onCreate has already asked it to load
 * the detail; its callbacks render HTML, drive the swipe spinner and a shared progress dialog, and
 * pass reply, forward, delete and loaded-title events to the listener. Tapped links go to the
 * presenter, the URI router or the listener. Screen tracking fires once per fresh creation, when
 * the fragment is both resumed and visible to the user.
 */
package com.elbelia.forum.feature.privatemessage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elbelia.android.R;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.junit.Assert;

import unnamed.AnalyticsTracker;
import unnamed.EventTracker;
import unnamed.BaseFragment;
import unnamed.PrivateMessage;
import unnamed.CustomError;
import unnamed.ErrorHandler;
import unnamed.HtmlFormatter;
import unnamed.HtmlTemplate;
import dagger.android.support.AndroidSupportInjection;
import unnamed.LocaleProvider;
import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.MenuItemTinter;
import unnamed.PrivateMessageDetailBinding;
import unnamed.SessionService;
import unnamed.ThemeAttrs;
import unnamed.UriRouter;

public final class PrivateMessageDetailFragment extends BaseFragment implements ErrorHandler {

    /**
     * Must be implemented by the host activity: onAttach asserts this and casts the context to it,
     * and the reference is dropped in onDetach.
     */
    public interface PrivateMessageDetailListener {

        void onReplyRequested(@Nullable final PrivateMessage message);

        void onForwardRequested(@Nullable final PrivateMessage message);

        void onLinkClicked(@Nullable final Uri uri);

        void onMessageLoaded(@Nullable final String folderId, @Nullable final String messageTitle);

        void onDeleteRequested(@Nullable final String folderId, @Nullable final String pmId);
    }

    /**
     * Bundle keys written by Companion.create for the folder and message ids.
     */
    private static final String ARGUMENT_FOLDER_ID = "ARGUMENT_FOLDER_ID";
    private static final String ARGUMENT_PM_ID = "ARGUMENT_PM_ID";

    /**
     * Binding and views are set in onCreateView, and binding and progressDialog are nulled in
     * onDestroyView; helpers below dereference them unchecked, so they may only run while the view
     * exists.
     */
    @Nullable
    private PrivateMessageDetailBinding binding;
    @Nullable
    private PrivateMessageDetailListener listener;
    @Inject
    public PrivateMessageDetailPresenter presenter;
    @Inject
    public LocaleProvider localizationProvider;
    @Inject
    public EventTracker analyticsTracker;
    @Inject
    public SessionService sessionService;

    @Nullable
    private SwipeRefreshLayout swipeRefreshLayout;
    @Nullable
    private WebView webView;
    @Nullable
    private MaterialDialog progressDialog;

    /**
     * True only when created without saved state; cleared after the first loadData, so the screen
     * is tracked once per fresh creation whichever of onResume or setUserVisibleHint first sees
     * both conditions met.
     */
    private boolean isFirstLoad;

    /**
     * One callback instance, so every attachView call hands the presenter the same object.
     */
    @NotNull
    private final PrivateMessageDetailPresenter.View presenterListener = new PresenterCallback();

    @NotNull
    public EventTracker getAnalyticsTracker() {
        return analyticsTracker;
    }

    /**
     * Only records a screen view; message content is loaded separately by presenter.loadDetail,
     * which refreshDetail pairs with this.
     */
    public void loadData() {
        getAnalyticsTracker().trackScreen();
    }

    private void hideProgressDialog() {
        progressDialog.hide();
    }

    /**
     * One indeterminate dialog per view creation, shared by delete and waiting progress with
     * different content text; since it cannot be cancelled by touch or back, it stays until
     * hideLoading hides it or onDestroyView dismisses it.
     */
    private void createProgressDialog() {
        progressDialog =
                new MaterialDialog.Builder(requireActivity())
                .progress(true, 0)
                .title(R.string.privatemessage_delete_progress)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .build();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        webView.setBackgroundColor(ThemeAttrs.getColorAttr(webView.getContext(), R.attr.kk_rootViewBackground));
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(@NotNull WebView view, @NotNull String url) {
                Uri uri = Uri.parse(url);
                if (UriRouter.isPostUrl(url)) {
                    // The thread id is the second path segment, so a URL with fewer than two
                    // segments throws IndexOutOfBoundsException here.
                    String threadId = uri.getPathSegments().get(1);
                    getPresenter().loadRootPostId(url, threadId);
                } else {
                    Context context = requireContext();
                    // the trailing mask and marker select the default arguments
                    if (!UriRouter.openUrl$default(context, url, getSessionService(), null, null, 24, null)) {
                        if (!HtmlFormatter.isSpecialLink(url)) {
                            listener.onLinkClicked(Uri.parse(url));
                        }
                    }
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
    }

    private void trackEvent(String action) {
        getAnalyticsTracker().sendEvent(getString(R.string.privatemessage_ga_event_pmdetail),
                action);
    }

    private void renderMessage(PrivateMessage data) {
        // Fails fast with AssertionError when there is no message or the view is already gone.
        Assert.assertNotNull(data);
        Assert.assertNotNull(getView());

        // The renderer builds body HTML from the message, the template wraps it into a page, and
        // it is loaded with a fixed base URL so relative links in the message resolve against the
        // forum site.
        String content = new PrivateMessageRenderer(
                data, getView().getContext(), getPresenter(), getLocalizationProvider()).buildHtml();
        webView.loadDataWithBaseURL("https://www.forum.example", HtmlTemplate.wrap(content),
                "text/html", "UTF-8", null);
    }

    /**
     * Cancellable confirmation: the positive button hands off to the presenter's loadMessages, the
     * negative one only closes the dialog.
     */
    private void showDeleteConfirmation() {
        new MaterialDialog.Builder(requireActivity())
                .title(R.string.privatemessage_delete_confirmsingle)
                .positiveText(R.string.button_ok)
                .onPositive((dialog, which) -> getPresenter().loadMessages())
                .negativeText(R.string.label_cancel)
                .onNegative((dialog, which) -> {})
                .cancelable(true)
                .show();
    }

    /**
     * Same dialog as showWaitingProgress, just with deletion text.
     */
    private void showDeleteProgress() {
        progressDialog.setContent(R.string.privatemessage_delete_progress);
        progressDialog.show();
    }

    private void showWaitingProgress() {
        progressDialog.setContent(R.string.general_label_waiting);
        progressDialog.show();
    }

    @Override
    public void handleError(@NotNull Throwable throwable, @NotNull CustomError customError) {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // loadDetail was already requested in onCreate, before this view is attached.
        getPresenter().attachView(presenterListener);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        // Injection runs before super.onAttach so the injected fields are filled before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        Assert.assertTrue(context instanceof PrivateMessageDetailListener);
        listener = (PrivateMessageDetailListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        Assert.assertNotNull(getArguments());
        isFirstLoad = savedInstanceState == null;
        // Loading starts before any view exists; results reach the screen through
        // presenterListener once attached.
        getPresenter().loadDetail();
    }

    @Override
    public void onCreateOptionsMenu(@NotNull Menu menu, @NotNull MenuInflater inflater) {
        inflater.inflate(R.menu.private_message_detail, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PrivateMessageDetailBinding.inflate(inflater, container, false);
        swipeRefreshLayout = binding.swipeRefresh;
        webView = binding.webView;

        // Recreated on every view creation because onDestroyView dismisses and nulls the previous
        // one.
        createProgressDialog();

        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(this::refreshDetail);
        }
        setupWebView();
        return binding.getRootView();
    }

    @Override
    public void onDestroy() {
        // Passing null to attachView is repeated in onDestroyView, onDetach and here, so the
        // presenter gets no view whichever teardown step runs.
        getPresenter().attachView(null);
        getPresenter().detach();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        getPresenter().attachView(null);
        // Stops the spinner and closes the dialog before the references are released; any later
        // show or hide on progressDialog would throw NullPointerException.
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.clearAnimation();
        progressDialog.dismiss();
        progressDialog = null;
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        getPresenter().attachView(null);
        listener = null;
        super.onDetach();
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        int itemId = item.getItemId();
        // Delete only opens the confirmation; forward and reply record an analytics event before
        // asking the presenter.
        if (itemId == R.id.menu_delete) {
            showDeleteConfirmation();
            return true;
        } else if (itemId == R.id.menu_forward) {
            trackEvent(getString(R.string.privatemessage_ga_action_forwardmessage));
            getPresenter().onForwardClicked();
            return true;
        } else if (itemId == R.id.menu_reply) {
            trackEvent(getString(R.string.privatemessage_ga_action_replymessage));
            getPresenter().onReplyClicked();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    public void onPrepareOptionsMenu(@NotNull Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Assumes the menu was inflated from private_message_detail, otherwise findItem returns
        // null and the calls below throw.
        MenuItem replyMenuItem = menu.findItem(R.id.menu_reply);
        MenuItem forwardMenuItem = menu.findItem(R.id.menu_forward);
        MenuItem deleteMenuItem = menu.findItem(R.id.menu_delete);

        MenuItemTinter.tintAll(requireContext(), replyMenuItem, forwardMenuItem, deleteMenuItem);
        // All three actions stay hidden until the presenter has a detail; showDetail invalidates
        // the menu so this runs again once a message is rendered.
        boolean visible = getPresenter().getHasDetail();
        replyMenuItem.setVisible(visible);
        forwardMenuItem.setVisible(visible);
        deleteMenuItem.setVisible(visible);
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        // Covers the case where the fragment was already marked visible before resuming.
        if (getUserVisibleHint() && isFirstLoad) {
            loadData();
            isFirstLoad = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The old value is read before super so only a change from hidden to visible triggers
        // tracking.
        boolean oldVisibility = getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        if (!oldVisibility && isVisibleToUser && isFirstLoad) {
            loadData();
            isFirstLoad = false;
        }
    }

    @NotNull
    public String getFolderId2() {
        return getPresenter().getFolderId();
    }

    @NotNull
    public LocaleProvider getLocalizationProvider() {
        return localizationProvider;
    }

    @NotNull
    public PrivateMessageDetailPresenter getPresenter() {
        return presenter;
    }

    @NotNull
    public SessionService getSessionService() {
        return sessionService;
    }

    /**
     * Swipe-to-refresh both tracks the screen again and reloads the message, regardless of
     * isFirstLoad.
     */
    private void refreshDetail() {
        loadData();
        getPresenter().loadDetail();
    }

    @NotNull
    public static PrivateMessageDetailFragment newInstance(@Nullable String folderId, @Nullable String pmId) {
        // Same as COMPANION.create: both ids go into the arguments bundle, null allowed.
        return COMPANION.create(folderId, pmId);
    }

    public static final class Companion {

        private Companion() {}

        @NotNull
        public PrivateMessageDetailFragment create(@Nullable String folderId, @Nullable String pmId) {
            PrivateMessageDetailFragment fragment = new PrivateMessageDetailFragment();
            Bundle args = new Bundle();
            args.putString(ARGUMENT_FOLDER_ID, folderId);
            args.putString(ARGUMENT_PM_ID, pmId);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @NotNull
    public static final Companion COMPANION = new Companion();

    /**
     * Adapts presenter view calls onto this fragment's helpers and listener; calls touching views
     * or the listener assume the fragment is attached with its view created.
     */
    public final class PresenterCallback implements PrivateMessageDetailPresenter.View {
        @Override
        public void showFolder(@NotNull String folderId, @NotNull String pmId) {
            trackEvent(getString(R.string.privatemessage_ga_action_deletemessage));
            listener.onDeleteRequested(folderId, pmId);
        }

        @Override
        public void showLoading() {
            // showLoading uses the deletion text, showRootLoading the waiting text, both on the
            // same dialog that hideLoading hides.
            showDeleteProgress();
        }

        @Override
        public void showRootLoading() {
            showWaitingProgress();
        }

        @Override
        public void hideLoading() {
            hideProgressDialog();
        }

        @Override
        public void showError(@NotNull String errorMessage) {
            showErrorMessage(errorMessage);
        }

        @Override
        public void showDetail(@NotNull PrivateMessage privateMessage) {
            // The listener gets folder id and subject first, then the page is rendered, then the
            // menu is rebuilt so reply, forward and delete become visible.
            listener.onMessageLoaded(getPresenter().getFolderId(), privateMessage.getSubject());
            renderMessage(privateMessage);
            requireActivity().invalidateOptionsMenu();
        }

        @Override
        public void showDetailError(@NotNull String errorMessage) {
            showErrorMessage(errorMessage);
        }

        @Override
        public void setRefreshing(boolean isRefreshing) {
            swipeRefreshLayout.setRefreshing(isRefreshing);
        }

        @Override
        public void showReplyOption(@Nullable PrivateMessage notification) {
            listener.onReplyRequested(notification);
        }

        @Override
        public void showForwardOption(@Nullable PrivateMessage notification) {
            listener.onForwardRequested(notification);
        }

        @Override
        public void openThread(@NotNull String firstUrl, @Nullable String postId) {
            Uri uri = Uri.parse(firstUrl);
            boolean isEmpty;
            // For example, postId null or "" leaves firstUrl unchanged, while postId "42" replaces
            // it with the URL built from firstUrl, "42" and the thread id.
            if (postId != null && postId.length() != 0) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }
            // Read even when postId is empty, so a URL with fewer than two path segments throws
            // here in both cases.
            String threadId = uri.getPathSegments().get(1);
            if (!isEmpty) {
                firstUrl = UriRouter.buildPostUrl(firstUrl, postId, threadId);
            }

            Context context = requireContext();
            // the trailing mask and marker select the default arguments
            UriRouter.openUrl$default(context, firstUrl, getSessionService(), null, null, 16, null);
        }
    }
}
