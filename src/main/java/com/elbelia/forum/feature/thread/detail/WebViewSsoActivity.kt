package com.elbelia.forum.feature.thread.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.elbelia.android.R
import com.elbelia.forum.base.BaseActivity
import javax.inject.Inject

/**
 * Opens a web page that the app has no screen for (a push notification's URL, a link that no route
 * takes). WebViewSsoModule builds the presenter from the URL extra; the presenter sends the page
 * through the app bridging URL of its domain, then asks for the single sign-on address that opens
 * it signed in (a guest gets the page itself), which is loaded here.
 */
class WebViewSsoActivity : BaseActivity() {

    companion object {
        private const val EXTRA_URL = "com.elbelia.android.extras.EXTRA_URL"

        @JvmStatic
        fun newIntent(context: Context, url: String): Intent =
            Intent(context, WebViewSsoActivity::class.java).putExtra(EXTRA_URL, url)

        @JvmStatic
        fun createIntent(context: Context, url: String): Intent = newIntent(context, url)
    }

    @Inject
    internal lateinit var presenter: WebViewSsoPresenter

    /** The OAuth consumer key that the app signs its requests with: the page's sign-in asks for it. */
    @JvmField
    var consumerKey: String = ""

    private lateinit var webView: WebView

    // The presenter is internal to this module, so its view is a private object rather than a
    // supertype of the public activity.
    private val presenterView = object : WebViewSsoPresenter.View {
        // The page opens through the sign-in address of a signed-in user (the presenter's SSO).
        override fun onUrlReady(url: String) {
            presenter.redirectToSso(consumerKey, url)
        }

        /**
         * A logged-out user gets the redirect URL as it is, which may be null; then there is nothing to
         * open and the screen closes.
         */
        override fun openRedirectUrl(url: String?) {
            if (url == null) {
                finish()
                return
            }
            webView.loadUrl(url)
        }

        override fun onError(message: String) {
            Toast.makeText(this@WebViewSsoActivity, message, Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_webview)

        webView = findViewById(R.id.webview)
        webView.settings.javaScriptEnabled = true
        // Links inside the page stay in this web view.
        webView.webViewClient = WebViewClient()

        presenter.view = presenterView
        presenter.getAppBridging()
    }

    override fun onDestroy() {
        presenter.view = null
        presenter.cancel()
        webView.destroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
            return
        }
        super.onBackPressed()
    }
}
