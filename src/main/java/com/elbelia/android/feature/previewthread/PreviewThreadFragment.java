/*
 * Renders a preview of a DraftThread in a WebView. FragmentFactory puts the draft and optional IDs
 * into the arguments. onViewCreated connects the injected ThreadPreviewPresenter to a
 * PresenterCallbacks view and starts a load unless one is already running. The presenter then
 * toggles the loading view, shows errors as snackbars, and delivers content that ThreadPreviewHtml
 * merges with the draft into HTML for the WebView. The binding exists only between onCreateView
 * and onDestroyView, and onDestroy cancels the presenter's subscription.
 */
package com.elbelia.android.feature.previewthread;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.elbelia.android.R;

import androidx.fragment.app.Fragment;

import com.elbelia.forum.commonui.widget.NestedWebView;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dagger.android.support.AndroidSupportInjection;
import unnamed.PreviewThreadTracker;
import unnamed.FragmentPreviewThreadBinding;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SnackbarHelper;
import unnamed.ThemeAttrs;
import unnamed.ThreadPreviewHtml;

public final class PreviewThreadFragment extends Fragment {

  @NotNull
  public static final FragmentFactory fragmentFactory = new FragmentFactory();

  @Inject
  public PreviewThreadTracker analyticsTracker;

  @Inject
  public ThreadPreviewPresenter presenter;

  /**
   * Null outside the view lifetime; requireBinding throws if it is used then.
   */
  @Nullable
  private FragmentPreviewThreadBinding binding;
  /**
   * Lives on the fragment instance rather than the view, so a recreated view does not track the
   * screen view a second time.
   */
  private boolean analyticsSent;

  private FragmentPreviewThreadBinding requireBinding() {
    FragmentPreviewThreadBinding binding = this.binding;
    Intrinsics.checkNotNull(binding);
    return binding;
  }

  @SuppressLint("SetJavaScriptEnabled")
  private void setupWebView() {
    // The WebView background follows the theme's backgroundColor attribute instead of the
    // WebView's own default.
    requireBinding().webView.setBackgroundColor(
        ThemeAttrs.getColorAttr(requireBinding().webView.getContext(), R.attr.backgroundColor));

    FragmentPreviewThreadBinding binding = requireBinding();
    // This is a static switch that affects every WebView in the process, not just this one.
    WebView.setWebContentsDebuggingEnabled(false);

    binding.webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(@NotNull WebView view, int newProgress) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onProgressChanged(view, newProgress);

        // Progress 100 means the page finished loading, so the pull-to-refresh spinner is stopped.
        if (newProgress == 100) {
          FragmentPreviewThreadBinding binding = requireBinding();
          binding.swipeRefresh.setRefreshing(false);
        }
      }
    });

    // PreviewWebViewClient consumes every navigation request, so tapping a link keeps the preview
    // page in place.
    binding.webView.setWebViewClient(new PreviewWebViewClient());
    binding.webView.getSettings().setJavaScriptEnabled(true);
    binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
  }

  /**
   * Teardown order: blank the page, drop the chrome client so no more progress callbacks reach
   * requireBinding, detach the view from its parent, and destroy it only once it is out of the
   * hierarchy.
   */
  private void releaseWebView() {
    WebView webview = requireBinding().webView;
    webview.loadUrl("about:blank");
    webview.setWebChromeClient(null);
    ViewParent parent = webview.getParent();
    ViewGroup viewGroup = parent instanceof ViewGroup
        ? (ViewGroup) parent
        : null;
    if (viewGroup != null) {
      viewGroup.removeView(webview);
    }

    webview.destroy();
  }

  @NotNull
  public final PreviewThreadTracker getAnalyticsTracker() {
    PreviewThreadTracker tracker = this.analyticsTracker;
    // Throws UninitializedPropertyAccessException when injection has not set the tracker; the same
    // applies to the presenter getter below.
    if (tracker == null) {
      Intrinsics.throwUninitializedPropertyAccessException("analyticsTracker");
    }
    return tracker;
  }

  @NotNull
  public final ThreadPreviewPresenter getPresenter() {
    ThreadPreviewPresenter threadPresenter = this.presenter;
    if (threadPresenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
    }
    return threadPresenter;
  }

  @Override
  public void onAttach(@NotNull Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // Injection runs before super.onAttach so the presenter and tracker exist before any later
    // lifecycle callback uses them.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @NotNull
  @Override
  public View onCreateView(
      @NotNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // The attach flag is false because the fragment manager adds the returned root to the
    // container itself.
    this.binding = FragmentPreviewThreadBinding.inflate(inflater, container, false);
    View layout = requireBinding().getRoot();
    Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
    return layout;
  }

  @Override
  public void onDestroy() {
    getPresenter().cancelSubscription();
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    // The presenter's view is detached first, so callbacks arriving after this point no longer
    // reach a binding that is about to become null.
    getPresenter().setView(null);
    releaseWebView();
    requireBinding().swipeRefresh.setOnRefreshListener(null);
    binding = null;
    super.onDestroyView();
  }

  @Override
  public void onPause() {
    // Pausing the WebView stops its timers and scripts while the fragment is not in the
    // foreground.
    requireBinding().webView.onPause();
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    requireBinding().webView.onResume();

    // track analytics when fragment visible for the first time
    if (!analyticsSent) {
      getAnalyticsTracker().trackScreenView();
      analyticsSent = true;
    }
  }

  @Override
  public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);

    // Pull-to-refresh asks the presenter to reload.
    requireBinding().swipeRefresh.setOnRefreshListener(() -> {
      getPresenter().load();
    });

    setupWebView();
    requireBinding().loadingView.setText(getString(R.string.preview_loading));
    getPresenter().setView(new PresenterCallbacks());
    // Skips starting a load when the presenter is already loading, for example when the view is
    // recreated while a request is still in flight.
    if(!getPresenter().isLoading()) {
      getPresenter().load();
    }
  }

  public final class PresenterCallbacks implements ThreadPreviewPresenter.ThreadPreviewView {
    @Override
    public void setLoading(boolean isLoading) {

      // During loading the WebView is GONE. Afterwards the loading view becomes INVISIBLE, which
      // keeps its layout space.
      if(isLoading) {
        requireBinding().loadingView.setVisibility(View.VISIBLE);
        requireBinding().webView.setVisibility(View.GONE);

      } else {

        requireBinding().loadingView.setVisibility(View.INVISIBLE);
        requireBinding().webView.setVisibility(View.VISIBLE);
      }
    }

    @Override
    public void showError(@NotNull String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      Context context = PreviewThreadFragment.this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
      SnackbarHelper.show(context, requireBinding().getRoot(), message);
    }

    @Override
    public void showLoading() {
      requireBinding().swipeRefresh.setRefreshing(true);
    }

    @Override
    public void showContent(@NotNull String content, boolean isDraft) {
      Intrinsics.checkNotNullParameter(content, "content");
      Context context = PreviewThreadFragment.this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
      Bundle arguments = PreviewThreadFragment.this.getArguments();
      Intrinsics.checkNotNull(arguments);
      // The draft comes from the arguments that FragmentFactory set, so a fragment created any
      // other way throws here.
      Parcelable draftThread = arguments.getParcelable("ARGUMENT_DRAFT_THREAD");
      Intrinsics.checkNotNull(draftThread);
      String previewHtml = new ThreadPreviewHtml(
          context,
          (DraftThread) draftThread,
          content,
          isDraft
      ).toHtml();

      // Loading with a base URL makes relative links and resources in the HTML resolve against
      // that origin. The null last argument means no history URL.
      requireBinding().webView.loadDataWithBaseURL(
          "https://www.forum.example",
          previewHtml,
          "text/html",
          "UTF-8",
          null
      );
    }

    /**
     * A finished cycle stops the refresh spinner.
     */
    @Override
    public void commit() {
      requireBinding().swipeRefresh.setRefreshing(false);
    }

  }

  public static final class FragmentFactory {

    private FragmentFactory() {
    }

    @NotNull
    public final PreviewThreadFragment newInstance(
        @NotNull DraftThread draftThread,
        @Nullable String channelName,
        @Nullable String categoryId,
        @Nullable String threadId
    ) {
      Intrinsics.checkNotNullParameter(draftThread, "draftThread");
      PreviewThreadFragment fragment = new PreviewThreadFragment();
      Bundle args = new Bundle();
      // This key must match the one showContent reads. The channel, category and thread strings
      // are stored but never read in this class.
      args.putParcelable("ARGUMENT_DRAFT_THREAD", draftThread);
      args.putString("ARGUMENT_CHANNEL_NAME", channelName);
      args.putString("ARGUMENT_CATEGORY_ID", categoryId);
      args.putString("ARGUMENT_THREAD_ID", threadId);
      fragment.setArguments(args);
      return fragment;
    }

    // Default-arguments overload: set bits in defaultInt replace the optional strings with null.
    public static PreviewThreadFragment newInstance(FragmentFactory factory,
                                           DraftThread draftThread, String channelName, String categoryId, String threadId,
                                           int defaultInt, Object defaultObject
    ) {
      // Mask bits follow parameter positions, so 2, 4 and 8 null channelName, categoryId and
      // threadId. PreviewThreadActivity passes 8, which nulls only threadId.
      if ((defaultInt & 2) != 0) {
        channelName = null;
      }
      if ((defaultInt & 4) != 0) {
        categoryId = null;
      }
      if ((defaultInt & 8) != 0) {
        threadId = null;
      }
      return factory.newInstance(draftThread, channelName, categoryId, threadId);
    }
  }

}
