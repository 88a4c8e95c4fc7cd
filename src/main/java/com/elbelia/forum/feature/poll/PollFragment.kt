/*
 * Shows a forum thread's poll in a WebView. The presenter loads the poll for the thread id
 * argument, and PollCallbacks turns its loading, error and content events into swipe-refresh state
 * and into HTML loaded into the WebView. A JsObject registered as "jsInterface" lets page scripts
 * call back into the fragment, for example to apply the font scale once the document is ready or
 * to open the zoom dialog. Long-pressing an image stores its URL for the copy, zoom and download
 * menu actions. Views, including the script bridge, are torn down in onDestroyView, while
 * presenter work is cancelled in onDestroy.
 */
package com.elbelia.forum.feature.poll

import android.Manifest
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.elbelia.android.R
import javax.inject.Inject
import permissions.dispatcher.PermissionRequest
import unnamed.BaseFragment
import dagger.android.support.AndroidSupportInjection
import unnamed.downloadImage
import unnamed.ImageZoomDialogFragment
import permissions.dispatcher.ktx.PermissionsRequester
import unnamed.PollFragmentBinding
import unnamed.PollHtmlBuilder
import com.afollestad.materialdialogs.MaterialDialog
import unnamed.ScreenTracker
import unnamed.ThemeAttrs
import permissions.dispatcher.ktx.constructPermissionsRequest

open class PollFragment : BaseFragment() {
    @Inject
    lateinit var presenter: PollContentPresenter

    @Inject
    lateinit var analyticsTracker: ScreenTracker

    private var _binding: PollFragmentBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    val binding: PollFragmentBinding
        get() = _binding!!

    /**
     * Initialized only below Android Q; onContextItemSelected reads it under the same SDK check,
     * so on Q and above it is never touched.
     */
    private lateinit var permissionsRequester: PermissionsRequester
    private var pendingImageUrl: String? = null
    /**
     * True only for an instance created without saved state, so the visibility-based screen
     * tracking fires at most once and never after a restore.
     */
    private var pendingInitialLoad = false
    /**
     * Kept so destroyWebView can mark it destroyed, which turns callbacks already posted from page
     * scripts into no-ops.
     */
    private var jsObject: JsObject? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so presenter and analyticsTracker are set before
        // any later lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // downloadImage runs only after both CAMERA and WRITE_EXTERNAL_STORAGE are granted;
            // the other callbacks cover rationale, denial and never-ask-again.
            permissionsRequester = constructPermissionsRequest(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                onShowRationale = ::showRationaleForExternalStorage,
                onPermissionDenied = ::onExternalStorageAccessDenied,
                onNeverAskAgain = ::onExternalStorageAccessNeverAsk,
                requiresPermission = ::downloadImage
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        pendingInitialLoad = savedInstanceState == null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the WebView and bridge are configured and the presenter's view attached
        // before loadPoll, so load results have a view to report to. The poll reloads on every
        // view creation, including after a restore.
        initWebView()
        setupRefreshListener()
        setupPresenter()

        loadPoll()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PollFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    protected fun createRootView(): View? = binding.root

    fun trackScreen() {
        analyticsTracker.trackScreen()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Tracks only when visibility goes from false to true while the initial load is pending;
        // onResume covers the case where the hint was already true before resuming.
        val wasVisible = userVisibleHint
        super.setUserVisibleHint(isVisibleToUser)
        if (!wasVisible && isVisibleToUser && pendingInitialLoad) {
            trackScreen()
            pendingInitialLoad = false
        }
    }

    override fun onDestroy() {
        // Presenter work is cancelled only when the fragment itself dies; after onDestroyView the
        // presenter just has no view.
        presenter.cancel()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The presenter is detached first so it holds no PollCallbacks that reach into binding,
        // which is cleared below.
        presenter.view = null
        destroyWebView()
        resetRefreshView()

        // Cleared only after destroyWebView and resetRefreshView, since both still read binding.
        _binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
        if (userVisibleHint && pendingInitialLoad) {
            trackScreen()
            pendingInitialLoad = false
        }
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)
        if (v !is WebView) {
            return
        }

        // Web view can handle full link url in a <a href> or an image url in <img src>
        // Check what user clicks to determine which url it is
        val hitTestResult = v.hitTestResult
        when (hitTestResult.type) {
            WebView.HitTestResult.IMAGE_TYPE, WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE -> {
                // images from the local assets get no context menu
                val extra = hitTestResult.extra
                if (extra != null && extra.startsWith("file:///android_asset")) {
                    return
                }

                // Each menu action reads this URL and clears it afterwards; a download clears it
                // once it runs, which below Q waits for the permission grant.
                pendingImageUrl = extra
                requireActivity().menuInflater.inflate(R.menu.poll_image, menu)
            }
        }
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        var handled = true
        when (item.itemId) {
            R.id.menu_copy_image_url -> {
                // Copy image URL to system clipboard
                val clipboardService = requireContext().getSystemService(Context.CLIPBOARD_SERVICE)
                if (clipboardService is ClipboardManager) {
                    val clipData = ClipData.newPlainText("PollImageUrl", pendingImageUrl)
                    clipboardService.primaryClip = clipData
                    showErrorMessage(getString(R.string.image_zoom_message_urlcopied))
                } else {
                    showErrorMessage(getString(R.string.general_error_clipboardserviceunavailable))
                }

                pendingImageUrl = null
            }
            R.id.menu_zoom_image -> {
                // Show image zoom dialog
                pendingImageUrl?.let {
                    showZoomImageDialog(it)
                }
                pendingImageUrl = null
            }
            R.id.menu_download -> {
                // Download image
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    permissionsRequester.launch()
                } else {
                    // On Q and above no runtime permission is requested, so the download starts at
                    // once with the stored URL.
                    downloadImage()
                }
            }
            else -> handled = super.onContextItemSelected(item)
        }

        return handled
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface")
    private fun initWebView() {
        registerForContextMenu(binding.webView)

        binding.webView.setBackgroundColor(ThemeAttrs.getColorAttr(context, R.attr.kk_rootViewBackground))
        // A static setting that turns off remote debugging for every WebView in the process, not
        // just this one.
        WebView.setWebContentsDebuggingEnabled(false)

        binding.webView.settings.javaScriptEnabled = true

        // Handler() binds to the calling thread's looper, here the main thread, so JsObject can
        // post script callbacks that arrive on a WebView background thread back to the UI thread.
        jsObject = JsObject(this, Handler())
        binding.webView.addJavascriptInterface(jsObject!!, "jsInterface")

        binding.webView.settings.displayZoomControls = false
        binding.webView.settings.mediaPlaybackRequiresUserGesture = false
    }

    fun showImageDialog(imageSource: String) {
        showZoomImageDialog(imageSource)
    }

    /**
     * Each selected element's current computed size is multiplied by the factor: with 1.5 a 16px
     * title becomes 24px. parseInt drops fractional pixels, and running the script again compounds
     * the scaling.
     */
    private fun buildFontScaleScript(scaleFactor: Float): String {
        return """
            $('.header__title').css('font-size', function () {
                return parseInt($(this).css('font-size')) * $scaleFactor + 'px' 
            })
            $('.result__name').css('font-size', function () {
                return parseInt($(this).css('font-size')) * $scaleFactor + 'px' 
            })
            $('.result__percentage').css('font-size', function () {
                return parseInt($(this).css('font-size')) * $scaleFactor + 'px' 
            })
            $('.result__votes').css('font-size', function () {
                return parseInt($(this).css('font-size')) * $scaleFactor + 'px' 
            })
            $('.result__content').css('font-size', function () {
                return parseInt($(this).css('font-size')) * $scaleFactor + 'px' 
            })
            $('label.option__content').css('font-size', function () {
                return parseInt($(this).css('font-size')) * $scaleFactor + 'px' 
            })
        """.trimIndent()
    }

    /**
     * Triggered through JsObject.onDocumentReady once the page is ready, using the presenter's
     * progress value as the factor.
     */
    fun applyFontScale() {
        // scale the font size of the poll elements using jQuery
        binding.webView.evaluateJavascript(buildFontScaleScript(presenter.progress), null)
    }

    private fun setupRefreshListener() {
        binding.swipeRefresh.setOnRefreshListener {
            // Unlike the visibility path, a manual refresh tracks the screen on every pull,
            // regardless of pendingInitialLoad.
            trackScreen()
            loadPoll()
        }
    }

    private fun resetRefreshView() {
        // Removing the listener stops refresh callbacks from arriving after the view is gone.
        binding.swipeRefresh.setOnRefreshListener(null)
        binding.swipeRefresh.isRefreshing = false
        binding.swipeRefresh.clearAnimation()
    }

    private fun destroyWebView() {
        // The bridge is removed and JsObject marked destroyed before navigating away, so no page
        // script can reach the fragment. The WebView is detached from its parent before destroy is
        // called.
        binding.webView.removeJavascriptInterface("jsInterface")
        jsObject?.destroy()
        jsObject = null
        binding.webView.loadUrl("about:blank")
        unregisterForContextMenu(binding.webView)
        (binding.webView.parent as ViewGroup).removeView(binding.webView)

        binding.webView.destroy()
    }

    private fun showRefreshing() {
        binding.swipeRefresh.isRefreshing = true
    }

    private fun hideRefreshing() {
        binding.swipeRefresh.isRefreshing = false
    }

    protected open fun setupPresenter() {
        // Open so a subclass can attach its own PollCallbacks subclass as the presenter's view.
        presenter.view = PollCallbacks()
    }

    protected open fun loadPoll() {
        // The thread id argument is required; the !! throws if it is absent.
        presenter.loadPoll(requireArguments().getString("ARGUMENT_THREAD_ID")!!, true)
    }

    private fun showZoomImageDialog(imageSource: String) {
        // images from the local assets are not zoomed
        if (imageSource.startsWith("file:///android_asset")) {
            return
        }

        val zoomDialogs: ImageZoomDialogFragment.Companion = ImageZoomDialogFragment.Companion
        val zoomImageDialogFragment = zoomDialogs.newInstance(imageSource)
        // commitAllowingStateLoss lets the dialog be added even after state is saved, at the price
        // of the dialog not being restored.
        childFragmentManager.beginTransaction()
            .add(zoomImageDialogFragment, "FRAGMENT_TAG_ZOOM_IMAGE_DIALOG")
            .commitAllowingStateLoss()
    }

    private fun downloadImage() {
        // Does nothing when no URL is stored, but always clears the stored URL afterwards.
        pendingImageUrl?.let {
            requireActivity().downloadImage(it)
            showErrorMessage(getString(R.string.image_zoom_message_saveimagesuccess))
        }
        pendingImageUrl = null
    }

    private fun showRationaleForExternalStorage(request: PermissionRequest) {
        // Positive proceeds to the system permission prompt; negative cancels the request.
        MaterialDialog.Builder(requireActivity())
            .content(R.string.general_downloadimage_permissionrationale)
            .positiveText(R.string.button_ok)
            .onPositive { _, _ -> request.proceed() }
            .negativeText(R.string.general_label_no)
            .onNegative { _, _ -> request.cancel() }
            .show()
    }

    private fun onExternalStorageAccessDenied() {
        showErrorMessage(getString(R.string.general_downloadimage_permissiondenied))
    }

    private fun onExternalStorageAccessNeverAsk() {
        showErrorMessage(getString(R.string.general_downloadimage_permissionneverask))
    }

    /**
     * Inner, so it can reach the fragment's binding and helpers. Protected and open so subclasses
     * can extend the callbacks.
     */
    protected open inner class PollCallbacks : PollContentPresenter.PollView {
        override fun showLoading() {
            showRefreshing()
        }

        override fun hideLoading() {
            hideRefreshing()
        }

        override fun showError(message: String) {
            showMessage(message)
        }

        override fun showContent() {
            // The HTML is rebuilt from the presenter's current question and theme on each call.
            val htmlContent = PollHtmlBuilder(presenter.getPollQuestion(), presenter.isDarkTheme).toHtml()
            // Relative URLs in the poll HTML resolve against the given https base; a null history
            // URL leaves the default.
            binding.webView.loadDataWithBaseURL(
                "https://www.forum.example",
                htmlContent,
                "text/html",
                "UTF-8",
                null
            )
        }
    }

    companion object
}
