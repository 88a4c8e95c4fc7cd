/*
 * Hands each URL passed to shouldOverrideUrlLoading to the fragment and returns true, so the
 * WebView never loads those URLs itself.
 */
package com.elbelia.forum.feature.thread.detail

import android.webkit.WebView
import android.webkit.WebViewClient

internal class UrlInterceptClient(private val fragment: ThreadDetailFragment, private val webView: WebView)
    : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        fragment.handleUrlFromWeb(url)

        return true
    }

}
