/*
 * Lets the user edit an existing forum post or thread: the title and content fields are filled
 * from the fragment arguments, and a field-group validator checks them against settings that the
 * presenter loads. The send and preview menu items are enabled only while that validator passes.
 * Sending trims the content and hands it to EditPostPresenter, which reports back through the
 * inner PresenterView (dialogs, mention suggestions, errors, result), and the final result goes to
 * the host's Listener. The validator is created in onCreate, but its rules are rebuilt whenever
 * the presenter calls showLoading. IDs of already-validated fields are carried across view
 * destruction and saved state so their checks can be re-applied.
 */
package com.elbelia.forum.feature.editpost;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.android.R;
import com.elbelia.android.feature.previewthread.DraftThread;
import com.elbelia.android.feature.previewthread.PreviewThreadActivity;
import com.elbelia.android.ui.keyboardtools.ElbeliaKeyboardTools;
import com.elbelia.android.ui.keyboardtools.KeyboardToolsController;
import com.elbelia.forum.feature.createpost.MentionCompletionView;
import com.elbelia.forum.feature.giphy.GiphyActivity;
import com.elbelia.forum.feature.privacypolicy.PrivacyPolicyActivity;
import com.elbelia.forum.feature.termconditions.TermAndConditionsActivity;
import com.elbelia.forum.model.LapakSetting;
import com.elbelia.forum.model.SimpleThreadCategoryInfo;
import com.elbelia.forum.model.viewmodel.MediaFileVM;
import com.elbelia.forum.ui.widget.TitleEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AnalyticsTracker;
import unnamed.AppInfo;
import unnamed.EditPostTracker;
import unnamed.BaseFragment;
import unnamed.BbCodeEditTextKt;
import unnamed.BbcodeTag;
import unnamed.CameraMediaType;
import unnamed.CustomError;
import dagger.android.support.AndroidSupportInjection;
import unnamed.JoinCommunityDialog;
import unnamed.KeyboardUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.MenuItemTinter;
import com.elbelia.forum.feature.createpost.UserAdapter;
import unnamed.MentionNotFoundVm;
import unnamed.MentionVm;
import unnamed.SessionStorage;
import kotlin.Unit;
import unnamed.ValidationListener;
import unnamed.ValidationRule;
import unnamed.ValidationResult;
import unnamed.Validateable;
import unnamed.ImageLoader;
import unnamed.FragmentEditPostBinding;
import unnamed.FieldGroupValidateable;
import unnamed.HtmlFormatter;
import unnamed.TextInputValidateable;
import unnamed.ValidationTextWatcher;
import unnamed.NotEmptyRule;
import unnamed.LengthRangeValidator;

/**
 * Fragment for editing an existing post or thread in the forum.
 */
public final class EditPostFragment extends BaseFragment implements
        KeyboardToolsController.KeyboardToolsListener,
        MentionCompletionView.MentionListener {
    /**
     * Single holder of the factory methods; both newInstance overloads delegate to it.
     */
    @NotNull
    public static final Companion Companion = new Companion();
    public static final int DEFAULT_SPACING = 8;
    /**
     * Bundle key for the list of active validator IDs written in onSaveInstanceState and read in
     * onViewStateRestored.
     */
    private static final String BUNDLE_VALIDATED_IDS = "BUNDLE_VALIDATED_IDS";
    /**
     * Argument keys written by Companion.fromPayload and read back through requireArguments();
     * writer and reader must use the same key, or the reader gets null, 0 or false.
     */
    private static final String ARGUMENT_ROOT_POST_ID = "ARGUMENT_ROOT_POST_ID";
    private static final String ARGUMENT_POST_ID = "ARGUMENT_POST_ID";
    private static final String ARGUMENT_POST_TITLE = "ARGUMENT_POST_TITLE";
    private static final String ARGUMENT_POST_CONTENT = "ARGUMENT_POST_CONTENT";
    private static final String ARGUMENT_THREAD_TYPE = "ARGUMENT_THREAD_TYPE";
    private static final String ARGUMENT_THREAD_INFO = "ARGUMENT_THREAD_INFO";
    private static final String ARGUMENT_IS_FROM_FAB = "ARGUMENT_IS_FROM_FAB";
    private static final String ARGUMENT_IS_THREAD = "ARGUMENT_IS_THREAD";

    /**
     * Keys written only by fromThreadPayload, so for a plain post payload previewThread falls back
     * to empty lists, 0 for the ratio ints and null for the video.
     */
    private static final String ARGUMENT_THREAD_IMAGES = "ARGUMENT_THREAD_IMAGES";
    private static final String ARGUMENT_THREAD_IMAGE_RATIO_WIDTH = "ARGUMENT_THREAD_IMAGE_RATIO_WIDTH";
    private static final String ARGUMENT_THREAD_IMAGE_RATIO_HEIGHT = "ARGUMENT_THREAD_IMAGE_RATIO_HEIGHT";
    private static final String ARGUMENT_THREAD_VIDEO = "ARGUMENT_THREAD_VIDEO";
    private static final String ARGUMENT_THREAD_TAGS = "ARGUMENT_THREAD_TAGS";

    /**
     * All four injected fields are set by AndroidSupportInjection in onAttach and stay null before
     * that.
     */
    @Inject
    public EditPostTracker analyticsTracker;
    @Inject
    public AppInfo appConfig;
    @Inject
    public SessionStorage sessionStorage;
    @Inject
    public EditPostPresenter presenter;

    /**
     * Read once in onCreate; it picks the title hint, which settings feed validation, and the
     * mention analytics category.
     */
    private boolean isThread;

    /**
     * View references copied from the binding in bindViews; they point at the view hierarchy
     * created in the latest onCreateView.
     */
    private TextView reasonText;
    private MentionCompletionView draftContentText;
    private TextInputLayout titleTextLayout;
    private TitleEditText titleText;
    private TextInputLayout draftContentTextLayout;
    private ScrollView scroll;
    private FrameLayout progressBarView;
    private FrameLayout retry;
    private LinearLayout linearLayout;
    private ElbeliaKeyboardTools keyboardTools;

    /**
     * Created in onCreateView with the draft field and the keyboard tools view, and set to null in
     * onDestroyView.
     */
    private KeyboardToolsController keyboardToolsHelper;
    /**
     * Suggestion adapter for the draft field; PresenterView replaces its items with search results
     * or a single not-found row.
     */
    private UserAdapter mentionAdapter;

    /**
     * Built once per fragment, so onDestroyView can remove the same instance that
     * setupDraftContent added.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollListener;

    /**
     * One progress dialog reused for posting, uploading, embedding and category waits; each caller
     * swaps its text with setContent before showing it.
     */
    private MaterialDialog postDialog;
    private MaterialDialog waitingDialog;

    /**
     * Created in onCreate and kept across view recreations; its rules and listeners are cleared
     * and rebuilt by PresenterView.bindAllValidators.
     */
    private FieldGroupValidateable validator;
    /**
     * Remembers the watcher added to each EditText so clearValidators can remove it; without this,
     * every rebind would leave another watcher validating the same field.
     */
    private Map<EditText, TextWatcher> textWatcherMap;
    /**
     * Active validator IDs kept while the view is gone or state is saved; set to null in
     * onDestroy.
     */
    private ArrayList<Integer> validatedIds;

    private Listener listener;
    private BroadcastReceiver settingsReceiver;

    /**
     * True only when the fragment is created fresh; whichever of onResume or setUserVisibleHint
     * tracks first clears it, so the visit is tracked at most once.
     */
    private boolean firstVisit;
    /**
     * Set when a settings broadcast arrives while settings are already loaded; onResume then
     * reloads them and clears the flag.
     */
    private boolean needsValidationRefresh;

    private FragmentEditPostBinding binding;
    /**
     * space_small rounded to whole pixels, used as the top and bottom padding of linearLayout
     * around the mention drop-down.
     */
    private int paddingPx;

    /**
     * Category read from the arguments in onCreate; it supplies the description, name and id
     * passed to the preview screen.
     */
    private SimpleThreadCategoryInfo threadCategoryInfo;

    /**
     * Returns the fragment's root view, which Fragment.getView gives as null while no view exists.
     */
    @Nullable
    protected View getContentView() {
        return getView();
    }

    /**
     * Returns whatever hideSmileyPanelIfShowing reports, so the back press is consumed only
     * according to the smiley panel's state.
     */
    @Override
    public boolean handleBackPressed() {
        return keyboardToolsHelper.hideSmileyPanelIfShowing();
    }

    @NotNull
    public final EditPostTracker getAnalyticsTracker() {
        return analyticsTracker;
    }

    /**
     * Sends the screen-visit event; callers guard it with firstVisit.
     */
    public void trackFirstVisit() {
        getAnalyticsTracker().trackVisit();
    }

    @NotNull
    public final EditPostPresenter getPresenter() {
        return presenter;
    }

    @NotNull
    public final SessionStorage getSessionStorage() {
        return sessionStorage;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        // Injection runs first so presenter, trackers and storage are set before any later
        // callback uses them; the host context must implement Listener, or the cast throws
        // ClassCastException.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        listener = (Listener) context;
    }

    @Override
    public void onDetach() {
        // Cleared so the detached host is not held; callbacks that use listener assume the
        // fragment is attached.
        listener = null;
        super.onDetach();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu would not be called for this
        // fragment.
        setHasOptionsMenu(true);

        isThread = requireArguments().getBoolean(ARGUMENT_IS_THREAD);
        threadCategoryInfo = requireArguments().getParcelable(ARGUMENT_THREAD_INFO);

        // Track only if this fragment is not restored
        firstVisit = savedInstanceState == null;

        // Listener to refresh validation settings
        settingsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(@NotNull Context context, @NotNull Intent intent) {
                checkValidationState();
            }
        };
        // Registered on the local broadcast manager for the whole fragment lifetime rather than
        // per view; onDestroy unregisters the same receiver.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(settingsReceiver,
                new IntentFilter("com.elbelia.android.action.FORUM_SETTINGS_INVALIDATED"));

        // The validator must exist before onPrepareOptionsMenu, onSaveInstanceState,
        // onViewStateRestored or PresenterView.showLoading read it.
        initValidators();

        // Load data
        presenter.loadSettings();
        presenter.loadRating();

        // Example: if space_small resolves to 8.4 px, the rounded value becomes the padding that
        // onDropDownRequested and onDropDownDismissed apply.
        paddingPx = KeyboardUtils.roundPixels(requireContext(),
                getResources().getDimension(R.dimen.space_small));
    }

    @Override
    public void onCreateOptionsMenu(@NotNull Menu menu, @NotNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Inflates the send and preview items that onPrepareOptionsMenu then enables or disables.
        inflater.inflate(R.menu.create_post, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        boolean handled;
        // Send and preview are handled here; every other item goes to the superclass, whose result
        // is returned.
        switch (item.getItemId()) {
            case R.id.menu_send:
                submitPost();
                handled = true;
                break;
            case R.id.menu_preview:
                previewThread();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @Override
    public void onPrepareOptionsMenu(@NotNull Menu menu) {
        super.onPrepareOptionsMenu(menu);

        int[] menuIds = {
                R.id.menu_send,
                R.id.menu_preview
        };

        // Re-run whenever the validation listener calls invalidateOptionsMenu. Example: valid=true
        // leaves send untinted and tints preview, both enabled; valid=false tints both and
        // disables both.
        boolean valid = validator.isValid();
        for (int id : menuIds) {
            MenuItem menuItem = menu.findItem(id);
            if (id != R.id.menu_send || !valid) {
                MenuItemTinter.tint(requireContext(), menuItem);
            }
            menuItem.setEnabled(valid);
        }
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with attachToRoot false because the fragment manager adds the returned root
        // itself.
        binding = FragmentEditPostBinding.inflate(inflater, container, false);
        // Views must be bound before populateFields, the keyboard tools controller and
        // setupDraftContent use them.
        bindViews();
        initDialogs();

        // Populate post editor fields
        populateFields();

        // Initialize keyboard tools helper
        FragmentActivity activity = requireActivity();
        keyboardToolsHelper = new KeyboardToolsController(
                activity,
                draftContentText,
                keyboardTools);
        // Lets this fragment receive keyboard-tool callbacks such as smiley panel, GIF URL and
        // close requests.
        keyboardToolsHelper.setListener(this);

        // Initialize presenter
        presenter.setView(new PresenterView());

        // Setup content section
        setupDraftContent();

        draftContentText.setEnabled(true);
        draftContentText.requestFocus();
        // The draft field sends its mention events through the same tracker that getTracker
        // returns.
        draftContentText.setAnalyticsTracker(getTracker());

        return getBinding().getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies a settings reload deferred by checkValidationState while the fragment was not
        // resumed.
        if (needsValidationRefresh) {
            presenter.loadSettings();
            needsValidationRefresh = false;
        }

        // track first visit
        if (getUserVisibleHint() && firstVisit) {
            // Tracked here only when the fragment is already user-visible; otherwise
            // setUserVisibleHint tracks it once it becomes visible.
            trackFirstVisit();
            firstVisit = false;
        }
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Save validated IDs, in case we're no longer loaded (eg. fragment is detached)
        ArrayList<Integer> ids = binding == null && validatedIds != null
                ? validatedIds
                : new ArrayList<>(validator.getActiveIds());
        // If the view is gone (binding null) and onDestroyView already captured the IDs, that list
        // is kept because the validator's rules were cleared; otherwise the validator's current
        // active IDs are copied.
        validatedIds = ids;
        outState.putIntegerArrayList(BUNDLE_VALIDATED_IDS, ids);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // reset validators and restore validated IDs
        validator.refresh();
        // Saved state takes priority; without it, the in-memory list captured in onDestroyView is
        // reused, for example when only the view is recreated.
        validatedIds = savedInstanceState != null
                ? savedInstanceState.getIntegerArrayList(BUNDLE_VALIDATED_IDS)
                : validatedIds;
        // Nothing is re-validated when no IDs were recorded, so an untouched form shows no errors
        // after restore.
        if (validatedIds != null && !validatedIds.isEmpty()) {
            validator.validateExcluding(validatedIds);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The previous hint is read before super changes it, so tracking fires only on a
        // false-to-true change while firstVisit is still set.
        boolean wasVisibleToUser = getUserVisibleHint();

        super.setUserVisibleHint(isVisibleToUser);

        if (!wasVisibleToUser && isVisibleToUser && firstVisit) {
            trackFirstVisit();
            firstVisit = false;
        }
    }

    @Override
    public void onDestroyView() {

        // clean up listeners
        draftContentText.setFragmentListener(null);
        draftContentText.setAnalyticsTracker(null);
        scroll.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);

        // The adapter is rebuilt by setupDraftContent on the next onCreateView.
        mentionAdapter = null;

        // Clean up presenter
        presenter.setView(null);

        // Clean up keyboard tools
        if (keyboardToolsHelper != null) {
            keyboardToolsHelper.setListener(null);
        }
        keyboardToolsHelper = null;

        // Both dialogs are dismissed because they belong to the activity window and would
        // otherwise outlive this view.
        if (postDialog != null) {
            postDialog.dismiss();
        }
        postDialog = null;

        waitingDialog.dismiss();
        waitingDialog = null;

        // Clean up validator
        validatedIds = new ArrayList<>(validator.getActiveIds());
        clearValidators();

        binding = null;

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Matches the registration in onCreate; the presenter is released only here, after the
        // last view is gone.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(settingsReceiver);
        validatedIds = null;
        presenter.release();

        super.onDestroy();
    }

    @Override
    public void onKeyboardToggled(boolean visibleToUser) {
        // do nothing
    }

    @Override
    public void onPanelDismissed() {
    }

    /**
     * progressBarView is the mention loading indicator and retry is the mention retry view; both
     * are toggled by the drop-down and presenter callbacks.
     */
    private void bindViews() {
        LinearLayout linearLayout;
        reasonText = getBinding().txtReason;
        titleTextLayout = getBinding().tilTitle;
        titleText = getBinding().txtTitle;
        draftContentTextLayout = getBinding().tilDraft;
        draftContentText = getBinding().txtDraft;
        scroll = getBinding().scroll;
        progressBarView = getBinding().view;
        retry = getBinding().retry;
        keyboardTools = getBinding().keyboardTools;
        linearLayout = getBinding().linearLayout;
        this.linearLayout = linearLayout;
    }

    /**
     * Both are indeterminate progress dialogs that the user cannot cancel; postDialog also ignores
     * touches outside it, and its text is replaced per operation.
     */
    private void initDialogs() {
        postDialog = new MaterialDialog.Builder(requireActivity())
                .progress(true, 0)
                .content(R.string.composepost_progress_posting)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        waitingDialog = new MaterialDialog.Builder(requireActivity())
                .progress(true, 0)
                .cancelable(false)
                .build();
    }

    private void initValidators() {
        textWatcherMap = new HashMap<>();
        // Starts with no field rules; rules are added once the presenter has settings and calls
        // showLoading.
        validator = new FieldGroupValidateable(getString(R.string.composepost_invalid_message),
                FieldGroupValidateable.ErrorReportingMode.ALWAYS_USE_SELF);
    }

    /**
     * Text is set here before any validation watcher is attached, so filling the fields does not
     * trigger validation.
     */
    private void populateFields() {
        Bundle extras = requireArguments();

        // Init fields
        String title = extras.getString(ARGUMENT_POST_TITLE);
        titleText.setText(title);
        // Threads use the field-name string as the title hint, while comments use the separate
        // title hint string.
        titleTextLayout.setHint(getString(isThread ? R.string.composepost_fieldname_title : R.string.composepost_hint_title));

        String content = extras.getString(ARGUMENT_POST_CONTENT);
        draftContentText.setText(content);
    }

    /**
     * Removes each recorded watcher from its field and then empties the map, so a rebind starts
     * without duplicate watchers or stale rules and listeners.
     */
    private void clearValidators() {
        // Cleanup view watchers
        for (Map.Entry<EditText, TextWatcher> entry : textWatcherMap.entrySet()) {
            entry.getKey().removeTextChangedListener(entry.getValue());
        }
        textWatcherMap.clear();

        // Reset validator
        if (validator != null) {
            validator.clear();
        }
        if (validator != null) {
            validator.clearListeners();
        }
    }

    private void setupDraftContent() {
        // Mention analytics are filed under the edit-thread or edit-comment category depending on
        // isThread.
        int eventCategoryResId = isThread
                ? R.string.mention_ga_category_editthread
                : R.string.mention_ga_category_editcomment;
        draftContentText.setCategoryEvent(getString(eventCategoryResId));
        Context context = requireContext();
        ImageLoader imageLoader = ImageLoader.Companion.with(this);
        boolean girlEnabled = getSessionStorage().isEnabled();
        mentionAdapter = new UserAdapter(context, imageLoader, girlEnabled);
        draftContentText.setFragmentListener(this);
        draftContentText.setLoadingIndicator(progressBarView);
        draftContentText.setDropDownAnchor(R.id.elbelia_keyboard_tools);

        // Tapping the field shows the keyboard and dismisses a suggestion list that is flagged as
        // shown but whose popup is no longer visible.
        draftContentText.setOnClickListener(v -> {
            KeyboardUtils.showKeyboard(requireContext(), draftContentText);

            // check if the suggestion list is marked as shown but its popup is gone
            if (draftContentText.getDropDownShown() && !draftContentText.isPopupShowing()) {
                // if yes dismiss the suggestion list
                draftContentText.dismissDropDown();
            }
        });

        draftContentText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                KeyboardUtils.showKeyboard(requireContext(), draftContentText);
            }
        });

        // Reused across view recreations; only the addOnScrollChangedListener call repeats for
        // each new view.
        if (scrollListener == null) {
            scrollListener = () -> {
                // cek apabila drop down list pada MentionCompletionView masih muncul atau tidak
                if (draftContentText.getDropDownShown() && !draftContentText.isPopupShowing()) {
                    // apabila masih muncul lakukan dismiss
                    draftContentText.dismissDropDown();
                }
            };
        }

        scroll.getViewTreeObserver().addOnScrollChangedListener(scrollListener);

        // Retry re-runs the mention search for the text currently being completed, starting at
        // index 0.
        retry.setOnClickListener(v -> {
            draftContentText.performFiltering(draftContentText.getCurrentCompletionText(), 0);
        });

        // The adapter is attached after the listeners and loading indicator are set on the field.
        draftContentText.setAdapter(mentionAdapter);
    }

    @Override
    public void onDropDownRequested() {
        // The tools bar is hidden and the bottom padding dropped to 0 while suggestions are open;
        // the top padding stays paddingPx.
        keyboardTools.hideKeyboardTools();
        linearLayout.setPadding(0, paddingPx, 0, 0);
    }

    @Override
    public void onDropDownDismissed() {
        // Restores the tools bar and both paddings, hides the mention loading and retry views, and
        // asks the presenter to cancel its upload.
        keyboardTools.showKeyboardTools();
        linearLayout.setPadding(0, paddingPx, 0, paddingPx);
        progressBarView.setVisibility(View.GONE);
        retry.setVisibility(View.GONE);
        presenter.cancelUpload();
    }

    private void bindTitleValidation() {
        // Thread and comment titles use different presenter settings; the setting's isEnabled
        // value is also passed to addRule.
        LapakSetting setting;
        if (isThread) {
            setting = presenter.getTitleSetting2();
        } else {
            setting = presenter.getCommentTitleSetting2();
        }

        validator.addRule(
                createFieldValidator(
                        titleTextLayout,
                        getString(R.string.composepost_fieldname_title),
                        setting),
                setting.isEnabled());
    }

    private void bindContentValidation() {
        // Same flow as bindTitleValidation, using the message settings for the content field.
        LapakSetting setting;
        if (isThread) {
            setting = presenter.getMessageSetting2();
        } else {
            setting = presenter.getCommentMessageSetting2();
        }

        validator.addRule(
                createFieldValidator(
                        draftContentTextLayout,
                        getString(R.string.composepost_fieldname_content),
                        setting),
                setting.isEnabled());
    }

    private TextInputValidateable createFieldValidator(@NotNull TextInputLayout targetTextView,
                                                    @NotNull String fieldName,
                                                    @NotNull LapakSetting setting) {
        // create text input validator
        TextInputValidateable fieldValidator = new TextInputValidateable(targetTextView, false);

        // The rule ID is the layout's view ID, so the active and validated ID lists hold view IDs.
        fieldValidator.setId(targetTextView.getId());

        // add empty field validator
        if (setting.isEnabled()) {
            String emptyMessage = getString(R.string.general_error_format_emptyfield, fieldName);
            fieldValidator.addRule(new NotEmptyRule(emptyMessage));
        }

        // add length validator
        int min = setting.getCount();
        int max = setting.getLimit();
        String lengthMessage = getString(R.string.general_error_format_minmaxlengthfield, fieldName, min, max);
        fieldValidator.addRule(new LengthRangeValidator(min, max, lengthMessage));

        // add text watcher
        EditText editText = targetTextView.getEditText();
        TextWatcher watcher = new ValidationTextWatcher(fieldValidator);
        editText.addTextChangedListener(watcher);
        textWatcherMap.put(editText, watcher);

        return fieldValidator;
    }

    private void submitPost() {
        String reason = reasonText.getText().toString();
        String title = String.valueOf(titleText.getText());

        // Leading and trailing characters with code 32 or below are stripped, the same rule
        // String.trim uses.
        String content = draftContentText.getText().toString();

        int start = 0;
        int end = content.length() - 1;

        boolean startedTrimming = false;
        // Example: "  hi \n" moves start from 0 to 2 ('h'), then end from 5 down to 3 ('i'),
        // giving "hi"; for "  ", start passes end and the result is empty.
        while (start <= end) {
            char startChar = content.charAt(startedTrimming ? end : start);
            boolean isControl = startChar <= 32;
            if (startedTrimming) {
                if (!isControl) {
                    break;
                }

                end--;
            } else if (isControl) {
                start++;
            } else {
                startedTrimming = true;
            }
        }

        content = content.subSequence(start, end + 1).toString();

        // Validation reads the fields themselves, not the trimmed copy above.
        ValidationResult validationResult = validator.validate();

        if (validationResult.isValid()) {
            // hide keyboard
            KeyboardUtils.hideKeyboard(requireActivity());
            // The post ID comes from the arguments; the presenter reports progress and the result
            // through PresenterView.
            presenter.editPost(reason, title, content, requireArguments().getString(ARGUMENT_POST_ID));
        } else {
            showErrorMessage(validationResult.getMessage());
        }
    }

    private void previewThread() {
        // Records a preview event under the thread or comment category before opening the preview.
        if (requireArguments().getBoolean(ARGUMENT_IS_THREAD, false)) {
            trackEditThreadCategory();
        } else {
            trackEditCommentCategory();
        }


        // Missing list arguments become empty lists; missing ints read as 0 and a missing video
        // string as null.
        List<String> threadImages = requireArguments().getStringArrayList(ARGUMENT_THREAD_IMAGES);
        if (threadImages == null) {
            threadImages = Collections.emptyList();
        }

        int imageRatioWidth = requireArguments().getInt(ARGUMENT_THREAD_IMAGE_RATIO_WIDTH);
        int imageRatioHeight = requireArguments().getInt(ARGUMENT_THREAD_IMAGE_RATIO_HEIGHT);
        String threadVideo = requireArguments().getString(ARGUMENT_THREAD_VIDEO);

        List<String> threadTags = requireArguments().getStringArrayList(ARGUMENT_THREAD_TAGS);
        if (threadTags == null) {
            threadTags = Collections.emptyList();
        }

        String title = String.valueOf(titleText.getText());
        // The preview gets the untrimmed draft text, unlike submitPost.
        String text = draftContentText.getText().toString();

        DraftThread draftThread = new DraftThread(
                title,
                text,
                threadImages,
                imageRatioWidth,
                imageRatioHeight,
                threadVideo,
                threadTags);

        Intent intent = PreviewThreadActivity.intentBuilder.buildIntent(requireActivity(),
                draftThread,
                threadCategoryInfo.getCategoryDescription(),
                threadCategoryInfo.getCategoryName(),
                threadCategoryInfo.getCategoryId());
        startActivity(intent);
    }

    @Override
    public void onUrlClicked(@NotNull String url) {
        // The upload result comes back through PresenterView.showUploadedUrl, which inserts the
        // returned BBCode.
        presenter.uploadImage(url);
    }

    public final void insertMedia(@NotNull MediaFileVM mediaFile) {
        // Images get an ImageTag with the raw path, IMAGE_GIF files get a VideoTag whose URL is
        // the configured CDN URL plus the path, and any other type gets an ElbeliaVideoTag.
        if (mediaFile.getFileType() == CameraMediaType.IMAGE) {
            BbCodeEditTextKt.applyBbCodeWithDefaults(draftContentText,
                    new BbcodeTag.ImageTag(mediaFile.getPath()), 0, 0, 6, null);
        } else if (mediaFile.getFileType() == CameraMediaType.IMAGE_GIF) {
            BbCodeEditTextKt.applyBbCodeWithDefaults(draftContentText,
                    new BbcodeTag.VideoTag(getConfig().getCdnUrl() + mediaFile.getPath()), 0, 0, 6, null);
        } else {
            BbCodeEditTextKt.applyBbCodeWithDefaults(draftContentText,
                    new BbcodeTag.ElbeliaVideoTag(mediaFile.getPath(), false, 2, null), 0, 0, 6, null);
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    @NotNull
    private FragmentEditPostBinding getBinding() {
        return binding;
    }

    /** The screen's event tracker (the one its EditPostTracker sends the screen view with). */
    private AnalyticsTracker getTracker() {
        return analyticsTracker.getSessionHelper();
    }

    private AppInfo getConfig() {
        return appConfig;
    }

    /**
     * Results arrive through showMentionList, or showEmptyMentions when none match.
     */
    @Override
    public void onQueryChanged(@NotNull String username) {
        presenter.loadMentions(username);
    }

    @Override
    public void onSmileyPanelOpened() {
        // Tracks the picker event, then starts the picker with request code 1160, which
        // onActivityResult matches.
        getTracker().trackEvent(getString(R.string.keyboard_giphy_ga_event_category),
                getString(R.string.keyboard_giphy_ga_event_action));
        GiphyActivity.Companion companion = GiphyActivity.Companion;
        FragmentActivity activity = requireActivity();
        Intent intent = companion.createIntent(activity);
        startActivityForResult(intent, 1160);
    }

    @Override
    public void onCloseRequested() {
        listener.onDiscardRequested();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so data is only read for RESULT_OK.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == 1160) {
            // The returned GIF URL goes to the keyboard tools controller for insertion.
            String gifUrl = data.getStringExtra("com.elbelia.android.extras.EXTRA_GIF_IMAGE_URL");
            keyboardToolsHelper.insertGif(gifUrl);
        }
    }

    public boolean hasUnsavedChanges() {
        Bundle extras = requireArguments();
        // Example: an empty reason with title and content matching the arguments returns false;
        // any non-blank reason or changed field returns true.
        return !(HtmlFormatter.isBlank(reasonText.getText().toString())
                && String.valueOf(titleText.getText()).equals(extras.getString(ARGUMENT_POST_TITLE))
                && draftContentText.getText().toString().equals(extras.getString(ARGUMENT_POST_CONTENT)));
    }

    /**
     * Builds the fragment for a post payload through Companion.fromPayload.
     */
    @NotNull
    public static final EditPostFragment newInstance(@NotNull EditPostPayload payload) {
        return Companion.fromPayload(payload);
    }

    /**
     * Builds the fragment for a thread payload, which adds the thread-only preview arguments.
     */
    @NotNull
    public static final EditPostFragment newInstance(@NotNull EditThreadPayload payload) {
        return Companion.fromThreadPayload(payload);
    }

    /**
     * Implemented by the host context, which onAttach casts to this type.
     */
    public interface Listener {
        void onPostEdited(@Nullable String postId, @Nullable String rootPostId);

        void onDiscardRequested();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Create a new instance of {@link EditPostFragment}.
         *
         * @param editPostPayload post information
         * @return the fragment to display
         */
        @NotNull
        public final EditPostFragment fromPayload(@NotNull EditPostPayload editPostPayload) {
            // Writes every base argument; the thread-only keys are added by fromThreadPayload.
            EditPostFragment fragment = new EditPostFragment();

            Bundle args = new Bundle();
            args.putString(ARGUMENT_ROOT_POST_ID, editPostPayload.getRootPostId());
            args.putString(ARGUMENT_POST_ID, editPostPayload.getPostId());
            args.putString(ARGUMENT_POST_TITLE, editPostPayload.getPostTitle());
            args.putString(ARGUMENT_POST_CONTENT, editPostPayload.getPostContent());
            args.putInt(ARGUMENT_THREAD_TYPE, editPostPayload.getThreadType());
            args.putParcelable(ARGUMENT_THREAD_INFO, editPostPayload.getThreadInfo());
            args.putBoolean(ARGUMENT_IS_THREAD, editPostPayload.isThread());
            args.putBoolean(ARGUMENT_IS_FROM_FAB, editPostPayload.isFromFab());
            fragment.setArguments(args);

            return fragment;
        }

        /**
         * Create a new instance of {@link EditPostFragment}.
         *
         * @param editThreadPayload thread information
         * @return the fragment to display
         */
        @NotNull
        public final EditPostFragment fromThreadPayload(@NotNull EditThreadPayload editThreadPayload) {
            // A null post ID is replaced with an empty string before the base arguments are built.
            EditPostPayload payload = new EditPostPayload(
                    editThreadPayload.getRootPostId(),
                    editThreadPayload.getPostId() != null ? editThreadPayload.getPostId() : "",
                    editThreadPayload.getPostTitle(),
                    editThreadPayload.getPostContent(),
                    editThreadPayload.getThreadType(),
                    editThreadPayload.getThreadInfo(),
                    editThreadPayload.isThread(),
                    editThreadPayload.isFromFab());
            EditPostFragment fragment = fromPayload(payload);
            // The same bundle created by fromPayload is extended with thread preview data and set
            // again.
            Bundle args = fragment.getArguments();
            args.putStringArrayList(ARGUMENT_THREAD_IMAGES, editThreadPayload.getThreadImages());
            args.putInt(ARGUMENT_THREAD_IMAGE_RATIO_WIDTH, editThreadPayload.getImageRatioWidth());
            args.putInt(ARGUMENT_THREAD_IMAGE_RATIO_HEIGHT, editThreadPayload.getImageRatioHeight());
            args.putString(ARGUMENT_THREAD_VIDEO, editThreadPayload.getThreadVideo());
            args.putStringArrayList(ARGUMENT_THREAD_TAGS, editThreadPayload.getThreadTags());
            fragment.setArguments(args);

            return fragment;
        }
    }

    /**
     * Inner class so presenter callbacks reach the fragment's views, dialogs and validator
     * directly.
     */
    public final class PresenterView implements EditPostPresenter.EditPostView {

        /**
         * Rules are rebuilt from the presenter's current settings; the listener invalidates the
         * options menu on every validation change so onPrepareOptionsMenu recomputes the send and
         * preview state.
         */
        private void bindAllValidators() {
            clearValidators();
            bindTitleValidation();
            bindContentValidation();
            if (validator != null) {
                validator.addListener(new ValidationListener() {
                    @Override
                    public void onValidationChanged(@NotNull Validateable validateable,
                                                    @NotNull ValidationResult oldValidationResult,
                                                    @NotNull ValidationResult newValidationResult) {
                        requireActivity().invalidateOptionsMenu();
                    }

                    @Override
                    public void onListenerAdded(@NotNull Validateable validateable,
                                                   @NotNull ValidationResult oldValidationResult) {
                        // do nothing
                    }
                });
            }
        }

        private void trackEditThreadEvent() {
            // Adds " FAB" to the event category when the editor was opened from the floating
            // action button.
            boolean isFromFab = requireArguments().getBoolean(ARGUMENT_IS_FROM_FAB, false);
            getTracker().trackEvent(getString(R.string.thread_detail_ga_event_format, isFromFab ? " FAB" : ""),
                    getString(R.string.post_edit_ga_action_editthread),
                    "");
        }

        @Override
        public void showError(@NotNull String errorMessage) {
            showErrorMessage(errorMessage);
        }

        @Override
        public void showCustomError(@NotNull CustomError customError) {
            // Code 1081 opens the join-community dialog, but only when the thread info argument is
            // a SimpleThreadCategoryInfo; otherwise nothing is shown. Every other code shows its
            // message.
            if (customError.getCode() == 1081) {
                Parcelable threadInfo = requireArguments().getParcelable(ARGUMENT_THREAD_INFO);
                if (threadInfo instanceof SimpleThreadCategoryInfo) {
                    SimpleThreadCategoryInfo simpleThreadInfo = (SimpleThreadCategoryInfo) threadInfo;
                    Context context = requireContext();
                    String communityName = simpleThreadInfo.getCategoryName();
                    String message = getString(R.string.message_threaddetail_invitation_joincommunity);
                    // The three callbacks join the category, open terms and conditions, and open
                    // the privacy policy; each returns Unit as the Kotlin function type requires.
                    JoinCommunityDialog.show(context, communityName, message, () -> {
                        getPresenter().joinCategory();
                        return Unit.INSTANCE;
                    }, () -> {
                        startActivity(TermAndConditionsActivity.createIntent(requireContext()));
                        return Unit.INSTANCE;
                    }, () -> {
                        startActivity(PrivacyPolicyActivity.Companion.createIntent(requireContext()));
                        return Unit.INSTANCE;
                    });
                }
            } else {
                showError(customError.getMessage());
            }
        }

        @Override
        public void showCategoryError(@NotNull String errorMessage) {
            showError(errorMessage);
        }

        @Override
        public void showCategoryName(@NotNull String communityName) {
            showInfoMessage(
                    getString(R.string.community_join_successmessage, communityName));
        }

        @Override
        public void showLoading() {
            // Active IDs are read before refresh and rebinding, then IDs of rebuilt rules that
            // already have a result are appended, and the combined list is passed to
            // validateExcluding.
            List<Integer> ids = validator.getActiveIds();
            validator.refresh();
            bindAllValidators();
            for (ValidationRule validatedField : validator.getRules()) {
                if (validatedField.hasResult()) {
                    //noinspection ConstantConditions
                    ids.add(validatedField.getId());
                }
            }
            validator.validateExcluding(ids);
        }

        @Override
        public void showMentionList(@NotNull List<? extends MentionVm> mentionVms) {
            mentionAdapter.replaceItems(mentionVms);
        }

        /**
         * Shows a single not-found row naming the searched user instead of an empty list.
         */
        @Override
        public void showEmptyMentions(@NotNull String username) {
            String message = requireContext().getString(R.string.mention_nouserfound, username);
            MentionVm mentionVm = new MentionNotFoundVm(message);
            List<MentionVm> mentionVms = new ArrayList<>();
            mentionVms.add(mentionVm);
            mentionAdapter.replaceItems(mentionVms);
        }

        @Override
        public void showSessionExpired() {
            // Shows the retry view that re-runs the mention search.
            retry.setVisibility(View.VISIBLE);
        }

        @Override
        public void showUploadedUrl(@NotNull String bbCode) {
            BbCodeEditTextKt.insertText(draftContentText, bbCode);
        }

        @Override
        public void showUploading() {
            // Reuses postDialog with the upload text; showEmptyState and showCategoryLoading swap
            // in other text the same way.
            postDialog.setContent(R.string.general_progress_uploadimage);
            postDialog.show();
        }

        @Override
        public void showEmptyState() {
            if (postDialog != null) {
                postDialog.setContent(R.string.embedmedia_progress_embedding);
            }

            if (postDialog != null) {
                postDialog.show();
            }
        }

        @Override
        public void hideEmptyState() {
            postDialog.hide();
        }

        @Override
        public void showMentionLoading() {
            progressBarView.setVisibility(View.VISIBLE);
        }

        @Override
        public void hideMentionLoading() {
            progressBarView.setVisibility(View.GONE);
        }

        @Override
        public void clearMentions() {
            retry.setVisibility(View.GONE);
        }

        @Override
        public void showLoading3() {
            postDialog.setContent(R.string.composepost_progress_posting);
            postDialog.show();
        }

        @Override
        public void hideLoading() {
            if (postDialog != null) {
                postDialog.hide();
            }
        }

        @Override
        public void showCategoryLoading() {
            if (postDialog != null) {
                postDialog.setContent(R.string.general_label_waiting);
            }

            if (postDialog != null) {
                postDialog.show();
            }
        }

        @Override
        public void hideCategoryLoading() {
            if (postDialog != null) {
                postDialog.hide();
            }
        }

        @Override
        public void hideProgress() {
            if (postDialog != null) {
                postDialog.hide();
            }
        }

        @Override
        public void setSubmitEnabled(boolean enabled) {
            // Enables or disables all three inputs together.
            reasonText.setEnabled(enabled);
            titleText.setEnabled(enabled);
            draftContentText.setEnabled(enabled);
        }

        @Override
        public void onPostEdited(@NotNull String id) {
            // Reports the edited ID with the root post ID from the arguments, then tracks a thread
            // edit or a type-specific comment edit.
            listener.onPostEdited(id, requireArguments().getString(ARGUMENT_ROOT_POST_ID));

            if (getArguments().getBoolean(ARGUMENT_IS_THREAD, false)) {
                trackEditThreadEvent();
            } else {
                trackEditEventForType(requireArguments().getInt(ARGUMENT_THREAD_TYPE));
            }
        }
    }

    private void checkValidationState() {
        // When settings are already loaded, the reload waits for onResume; otherwise they load
        // immediately and any pending flag is cleared.
        if (presenter.hasSettings()) {
            // Reload is deferred until onResume
            needsValidationRefresh = true;
        } else {
            presenter.loadSettings();
            needsValidationRefresh = false;
        }
    }

    private void trackEditCommentCategory() {
        getTracker().trackEvent(getString(R.string.thread_detail_ga_event_category_editcomment),
                getString(R.string.general_ga_action_previewthread),
                "");
    }

    private void trackEditThreadCategory() {
        getTracker().trackEvent(getString(R.string.thread_detail_ga_event_category_editthread),
                getString(R.string.general_ga_action_previewthread),
                "");
    }

    private void trackEditEventForType(int type) {
        int resId;
        // Type 13 selects thread_picture_detail_ga_event and type 12 selects
        // thread_video_detail_ga_event; any other type uses the general format string with an
        // empty suffix.
        switch (type) {
            case 13:
                resId = R.string.thread_picture_detail_ga_event;
                break;

            case 12:
                resId = R.string.thread_video_detail_ga_event;
                break;

            default:
                resId = R.string.thread_detail_ga_event_format;
                break;
        }

        getTracker().trackEvent(getString(resId, ""),
                getString(R.string.post_edit_ga_action_editcomment),
                "");
    }
}
