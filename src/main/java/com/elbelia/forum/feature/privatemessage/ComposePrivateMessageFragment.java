/*
 * Builds the screen for writing a private message. It reads the subject, content, recipients and
 * mode from its arguments bundle and prefills the fields from them. A group validator tracks the
 * fields, and each change in its validity refreshes whether the send menu item is enabled.
 * Pressing send either asks the host Listener to log in, or validates the fields and hands the
 * text and recipient objects to the injected PrivateMessageComposer. The composer reports back
 * through PresenterListener with progress, success, errors, input clearing and closing. The host
 * Activity must implement Listener, and the binding and view fields are valid only between
 * onCreateView and onDestroyView, where the callbacks are detached.
 */
package com.elbelia.forum.feature.privatemessage;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.android.R;
import com.elbelia.android.ui.keyboardtools.ElbeliaKeyboardTools;
import com.elbelia.android.ui.keyboardtools.KeyboardToolsController;
import com.elbelia.forum.ui.widget.TitleEditText;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.junit.Assert;

import unnamed.AnalyticsTracker;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.FragmentComposePrivateMessageBinding;
import unnamed.CustomError;
import unnamed.FieldGroupValidateable;
import kotlin.jvm.functions.Function2;
import unnamed.HtmlFormatter;
import unnamed.ImageLoader;
import unnamed.KeyboardUtils;
import unnamed.MaxLengthRule;
import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.MenuItemTinter;
import unnamed.ScreenTracker;
import unnamed.TextInputValidateable;
import unnamed.ThemeAttrs;
import unnamed.Validateable;
import unnamed.ValidationListener;
import unnamed.ValidationResult;
import unnamed.ValidationTextWatcher;
import unnamed.NotEmptyRule;
import unnamed.BaseFragment;
import dagger.android.support.AndroidSupportInjection;

public final class ComposePrivateMessageFragment extends BaseFragment {
  @NotNull
  public static final Companion Companion = new Companion();

  /**
   * Upper bound for the message length, used by both the MaxLengthRule and the
   * remaining-characters counter, which starts at this value and counts down: a 40-character
   * message shows 1460.
   */
  private static final int MAX_CHARACTER_COUNT = 1500;

  /**
   * Delegates to Companion.newInstance, which stores the argument keys that onCreateView, getTitle
   * and getFocusTargetView read back, so fragments should be created here rather than with the
   * constructor.
   */
  @NonNull
  public static ComposePrivateMessageFragment newInstance(@NonNull String subject,
      @NonNull ArrayList<RecipientVM> recipients, @NonNull String content, int mode) {
    return Companion.newInstance(subject, recipients, content, mode);
  }

  @Inject
  public ScreenTracker analyticsTracker;

  @Inject
  public PrivateMessageComposer presenter;

  /**
   * Non-null only from onCreateView until onDestroyView sets it to null, so PresenterListener
   * callbacks that touch binding depend on the presenter callback being cleared in onDestroyView.
   */
  private FragmentComposePrivateMessageBinding binding;
  private ElbeliaKeyboardTools keyboardTools;
  private TitleEditText subjectEditText;
  private RecipientCompletionView recipientView;
  private EditText messageEditText;
  private TextInputLayout messageLayout;
  private TextInputLayout recipientLayout;
  private TextInputLayout subjectLayout;
  private MaterialDialog progressDialog;

  private KeyboardToolsController keyboardToolsController;

  private Listener listener;

  private FieldGroupValidateable validator;

  /**
   * True only when the fragment is created without saved state, and cleared after the first
   * tracking call. Whichever of onResume or setUserVisibleHint first sees the fragment visible
   * reports the screen view, and only once.
   */
  private boolean firstLoad;

  @NonNull
  @Override
  protected View getMessageAnchorView() {
    return binding.getRoot();
  }

  public void trackScreen() {
    getAnalyticsTracker().trackScreen();
  }

  /**
   * Returns false only when all three fields are blank according to HtmlFormatter.isBlank, so a
   * single recipient with an empty subject and body still counts as content.
   */
  public boolean hasContent() {
    return !(HtmlFormatter.isBlank(recipientView.getText().toString())
        && HtmlFormatter.isBlank(subjectEditText.getText().toString())
        && HtmlFormatter.isBlank(messageEditText.getText().toString()));
  }

  @Override
  public void onAttach(@NonNull Context context) {
    // Injection runs before super.onAttach, so analyticsTracker and presenter are set before any
    // later lifecycle method uses them.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);

    // The host context must implement Listener; otherwise this assertion throws before the cast
    // below is attempted.
    Assert.assertTrue(context instanceof Listener);
    listener = (Listener) context;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The validator object is created once per fragment instance, while setupValidators rebuilds
    // its rules and listeners for each new view.
    createValidator();

    setHasOptionsMenu(true);
    firstLoad = savedInstanceState == null;
  }

  @Override
  public void onCreateOptionsMenu(@NotNull Menu menu, @NotNull MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.compose_private_message, menu);
  }

  @NotNull
  @Override
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Views are bound before the dialog, keyboard tools and validators use them. The validators
    // and counter watcher are attached before the fields are prefilled, so the setText calls below
    // already pass through those watchers.
    binding = FragmentComposePrivateMessageBinding.inflate(inflater, container, false);
    bindViews();
    createProgressDialog();
    setupKeyboardTools();
    setupValidators();

    Bundle arguments = getArguments();
    Assert.assertNotNull(arguments);

    // A blank string leaves the field untouched, so an empty subject or content triggers no text
    // watcher.
    setTextIfNotBlank(subjectEditText, arguments.getString("ARGUMENT_SUBJECT", ""));
    setTextIfNotBlank(messageEditText, arguments.getString("ARGUMENT_CONTENT", ""));

    // A missing recipients list fails the assertion, while an empty list simply adds no
    // recipients.
    ArrayList<RecipientVM> recipients = arguments.getParcelableArrayList("ARGUMENT_RECIPIENTS");
    Assert.assertNotNull(recipients);
    for (RecipientVM recipientVM : recipients) {
      recipientView.addObject(recipientVM);
    }

    focusTargetAndShowKeyboard();

    RecipientAdapter adapter = new RecipientAdapter(getActivity(),
        ImageLoader.Companion.with(this), this::searchRecipients);
    recipientView.setAdapter(adapter);
    // With duplicates disallowed, a recipient already in the field cannot be added a second time;
    // suggestions come from the presenter through searchRecipients.
    recipientView.allowDuplicates(false);
    return binding.getRoot();
  }

  @Override
  public void onDestroy() {
    // The presenter is reset here rather than in onDestroyView, so its state survives a view being
    // recreated while the fragment lives.
    getPresenter().reset();
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    // Teardown detaches everything tied to the old view (presenter callback, keyboard tools
    // listener, focus listener, dialog and validation listeners) before binding is set to null.
    getPresenter().setCallback(null);

    keyboardToolsController.setListener(null);
    keyboardToolsController = null;

    clearFocusListener();

    progressDialog.dismiss();
    progressDialog = null;

    clearValidationState();

    binding = null;
    super.onDestroyView();
  }

  @Override
  public void onDetach() {
    listener = null;
    super.onDetach();
  }

  @Override
  public boolean onOptionsItemSelected(@NotNull MenuItem item) {
    // Send is consumed in both branches: a logged-in session goes on to validation and sending,
    // otherwise the host's login flow is requested.
    if (item.getItemId() == R.id.menu_send) {
      if (PrivateMessageComposer.getSessionService(presenter).isLoggedIn()) {
        sendMessage();
      } else {
        listener.onLoginRequired();
      }

      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onPrepareOptionsMenu(@NotNull Menu menu) {
    super.onPrepareOptionsMenu(menu);

    MenuItem sendOption = menu.findItem(R.id.menu_send);
    Assert.assertNotNull(getView());
    MenuItemTinter.tint(requireContext(), sendOption);
    // The enabled state mirrors the validator; the validation listener calls invalidateOptionsMenu
    // on every change, which runs this method again.
    sendOption.setEnabled(validator.isValid());
  }

  @Override
  public void onResume() {
    super.onResume();
    if (getUserVisibleHint() && firstLoad) {
      trackScreen();
      firstLoad = false;
    }
  }

  @Override
  public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setToolbarTitle(getTitle());
    getPresenter().setCallback(new PresenterListener());
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    // The old hint is read before super updates it, so tracking fires only on a false-to-true
    // change.
    boolean wasVisibleToUser = getUserVisibleHint();
    super.setUserVisibleHint(isVisibleToUser);
    if (!wasVisibleToUser && isVisibleToUser && firstLoad) {
      trackScreen();
      firstLoad = false;
    }
  }

  private void bindViews() {
    keyboardTools = binding.keyboardTools;
    recipientLayout = binding.recipientsLayout;
    recipientView = binding.recipientsView;

    subjectLayout = binding.subjectLayout;
    subjectEditText = binding.subjectEditText;

    messageLayout = binding.draftLayout;
    messageEditText = binding.draftEditText;

    // The counter starts at the full allowance; afterTextChanged later replaces it with the
    // remaining count.
    binding.textMessageCharsCounter.setText(String.valueOf(MAX_CHARACTER_COUNT));
  }

  private void clearFocusListener() {
    messageEditText.setOnFocusChangeListener(null);
  }

  private void clearValidationState() {
    // Runs both during view teardown and before setupValidators adds rules, so a recreated view
    // does not stack a second set of listeners on the same validator.
    validator.clear();
    validator.clearListeners();
  }

  private void createProgressDialog() {
    // The dialog is indeterminate and cannot be cancelled by the user; it goes away only through
    // hideProgress or dismissal in onDestroyView.
    progressDialog = new MaterialDialog.Builder(requireActivity())
        .content(R.string.privatemessage_sending_progress)
        .progress(true, 0)
        .cancelable(false)
        .canceledOnTouchOutside(false)
        .build();
  }

  private void createValidator() {
    // ALWAYS_USE_SELF is passed to FieldGroupValidateable as given. Each field adds its own empty-field
    // message on top.
    validator = new FieldGroupValidateable(getString(R.string.general_error_emptyfield),
        FieldGroupValidateable.ErrorReportingMode.ALWAYS_USE_SELF);
  }

  /**
   * Reached through the presenter's close callback, and hides the keyboard before the host is told
   * the message was sent.
   */
  private void finishSending() {
    KeyboardUtils.hideKeyboard(getActivity());
    listener.onMessageSent();
  }

  @NonNull
  private String getTitle() {
    Bundle arguments = getArguments();

    // mode 1 is a reply, mode 2 a forward, anything else a new message
    int mode = arguments.getInt("ARGUMENT_MODE", 0);
    // For example, mode 2 yields the forward label, and an unlisted mode such as 5 falls through
    // to the compose title.
    switch (mode) {
      case 2:
        return getString(R.string.general_action_forward);
      case 1:
        return getString(R.string.label_reply);
      default:
        return getString(R.string.privatemessage_compose_title);
    }
  }

  @Nullable
  private View getFocusTargetView() {
    Bundle arguments = getArguments();
    Assert.assertNotNull(arguments);

    if (arguments.getInt("ARGUMENT_MODE", 0) == 1) {
      return messageEditText;
    }

    ArrayList<RecipientVM> recipients = arguments.getParcelableArrayList("ARGUMENT_RECIPIENTS");
    boolean isRecipientEmpty = (recipients == null || recipients.isEmpty());

    return isRecipientEmpty ? recipientView : subjectEditText;
  }

  private void hideProgressDialog() {
    progressDialog.hide();
  }

  private void setupMessageValidation() {
    TextInputValidateable messageField = createFieldValidator(messageLayout,
        getString(R.string.label_message));
    messageField.addRule(new MaxLengthRule(MAX_CHARACTER_COUNT,
        getString(R.string.general_error_exceedlength)));

    validator.addRule(messageField);

    // The layout's built-in counter is turned off, and the separate textMessageCharsCounter view
    // shows the remaining count instead.
    messageLayout.setCounterEnabled(false);
    messageLayout.setCounterMaxLength(MAX_CHARACTER_COUNT);
  }

  private void setupRecipientValidation() {
    validator.addRule(createFieldValidator(recipientLayout,
        getString(R.string.privatemessage_fieldname_recipients)));
  }

  private void setupSubjectValidation() {
    validator.addRule(createFieldValidator(subjectLayout,
        getString(R.string.label_title)));
  }

  private void setupValidators() {
    clearValidationState();

    setupRecipientValidation();
    setupSubjectValidation();
    setupMessageValidation();

    // Any change in the group's validity invalidates the options menu, so onPrepareOptionsMenu
    // re-enables or disables send.
    validator.addListener(new ValidationListener() {
      @Override
      public void onValidationChanged(@NotNull Validateable validateable,
          @NotNull ValidationResult oldValidationResult,
          @NotNull ValidationResult newValidationResult) {
        requireActivity().invalidateOptionsMenu();
      }

      @Override
      public void onListenerAdded(@NotNull Validateable validateable,
          @NotNull ValidationResult validationResult) {
        // do nothing
      }
    });

    if (messageEditText != null) {
      messageEditText.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i1, int i2) {
          // do nothing
        }

        @Override
        public void onTextChanged(@Nullable CharSequence charSequence, int i, int i1, int i2) {
          // do nothing
        }

        @Override
        public void afterTextChanged(@NonNull Editable editable) {
          // The remaining count can go negative: a 1520-character message shows -20, while the
          // MaxLengthRule reports the excess as an error.
          int textCount = MAX_CHARACTER_COUNT - editable.length();

          binding.textMessageCharsCounter.setText(String.valueOf(textCount));

          // The ValidationTextWatcher was added earlier in createFieldValidator and has already
          // run by now. So the counter takes the error colour whenever the message layout shows a
          // non-empty error, and the tertiary text colour otherwise.
          boolean error = messageLayout != null && messageLayout.getError() != null
              && messageLayout.getError().length() > 0;

          int colorAttr = error ? ThemeAttrs.getColorAttr(requireContext(), R.attr.kk_errorTextColor)
              : ThemeAttrs.getColorAttr(requireContext(), R.attr.kk_textColorTertiary);

          binding.textMessageCharsCounter.setTextColor(colorAttr);
        }
      });
    }
  }

  private void setupKeyboardTools() {
    ElbeliaKeyboardTools elbeliaKeyboardTools = keyboardTools;

    FragmentActivity activity = requireActivity();
    // The controller ties the formatting toolbar to the message field, and the focus listener
    // shows that toolbar only while the message field is focused.
    keyboardToolsController = new KeyboardToolsController(activity, messageEditText,
        elbeliaKeyboardTools);
    messageEditText.setOnFocusChangeListener(this::handleEditFocusChange);
  }

  private void focusTargetAndShowKeyboard() {
    View focusTarget = getFocusTargetView();

    // The keyboard is shown only if the focus request was actually granted.
    if (focusTarget.requestFocus()) {
      KeyboardUtils.showKeyboard(requireContext(), focusTarget);
    }
  }

  @NonNull
  private TextInputValidateable createFieldValidator(@NonNull TextInputLayout textInputLayout,
      @NonNull String fieldName) {
    // Each field gets a NotEmptyRule whose message includes the field name, plus a watcher so that
    // every edit revalidates the field at once.
    TextInputValidateable validateable = new TextInputValidateable(textInputLayout, false);
    validateable.addRule(new NotEmptyRule(getString(R.string.general_error_format_emptyfield,
        fieldName)));

    Assert.assertNotNull(textInputLayout.getEditText());
    textInputLayout.getEditText().addTextChangedListener(new ValidationTextWatcher(validateable));

    return validateable;
  }

  private void sendMessage() {
    // Any partly typed recipient is completed first, so getObjects includes it and validation sees
    // it.
    recipientView.performCompletion();

    // If validation fails, the group message is shown and nothing is sent; otherwise the presenter
    // receives plain strings and the recipient objects.
    ValidationResult validationResult = validator.validate();
    if (validationResult.isValid()) {
      getPresenter().sendMessage(subjectEditText.getText().toString(),
          recipientView.getObjects(), messageEditText.getText().toString());
    } else {
      showErrorMessage(validationResult.getMessage());
    }
  }

  private static void setTextIfNotBlank(@NonNull TextView textView, @NonNull String text) {
    if (!HtmlFormatter.isBlank(text)) {
      textView.setText(text);
    }
  }

  private void showProgressDialog() {
    progressDialog.show();
  }

  private void handleEditFocusChange(View v, boolean focus) {
    // GONE is used rather than INVISIBLE so the toolbar gives up its space when the message field
    // loses focus.
    keyboardTools.setVisibility(focus ? View.VISIBLE : View.GONE);
  }

  @NotNull
  public final ScreenTracker getAnalyticsTracker() {
    return analyticsTracker;
  }

  @NotNull
  public final PrivateMessageComposer getPresenter() {
    return presenter;
  }

  /**
   * Kept package-private so it can be passed as a method reference to RecipientAdapter; the query
   * may be null.
   */
  @NonNull
  List<RecipientVM> searchRecipients(@Nullable String query) {
    return getPresenter().searchRecipients(query);
  }

  /**
   * Implemented by the hosting Activity, which onAttach asserts.
   */
  public interface Listener {
    void onMessageSent();

    void onLoginRequired();
  }

  /**
   * Every callback reaches views through binding, which is valid only while this object is
   * registered, from onViewCreated until onDestroyView.
   */
  public final class PresenterListener implements PrivateMessageComposer.ComposeCallback {
    @Override
    public void showProgress() {
      showProgressDialog();
    }

    @Override
    public void hideProgress() {
      hideProgressDialog();
    }

    @Override
    public void onSendSuccess() {
      // Any visible recipient-conflict panel is hidden before the success message is shown and the
      // send event is logged.
      binding.composeView.setVisibility(View.GONE);
      String message = getString(R.string.privatemessage_send_successmessage);
      showSuccessMessage(message);
      onTrackSend();
    }

    public void onTrackSend() {
      // A new tracker is built on each call, using the presenter's session service.
      AnalyticsTracker ga = AnalyticsTracker.create(requireContext(), PrivateMessageComposer.getSessionService(presenter));
      String category = getString(R.string.privatemessage_ga_event_newmessage);
      String action = getString(R.string.privatemessage_ga_action_sendmessage);
      ga.trackEvent(category, action);
    }

    @Override
    public void showError(@NonNull String message) {
      binding.composeView.setVisibility(View.GONE);
      showErrorMessage(message);
    }

    @Override
    public void showApiError(@NonNull CustomError customError) {
      // API errors are routed through showError, so they also hide the conflict panel.
      showError(customError.getMessage());
    }

    @Override
    public void clearInput() {
      subjectEditText.setText("");
      recipientView.clear();
      messageEditText.setText("");
    }

    @Override
    public void close() {
      finishSending();
    }

    @Override
    public void showRecipientConflict(@NonNull List<String> messages, @NonNull List<String> usernames) {
      // Shows the conflict panel and renders the messages and usernames through
      // LoadRecommendationsErrorMessage, with the composition disposed when the view tree's
      // lifecycle is destroyed.
      ComposeView composeView = binding.composeView;
      composeView.setVisibility(View.VISIBLE);
      composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
      composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(
          -1229750931, true, new LoadRecommendationsErrorMessage(messages, usernames)));
    }
  }

  public static final class Companion {
    private Companion() {

    }

    @NonNull
    public final ComposePrivateMessageFragment newInstance(@NonNull String subject,
        @NonNull ArrayList<RecipientVM> recipients, @NonNull String content, int mode) {
      // Mode 1 selects reply and mode 2 selects forward; the recipients list is stored as given,
      // and onCreateView asserts that it is present.
      ComposePrivateMessageFragment fragment = new ComposePrivateMessageFragment();
      Bundle arguments = new Bundle();
      arguments.putString("ARGUMENT_SUBJECT", subject);
      arguments.putParcelableArrayList("ARGUMENT_RECIPIENTS", recipients);
      arguments.putString("ARGUMENT_CONTENT", content);
      arguments.putInt("ARGUMENT_MODE", mode);
      fragment.setArguments(arguments);
      return fragment;
    }
  }
}
