/*
 * Returning false from both shouldOverrideUrlLoading overloads keeps every navigation inside the
 * showcase WebView, and onPageFinished only calls the default behaviour.
 */
package com.elbelia.android.mmtshowcase

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class ShowcaseWebViewClient : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) = super.onPageFinished(view, url)

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = false

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = false
}
