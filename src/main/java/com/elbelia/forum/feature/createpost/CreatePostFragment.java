/*
 * Runs the reply composer for a forum thread: an optional title, a content field with mention
 * completion, media and GIF insertion, validation built from forum settings, and submission.
 * onCreate reads the arguments, starts loading settings and chooses an analytics Destination and
 * action label. onCreateView then binds views, prefills quotes and hands the presenter a
 * PresenterCallback. The presenter reports back through that callback, and its showLoading
 * rebuilds the validation rules; every validation change refreshes the options menu, whose send
 * item validates again and posts. The ids of validated fields are carried across view recreation
 * and saved state, and a settings-invalidated broadcast reloads settings, or defers the reload to
 * onResume while in the background.
 */
package com.elbelia.forum.feature.createpost;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.android.R;
import com.elbelia.android.editor.EditorSource;
import com.elbelia.android.feature.previewthread.DraftThread;
import com.elbelia.android.feature.previewthread.PreviewThreadActivity;
import com.elbelia.android.ui.keyboardtools.ElbeliaKeyboardTools;
import com.elbelia.android.ui.keyboardtools.KeyboardToolsController;
import com.elbelia.forum.feature.giphy.GiphyActivity;
import com.elbelia.forum.feature.privacypolicy.PrivacyPolicyActivity;
import com.elbelia.forum.feature.termconditions.TermAndConditionsActivity;
import com.elbelia.forum.model.LapakSetting;
import com.elbelia.forum.model.Post;
import com.elbelia.forum.model.SimpleThreadCategoryInfo;
import com.elbelia.forum.model.viewmodel.MediaFileVM;
import com.elbelia.forum.ui.widget.TitleEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.junit.Assert;

import unnamed.CreatePostHandler;
import unnamed.BbCodeEditTextKt;
import unnamed.BbcodeTag;
import unnamed.CameraMediaType;
import unnamed.CustomError;
import unnamed.Destination;
import unnamed.TextInputValidateable;
import unnamed.FieldGroupValidateable;
import unnamed.HtmlFormatter;
import unnamed.ImageLoader;
import dagger.android.support.AndroidSupportInjection;
import unnamed.KeyboardUtils;
import unnamed.LengthRangeValidator;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.MenuItemTinter;
import unnamed.ValidationRule;
import unnamed.AppInfo;
import com.elbelia.forum.model.enums.ForumThreadType;
import kotlin.Pair;
import unnamed.PostQuoteFormatter;
import unnamed.NotEmptyRule;
import unnamed.AnalyticsTracker;
import unnamed.BaseFragment;
import unnamed.SessionService;
import unnamed.SessionStorage;
import unnamed.ThreadIdFormatter;
import kotlin.Unit;
import unnamed.Validateable;
import unnamed.ValidationListener;
import unnamed.ValidationResult;
import unnamed.ValidationTextWatcher;
import java.util.HashMap;
import unnamed.JoinCommunityDialog;
import unnamed.MentionNotFoundVm;
import unnamed.MentionVm;
import unnamed.FragmentCreatePostBinding;

/**
 * The host Context must implement CreatePostListener, which onAttach checks by casting;
 * keyboard-tool and mention events arrive through the two implemented interfaces.
 */
public class CreatePostFragment extends BaseFragment implements KeyboardToolsController.KeyboardToolsListener, MentionCompletionView.MentionListener {

    /**
     * Argument keys written by newInstance and read back in onCreate, populateQuickReplyText,
     * dispatchReplyAction, submitPost and onPostSuccess.
     */
    private static final String ARGUMENT_THREAD_INFO = "ARGUMENT_THREAD_INFO";
    private static final String ARGUMENT_QUOTED_POSTS = "ARGUMENT_QUOTED_POSTS";
    private static final String ARGUMENT_QUICK_REPLY_TEXT = "ARGUMENT_QUICK_REPLY_TEXT";
    private static final String ARGUMENT_THREAD_STARTER_ID = "ARGUMENT_THREAD_STARTER_ID";
    private static final String ARGUMENT_ROOT_POST_ID = "ARGUMENT_ROOT_POST_ID";
    private static final String ARGUMENT_REPLY_AS_NESTED_COMMENT = "ARGUMENT_REPLY_AS_NESTED_COMMENT";
    protected static final String ARGUMENT_SOURCE = "ARGUMENT_SOURCE";
    /**
     * Saved-state key for the validated rule ids, written in onSaveInstanceState and read in
     * onViewStateRestored.
     */
    private static final String BUNDLE_VALIDATED_IDS = "BUNDLE_VALIDATED_IDS";
    /**
     * Ties GiphyActivity's result in onActivityResult to the GIF picker started from
     * onSmileyPanelOpened.
     */
    private static final int REQUEST_CODE_GIPHY = 1160;

    /**
     * Loads settings and mentions, uploads, and posts; it reports back through PresenterCallback,
     * which is its view only between onCreateView and onDestroyView.
     */
    @Inject
    CreatePostPresenter presenter;
    /**
     * Passed to AnalyticsTracker.create and AnalyticsTracker.threadDimensions.
     */
    @Inject
    SessionService threadRepository;
    /**
     * Receives the Destination chosen in dispatchReplyAction and is told to dispatch pending work
     * when the fragment first becomes visible.
     */
    @Inject
    CreatePostHandler actionDispatcher;
    /**
     * Only its isEnabled value is read, and it is passed to the mention UserAdapter.
     */
    @Inject
    SessionStorage sessionProvider;
    /**
     * Read through getAppConfig when a GIF path needs the CDN prefix in handleMediaFile.
     */
    @Inject
    public AppInfo appConfig;

    /** The app's configuration: the CDN that holds uploaded GIFs. */
    private AppInfo getAppConfig() {
        return appConfig;
    }

    /** The app's event tracker, as the other forms send their events through it. */
    private AnalyticsTracker getAnalyticsTracker() {
        // A new tracker is built on each call, and building it needs an attached context.
        return AnalyticsTracker.create(requireContext(), threadRepository);
    }

    /**
     * The host activity, cast in onAttach and nulled in onDetach.
     */
    private CreatePostListener listener;
    /**
     * Set only on the non-nested branch of dispatchReplyAction and passed to the host in
     * onActivityCreated; it stays null for nested replies.
     */
    private String actionLabel;

    private MaterialDialog progressDialog;
    private MaterialDialog cancellableProgressDialog;
    /**
     * True only for a fresh creation (no saved state) until the pending action has been dispatched
     * once, so a restored fragment does not dispatch again.
     */
    private boolean firstVisibleHandled = false;

    /**
     * Set when settings were invalidated in the background; onResume then reloads them and clears
     * the flag.
     */
    private boolean pendingRefresh;
    private BroadcastReceiver forumSettingsReceiver;
    private FieldGroupValidateable validator;
    /**
     * Each watched EditText with its ValidationTextWatcher, so clearValidators can remove exactly
     * those watchers before the rules are rebuilt.
     */
    private Map<EditText, TextWatcher> textWatcherMap;
    /**
     * Snapshot of active rule ids, taken in onDestroyView or onSaveInstanceState and reapplied in
     * onViewStateRestored.
     */
    private ArrayList<Integer> validatedIds;

    private SimpleThreadCategoryInfo threadInfo;

    private TextInputLayout titleLayout;
    private TitleEditText titleEditText;
    private TextInputLayout contentLayout;
    private MentionCompletionView contentEditText;
    private LinearLayout contentContainer;
    private NestedScrollView scrollView;
    private FrameLayout retryButton;
    private FrameLayout loadingIndicator;
    private UserAdapter mentionAdapter;
    private KeyboardToolsController keyboardToolsController;
    private ElbeliaKeyboardTools keyboardTools;

    /**
     * Non-null for nested replies: it hides the title, selects the nested Destination and,
     * together with the ARGUMENT_REPLY_AS_NESTED_COMMENT flag, the nested submit call.
     */
    private String rootPostId;
    /**
     * Small spacing in whole pixels, used as the container's top and bottom padding that the
     * mention drop-down toggles.
     */
    private int contentPadding;
    private List<Post> quotedPosts;
    private EditorSource sourceType;
    private FragmentCreatePostBinding binding;

    /**
     * Packs every value into the arguments Bundle so the platform can recreate the fragment with
     * them; threadInfo must be non-null (asserted in onCreate) and threadStarterId must be set
     * before a post succeeds (asserted in onPostSuccess).
     */
    public static CreatePostFragment newInstance(SimpleThreadCategoryInfo threadInfo, ArrayList<Post> quotedPosts,
                                                 String quickReplyText, String threadStarterId, String rootPostId,
                                                 boolean replyAsNestedComment, EditorSource sourceType) {
        Bundle args = new Bundle();
        args.putParcelable(ARGUMENT_THREAD_INFO, threadInfo);
        args.putParcelableArrayList(ARGUMENT_QUOTED_POSTS, quotedPosts);
        args.putString(ARGUMENT_QUICK_REPLY_TEXT, quickReplyText);
        args.putString(ARGUMENT_THREAD_STARTER_ID, threadStarterId);
        args.putString(ARGUMENT_ROOT_POST_ID, rootPostId);
        args.putBoolean(ARGUMENT_REPLY_AS_NESTED_COMMENT, replyAsNestedComment);
        args.putSerializable(ARGUMENT_SOURCE, sourceType);
        CreatePostFragment fragment = new CreatePostFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach so the injected fields are set before any later
        // lifecycle call reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // A host of another type fails at the cast with ClassCastException; the assertion itself
        // only rejects a null context.
        Assert.assertNotNull("context must implement Listener", (listener = (CreatePostListener) context));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Assert.assertNotNull(getArguments());
        this.threadInfo = getArguments().getParcelable(ARGUMENT_THREAD_INFO);
        Assert.assertNotNull(threadInfo);
        this.rootPostId = getArguments().getString(ARGUMENT_ROOT_POST_ID);
        this.quotedPosts = getArguments().getParcelableArrayList(ARGUMENT_QUOTED_POSTS);
        // May be null when no source was passed; it is only compared with FROM_NESTED_COMMENT.
        this.sourceType = (EditorSource) getArguments().getSerializable(ARGUMENT_SOURCE);

        setHasOptionsMenu(true);
        // The validator must exist before any view, since onPrepareOptionsMenu,
        // onSaveInstanceState and onDestroyView read it; its rules are added later, from
        // showLoading.
        initValidator();
        // The loaded settings supply the enabled flags, minimum counts and limits that
        // resetValidation turns into rules.
        presenter.loadSettings();
        presenter.loadRating();

        // Runs on every creation, including recreation from saved state, and sets actionLabel
        // before onActivityCreated reads it.
        dispatchReplyAction();

        // Registered for the fragment's whole lifetime, not the view's, and unregistered in
        // onDestroy.
        forumSettingsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onSettingsInvalidated();
            }
        };
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(forumSettingsReceiver,
                new IntentFilter("com.elbelia.android.action.FORUM_SETTINGS_INVALIDATED"));

        firstVisibleHandled = savedInstanceState == null;

        // Converted once because the same padding is reapplied each time the drop-down opens or
        // closes.
        contentPadding = KeyboardUtils.roundPixels(requireContext(), getResources().getDimension(R.dimen.space_small));
    }

    private void onSettingsInvalidated() {
        if (isInBackground()) {
            // Reload later in onResume
            pendingRefresh = true;
            return;
        }
        presenter.loadSettings();
        // Clearing the flag here stops onResume from loading the settings a second time.
        pendingRefresh = false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Adds the send and preview items that onPrepareOptionsMenu enables and tints.
        inflater.inflate(R.menu.create_post, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is rebuilt for each view because onDestroyView drops it.
        this.binding = FragmentCreatePostBinding.inflate(inflater, container, false);
        bindViews();
        createDialogs();
        // Must follow bindViews, since it writes into contentEditText.
        populateQuickReplyText();

        // Links the content field with the keyboard tools strip; this fragment gets the GIF,
        // close, URL and drop-down events through the listener set next.
        this.keyboardToolsController = new KeyboardToolsController(requireActivity(), contentEditText, keyboardTools);
        keyboardToolsController.setListener(this);

        // Set to null again in onDestroyView, where these views go away.
        presenter.setView(new PresenterCallback());

        setUpMentionView();

        contentEditText.setEnabled(true);
        // setUpMentionView has already installed the focus listener, so taking focus here also
        // shows the keyboard.
        contentEditText.requestFocus();
        contentEditText.setAnalyticsTracker(getAnalyticsTracker());

        return binding.getRoot();
    }

    /**
     * Wires mention completion on the content field: the adapter, the loading and retry views, and
     * listeners that close a drop-down left open by mistake.
     */
    private void setUpMentionView() {
        contentEditText.setFragmentListener(this);
        mentionAdapter = new UserAdapter(requireContext(), ImageLoader.with(this), sessionProvider.isEnabled());
        contentEditText.setCategoryEvent(getString(R.string.mention_ga_category_advancedreply));
        contentEditText.setLoadingIndicator(loadingIndicator);
        contentEditText.setRetryButton(retryButton);

        contentEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.showKeyboard(requireContext(), contentEditText);
                // Returns unless a drop-down is marked shown while its popup is not showing; only
                // that mismatched state is dismissed.
                if (!contentEditText.getDropDownShown() || contentEditText.isPopupShowing()) {
                    return;
                }
                contentEditText.dismissDropDown();
            }
        });

        contentEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    return;
                }

                KeyboardUtils.showKeyboard(requireContext(), contentEditText);

            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Scrolling applies the same mismatch check as a tap on the field.
                if (!contentEditText.getDropDownShown() || contentEditText.isPopupShowing()) {
                    return;
                }

                contentEditText.dismissDropDown();
            }
        });

        contentEditText.setAdapter(mentionAdapter);

        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-runs the mention filter on the text currently being completed.
                contentEditText.performFiltering(contentEditText.getCurrentCompletionText(), 0);
            }
        });
    }

    private void bindViews() {

        titleLayout = binding.titleInputLayout;
        titleEditText = binding.titleEditText;
        contentLayout = binding.draftInputLayout;
        contentEditText = binding.draftEditText;
        contentContainer = binding.linearLayout;
        keyboardTools = binding.keyboardTools;
        loadingIndicator = binding.viewContainer;
        retryButton = binding.retryContainer;
        scrollView = binding.scrollView;

    }

    @Override
    public void onDestroy() {
        // Matches the registration in onCreate.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(forumSettingsReceiver);
        presenter.release();
        validatedIds = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {

        contentEditText.setFragmentListener(null);
        contentEditText.setAnalyticsTracker(null);
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
        this.mentionAdapter = null;
        presenter.setView(null);
        keyboardToolsController.setListener(null);
        keyboardToolsController = null;
        // Dialogs are dismissed before being nulled so none outlives the view; createDialogs
        // builds new ones with the next view.
        progressDialog.dismiss();
        progressDialog = null;
        cancellableProgressDialog.dismiss();
        cancellableProgressDialog = null;

        // The snapshot must be taken before clearValidators empties the validator, so
        // onViewStateRestored can reapply the ids to the next view.
        this.validatedIds = new ArrayList<>(validator.getActiveIds());
        // Detaches the watchers from the old EditTexts, which would otherwise keep validating
        // fields that are gone.
        clearValidators();

        this.binding = null;

        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    private void populateQuickReplyText() {
        Bundle args = getArguments();
        Assert.assertNotNull(args);
        // Quotes come first and the quick reply text is appended after them. A missing quick reply
        // string appends nothing.
        StringBuilder replyTextBuilder = new StringBuilder(PostQuoteFormatter.formatQuotes(quotedPosts));
        replyTextBuilder = replyTextBuilder.append(args.getString(ARGUMENT_QUICK_REPLY_TEXT, ""));

        // Replaces whatever text the field held.
        contentEditText.setText(replyTextBuilder);
    }

    private void initValidator() {
        textWatcherMap = new HashMap<>();
        // The group starts with no rules; resetValidation adds them once settings arrive.
        validator = new FieldGroupValidateable(getString(R.string.composepost_invalid_message), FieldGroupValidateable.ErrorReportingMode.ALWAYS_USE_SELF);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick is ignored, so data is read only after RESULT_OK.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_GIPHY) {
            keyboardToolsController.insertGif(data.getStringExtra("com.elbelia.android.extras.EXTRA_GIF_IMAGE_URL"));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menu_send) {
            // When presenter.isEnabled() is false, the host handles login and nothing is validated
            // or posted.
            if (presenter.isEnabled()) {
                submitPost();
            } else {
                listener.onLoginRequired();
            }
            return true;
        } else if (itemId == R.id.menu_preview) {
            trackPreviewEvent();
            // The preview carries only the content text; the title and the other fields are empty
            // or fixed values.
            DraftThread draftThread = new DraftThread("",
                    contentEditText.getText().toString(), Collections.emptyList(), 1, 1, "",
                    Collections.emptyList());
            startActivity(PreviewThreadActivity.newIntent(requireActivity(), draftThread,
                    threadInfo.getCategoryName(), threadInfo.getCategoryId(), threadInfo.getThreadId()));

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Menu preparation reads validator state that belongs to the view's fields, so a view must
        // exist.
        Assert.assertNotNull(getView());
        // Both items follow validity; send is tinted only when invalid and preview always. For
        // example, valid input gives an enabled, untinted send and an enabled, tinted preview, and
        // invalid input gives both disabled and tinted.
        int[] itemIds = {R.id.menu_send, R.id.menu_preview};
        boolean isValid = validator.isValid();

        for (int id : itemIds) {
            MenuItem item = menu.findItem(id);

            if (id != R.id.menu_send || !isValid) {
                MenuItemTinter.tint(requireContext(), item);
            }

            item.setEnabled(isValid);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Performs a settings reload that was deferred while the fragment was in the background.
        if (pendingRefresh) {
            presenter.loadSettings();
            pendingRefresh = false;
        }

        // Covers fragments that are visible when they resume, where setUserVisibleHint never sees
        // a change; firstVisibleHandled limits the dispatch to once.
        if (getUserVisibleHint() && firstVisibleHandled) {
            dispatchPendingAction();
            firstVisibleHandled = false;
        }
    }

    /**
     * True when either field holds text that HtmlFormatter.isBlank does not count as blank.
     */
    public boolean hasUnsavedContent() {
        return !HtmlFormatter.isBlank(titleEditText.getText().toString())
                || !HtmlFormatter.isBlank(contentEditText.getText().toString());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // actionLabel was set by dispatchReplyAction in onCreate, which runs first.
        listener.setActionLabel(actionLabel);
    }

    @Override
    protected View getMessageAnchorView() {
        return getView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reuses a snapshot from onDestroyView or a restore when one exists; otherwise it takes
        // the validator's active ids now.
        if (this.validatedIds == null) {
            this.validatedIds = new ArrayList<>(validator.getActiveIds());
        }
        outState.putIntegerArrayList(BUNDLE_VALIDATED_IDS, this.validatedIds);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // With a null bundle, the ids kept from onDestroyView are reused, so a view rebuilt from
        // the back stack validates the same fields again.
        validator.refresh();
        this.validatedIds = savedInstanceState != null ? savedInstanceState.getIntegerArrayList(BUNDLE_VALIDATED_IDS)
                : this.validatedIds;

        if (validatedIds != null && !validatedIds.isEmpty()) {
            validator.validateExcluding(validatedIds);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Read before super changes it, so only a change from hidden to visible dispatches.
        boolean wasFragmentVisible = getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);

        if (!wasFragmentVisible && isVisibleToUser && firstVisibleHandled) {
            dispatchPendingAction();
            firstVisibleHandled = false;
        }
    }

    public boolean isKeyboardToolsOpen() {
        return keyboardTools.isToolbarOpen();
    }

    /**
     * The content rules come from the comment message setting, whose enabled flag also goes to
     * addRule as its second argument.
     */
    private void bindContentValidation() {
        validator.addRule(createFieldValidator(contentLayout, getString(R.string.composepost_fieldname_content),
                presenter.getCommentMessageSetting2()), presenter.getCommentMessageSetting2().isEnabled());
    }

    private void bindTitleValidation() {
        // Nested replies hide the title field, yet its rule is still added with the title
        // setting's flag.
        if (rootPostId != null) {
            titleLayout.setVisibility(View.GONE);
        }

        validator.addRule(createFieldValidator(titleLayout, getString(R.string.composepost_fieldname_title),
                presenter.getCommentTitleSetting2()), presenter.getCommentTitleSetting2().isEnabled());
    }

    /**
     * Builds one field's validator: a not-empty rule only when the setting is enabled, and always
     * a length range from getCount to getLimit. For example, a count of 5 and a limit of 100 give
     * a range message formatted with the field name, 5 and 100. The field's watcher is recorded in
     * textWatcherMap so it can be removed later.
     */
    private TextInputValidateable createFieldValidator(TextInputLayout layout, String fieldName, LapakSetting setting) {
        TextInputValidateable field = new TextInputValidateable(layout, false);
        // The rule id is the layout's view id, and these ids are the values that validatedIds
        // saves.
        field.setId(layout.getId());
        if (setting.isEnabled()) {
            field.addRule(new NotEmptyRule(getString(R.string.general_error_format_emptyfield, fieldName)));
        }

        int minLength = setting.getCount();
        int maxLength = setting.getLimit();
        field.addRule(new LengthRangeValidator(minLength, maxLength, getString(R.string.general_error_format_minmaxlengthfield,
                fieldName, minLength, maxLength)));

        EditText editText = layout.getEditText();
        // A layout without an inner EditText fails here.
        Assert.assertNotNull(editText);

        ValidationTextWatcher validationTextWatcher = new ValidationTextWatcher(field);
        editText.addTextChangedListener(validationTextWatcher);
        textWatcherMap.put(editText, validationTextWatcher);

        return field;
    }

    private void submitPost() {
        String title = titleEditText.getText().toString();
        // Only the content is trimmed; the title is sent as typed.
        String content = contentEditText.getText().toString().trim();
        ValidationResult result = validator.validate();
        if (result.isValid()) {
            // Nested-comment replies post under rootPostId, and the title is not sent.
            if (getArguments().getBoolean(ARGUMENT_REPLY_AS_NESTED_COMMENT)) {
                presenter.postReplyNestedComment(threadInfo.getThreadId(), rootPostId, content);
            } else {
                presenter.createPost(title, content, threadInfo.getThreadId());
            }

        } else {
            // Invalid input shows the group message instead of posting.
            showErrorMessage(result.getMessage());
        }
    }

    @Override
    public void onSmileyPanelOpened() {

        // Logs the GIF event and opens GiphyActivity, whose result comes back through
        // onActivityResult under REQUEST_CODE_GIPHY.
        getAnalyticsTracker().logEvent(getString(R.string.keyboard_giphy_ga_event_category), getString(R.string.keyboard_giphy_ga_event_action));
        startActivityForResult(GiphyActivity.createIntent(requireActivity()), REQUEST_CODE_GIPHY);

    }

    @Override
    public void onKeyboardToggled(boolean isVisible) {
        // no-op
    }

    @Override
    public void onCloseRequested() {
        listener.onClose();
    }

    @Override
    public void onDropDownRequested() {
        // While mentions are listed, the tools strip is hidden and the bottom padding is removed;
        // onDropDownDismissed restores both.
        keyboardTools.hideKeyboardTools();
        contentContainer.setPadding(0, contentPadding, 0, 0);
    }

    @Override
    public void onDropDownDismissed() {
        keyboardTools.showKeyboardTools();
        // Besides restoring the layout, closing the drop-down hides both mention progress views
        // and calls presenter.cancelUpload.
        contentContainer.setPadding(0, contentPadding, 0, contentPadding);
        loadingIndicator.setVisibility(View.GONE);
        retryButton.setVisibility(View.GONE);
        presenter.cancelUpload();
    }

    @Override
    public void onPanelDismissed() {

    }

    @Override
    public void onQueryChanged(String query) {
        // Each query change starts a mention load, whose results return through showMentionList or
        // showEmptyMentions.
        presenter.loadMentions(query);
    }

    public void dispatchPendingAction() {
        // Called once per fresh creation, from onResume or setUserVisibleHint, depending on which
        // first sees the fragment visible.
        actionDispatcher.dispatchPending();
    }

    /**
     * Picks the Destination from rootPostId, the quote count and the source. For example,
     * rootPostId "p1" with one quote from a nested comment gives
     * AdvanceReplyModalQuoteReply("p1"), while rootPostId "p1" with three quotes falls to the
     * thread branch and gives ReplyWithMultiQuote with the quote label.
     */
    private void dispatchReplyAction() {
        Assert.assertNotNull(getArguments());
        ArrayList<Post> quoteList = getArguments().getParcelableArrayList(ARGUMENT_QUOTED_POSTS);

        // This branch is for nested replies with at most one quote; a missing quote list counts as
        // none. onPostSuccess uses the same test to pick its analytics event.
        if (rootPostId != null && (quotedPosts == null || quotedPosts.size() <= 1)) {

            if (sourceType == EditorSource.FROM_NESTED_COMMENT) {
                if (quoteList == null || quoteList.isEmpty()) {
                    actionDispatcher.dispatch(new Destination.AdvanceReplyModalReply(rootPostId));
                } else {
                    actionDispatcher.dispatch(new Destination.AdvanceReplyModalQuoteReply(rootPostId));
                }
            } else {
                if (quoteList == null || quoteList.isEmpty()) {
                    actionDispatcher.dispatch(new Destination.AdvanceReplyFullPageReply(rootPostId));
                } else {
                    actionDispatcher.dispatch(new Destination.AdvanceReplyFullPageQuoteReply(rootPostId));
                }
            }

        } else {

            // Only this branch sets actionLabel: reply for no quotes, and quote for one or more.
            if (quoteList == null || quoteList.isEmpty()) {
                actionLabel = getString(R.string.label_reply);
                actionDispatcher.dispatch(new Destination.ReplyThread(threadInfo.getCategoryId(), threadInfo.getThreadId()));
            } else if (quoteList.size() == 1) {
                actionLabel = getString(R.string.label_quote);
                actionDispatcher.dispatch(new Destination.ReplyWithSingleQuote(threadInfo.getCategoryId(), threadInfo.getThreadId()));
            } else {
                actionLabel = getString(R.string.label_quote);
                actionDispatcher.dispatch(new Destination.ReplyWithMultiQuote(threadInfo.getCategoryId(), threadInfo.getThreadId()));
            }

        }

    }

    /**
     * Uses hide rather than dismiss, so the same dialog can be shown again with new text.
     */
    private void hideProgressDialog() {
        progressDialog.hide();
    }

    private void dismissProgressDialog() {
        progressDialog.hide();
    }

    /**
     * The upload, embed, posting and waiting states share one progressDialog, so each show
     * replaces the text that the previous one set.
     */
    private void showUploadProgressDialog() {
        progressDialog.setContent(R.string.general_progress_uploadimage);
        progressDialog.show();
    }

    private void showEmbedProgressDialog() {
        progressDialog.setContent(R.string.embedmedia_progress_embedding);
        progressDialog.show();
    }

    /**
     * The dialogs are built with each view in onCreateView and dismissed and nulled in
     * onDestroyView.
     */
    private void createDialogs() {
        // Not cancelable by back press or outside touch.
        progressDialog = new MaterialDialog.Builder(requireActivity())
                .progress(true, 0)
                .content(R.string.composepost_progress_posting)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();
        cancellableProgressDialog = new MaterialDialog.Builder(requireActivity())
                .progress(true, 0)
                .cancelable(false)
                .cancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Calls presenter.cancelUpload when this dialog is cancelled.
                        presenter.cancelUpload();
                    }
                }).build();
    }

    private void showPostingProgressDialog() {
        progressDialog.setContent(R.string.composepost_progress_posting);
        progressDialog.show();
    }

    @Override
    public void onUrlClicked(String url) {
        // The URL goes to the presenter for upload, and the text to insert returns through
        // showUploadedUrl.
        presenter.uploadImage(url);
    }

    /**
     * Chooses the BBCode tag by media type: an image embeds its path as given, a GIF becomes a
     * video tag whose URL is the CDN URL concatenated directly with the path, and any other type
     * becomes an ElbeliaVideoTag with false.
     */
    final void handleMediaFile(MediaFileVM media) {
        if (media.getMediaType() == CameraMediaType.IMAGE) {
            BbCodeEditTextKt.insertBbCode(contentEditText, new BbcodeTag.ImageTag(media.getPath()));
        } else if (media.getMediaType() == CameraMediaType.IMAGE_GIF) {
            BbCodeEditTextKt.insertBbCode(contentEditText, new BbcodeTag.VideoTag(getAppConfig().getCdnUrl() + media.getPath()));
        } else {
            BbCodeEditTextKt.insertBbCode(contentEditText, new BbcodeTag.ElbeliaVideoTag(media.getPath(), false));
        }
    }

    private void trackPreviewEvent() {
        // Logged with an empty label.
        getAnalyticsTracker().logEventWithLabel(getString(R.string.thread_detail_ga_event_category_advancedreply),
                getString(R.string.general_ga_action_previewthread), "");
    }

    /**
     * Implemented by the host activity; the reference is cleared on detach, so it is only used
     * while the fragment is attached.
     */
    public interface CreatePostListener {

        void onClose();

        void setActionLabel(String label);

        void onUserMentioned(String username, String userId);

        void onLoginRequired();
    }

    /**
     * Maps presenter callbacks onto this fragment's views and dialogs; it reads those fields
     * directly, so it only works while the view exists.
     */
    class PresenterCallback implements CreatePostPresenter.CreatePostView {

        @Override
        public void showMentionList(@NotNull List<? extends MentionVm> mentionList) {
            mentionAdapter.replaceItems(mentionList);
        }

        @Override
        public void showEmptyMentions(String query) {
            // Shows a single not-found row carrying the query instead of an empty list.
            MentionVm mentionVm = new MentionNotFoundVm(requireContext().getString(R.string.mention_nouserfound, query));
            List<MentionVm> defaultMentionList = new ArrayList<>();
            defaultMentionList.add(mentionVm);
            mentionAdapter.replaceItems(defaultMentionList);
        }

        @Override
        public void showLoading2() {
            progressDialog.setContent(R.string.general_label_waiting);
            progressDialog.show();
        }

        @Override
        public void hideLoading() {
            progressDialog.dismiss();
        }

        @Override
        public void showError2(String error) {
            showError(error);
        }

        @Override
        public void showSessionExpired() {
            // Shows the retry button, whose click re-runs the mention filter.
            retryButton.setVisibility(View.VISIBLE);
        }

        @Override
        public void clearMentions() {
            retryButton.setVisibility(View.GONE);
        }

        @Override
        public void hideMentionLoading() {
            loadingIndicator.setVisibility(View.GONE);
        }

        @Override
        public void showUploading() {
            showUploadProgressDialog();
        }

        @Override
        public void showEmptyState() {
            showEmbedProgressDialog();
        }

        @Override
        public void onPostSuccess() {
            Assert.assertNotNull(getArguments());
            String threadStarterId = getArguments().getString(ARGUMENT_THREAD_STARTER_ID);
            Assert.assertNotNull(threadStarterId);
            // The event dimensions come from the thread, its starter and rootPostId; the starter
            // id must have been passed to newInstance.
            Pair<Map<Integer, String>, Map<Integer, Float>> pair = AnalyticsTracker.threadDimensions(threadRepository, threadInfo.getThreadId(), threadStarterId, rootPostId);
            // Uses the same nested-reply test as dispatchReplyAction, so the event matches the
            // Destination chosen there.
            if (rootPostId != null && (quotedPosts == null || quotedPosts.size() <= 1)) {
                getAnalyticsTracker().trackEvent("show post", "advanced reply", "", null, pair.getFirst(), pair.getSecond());
            } else {
                // The category is formatted with the category id, and the label is the thread type
                // mapped through ThreadIdFormatter.
                getAnalyticsTracker()
                        .trackEvent(getString(R.string.thread_detail_ga_event_forumid_format, threadInfo.getCategoryId(), ""),
                                getString(R.string.createpost_ga_action_advancedreply),
                                String.valueOf(ThreadIdFormatter.toThreadType(ForumThreadType.Companion.fromValue(threadInfo.getThreadType()))),
                                null, pair.getFirst(), pair.getSecond());
            }
        }

        @Override
        public void navigateToPost(final String username, final String postId) {
            listener.onUserMentioned(username, postId);
        }

        @Override
        public void showHttpError(CustomError error) {
            // Code 1081 opens the join-community dialog for the thread's category, read again from
            // the arguments; any other code shows the error's message.
            if (error.getCode() == 1081) {
                JoinCommunityDialog.show(requireContext(),
                        ((SimpleThreadCategoryInfo) requireArguments()
                                .getParcelable(ARGUMENT_THREAD_INFO)).getCategoryId(), getString(R.string.message_threaddetail_invitation_joincommunity), this::onJoinCommunityConfirmed,
                        this::showTermsAndConditions, this::showPrivacyPolicy
                );
            } else {
                this.showError(error.getMessage());
            }
        }

        @Override
        public void showUploadedUrl(String text) {
            BbCodeEditTextKt.insertText(contentEditText, text);
        }

        @Override
        public void hideEmptyState() {
            dismissProgressDialog();
        }

        @Override
        public void hideProgress() {
            hideProgressDialog();
        }

        @Override
        public void setSubmitEnabled(boolean enabled) {
            // Both inputs are switched together.
            titleEditText.setEnabled(enabled);
            contentEditText.setEnabled(enabled);
        }

        @Override
        public void showError(String error) {
            showErrorMessage(error);
        }

        @Override
        public void showCategoryJoined(String categoryName) {
            showMessage(getString(R.string.community_join_successmessage, categoryName));
        }

        @Override
        public void showSubmitting() {
            showPostingProgressDialog();
        }

        @Override
        public void showMentionLoading() {
            loadingIndicator.setVisibility(View.VISIBLE);
        }

        @Override
        public void showLoading() {
            // Rebuilds validation after settings load: it keeps the ids already active, rebuilds
            // rules from the current settings, adds ids of rules that already hold a result, and
            // then calls validateExcluding with that list. The ids must be read before
            // resetValidation clears the validator.
            List<Integer> savedSelections = validator.getActiveIds();
            validator.refresh();
            resetValidation();

            for (ValidationRule item : validator.getRules()) {
                if (item.hasResult()) {
                    savedSelections.add(item.getId());
                }
            }

            validator.validateExcluding(savedSelections);
        }

        /**
         * These helpers return Unit so they can be passed as Kotlin function references to
         * JoinCommunityDialog.show.
         */
        private Unit showTermsAndConditions() {
            startActivity(TermAndConditionsActivity.createIntent(requireContext()));
            return Unit.INSTANCE;
        }

        private Unit showPrivacyPolicy() {
            startActivity(PrivacyPolicyActivity.createIntent(requireContext()));
            return Unit.INSTANCE;
        }

        private Unit onJoinCommunityConfirmed() {
            presenter.joinCategory();
            return Unit.INSTANCE;
        }
    }

    /**
     * Old watchers and rules are cleared before the new ones are bound, and the listener is added
     * again because clearValidators removes every listener.
     */
    private void resetValidation() {
        clearValidators();
        bindTitleValidation();
        bindContentValidation();

        validator.addListener(new ValidationListener() {
            @Override
            public void onValidationChanged(Validateable failedItem, ValidationResult oldResult,
                                        ValidationResult newResult) {
                // Each validation change rebuilds the menu, so onPrepareOptionsMenu reads validity
                // again.
                requireActivity().invalidateOptionsMenu();
            }

            @Override
            public void onListenerAdded(Validateable failedItem, ValidationResult result) {
                // no-op
            }
        });
    }

    private void clearValidators() {
        // Removes each watcher from its own EditText and then empties the map, rules and
        // listeners, so a second call finds nothing left to remove.
        for (Map.Entry<EditText, TextWatcher> entry : textWatcherMap.entrySet()) {
            entry.getKey().removeTextChangedListener(entry.getValue());
        }

        textWatcherMap.clear();
        validator.clear();
        validator.clearListeners();

    }

}
