/*
 * Fragment that shows one URL, passed in through newInstance's arguments, in a JavaScript-enabled
 * WebView. The WebView sits inside a swipe layout used only as a loading spinner. The view binding
 * lives from onCreateView to onDestroyView, and every view access goes through getBinding, so
 * those calls must fall inside that window. Dagger injects the analytics tracker in onAttach. A
 * screen view is tracked at most once per instance, either on resume or when the fragment becomes
 * visible.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;

import dagger.android.support.AndroidSupportInjection;
import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RefreshableWebViewFragment extends BaseFragment {
	@NotNull
	public static final Companion Companion;
	public static final int STABLE;
	@Inject
	public SessionAwareFragmentDelegate analyticsTracker;
	/**
	 * Non-null only between onCreateView and onDestroyView.
	 */
	@Nullable
	private FragmentRefreshableWebviewBinding binding;
	/**
	 * True for a fresh instance and false when restored from saved state; cleared once the screen
	 * view is tracked.
	 */
	private boolean shouldLoadOnResume;

	static {
		Companion = new Companion(null);
		STABLE = 8;
	}

	public static final FragmentRefreshableWebviewBinding getBindingOf(final RefreshableWebViewFragment webViewFragment2) {
		return webViewFragment2.getBinding();
	}

	/**
	 * Throws NullPointerException if used before onCreateView or after onDestroyView, including
	 * from onPause, onResume or the page callback.
	 */
	private final FragmentRefreshableWebviewBinding getBinding() {
		FragmentRefreshableWebviewBinding binding = this.binding;
		Intrinsics.checkNotNull(binding);
		return binding;
	}

	@SuppressLint("SetJavaScriptEnabled")
	private final void setupWebView() {
		final FragmentRefreshableWebviewBinding binding = this.getBinding();
		final SwipeRefreshLayout swipeRefresh = binding.swipeRefresh;
		// Pull-to-refresh is disabled, so the indicator only shows loading: it starts here and
		// onPageFinished stops it.
		swipeRefresh.setEnabled(false);
		swipeRefresh.setRefreshing(true);
		final WebView webView = binding.webView;
		final WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(@NotNull final WebView webView, @NotNull final String s) {
				Intrinsics.checkNotNullParameter(webView, "view");
				Intrinsics.checkNotNullParameter(s, "url");
				super.onPageFinished(webView, s);
				getBindingOf(RefreshableWebViewFragment.this).swipeRefresh.setRefreshing(false);
			}
		});
		// Only newInstance stores this argument; a fragment created any other way fails the null
		// check.
		final String string = this.requireArguments().getString("ARGUMENT_TARGET_URL");
		Intrinsics.checkNotNull(string);
		webView.loadUrl(string);
	}

	@NotNull
	public static final RefreshableWebViewFragment newInstance(@NotNull final String s) {
		return RefreshableWebViewFragment.Companion.newInstance(s);
	}

	public void trackScreenView() {
		this.getAnalyticsTracker().trackScreen();
	}

	/**
	 * Throws UninitializedPropertyAccessException if injection has not run; the return after it is
	 * never reached.
	 */
	@NotNull
	public final SessionAwareFragmentDelegate getAnalyticsTracker() {
		final SessionAwareFragmentDelegate analyticsTracker = this.analyticsTracker;
		if (analyticsTracker != null) {
			return analyticsTracker;
		}
		Intrinsics.throwUninitializedPropertyAccessException("analyticsTracker");
		return null;
	}

	@Override
	public void onAttach(@NotNull final Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		// Injection runs before super.onAttach so the tracker is set before any later callback
		// uses it.
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}

	@Override
	public void onCreate(@Nullable final Bundle bundle) {
		super.onCreate(bundle);
		boolean shouldLoadOnResume = true;
		if (bundle != null) {
			shouldLoadOnResume = false;
		}
		this.shouldLoadOnResume = shouldLoadOnResume;
	}

	@Override
	@NotNull
	public View onCreateView(@NotNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, @Nullable final Bundle bundle) {
		Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
		this.binding = FragmentRefreshableWebviewBinding.inflate(layoutInflater, viewGroup, false);
		final CustomSwipeRefreshLayout root = this.getBinding().getRoot();
		Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
		return root;
	}

	@Override
	public void onDestroyView() {
		final FragmentRefreshableWebviewBinding binding = this.getBinding();
		// A plain client replaces the one whose onPageFinished calls getBindingOf, which would
		// throw once the binding is nulled below.
		binding.webView.setWebViewClient(new WebViewClient());
		final CustomSwipeRefreshLayout swipeRefresh = binding.swipeRefresh;
		swipeRefresh.setRefreshing(false);
		swipeRefresh.clearAnimation();
		this.binding = null;
		super.onDestroyView();
	}

	@Override
	public void onPause() {
		this.getBinding().webView.onPause();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		this.getBinding().webView.onResume();
		// setUserVisibleHint covers the other order, where the fragment becomes visible after it
		// has resumed.
		if (this.getUserVisibleHint() && this.shouldLoadOnResume) {
			this.trackScreenView();
			this.shouldLoadOnResume = false;
		}
	}

	@Override
	public void onViewCreated(@NotNull final View view, @Nullable final Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, bundle);
		this.setupWebView();
	}

	@Override
	public void setUserVisibleHint(final boolean b) {
		// The hint is read before super updates it, so tracking fires only on a hidden-to-visible
		// change.
		final boolean userVisibleHint = this.getUserVisibleHint();
		super.setUserVisibleHint(b);
		if (!userVisibleHint && b && this.shouldLoadOnResume) {
			this.trackScreenView();
			this.shouldLoadOnResume = false;
		}
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(final DefaultConstructorMarker marker) {
			this();
		}

		@NotNull
		public final RefreshableWebViewFragment newInstance(@NotNull final String s) {
			Intrinsics.checkNotNullParameter(s, "targetUrl");
			final RefreshableWebViewFragment fragment = new RefreshableWebViewFragment();
			final Bundle bundle = new Bundle();
			bundle.putString("ARGUMENT_TARGET_URL", s);
			fragment.setArguments(bundle);
			return fragment;
		}
	}
}
