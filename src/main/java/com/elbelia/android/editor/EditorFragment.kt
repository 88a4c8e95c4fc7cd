/*
 * Hosts a rich-text reply editor that runs as a web page inside a WebView and is driven from
 * Kotlin by calling page functions through evaluateScript. The page's JSON replies are parsed into
 * ApiResponse wrappers, and the results update the keyboard tools, the undo/redo menu items or the
 * view model, which posts the reply. Events from the page reach the fragment through the
 * EditorJsBridge exposed as "app" and the KeyboardToolsPresenter callbacks. The lifecycle order
 * matters: onAttach injects dependencies, onCreate reads the arguments and asks for smileys, and
 * onCreateView inflates the binding and keyboard tools that onViewCreated then uses to load the
 * page and start the state collectors. onDestroyView tears the WebView down before dropping the
 * binding, after which scripts are silently skipped.
 */
package com.elbelia.android.editor

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.elbelia.android.ui.keyboardtools.newkeyboardtools.ElbeliaKeyboardTools
import com.elbelia.android.ui.keyboardtools.newkeyboardtools.KeyboardToolsPresenter
import com.elbelia.android.ui.keyboardtools.newkeyboardtools.model.FontSize
import com.elbelia.android.R
import com.elbelia.forum.model.Post
import com.elbelia.forum.model.SimpleThreadCategoryInfo
import com.elbelia.forum.model.viewmodel.MediaFileVM
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppInfo
import unnamed.AppLogger
import unnamed.AnalyticsTracker
import unnamed.CameraMediaType
import unnamed.ContentSelection
import unnamed.EditModel
import unnamed.EditorCallbacks
import unnamed.EditorJsBridge
import unnamed.EditorViewModel
import unnamed.FragmentEditorBinding
import dagger.android.support.AndroidSupportInjection
import com.afollestad.materialdialogs.MaterialDialog
import unnamed.MediaNavigation
import unnamed.MenuItemTinter
import unnamed.ShareHelper
import unnamed.ShareUtils
import unnamed.ThemeAttrs
import unnamed.ThemeManager
import unnamed.GsonProvider
import unnamed.PostQuoteFormatter
import unnamed.TextAttributeModel
import unnamed.UrlTextModel
import unnamed.Smiley
import unnamed.UserSuggestion
import unnamed.EditorResult
import unnamed.BbcodeResult
import unnamed.LinkUrlResult
import unnamed.ApiResponse
import com.elbelia.android.editor.SearchUserCallback
import com.elbelia.android.editor.ApplyTextAttributeCallback
import com.elbelia.android.editor.RedoEditingCallback
import com.elbelia.android.editor.UndoEditingCallback
import com.elbelia.android.editor.UpdateSmileyListCallback
import com.elbelia.android.editor.KeyboardTextCollectorCoroutine
import com.elbelia.android.editor.ResultCollectorCoroutine
import com.elbelia.android.editor.ViewStateCollectorCoroutine
import com.elbelia.android.editor.CommunityCollectorCoroutine
import com.elbelia.android.editor.DialogProgressCollectorCoroutine
import com.elbelia.android.editor.DialogStatusCollectorCoroutine

class EditorFragment : Fragment(), KeyboardToolsPresenter.ToolsCallback, EditorCallbacks {

    /**
     * Injected in onAttach, before super.onAttach, so it is ready from onCreate on. Its
     * isDarkTheme, isLoggedIn and selected users steer loading, submitting and the re-display of
     * searched users.
     */
    @Inject
    lateinit var viewModel: EditorViewModel

    @Inject
    lateinit var navigator: MediaNavigation

    /**
     * Supplies webUrl, which both builds the editor page address and decides which navigations
     * stay in the WebView, and cdnUrl, which prefixes picked GIF files.
     */
    @Inject
    lateinit var elbeliaEnvironment: AppInfo

    @Inject
    lateinit var themeManager: ThemeManager

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Built once in onCreate as an indeterminate progress dialog that neither back press nor a
     * touch outside can dismiss.
     */
    lateinit var loadingDialog: MaterialDialog
    /**
     * Assigned only in onCreateOptionsMenu. updateUndoRedo and onPrepareOptionsMenu read it, so
     * they need the menu to have been created first.
     */
    private lateinit var menuUndo: MenuItem
    private lateinit var menuRedo: MenuItem

    /**
     * Read from the arguments in onCreate. It selects which post call generateBbcode makes.
     */
    private var replyAsNestedComment = false
    var rootPostId: String? = null

    private var threadInfo: SimpleThreadCategoryInfo? = null
    private var javascriptBridge: EditorJsBridge? = null
    /**
     * Non-null only from onCreateView until onDestroyView. requireBinding throws outside that
     * window, while evaluateScript checks it and drops the script instead.
     */
    private var binding: FragmentEditorBinding? = null
    private lateinit var keyboardTools: ElbeliaKeyboardTools
    lateinit var keyboardHelper: KeyboardToolsPresenter
    /**
     * Used only to serialize models sent to the page, with a custom FontSize deserializer
     * registered. Replies from the page are parsed with GsonProvider's instance instead.
     */
    private val gson: Gson = GsonBuilder().registerTypeAdapter(FontSize::class.java, FontSize.FontSizeDeserializer()).create()

    /**
     * Registered at construction because activity-result launchers must be registered before the
     * fragment is started. A cancelled pick, or a result without the URL extra, inserts nothing.
     */
    private val gifPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }

            result.data?.getStringExtra("com.elbelia.android.extras.EXTRA_GIF_IMAGE_URL")?.let { url ->
                keyboardHelper.insertGif(url)
            }
        }
    /**
     * A cancelled pick or a result with no data intent does nothing. Otherwise the returned
     * content URI is inserted in a form chosen by the picked file's type.
     */
    private val mediaPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }

            result.data?.let { intent ->
                val contentUri = intent.data
                // When the result is OK, the media file extra must be present. Its fileType
                // selects the insert call below, and any type other than the three listed is
                // ignored.
                val mediaFile = intent.getParcelableExtra<MediaFileVM>("com.elbelia.android.extras.EXTRA_MEDIA_FILE_KEY")!!

                when (mediaFile.fileType) {
                    CameraMediaType.IMAGE -> keyboardHelper.insertImage(contentUri.toString())
                    CameraMediaType.VIDEO -> keyboardHelper.insertVideo(contentUri.toString())
                    CameraMediaType.IMAGE_GIF -> {
                        // GIFs are inserted as video, addressed by plain concatenation with no
                        // separator added: a cdnUrl of "C/" and a URI of "a.gif" give "C/a.gif".
                        keyboardHelper.insertGifAsVideo(elbeliaEnvironment.cdnUrl + contentUri)
                    }
                    else -> {
                        // no op
                    }
                }
            }
        }

    private fun requireBinding(): FragmentEditorBinding = binding!!

    /**
     * Called from onCreateView once the binding exists. The presenter gets the WebView and tool
     * views, and this fragment acts as both its listener and its JavaScript interface. In night
     * mode the color tool is hidden.
     */
    private fun setupKeyboard() {
        keyboardTools = requireBinding().elbeliaKeyboardTools
        if (themeManager.isNightModeActive()) {
            keyboardTools.hideColorTool()
        }
        keyboardHelper = KeyboardToolsPresenter(requireActivity(), requireBinding().webview, keyboardTools)
        keyboardHelper.setListener(this)
        keyboardHelper.setJavascriptInterface(this)
    }

    private fun createLoadingDialog() {
        loadingDialog = MaterialDialog.Builder(requireActivity())
            .progress(true, 0)
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .build()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // The bridge is visible to page scripts as the global "app". The Handler binds to the
        // looper of the calling thread, here the main thread, since onViewCreated runs there.
        javascriptBridge = EditorJsBridge(this, Handler())
        requireBinding().webview.addJavascriptInterface(javascriptBridge!!, "app")
        requireBinding().webview.setBackgroundColor(ThemeAttrs.getColorAttr(requireBinding().webview.context, R.attr.colorSurface))

        // This is a static, process-wide switch, so it turns off remote debugging for every
        // WebView in the app, not only this one.
        WebView.setWebContentsDebuggingEnabled(false)

        requireBinding().webview.webViewClient = object : WebViewClient() {
            // onPageFinished can fire before loading is complete, so the editor setup runs only at
            // full progress. That setup stops the spinner, collapses the tool sub-items, replays
            // any selected users into the fresh page, focuses the page and shows the keyboard.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                view?.let {
                    if (view.progress == 100) {
                        requireBinding().swipeRefresh.isRefreshing = false
                        keyboardTools.hideSubItems()
                        // Selected users are kept in the view model, so they survive the page
                        // reloading and are pushed to the new page again.
                        if (viewModel.getSelectedUsers().isNotEmpty()) {
                            displaySearchUsers(viewModel.getSelectedUsers())
                        }
                        requireBinding().webview.requestFocus()
                        keyboardHelper.showKeyboard()
                    }
                }
            }

            // Loads in sub-frames always stay inside the WebView. Only top-level navigations go
            // through the host check.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                if (!request.isForMainFrame) {
                    return false
                }
                return openOutsideEditor(request.url)
            }

            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return openOutsideEditor(Uri.parse(url))
            }
        }

        // Each setup starts from a cleared history and cache. The editor page needs JavaScript and
        // DOM storage enabled. Compatibility mode lets an HTTPS page load some HTTP subresources.
        requireBinding().webview.run {
            clearHistory()
            clearCache(true)
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        loadEditor()
    }

    /**
     * Returns false, keeping the load in the WebView, only when scheme and host both match the
     * base URL, compared case-insensitively; any other URL is handed to onOpenUrl and the
     * WebView load is cancelled.
     */
    private fun openOutsideEditor(uri: Uri): Boolean {
        val editorUri = Uri.parse(elbeliaEnvironment.webUrl)
        // Kotlin's nullable equals treats two nulls as equal, so a URI without a host matches when
        // the base URL also has none.
        if (uri.scheme.equals(editorUri.scheme, ignoreCase = true) &&
            uri.host.equals(editorUri.host, ignoreCase = true)
        ) {
            return false
        }
        onOpenUrl(uri.toString())
        return true
    }

    /**
     * Turns the spinner on, and onPageFinished turns it off again at full progress. The theme is
     * passed as a query flag, so a dark theme loads webUrl + "/editor?is_night_mode=true".
     */
    private fun loadEditor() {
        requireBinding().swipeRefresh.isRefreshing = true
        val nightModePrefix = if (viewModel.isDarkTheme) "?is_night_mode=true" else "?is_night_mode=false"

        requireBinding().webview.loadUrl(elbeliaEnvironment.webUrl + "/editor" + nightModePrefix)
    }

    override fun onAttach(context: Context) {
        // Injection must happen before super.onAttach so that the injected fields are set before
        // any fragment lifecycle code can use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createLoadingDialog()

        replyAsNestedComment = requireArguments().getBoolean(ARGUMENT_REPLY_AS_NESTED_COMMENT)
        rootPostId = requireArguments().getString(ARGUMENT_ROOT_POST_ID)
        threadInfo = requireArguments().getParcelable(ARGUMENT_THREAD_INFO)

        // Arguments are read before viewModel.loadSmileys; the injected viewModel is already set in
        // onAttach.
        viewModel.loadSmileys()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.editor_menu, menu)
        // Undo and redo start disabled until the page reports its edit state through
        // updateUndoRedo.
        menuUndo = menu.findItem(R.id.menu_undo).apply { isEnabled = false }
        menuRedo = menu.findItem(R.id.menu_redo).apply { isEnabled = false }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_undo -> {
                undoEditing()
                true
            }
            R.id.menu_redo -> {
                redoEditing()
                true
            }
            R.id.menu_insert -> {
                // The insert item either submits generated BBCode or, for a signed-out user, opens
                // the sign-in screen.
                if (viewModel.isLoggedIn) {
                    generateBbcode()
                } else {
                    navigator.openMediaLogin(requireContext())
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Re-tints undo and redo each time the menu is prepared, so their look follows the enabled
     * state set in updateUndoRedo.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        MenuItemTinter.tint(requireContext(), menuUndo)
        MenuItemTinter.tint(requireContext(), menuRedo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The WebView is set up before the collectors start, so collected state that calls page
        // scripts finds the page already loading.
        setupWebView()
        collectViewModelState()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated first, because setupKeyboard and the lines after it read views
        // from it.
        binding = FragmentEditorBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        setupKeyboard()
        // Pull-to-refresh is disabled, so swipeRefresh serves only as a loading spinner driven in
        // code.
        requireBinding().swipeRefresh.isEnabled = false
        return requireBinding().root
    }

    fun onKeyboardHidden() {
        // Starts the GIF picker. Its result arrives in gifPickerLauncher.
        gifPickerLauncher.launch(navigator.createGiphyIntent(requireContext()))
    }

    fun onToolsClosed() {
        // Starts the media picker. Its result arrives in mediaPickerLauncher.
        mediaPickerLauncher.launch(navigator.createPickMediaIntent(requireContext()))
    }

    override fun onOpenUrl(url: String) {
        // Opens the URL through the navigator, passing the current night-mode state along with the
        // context and URL.
        val openInBrowser = navigator::openUrl
        openInBrowser(requireContext(), url, themeManager.isNightModeActive())
    }

    override fun onPause() {
        // The WebView is paused before the fragment and resumed after it, so page timers run only
        // while the fragment is resumed.
        requireBinding().webview.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        requireBinding().webview.onResume()

        analyticsTracker.trackScreen(null)
    }

    override fun redoEditing() {
        // The callback receives the raw JSON value returned by the page's redoEditing.
        evaluateScript("redoEditing();", RedoEditingCallback::handleRedoResponse)
    }

    override fun undoEditing() {
        evaluateScript("undoEditing();", UndoEditingCallback::handleUndoResponse)
    }

    /**
     * Asks the page for the finished BBCode. A reply that fails to parse, or has no data, is
     * logged and nothing is posted. Otherwise the result's sourceValue is posted as a nested
     * comment or a plain reply.
     */
    override fun generateBbcode() {
        evaluateScript("generateBbcode();") { json ->
            val type = object : TypeToken<ApiResponse<BbcodeResult>>() {}.type
            val jsonResult: ApiResponse<BbcodeResult>? = try {
                GsonProvider.getGson().fromJson<ApiResponse<BbcodeResult>>(json, type)
            } catch (ex: Exception) {
                AppLogger.error("Failed to parse json: " + ex.message)
                null
            }

            val result = jsonResult?.data

            if (result == null) {
                AppLogger.error("Failed generateBbcode")
                return@evaluateScript
            }

            // threadInfo and its thread id must be present, and for nested replies rootPostId too, or
            // this throws; a missing argument in newInstance shows up here.
            val categoryId = threadInfo!!.threadId
            if (replyAsNestedComment) {
                viewModel.postReplyNestedComment(categoryId!!, rootPostId!!, result.sourceValue)
            } else {
                viewModel.postReply(categoryId!!, result.sourceValue)
            }
        }
    }

    override fun requestOutputJson(content: Boolean) {
        // The Boolean is written into the script as a literal, so true runs
        // "setOutputToJsonObject(true);". Only a successful reply goes on to insert the quoted
        // posts and quick-reply text as the initial content.
        evaluateScript("setOutputToJsonObject($content);") { json ->
            val type = object : TypeToken<ApiResponse<EditorResult>>() {}.type
            val jsonResult: ApiResponse<EditorResult>? = try {
                GsonProvider.getGson().fromJson<ApiResponse<EditorResult>>(json, type)
            } catch (ex: Exception) {
                AppLogger.error("Failed to parse json: " + ex.message)
                null
            }

            val result = jsonResult?.data

            if (result == null || !result.isSuccess) {
                AppLogger.error("Failed setOutputToJsonObject")
                return@evaluateScript
            }

            keyboardHelper.insertInitialText(buildQuotedText())
        }
    }

    override fun getSelectedLinkUrl() {
        // On a parsed reply, switches the keyboard tools to LINK selection with the link's text
        // and URL. A missing result is logged and leaves the tools unchanged.
        evaluateScript("getSelectedLinkUrl();") { json ->
            val type = object : TypeToken<ApiResponse<LinkUrlResult>>() {}.type
            val jsonResult: ApiResponse<LinkUrlResult>? = try {
                GsonProvider.getGson().fromJson<ApiResponse<LinkUrlResult>>(json, type)
            } catch (ex: Exception) {
                AppLogger.error("Failed to parse json: " + ex.message)
                null
            }

            val result = jsonResult?.data

            if (result == null) {
                AppLogger.error("Failed getSelectedLinkUrl")
                return@evaluateScript
            }

            ElbeliaKeyboardTools.`updateState$default`(keyboardTools,
                    ContentSelection.LINK,
                    result.text,
                    result.url,
                    false, false, false, false, false, null, null, null, 0x7F8, null
            )
        }
    }

    /**
     * Copies the page's undo and redo availability to both the keyboard tools and the toolbar
     * items. The menu must already exist.
     */
    fun updateUndoRedo(editModel: EditModel) {
        ElbeliaKeyboardTools.`updateState$default`(keyboardTools, null, null, null, editModel.isUndoEnabled, editModel.isRedoEnabled, false, false, false, null, null, null, 0x7E7, null)

        menuUndo.isEnabled = editModel.isUndoEnabled
        menuRedo.isEnabled = editModel.isRedoEnabled
    }

    override fun onApplyTextAttribute(textAttributeModel: TextAttributeModel) {
        val json = gson.toJson(textAttributeModel)
        // Serialized with the fragment's gson, so FontSize follows its registered adapter.
        // ApplyTextAttributeCallback is passed as the reply handler itself.
        evaluateScript("applyTextAttribute(${wrapInBackticks(json)});", ApplyTextAttributeCallback)
    }

    override fun onSmileysLoaded(smilies: MutableList<Smiley>) {
        // Wraps the list in an object before sending it, so two smileys become
        // {"smilies":[{…},{…}]} inside a template literal.
        evaluateScript("updateSmileyList(${wrapInBackticks("{\"smilies\":${gson.toJson(smilies)}}")});", UpdateSmileyListCallback::handleUpdateSmileyResponse)
    }

    override fun onLinkInsertRequested(urlTextModel: UrlTextModel) {
        val json = gson.toJson(urlTextModel)
        // The model is sent as JSON in a template literal. Only a successful insert scrolls to the
        // last input.
        evaluateScript("insertLink(${wrapInBackticks(json)});") { json ->
            val type = object : TypeToken<ApiResponse<EditorResult>>() {}.type
            val jsonResult: ApiResponse<EditorResult>? = try {
                GsonProvider.getGson().fromJson<ApiResponse<EditorResult>>(json, type)
            } catch (ex: Exception) {
                AppLogger.error("Failed to parse json: " + ex.message)
                null
            }

            val result = jsonResult?.data

            if (result == null || !result.isSuccess) {
                AppLogger.error("Failed insertLink")
                return@evaluateScript
            }

            scrollToLastInput()
        }
    }

    override fun onBbcodeInsertRequested(bbCode: String) {
        // The BBCode is sent as a raw escaped string, not as JSON, so "[b]x[/b]" becomes the
        // template literal `[b]x[/b]`.
        val bbcode = wrapInBackticks(bbCode)
        evaluateScript("insertBbcode($bbcode);") { json ->
            val type = object : TypeToken<ApiResponse<EditorResult>>() {}.type
            val jsonResult: ApiResponse<EditorResult>? = try {
                GsonProvider.getGson().fromJson<ApiResponse<EditorResult>>(json, type)
            } catch (ex: Exception) {
                AppLogger.error("Failed to parse json: " + ex.message)
                null
            }

            val result: EditorResult? = jsonResult?.data

            if (result == null || !result.isSuccess) {
                AppLogger.error("Failed insertBbcode")
                return@evaluateScript
            }

            scrollToLastInput()
        }
    }

    fun updateTextAttribute(textAttribute: TextAttributeModel){
        // Copies bold, italic and underline, plus color, font size and alignment from the page's
        // current text attribute into the keyboard tools.
        ElbeliaKeyboardTools.`updateState$default`(keyboardTools, null, null, null, false, false,
                textAttribute.style.bold,
                textAttribute.style.italic,
                textAttribute.style.underline,
                textAttribute.format.color,
                textAttribute.format.fontSize,
                textAttribute.format.align,
                0x1F, null
        )
    }

    /**
     * Waits 200 ms before scrolling, and no reply is read. If the view is destroyed in that time,
     * evaluateScript finds no binding and skips the call.
     */
    override fun scrollToLastInput() {
        lifecycleScope.launch {
            delay(200L)
            evaluateScript("scrollToLastInputKey();")
        }
    }

    fun updateKeyboardMode(hasUndoRedo: Boolean, hasLink: Boolean) {
        // A link takes precedence and fetches its URL asynchronously. Otherwise the selection is
        // TEXT when undo/redo is available and NONE when it is not, so (true, false) gives TEXT
        // and (false, false) gives NONE.
        if (hasLink) getSelectedLinkUrl() else if (hasUndoRedo) ElbeliaKeyboardTools.`updateState$default`(keyboardTools, ContentSelection.TEXT, null, null, false, false, false, false, false, null, null, null, 0x7FE, null) else ElbeliaKeyboardTools.`updateState$default`(keyboardTools, ContentSelection.NONE, null, null, false, false, false, false, false, null, null, null, 0x7FE, null)
    }

    fun onSearchQuery(query: String) {
        viewModel.searchUser(query)
    }

    override fun onDestroyView() {
        // The WebView is released before the binding is cleared, because releaseWebView reaches it
        // through requireBinding. The spinner is also stopped.
        releaseWebView()
        requireBinding().swipeRefresh.run {
            isRefreshing = false
            clearAnimation()
        }

        binding = null
        super.onDestroyView()
    }

    /**
     * Starts nine collectors, each in its own coroutine, so one that suspends does not hold up the
     * others.
     */
    private fun collectViewModelState() {
        // keyboard text
        lifecycleScope.launch {
            // Each collector runs only while the fragment is at least STARTED and restarts on each
            // return to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                with(KeyboardTextCollectorCoroutine) { this@EditorFragment.collect() }
            }
        }

        // result of the editor
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                with(ResultCollectorCoroutine) { this@EditorFragment.collect() }
            }
        }

        // editor state
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                with(ViewStateCollectorCoroutine) { this@EditorFragment.collect() }
            }
        }

        // communities editor state
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                with(CommunityCollectorCoroutine) { this@EditorFragment.collect() }
            }
        }

        // progress dialog state
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                with(DialogProgressCollectorCoroutine) { this@EditorFragment.collect() }
            }
        }

        // dialog status changes
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                with(DialogStatusCollectorCoroutine) { this@EditorFragment.collect() }
            }
        }

        // editor model changes
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The remaining three collectors take the fragment as an argument rather than as a
                // receiver.
                collectEditorStateJob(this@EditorFragment)
            }
        }

        // Search users changes
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectStringStateJob(this@EditorFragment)
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectListStateJob(this@EditorFragment)
            }
        }

    }

    private fun buildQuotedText(): String {
        // Both arguments may be absent. The quoted-post list is handed to the formatter as read,
        // even when null.
        val quotedPosts = requireArguments().getParcelableArrayList<Post>(ARGUMENT_QUOTED_POSTS)
        val quickReplyText = requireArguments().getString(ARGUMENT_QUICK_REPLY_TEXT)

        val malformatted = PostQuoteFormatter.formatQuotes(quotedPosts)

        // A null quick-reply text is appended as an empty string.
        return StringBuilder(malformatted).append(quickReplyText.orEmpty()).toString()
    }

    /**
     * Blanks the page first, then detaches the chrome client, removes the WebView from its parent
     * and destroys it. After that the bridge is disposed and cleared.
     */
    private fun releaseWebView() {
        requireBinding().webview.run {
            loadUrl("about:blank")
            webChromeClient = null
            (parent as? ViewGroup)?.removeView(this)
            destroy()
        }

        javascriptBridge?.dispose()
        javascriptBridge = null
    }

    fun displaySearchUsers(users: List<UserSuggestion>) {
        // Sends the users as {"users":[…]} inside a template literal, for example {"users":[]} for
        // an empty list.
        evaluateScript("displaySearchUser(${wrapInBackticks("{\"users\":${gson.toJson(users)}}")});", SearchUserCallback::handleResponse)
    }

    /**
     * WebView runs the callback on the main thread with the script result encoded as JSON. With no
     * callback, null is passed and the result is discarded. When there is no binding, the script
     * is not run.
     */
    private fun evaluateScript(script: String, responseCallback: ((String) -> Unit)? = null) {
        binding?.run {
            webview.evaluateJavascript(script, responseCallback?.let { callback -> ValueCallback<String> { value -> callback.invoke(value) } })
        }
    }

    fun copyText(text: String) {
        ShareUtils.copyToClipboard(requireContext(), requireBinding().root, text)
    }

    fun shareText(text: String) {
        ShareHelper.shareText(requireContext(), null, text)
    }

    // Escapes characters that would end or interpolate a JavaScript template literal
    private fun wrapInBackticks(handler: String): String {
        // Backslashes are escaped first. Otherwise the backslashes added for backticks and "${"
        // would be doubled. For example, a`b${c}\ becomes `a\`b\${c}\\`.
        val escaped = handler.replace("\\", "\\\\").replace("`", "\\`").replace("\${", "\\\${")
        return "`" + escaped + "`"
    }

    companion object {

        private const val ARGUMENT_THREAD_INFO = "ARGUMENT_THREAD_INFO"
        private const val ARGUMENT_QUOTED_POSTS = "ARGUMENT_QUOTED_POSTS"
        private const val ARGUMENT_QUICK_REPLY_TEXT = "ARGUMENT_QUICK_REPLY_TEXT"
        private const val ARGUMENT_THREAD_STARTER_ID = "ARGUMENT_THREAD_STARTER_ID"
        private const val ARGUMENT_ROOT_POST_ID = "ARGUMENT_ROOT_POST_ID"
        private const val ARGUMENT_REPLY_AS_NESTED_COMMENT = "ARGUMENT_REPLY_AS_NESTED_COMMENT"
        private const val ARGUMENT_SOURCE = "ARGUMENT_SOURCE"

        /**
         * All arguments may be null, but generateBbcode requires threadInfo with a thread id,
         * and nested replies also require rootId.
         */
        fun newInstance(
            threadInfo: SimpleThreadCategoryInfo?,
            quotedPosts: ArrayList<Post>?,
            quickReplyText: String?,
            threadStarterId: String?,
            rootId: String?,
            replyAsNestedComment: Boolean,
            source: EditorSource?
        ): EditorFragment {
            // The arguments are stored under the keys that onCreate and buildQuotedText read back.
            // The source must be Serializable to be stored with putSerializable.
            val fragment = EditorFragment()
            val args = Bundle()

            args.putParcelable(ARGUMENT_THREAD_INFO, threadInfo)
            args.putParcelableArrayList(ARGUMENT_QUOTED_POSTS, quotedPosts)
            args.putString(ARGUMENT_QUICK_REPLY_TEXT, quickReplyText)
            args.putString(ARGUMENT_THREAD_STARTER_ID, threadStarterId)
            args.putString(ARGUMENT_ROOT_POST_ID, rootId)
            args.putBoolean(ARGUMENT_REPLY_AS_NESTED_COMMENT, replyAsNestedComment)
            args.putSerializable(ARGUMENT_SOURCE, source)

            fragment.arguments = args
            return fragment
        }
    }

}
