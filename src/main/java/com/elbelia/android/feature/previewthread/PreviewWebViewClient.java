/*
 * Returns true from both URL-loading callbacks, so the WebView never navigates away from the
 * loaded preview when a link is tapped. The String overload serves platform versions that call it
 * instead of the request-based one.
 */
package com.elbelia.android.feature.previewthread;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewWebViewClient extends WebViewClient {

    PreviewWebViewClient() {
    }

    @Override
    public boolean shouldOverrideUrlLoading(@NotNull WebView view, @NotNull WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(@NotNull WebView view, @NotNull String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        return true;
    }

}
