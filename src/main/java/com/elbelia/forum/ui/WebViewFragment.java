/*
 * Shows one web page, whose address arrives in the arguments bundle, in a WebView whose history
 * the previous and next menu items step through. newInstance stores the URL under ARGUMENT_URL,
 * and onCreateView reads it back and loads it after binding the view and installing two clients.
 * One client sets the toolbar title when a page finishes, and the other refreshes the menu items
 * when progress reaches 100. onPrepareOptionsMenu captures the two items that updateMenuState
 * enables or disables, and updates made before then are skipped. onDestroyView releases the
 * WebView and then unbinds the fields.
 */
package com.elbelia.forum.ui;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elbelia.android.R;

import unnamed.BaseFragment;
import unnamed.MenuItemTinter;

/**
 * Display webview with previous and next menu
 */
public class WebViewFragment extends BaseFragment {
    @BindView(R.id.webview)
    WebView webView;

    private MenuItem previousMenuItem;
    private MenuItem nextMenuItem;
    private Unbinder unbinder;

    private void releaseWebView() {
        // Detaches and destroys the WebView so it is not kept alive after the view is gone
        webView.loadUrl("about:blank");
        // Clearing both clients stops late page or progress callbacks from reaching
        // setToolbarTitle or updateMenuState during teardown.
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        // The WebView is taken out of its parent before destroy(), and getParent is null if it was
        // already detached.
        ViewGroup parent = (ViewGroup) webView.getParent();
        if (parent != null) {
            parent.removeView(webView);
        }

        webView.destroy();
    }

    /**
     * The URL travels in the arguments bundle, which the fragment keeps across recreation, under
     * the same key that onCreateView reads.
     */
    public static WebViewFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("ARGUMENT_URL", url);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void goForward() {
        if (webView.canGoForward()) {
            webView.goForward();
            updateMenuState(webView);
        }
    }

    private void updateMenuState(WebView webView) {
        if (nextMenuItem != null) {
            nextMenuItem.setEnabled(webView.canGoForward());
        }
        if (previousMenuItem != null) {
            previousMenuItem.setEnabled(webView.canGoBack());
        }
    }

    /**
     * Steps back in the page history and returns true, or returns false when there is no history
     * so the back press is not consumed here. The previous menu item also calls this and ignores
     * the result.
     */
    @Override
    public boolean handleBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
            updateMenuState(webView);
            return true;
        }

        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_webview, menu);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_webview, container, false);
        unbinder = ButterKnife.bind(this, view);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                setToolbarTitle(view.getTitle());
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {
            // Supplies a blank default video poster
            @Override
            public Bitmap getDefaultVideoPoster() {
                return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
            }

           @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                // Menu state is refreshed only when a load reports 100 percent, so the back and
                // forward items reflect the finished navigation.
                if (progress == 100) {
                    updateMenuState(view);
                }
            }
        });
        webView.loadUrl(getArguments().getString("ARGUMENT_URL"));

        return view;
    }

    @Override
    public void onDestroy() {
        nextMenuItem = null;
        previousMenuItem = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        releaseWebView();
        // releaseWebView still needs the webView field, so it must run before unbind sets that
        // field to null.
        unbinder.unbind();
        unbinder = null;
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.menu_next:
                goForward();
                return true;
            case R.id.menu_previous:
                handleBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        previousMenuItem = menu.findItem(R.id.menu_previous);
        nextMenuItem = menu.findItem(R.id.menu_next);
        // updateMenuState toggles the items captured here, and requireActivity throws if the
        // fragment is not attached.
        MenuItemTinter.tint(requireActivity(), previousMenuItem);
        MenuItemTinter.tint(requireActivity(), nextMenuItem);
    }
}
