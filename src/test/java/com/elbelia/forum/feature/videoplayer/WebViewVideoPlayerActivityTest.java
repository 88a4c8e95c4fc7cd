package com.elbelia.forum.feature.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.elbelia.forum.ForumAppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The web video player, by an intent to the class with the page's address (nothing in the
 * app opens it): the page goes into its full-screen WebView, which plays it with JavaScript on.
 * Robolectric's WebView fetches no page, so the test reads the address the WebView was given.
 */
public class WebViewVideoPlayerActivityTest extends ForumAppTest {

    @Test
    public void theVideoPageLoadsInThePlayer() {
        String page = server.baseUrl() + "videos/1";
        WebViewVideoPlayerActivity player = Robolectric.buildActivity(WebViewVideoPlayerActivity.class,
                new Intent(app(), WebViewVideoPlayerActivity.class).putExtra("VIDEO_URL", page)).setup().get();
        WebView web = (WebView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }
}
