/*
 * Checks that a link given to LinkOpener.openCustomTab starts WebViewActivity, and that this
 * activity loads that same address in its web view. The terms screen is the host activity, and its
 * own web view's last loaded address is checked first. The server and app() come from
 * ForumAppTest.
 */
package com.elbelia.forum.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.elbelia.android.R;
import com.elbelia.forum.ForumAppTest;
import com.elbelia.forum.feature.termconditions.TermAndConditionsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.LinkOpener;

public class WebViewActivityTest extends ForumAppTest {

    @Test
    public void aLinkNoBrowserCanOpenInACustomTabOpensInTheAppsWebView() {
        Activity host = Robolectric.buildActivity(TermAndConditionsActivity.class,
                TermAndConditionsActivity.createIntent(app())).setup().get();
        // Robolectric's WebView fetches nothing, so only the address the view was given is
        // compared.
        assertEquals("https://help.example/hc/id/articles/226392548-Syarat-dan-Ketentuan",
                shadowOf((WebView) host.findViewById(R.id.webview)).getLastLoadedUrl());

        String page = server.baseUrl() + "help/privacy";
        LinkOpener.openCustomTab(host, Uri.parse(page), false);
        // Robolectric records the started intent instead of launching it, so the activity is built
        // from that intent by hand below.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());

        Activity webView = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        assertEquals(page, shadowOf((WebView) webView.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
