/*
 * Runs the body-text step of thread creation. The step is one editor field whose text is checked
 * against a length setting from the presenter, counted against that limit, autosaved after a pause
 * in typing and completed with user mentions. The fragment and CreateThreadContentPresenter talk
 * both ways: menu actions, keyboard-tool events and activity results go to the presenter, and the
 * presenter drives the view back through EditorCallbacks, attached in onViewCreated and detached
 * in onDestroyView. Validation state lives in a FieldGroupValidateable whose active ids are copied
 * into validatedIds when the view goes away and replayed in onViewStateRestored. A local
 * settings-invalidated broadcast reloads the settings at once or, while in background, on the next
 * onResume.
 */
package com.elbelia.forum.feature.createthread

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.elbelia.android.R
import com.elbelia.android.feature.generatecontent.GenerateContentActivity
import com.elbelia.android.feature.mediapicker.PickMediaActivity
import com.elbelia.android.feature.previewthread.DraftThread
import com.elbelia.android.feature.previewthread.PreviewThreadActivity
import com.elbelia.android.ui.keyboardtools.KeyboardToolsController
import com.elbelia.forum.feature.createpost.MentionCompletionView
import com.elbelia.forum.feature.draft.DraftFullMessage
import com.elbelia.forum.feature.draft.DraftListActivity
import com.elbelia.forum.feature.draft.DraftSavedMessage
import com.elbelia.forum.feature.giphy.GiphyActivity
import com.elbelia.forum.model.LapakSetting
import com.elbelia.forum.model.ThreadContentGenerationInfo
import com.elbelia.forum.model.enums.ForumThreadType
import com.elbelia.forum.model.viewmodel.MediaFileVM
import dagger.android.support.AndroidSupportInjection
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.AppInfo
import unnamed.BaseFragment
import unnamed.BbcodeTag
import unnamed.CameraMediaType
import unnamed.CreateThreadAnalytics
import unnamed.CustomError
import unnamed.Destination
import unnamed.FieldGroupValidateable
import unnamed.FragmentCreateThreadContentBinding
import unnamed.ForumRepository
import unnamed.ImageLoader
import unnamed.ElbeliaAnalyticsTracker
import unnamed.KeyboardUtils
import unnamed.LengthRangeValidator
import com.afollestad.materialdialogs.MaterialDialog
import unnamed.MenuItemTinter
import com.elbelia.forum.feature.createpost.UserAdapter
import unnamed.MentionNotFoundVm
import unnamed.MentionVm
import unnamed.CreateThreadListener
import unnamed.PostExecutionThread
import unnamed.NotEmptyRule
import unnamed.SessionService
import unnamed.SessionStorage
import rx.Subscriber
import unnamed.TextObservable
import unnamed.TextViewErrorField
import unnamed.ThemeAttrs
import unnamed.Validateable
import unnamed.ValidationListener
import unnamed.ValidationResult
import unnamed.BbCodeEditTextKt
import rx.schedulers.Schedulers
import androidx.collection.ArrayMap

/**
 * The host must implement CreateThreadListener; the keyboard-tools callbacks come from
 * KeyboardToolsController and the mention callbacks from the draft text, which gets this fragment
 * through setFragmentListener.
 */
class CreateThreadContentFragment : BaseFragment(), KeyboardToolsController.KeyboardToolsListener,
    MentionCompletionView.MentionListener {

    companion object {

        /**
         * The flag goes into the arguments bundle so it is read again after the fragment is
         * recreated; onCreate turns it into shouldSendScreenTracker.
         */
        fun newInstance(shouldSendScreenTracker: Boolean): CreateThreadContentFragment {
            return CreateThreadContentFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("ARGUMENT_SHOULD_SEND_SCREEN_TRACKER", shouldSendScreenTracker)
                }
            }
        }
    }

    @Inject lateinit var analyticsTracker: ElbeliaAnalyticsTracker
    @Inject lateinit var eventTracker: CreateThreadAnalytics
    @Inject lateinit var postExecutionThread: PostExecutionThread
    @Inject lateinit var presenter: CreateThreadContentPresenter
    @Inject lateinit var sessionStorage: SessionStorage
    @Inject lateinit var threadExecutor: ForumRepository
    @Inject lateinit var sessionService: SessionService
    @Inject lateinit var forumConfig: AppInfo

    /**
     * AnalyticsTracker.create is called on every access and needs requireContext(), so this only
     * works while the fragment is attached.
     */
    private val tracker: AnalyticsTracker get() = AnalyticsTracker.create(requireContext(), sessionService)

    /**
     * Created and registered in onCreate and unregistered in onDestroy, so it spans the whole
     * fragment lifetime rather than one view.
     */
    private lateinit var neededUpdateReceiver: BroadcastReceiver
    /**
     * Built once in initializeViews during onCreate; menu preparation, state saving and restoring
     * all read it, so they rely on onCreate having run.
     */
    private lateinit var fieldGroupValidateable: FieldGroupValidateable
    /**
     * Records the watcher added to each field so clearValidationAndWatchers can remove exactly
     * those watchers before validation is rebuilt.
     */
    private lateinit var viewToTextWatchers: MutableMap<EditText, TextWatcher>

    private var binding: FragmentCreateThreadContentBinding? = null
    private var confirmBackDialog: MaterialDialog? = null
    private var embedProgressDialog: MaterialDialog? = null
    private var saveDraftProgressDialog: MaterialDialog? = null
    private var keyboardTools: KeyboardToolsController? = null
    private var mentionAdapter: UserAdapter? = null
    private var parentCallbacks: CreateThreadListener? = null
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null
    /**
     * Snapshot of the group's active ids, taken in onDestroyView or onSaveInstanceState, so
     * validation already applied can be replayed after the view or the fragment is recreated;
     * onDestroy drops it.
     */
    private var validatedIds: java.util.ArrayList<Int>? = null

    // State needed for the lifecycle of the fragment
    private var needsSettingsRefresh = false
    /**
     * False means the screen is still to be tracked on the next onResume, which then sets it true
     * so tracking happens once per instance.
     */
    private var shouldSendScreenTracker = false

    /**
     * Whether the user is currently saving their draft.
     */
    private var isDraftSavingState = false

    /**
     * Whether the user is currently editing their existing draft.
     */
    val isEditingDraft: Boolean
        get() = presenter.isEditingDraft

    /**
     * Limit from presenter.messageSetting2, set in updateLimitCounter. Until then it is 0, so any
     * text counts as over the limit: with 3 characters, left is -3 and all three get the error
     * colour.
     */
    private var maxLength = 0

    // Appends the generated content to the draft text
    private val generateContentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK changes the draft; other results leave it untouched.
                val text = getBinding().draftText.text
                // Example: "Hello " plus generated "world" becomes "Hello world". A missing
                // EXTRA_GENERATED_CONTENT appends "" and leaves the text as it was.
                val generatedContent = result.data?.getStringExtra("EXTRA_GENERATED_CONTENT") ?: ""
                getBinding().draftText.setText("$text$generatedContent")
                // With RESULT_OK the generation info extra must be present, as the !! below throws
                // without it.
                val info = result.data?.getParcelableExtra<ThreadContentGenerationInfo>("EXTRA_THREAD_GENERATION_INFO")
                presenter.setGenerationInfo(info!!)
            }
        }

    // region Android Lifecycle
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the @Inject fields are set before any later
        // lifecycle code reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        // The host activity must implement CreateThreadListener. Any other host fails here with a
        // ClassCastException.
        parentCallbacks = context as CreateThreadListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Example: a fresh instance from newInstance(true) gets false here, so onResume tracks the
        // screen; a restored instance, or one created with false, gets true and does not track.
        shouldSendScreenTracker = savedInstanceState != null || !requireArguments().getBoolean(
            "ARGUMENT_SHOULD_SEND_SCREEN_TRACKER"
        )
        // Must come before anything that touches the validation group or the watcher map.
        initializeViews()
        setHasOptionsMenu(true)

        // Settings, rating and content are requested before the view exists; the presenter
        // receives its view only later, in onViewCreated through attachView.
        presenter.loadSettings()

        presenter.loadRating()

        presenter.loadContent()

        // The receiver ignores the intent's contents and only performs or defers a settings
        // reload.
        neededUpdateReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                refreshSettingsIfNeeded()
            }
        }
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            neededUpdateReceiver, IntentFilter("com.elbelia.android.action.FORUM_SETTINGS_INVALIDATED")
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.create_thread_content, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreateThreadContentBinding.inflate(inflater, container, false)
        // The tracker handed to the draft text is taken back in onDestroyView.
        binding!!.draftText.setAnalyticsTracker(tracker)
        return binding!!.root
    }

    override fun onDestroy() {
        // Unregistering before the presenter is released means a late settings broadcast can no
        // longer ask the released presenter to reload.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(neededUpdateReceiver)
        presenter.cancelMentions()
        presenter.release()
        validatedIds = null

        super.onDestroy()
    }

    override fun onDestroyView() {
        // Every listener and reference into the view is detached before binding is cleared, and
        // attachView(null) stops the presenter from driving EditorCallbacks after the view is
        // gone.
        binding!!.draftText.setFragmentListener(null)
        binding!!.draftText.setAnalyticsTracker(null)
        scrollListener = null
        mentionAdapter = null
        presenter.attachView(null)
        keyboardTools!!.setListener(null)
        keyboardTools = null
        // This dialog's dismiss listener calls presenter.cancelUpload, so destroying the view also
        // cancels any running upload.
        embedProgressDialog!!.dismiss()
        embedProgressDialog = null
        saveDraftProgressDialog!!.dismiss()
        saveDraftProgressDialog = null

        // make a defensive copy of the validated ids
        val validatedIds = fieldGroupValidateable.activeIds
        this.validatedIds = ArrayList(validatedIds)

        // The snapshot is taken first because this call empties the group and removes the watchers
        // from the draft field.
        clearValidationAndWatchers()
        binding = null

        super.onDestroyView()
    }

    override fun onDetach() {
        parentCallbacks = null
        super.onDetach()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val activity = requireActivity()
        when (item.itemId) {
            // When an existing draft is being edited it is saved through setDraftSavingState;
            // otherwise the draft list opens without saving.
            R.id.menu_draft -> {
                presenter.commitChangesFromView()
                if (presenter.isEditingDraft) {
                    setDraftSavingState(false)
                } else {
                    eventTracker.trackViewDraft()
                    startActivity(DraftListActivity.newIntent(activity, false))
                }
                return true
            }
            // The preview receives only the current draft text; the other DraftThread fields are
            // fixed or empty.
            R.id.menu_preview -> {
                eventTracker.trackPreviewThread()
                startActivity(
                    PreviewThreadActivity.newIntent(
                        activity, DraftThread(null, draftText, emptyList(), 1, 1, null, emptyList()), null, null, null
                    )
                )
                return true
            }
            // Changes are committed to the presenter before the host switches to the title step.
            R.id.menu_next -> {
                presenter.commitChangesFromView()
                parentCallbacks!!.onShowTitleRequested()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        // Pairs with the add in onResume, so scrolling closes the mention dropdown only while the
        // fragment is resumed.
        binding!!.scrollView.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        super.onPause()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Reruns after each invalidateOptionsMenu from the validation listener. With a valid
        // group, Next stays untinted and enabled, Preview is tinted and enabled, and Draft is
        // tinted with its enabled state left alone. With an invalid group all three are tinted and
        // Preview and Next are disabled.
        val menuItems = intArrayOf(R.id.menu_preview, R.id.menu_draft, R.id.menu_next)
        val isValid = fieldGroupValidateable.isValid
        for (menuItemId in menuItems) {
            val item = menu.findItem(menuItemId)
            if (menuItemId != R.id.menu_next || !isValid) {
                MenuItemTinter.tint(requireContext(), item)
            }
            if (menuItemId != R.id.menu_draft) {
                item.isEnabled = isValid
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // apply a settings refresh that was deferred while paused
        if (needsSettingsRefresh) {
            presenter.loadSettings()
            needsSettingsRefresh = false
        }

        if (!shouldSendScreenTracker) {
            trackScreen()
            shouldSendScreenTracker = true
        }
        // The field is enabled again on every resume, whatever setSubmitEnabled set earlier.
        with(binding!!.draftText) {
            isEnabled = true
            requestFocus()
        }

        binding!!.scrollView.viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A snapshot cached in onDestroyView is used in preference to the live group, which has
        // been cleared by then; only without one is the group read and the result cached.
        var validatedIds: java.util.ArrayList<Int>? = validatedIds
        if (validatedIds == null) {
            validatedIds = ArrayList(fieldGroupValidateable.activeIds)
            this.validatedIds = validatedIds
        }
        outState.putIntegerArrayList("BUNDLE_VALIDATED_IDS", validatedIds)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(getString(R.string.createthreadtext_title))
        // Dialogs are built before attachView, so the presenter's first calls to showLoading,
        // showUploading or showEmptyState find them.
        createProgressDialogs()
        createConfirmBackDialog()
        val activity = requireActivity()
        // The controller is set up before setupMentionCompletion, which chains the focus listener
        // this controller puts on the draft text.
        val keyboardTools = KeyboardToolsController(
            activity, binding!!.draftText, binding!!.keyboardTools
        )
        keyboardTools.setListener(this)
        this.keyboardTools = keyboardTools
        presenter.attachView(EditorCallbacks())
        setupMentionCompletion()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Ids come first from the saved bundle, then from the in-memory snapshot; an empty or
        // missing list skips validateExcluding.
        fieldGroupValidateable.refresh()

        var validatedIds = savedInstanceState?.getIntegerArrayList("BUNDLE_VALIDATED_IDS")
        if (validatedIds == null) {
            // fall back to validation state maintained from before this callback
            validatedIds = this.validatedIds
        }
        this.validatedIds = validatedIds
        if (validatedIds?.isNotEmpty() == true) {
            fieldGroupValidateable.validateExcluding(validatedIds)
        }
    }
    // endregion

    private fun getBinding() = binding!!

    /**
     * Get the draft text
     */
    private val draftText: String
        get() = binding!!.draftText.text.toString()

    /**
     * Creates the watcher map and validation group once per fragment instance; the view-scoped
     * setup only clears and refills them.
     */
    private fun initializeViews() {
        viewToTextWatchers = ArrayMap()
        fieldGroupValidateable = FieldGroupValidateable(
            getString(R.string.createthread_invalid_message), FieldGroupValidateable.ErrorReportingMode.ALWAYS_USE_SELF
        )
    }

    internal fun updateCharacterCounter(editable: Editable) {
        // Called by DraftTextWatcher after every change. Example: limit 100 and 105 characters
        // give left = -5, so the counter shows -5 in the error colour and characters 100 to 105
        // get an error-coloured span.
        val left = maxLength - editable.length

        binding!!.characterLimitText.text = left.toString()
        val context = this.context
        if (left < 0) {
            val styleId = ThemeAttrs.getResourceIdForAttr(context, R.attr.kk_errorTextAppearanceStyle)
            val errorColor = ThemeAttrs.getStyledColorAttr(context, styleId, android.R.attr.textColor)

            // SPAN_EXCLUSIVE_INCLUSIVE below makes characters typed at the end of the span take
            // the error colour too.
            binding!!.characterLimitText.setTextColor(errorColor)

            // color the characters beyond the limit
            editable.setSpan(
                ForegroundColorSpan(errorColor), maxLength, editable.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        } else {
            binding!!.characterLimitText.setTextColor(ThemeAttrs.getColorAttr(context, R.attr.kk_textColorSecondary))
            // remove the span if back to a valid length
            val spans = editable.getSpans(0, editable.length, ForegroundColorSpan::class.java)
            // Every ForegroundColorSpan in the text is removed, not only those added above.
            for (span in spans) {
                editable.removeSpan(span)
            }
        }
    }

    private fun updateLimitCounter() {
        // Reads the current limit and shows the limit minus the current length; the colouring
        // follows on the next edit through updateCharacterCounter.
        maxLength = presenter.messageSetting2.limit
        with(binding!!.characterLimitText) {
            text = (maxLength - getBinding().draftText.length()).toString()
        }
    }

    /**
     * Rebuilds the validation of the draft text for the current setting, removing previous watchers.
     */
    private fun setupValidation() {
        // Clearing first keeps repeated rebuilds from stacking watchers and listeners on the same
        // field.
        clearValidationAndWatchers()
        bindValidation(presenter.messageSetting2)

        fieldGroupValidateable.addListener(object : ValidationListener {
            override fun onListenerAdded(validateable: Validateable, error: ValidationResult?) {

            }

            override fun onValidationChanged(
                validateable: Validateable, prevError: ValidationResult?, newError: ValidationResult?
            ) {
                // Each change of validity rebuilds the menu, which reruns onPrepareOptionsMenu.
                requireActivity().invalidateOptionsMenu()
            }
        })
    }

    /**
     * Creates the validated field of the draft text and watches [view] for changes.
     */
    private fun attachTextWatcher(view: EditText, setting: LapakSetting): TextViewErrorField {
        // The empty-text rule is added only when the setting is enabled; a LengthRangeValidator
        // built from setting.count and setting.limit is always added.
        val textField = TextViewErrorField(binding!!.draftText, false, false)
        if (setting.isEnabled) {
            textField.addRule(NotEmptyRule(""))
        }
        // The watcher is recorded in viewToTextWatchers so clearValidationAndWatchers can remove
        // it later.
        textField.addRule(LengthRangeValidator(setting.count, setting.limit, ""))

        val textWatcher = DraftTextWatcher(textField, this)
        view.addTextChangedListener(textWatcher)
        viewToTextWatchers[view] = textWatcher
        return textField
    }

    private fun refreshSettingsIfNeeded() {
        if (isInBackground) {
            // while paused, let onResume pick it up
            needsSettingsRefresh = true
        } else {
            // otherwise refresh right away
            presenter.loadSettings()
            needsSettingsRefresh = false
        }
    }

    private fun clearValidationAndWatchers() {
        // Removes only the watchers recorded by attachTextWatcher, then empties the group's rules
        // and listeners; the map and the group themselves are kept for reuse.
        for ((key, value) in viewToTextWatchers) {
            key.removeTextChangedListener(value)
        }
        viewToTextWatchers.clear()
        fieldGroupValidateable.clear()
        fieldGroupValidateable.clearListeners()
    }

    /**
     * Creates the dialog used to confirm leaving the view.
     */
    private fun createConfirmBackDialog() {
        val activity = requireActivity()
        // Close resets the content, tracks the cancel and finishes the host activity; Cancel only
        // closes the dialog.
        confirmBackDialog = MaterialDialog.Builder(activity).customView(R.layout.dialog_confirm_back, false)
                .positiveText(R.string.label_close).onPositive { _, _ ->
                    presenter.resetContent()
                    eventTracker.trackCancelPost()
                    activity.finish()
                }.negativeText(R.string.label_cancel).build()

        // The texts are set after build by looking views up in the custom layout, so
        // dialog_confirm_back must contain txt_heading and txt_subheading.
        val view = confirmBackDialog!!.findViewById(R.id.txt_heading) as TextView
        view.setText(R.string.label_close_edit_post)
        val subHeadingTextView = confirmBackDialog!!.findViewById(R.id.txt_subheading) as TextView
        subHeadingTextView.setText(R.string.message_create_confirmation_message)
    }

    /**
     * Adds the draft text field to the validation group.
     *
     * @param setting The setting for validation
     */
    private fun bindValidation(setting: LapakSetting) {
        val view = binding!!.draftText
        val textField = attachTextWatcher(view, setting)

        // setting.isEnabled both adds the empty-text rule and marks the field as required in the
        // group.
        val addedToRequired = setting.isEnabled
        fieldGroupValidateable.addRule(textField, addedToRequired)
    }

    /**
     * Starts the observer to autosave the content in the editText.
     */
    private fun startDraftAutoSave() {
        // Example: typing a, ab and abc within 500 ms gives one update, "abc" trimmed, delivered
        // on the post-execution scheduler; errors are ignored.
        TextObservable.textChanges(binding!!.draftText)
                .debounce(500, TimeUnit.MILLISECONDS, Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.scheduler)
                .subscribe(object : Subscriber<CharSequence>() {
                    public override fun onCompleted() {}

                    public override fun onError(e: Throwable?) {}
                    public override fun onNext(textChangedEvent: CharSequence) {
                        presenter.updateContent(
                            textChangedEvent.toString().trim()
                        )
                    }
                })
    }

    private fun setupMentionCompletion() {
        mentionAdapter = UserAdapter(
            requireContext(), ImageLoader.with(this), sessionStorage.isEnabled
        )
        // The draft text doubles as the mention autocomplete field: it uses the adapter, shows
        // progressBarView while loading and anchors its dropdown to the keyboard tools.
        val textViewAutoComplete = binding!!.draftText
        textViewAutoComplete.setAdapter(mentionAdapter)
        textViewAutoComplete.setCategoryEvent(getString(R.string.mention_ga_category_postthread))
        textViewAutoComplete.setFragmentListener(this)
        textViewAutoComplete.setLoadingIndicator(binding!!.progressBarView)
        textViewAutoComplete.setDropDownAnchor(R.id.elbelia_keyboard_tools)
        textViewAutoComplete.setOnClickListener(View.OnClickListener {
            KeyboardUtils.showKeyboard(requireContext(), textViewAutoComplete)

            // A tap always shows the keyboard, and closes a dropdown only when it is marked shown
            // but its popup is not showing.
            if (!textViewAutoComplete.dropDownShown || textViewAutoComplete.isPopupShowing) {
                return@OnClickListener
            }

            textViewAutoComplete.dismissDropDown()
        })
        // The keyboard tools' own focus listener (set by KeyboardToolsController) still shows them
        // with the focus: a view holds one listener, so this one hands the focus on to it.
        val toolsOnFocus = textViewAutoComplete.onFocusChangeListener
        textViewAutoComplete.setOnFocusChangeListener(View.OnFocusChangeListener { view, isFocused ->
            toolsOnFocus?.onFocusChange(view, isFocused)
            if (isFocused) {
                KeyboardUtils.showKeyboard(requireContext(), textViewAutoComplete)
            }
        })
        // onDestroyView resets it to null, so each new view gets a fresh listener; onResume and
        // onPause add and remove it.
        if (scrollListener == null) {
            scrollListener = ScrollChangedListener()
        }
        // Retry reruns filtering on the current completion text, repeating the last mention
        // lookup.
        binding!!.retryView.setOnClickListener(View.OnClickListener { getBinding().draftText.performFiltering(
            getBinding().draftText.currentCompletionText, 0
        ) })
    }

    /** Leaving the form with edited text saves it as a draft; once saved, the draft list opens (onDraftSaved). */
    override fun handleBackPressed(): Boolean {
        // Changes are committed on every back press. Only while the presenter is generating is the
        // press consumed, with the changes discarded; otherwise false goes back to the caller.
        presenter.commitChangesFromView()
        if (!presenter.isGenerating()) return false
        presenter.discardChanges()
        return true
    }

    fun hasPendingInput(): Boolean {
        // True while the keyboard toolbar is open or content is still being generated.
        return binding!!.keyboardTools.isToolbarOpen || presenter.isGenerating()
    }

    override fun onDropDownRequested() {
        // The tools stay hidden while the mention dropdown shows; its dismissal restores them,
        // hides the loading and retry views and cancels lookups.
        binding!!.keyboardTools.hideKeyboardTools()
    }

    override fun onDropDownDismissed() {
        binding!!.keyboardTools.showKeyboardTools()
        binding!!.progressBarView.visibility = View.GONE
        binding!!.retryView.visibility = View.GONE
        presenter.cancelMentions()
    }

    /**
     * Creates the progress dialogs needed for display.
     */
    private fun createProgressDialogs() {
        val activity = requireActivity()
        // The dismiss listener means every dismiss, including hideProgress and hideEmptyState,
        // also calls presenter.cancelUpload; neither dialog can be cancelled by the user.
        embedProgressDialog = MaterialDialog.Builder(activity).progress(true, 0).cancelable(false)
                .dismissListener { presenter.cancelUpload() }.build()
        saveDraftProgressDialog = MaterialDialog.Builder(activity).progress(true, 0)
            .content(R.string.createthread_save_draft_progress).autoDismiss(false).cancelable(false).build()
    }

    /**
     * Set whether or not the current editing state is in Draft Saving mode.
     *
     * @param isDraftSaved mode of draft saving.
     */
    private fun setDraftSavingState(isDraftSaved: Boolean) {
        // onDraftSaved reads this flag to choose which save event to track.
        isDraftSavingState = isDraftSaved
        presenter.commitAndSave()
    }

    override fun onSmileyPanelOpened() {
        // Logs the event and opens the GIF picker; its URL comes back in onActivityResult under
        // request 1160.
        tracker.logEvent(
            getString(R.string.keyboard_giphy_ga_event_category),
            getString(R.string.keyboard_giphy_ga_event_action)
        )
        val intent = GiphyActivity.createIntent(requireActivity())
        startActivityForResult(intent, 1160)
    }

    override fun onCloseRequested() {
        // The generation result is handled by generateContentLauncher's callback.
        analyticsTracker.trackGenerateContent()
        generateContentLauncher.launch(GenerateContentActivity.createIntent(requireActivity()))
    }

    override fun onPanelDismissed() {
        // The picked media comes back in onActivityResult under request 1121.
        startActivityForResult(
            PickMediaActivity.createAllMediaIntent(requireActivity(), null), 1121
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            1121 -> {
                // Both the data URI and the media file extra are required. Images and videos use
                // the URI string as it is; GIFs become a VideoTag whose address is
                // forumConfig.cdnUrl followed by the URI; other file types insert nothing.
                val mediaContentUri = data!!.data
                val mediaFileVM = data.getParcelableExtra<MediaFileVM>("com.elbelia.android.extras.EXTRA_MEDIA_FILE_KEY")!!
                when (mediaFileVM.fileType) {
                    CameraMediaType.IMAGE -> BbCodeEditTextKt.applyBbCodeWithDefaults(binding!!.draftText,
                        BbcodeTag.ImageTag(mediaContentUri.toString()), 0, 0, 6, null
                    )
                    CameraMediaType.IMAGE_GIF -> BbCodeEditTextKt.applyBbCodeWithDefaults(binding!!.draftText,
                        BbcodeTag.VideoTag(forumConfig.cdnUrl + mediaContentUri), 0, 0, 6, null
                    )
                    CameraMediaType.VIDEO -> BbCodeEditTextKt.applyBbCodeWithDefaults(binding!!.draftText,
                        BbcodeTag.ElbeliaVideoTag(mediaContentUri.toString(), false), 0, 0, 6, null
                    )
                    else -> {}
                }
            }
            // The GIF URL extra is required; once the view is gone keyboardTools is null and
            // nothing is inserted.
            1160 -> keyboardTools?.insertGif(
                checkNotNull(data).getStringExtra("com.elbelia.android.extras.EXTRA_GIF_IMAGE_URL")!!
            )
        }
    }

    override fun onUrlClicked(url: String) {
        presenter.uploadImage(url)
    }

    fun submitContent() {
        // Only commits the view's text to the presenter; nothing is saved or validated here.
        presenter.commitChangesFromView()
    }

    override fun onQueryChanged(username: String) {
        // Each query change starts a lookup; onDropDownDismissed cancels pending ones.
        presenter.loadMentions(username)
    }

    fun trackScreen() {
        eventTracker.trackScreen(Destination.PostThreadDescription.INSTANCE)
    }

    fun setThreadType(type: ForumThreadType) {
        // Generated content is deleted before the type changes, and the view's text is committed
        // afterwards.
        presenter.deleteAllGeneratedContents()
        presenter.setThreadType(type)
        presenter.commitChangesFromView()
    }

    /**
     * Every member goes through getBinding() or the dialogs, so the presenter may only call it
     * between onViewCreated and onDestroyView, the span in which it is attached.
     */
    inner class EditorCallbacks : CreateThreadContentPresenter.ContentView {

        /**
         * Setting the content replaces the text, which fires the field's text watchers and so the
         * validation and the counter.
         */
        override var content: String
            get() = getBinding().draftText.text.toString()
            set(value) {
            getBinding().draftText.setText(value)
        }

        override fun setCursorPosition(index: Int) {
            getBinding().draftText.setSelection(index)
        }

        fun collectValidatedIds() {
            // Ids already active are kept, the group is rebuilt for the current setting, and ids
            // of rebuilt rules that already have a result are added. Validation then runs
            // excluding that list, and the counter picks up the new limit.
            val oldValidatedIds = fieldGroupValidateable.activeIds
            fieldGroupValidateable.refresh()
            setupValidation()

            val newValidatables = fieldGroupValidateable.rules.filter { it.hasResult() }
            for (newValidatable in newValidatables) {
                oldValidatedIds.add(newValidatable.id)
            }
            fieldGroupValidateable.validateExcluding(oldValidatedIds)
            updateLimitCounter()
        }

        override fun setSubmitEnabled(enabled: Boolean) {
            // Disabling only disables the field; enabling also rebuilds validation through
            // collectValidatedIds.
            getBinding().draftText.isEnabled = enabled
            // enabled once the forum settings are loaded: validation is rebuilt for their limits
            if (enabled) collectValidatedIds()
        }

        override fun showEmptyState() {
            // showEmptyState and showUploading share embedProgressDialog with different texts;
            // hideProgress and hideEmptyState both dismiss it, which also triggers cancelUpload.
            embedProgressDialog!!.setContent(R.string.embedmedia_progress_embedding)
            embedProgressDialog!!.show()
        }

        override fun showUploading() {
            embedProgressDialog!!.setContent(R.string.general_progress_uploadimage)
            embedProgressDialog!!.show()
        }

        override fun showUploadedUrl(bbCode: String) {
            BbCodeEditTextKt.insertText(getBinding().draftText, bbCode)
        }

        override fun hideProgress() {
            embedProgressDialog!!.dismiss()
        }

        override fun hideEmptyState() {
            embedProgressDialog!!.dismiss()
        }

        fun showRetry() {
            getBinding().retryView.visibility = View.VISIBLE
        }

        override fun showSessionExpired() {
            // the mention lookup failed on the session: the retry view reruns it
            showRetry()
        }

        override fun showGenerating() {
            showInfoMessage(getString(R.string.stop_generating))
        }

        override fun showMentionLoading() {
            getBinding().progressBarView.visibility = View.VISIBLE
        }

        override fun clearMentions() {
            // Only the retry view is hidden; the adapter's items stay as they were.
            getBinding().retryView.visibility = View.GONE
        }

        override fun hideMentionLoading() {
            getBinding().progressBarView.visibility = View.GONE
        }

        override fun showMentionList(items: List<MentionVm>) {
            mentionAdapter?.replaceItems(items)
        }

        override fun showEmptyMentions(mentionedUsername: String) {
            // Replaces the list with a single not-found item naming the searched user.
            mentionAdapter?.run {
                replaceItems(listOf(MentionNotFoundVm(getString(R.string.mention_nouserfound, mentionedUsername))))
            }
        }

        /**
         * Each call subscribes a new debounced autosave stream on the draft text.
         */
        fun startDraftAutoSave() {
            this@CreateThreadContentFragment.startDraftAutoSave()
        }

        override fun showError(errorMessage: String) {
            this@CreateThreadContentFragment.showErrorMessage(errorMessage)
        }

        override fun showLoading() {
            saveDraftProgressDialog!!.show()
        }

        override fun hideLoading() {
            saveDraftProgressDialog!!.dismiss()
        }

        override fun resetView() {
            getBinding().draftText.setText("")
        }

        override fun onDraftSaved(message: String?) {
            // Tracks a saved post when isDraftSavingState is set and a saved draft otherwise, then
            // opens the draft list with a saved message and finishes the host activity.
            val eventTrackerInner = eventTracker

            if (isDraftSavingState) {
                eventTrackerInner.trackSavePost()
            } else {
                eventTrackerInner.trackSaveDraft()
            }

            val activity = requireActivity()
            startActivity(
                DraftListActivity.newIntent(
                    activity, false, DraftSavedMessage()
                )
            )
            activity.finish()
        }

        fun showConfirmBack() {
            confirmBackDialog!!.show()
        }

        override fun showCountLimitError(customError: CustomError) {
            // Unlike onDraftSaved the host activity stays open; the draft list gets the error
            // message and whether a draft was being edited.
            val activity = requireActivity()
            val isEditingDraft = isEditingDraft
            startActivity(
                DraftListActivity.newIntent(
                    activity, isEditingDraft, DraftFullMessage(customError.message)
                )
            )
        }

    }

    private inner class ScrollChangedListener : ViewTreeObserver.OnScrollChangedListener {
        override fun onScrollChanged() {
            // Same check as the tap handler: a dropdown is closed only when it is marked shown and
            // its popup is not showing.
            if (!getBinding().draftText.dropDownShown || getBinding().draftText.isPopupShowing) {
                return
            }

            getBinding().draftText.dismissDropDown()
        }
    }

    override fun onKeyboardToggled(show: Boolean) {
        // Uses the default keyboard-toggle behaviour of KeyboardToolsListener.
        KeyboardToolsController.KeyboardToolsListener.DefaultImpls.onKeyboardToggled(this, show)
    }
}
