/*
 * Plays a web video page full screen in a WebView, loading the URL from the VIDEO_URL intent
 * extra. A WebChromeClient moves the player's fullscreen view into a bottom sheet and back, and
 * gives any page that opens a new window a single popup WebView. onDestroy tears down the popup
 * and blanks the main WebView.
 */
package com.elbelia.forum.feature.videoplayer

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebChromeClient.CustomViewCallback
import android.webkit.WebView
import android.webkit.WebView.WebViewTransport
import com.elbelia.android.R
import com.elbelia.forum.base.BaseActivity
import unnamed.BottomSheetHelper
import unnamed.ThemeAttrs
import unnamed.WebVideoPlayerBinding

class WebViewVideoPlayerActivity : BaseActivity() {

    companion object

    private lateinit var binding: WebVideoPlayerBinding
    private var customViewCallback: CustomViewCallback? = null
    private var popupWebView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = WebVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        setupWebView()

        // The extra is required: if it is missing, this throws before anything loads.
        val videoUrl = intent.getStringExtra("VIDEO_URL")!!
        binding.webView.loadUrl(videoUrl)
    }

    override fun onDestroy() {
        // Runs before super.onDestroy, while the binding is still set.
        releaseWebView()
        super.onDestroy()
    }

    private fun releaseWebView() {
        popupWebView?.destroy()
        popupWebView = null
        binding.webView.run {
            setOnTouchListener(null)
            // Loading a blank page stops the current video and its scripts.
            loadUrl("about:blank")
            webChromeClient = null
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.webView.setBackgroundColor(ThemeAttrs.getColorAttr(this, R.attr.kk_rootViewBackground))
        WebView.setWebContentsDebuggingEnabled(false)

        val chromeClient = object : WebChromeClient() {
            override fun getDefaultVideoPoster(): Bitmap? {
                // Replaces the default poster with a blank 50 by 50 transparent bitmap, shown
                // before playback starts.
                return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)
            }

            override fun onShowCustomView(view: View, callback: CustomViewCallback) {
                super.onShowCustomView(view, callback)
                enterFullscreen(view, callback)
            }

            override fun onHideCustomView() {
                // The sheet is dismissed first, and onCustomViewHidden is called from the dismiss
                // callback rather than here.
                dismissCustomViewDialog()
                super.onHideCustomView()
            }

            override fun onCreateWindow(
                view: WebView,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message
            ): Boolean {
                // Only one popup is kept, so any earlier one is destroyed before its replacement
                // is created.
                popupWebView?.destroy()
                val newWebView = WebView(view.context)
                popupWebView = newWebView
                (resultMsg.obj as WebViewTransport).webView = newWebView
                // Sending the message with the new WebView in its transport completes the window
                // request. Returning true reports that a window was created.
                resultMsg.sendToTarget()
                return true
            }
        }

        with(binding.webView.settings) {
            javaScriptEnabled = true
            displayZoomControls = false
            domStorageEnabled = true
            // Without this, onCreateWindow is never called.
            setSupportMultipleWindows(true)
            // Lets the video start without a tap.
            mediaPlaybackRequiresUserGesture = false
        }

        binding.webView.webChromeClient = chromeClient
    }

    private fun enterFullscreen(view: View, callback: CustomViewCallback) {
        // Clears any sheet still showing and keeps the new callback, so a later dismissal can
        // report the view as hidden.
        dismissCustomViewDialog()
        customViewCallback = callback
        BottomSheetHelper.show(supportFragmentManager, view)
    }

    private fun dismissCustomViewDialog() {
        BottomSheetHelper.dismiss(supportFragmentManager) {
            customViewCallback?.onCustomViewHidden()
        }
    }
}
