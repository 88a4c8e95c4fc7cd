/*
 * Drives a form for editing community settings: a description with length rules, keyword tokens,
 * public or restricted access radios, a switch bound to the view model's save-enabled state, and a
 * category field that opens a picker. Limits come from the CommunitySettings argument read in
 * onCreate. The binding exists only between onCreateView and onDestroyView. The field group
 * outlives the view: its listener and description rule are added in onViewCreated and cleared in
 * onDestroyView. Validated ids are kept in a field and a bundle so they survive view and instance
 * recreation. View-model emissions drive snackbars, the progress dialog, field errors and
 * finishing the host activity with a category result.
 */
package com.elbelia.android.feature.communitysettings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.android.feature.categorypicker.CategoryPickerActivity;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.Channel;
import com.elbelia.forum.model.CommunitySettings;
import com.tokenautocomplete.TokenCompleteTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.activity.result.ActivityResultLauncher;
import dagger.android.support.AndroidSupportInjection;
import androidx.core.os.BundleKt;
import unnamed.ClickListenerBase;
import unnamed.CommunitySettingsInfo;
import unnamed.CommunitySettingsBinding;
import unnamed.CommunitySettingsViewModel;
import unnamed.CommunityType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DialogUtils;
import unnamed.Event;
import unnamed.TextInputValidateable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.MaxLengthRule;
import unnamed.MinLengthRule;
import kotlin.Pair;
import unnamed.NotEmptyRule;
import unnamed.SnackbarHelper;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import unnamed.ThemeAttrs;
import kotlin.Unit;
import unnamed.FieldGroupValidateable;
import unnamed.Validateable;
import unnamed.ValidationListener;
import unnamed.ValidationResult;
import unnamed.ValidationTextWatcher;
import com.elbelia.android.R;

public final class CommunitySettingsFragment extends Fragment {
  /**
   * Static entry point; fragments built through newInstance carry the ARGUMENT_COMMUNITY_SETTINGS
   * parcelable that onCreate requires, and requireArguments throws when no arguments were set.
   */
  @NotNull public static final Factory FACTORY = new Factory(null);
  
  /**
   * Set by AndroidSupportInjection in onAttach; reading it through getViewModel before then throws
   * UninitializedPropertyAccessException.
   */
  @Inject
  public CommunitySettingsViewModel viewModel;
  
  /**
   * True only when onCreate saw no saved state, so trackCategory fires on the first resume of a
   * fresh fragment and not after recreation.
   */
  private boolean isFirstResume;
  
  /**
   * Non-null from onCreateView until onDestroyView; getBinding throws outside that window.
   */
  @Nullable private CommunitySettingsBinding binding;
  
  /**
   * Built in onViewCreated and dismissed and nulled in onDestroyView. The loading observer is
   * registered earlier, in onCreateView, but LiveData delivers only once the view lifecycle is
   * started, after the dialog exists.
   */
  @Nullable private MaterialDialog progressDialog;
  
  /**
   * One group per fragment instance, created in onCreate, so it survives view recreation while its
   * listeners and rules are rebuilt.
   */
  private FieldGroupValidateable fieldGroup;
  
  /**
   * Snapshot of the group's active ids taken in onDestroyView, so onSaveInstanceState can still
   * save them when the view is already gone; null means "read the live group instead".
   */
  @Nullable private ArrayList<Integer> validatedIds;
  
  @Nullable private Bundle savedInstanceState;
  
  /**
   * Source of every length and count limit applied to the description and keyword fields.
   */
  private CommunitySettings communitySettings;
  
  /**
   * The defaults 3 and 20 hold only until onCreate copies the keyword min and max chars from the
   * arguments.
   */
  private int minTokenChars = 3;
  
  private int maxTokenChars = 20;
  
  /**
   * Created in the constructor so setupTokenField can attach the same instance to each newly
   * inflated keyword view.
   */
  @NotNull private final TokenCompleteTextView.TokenListener<String> tokenListener;
  
  @NotNull private final ActivityResultLauncher<Intent> categoryPickerLauncher;
  
  public CommunitySettingsFragment() {
    // Registration happens in the constructor because activity-result callers must be registered
    // before the fragment reaches the created state.
    ActivityResultLauncher<Intent> localActivityResultLauncher = registerForActivityResult(new StartActivityForResult(), (ActivityResult result) -> {
        // Only an OK result carrying data is used; a cancelled picker leaves the settings
        // untouched.
        if (result.getResultCode() == Activity.RESULT_OK) {
          if (result.getData() == null)
            return;  
          Intent intent = result.getData();
          Intrinsics.checkNotNull(intent);
          Parcelable parcelableExtra = intent.getParcelableExtra("EXTRA_CHANNEL");
          Channel channel;
          // A missing EXTRA_CHANNEL extra, or one that is not a Channel, yields null and is
          // ignored.
          if (parcelableExtra instanceof Channel) {
            channel = (Channel)parcelableExtra;
          } else {
            channel = null;
          } 
          if (channel != null) {
            CommunitySettingsInfo info = CommunitySettingsFragment.this.getViewModel().getSettingsState().getValue();
            // Replaces the state with a copy in which only the channel id and name change; if the
            // state was null, it stays null. This emission also triggers the settings observer,
            // which relabels the category field.
            CommunitySettingsFragment.this.getViewModel().getSettingsState().setValue((info == null) ? null : info.copy(info.getName(), info.getDescription(), info.getIcon(), info.getKeywords(), info.getCommunityType(), channel.getId(), channel.getName(), info.getAllowChat(), info.isCommerceEnabled(), info.isPostModerationEnabled(), info.isThreadModerationEnabled()));
            CommunitySettingsFragment.this.getBinding().iconTextView.setText(channel.getName());
          } 
        } 
      });
    Intrinsics.checkNotNullExpressionValue(localActivityResultLauncher, "registerForActivityResult(...)");
    this.categoryPickerLauncher = localActivityResultLauncher;
    this.tokenListener = new TokenCompleteTextView.TokenListener<String>() {
        @Override
        public void onTokenAdded(@Nullable String token) {
          // A null token counts as length 0. Example with min 3 and max 20: "ab" (2) sets the min
          // error, a 21-character token sets the max error, and lengths 3 to 20 leave the current
          // error untouched.
          int tokenValue = (token != null) ? token.length() : 0;
          if (tokenValue < CommunitySettingsFragment.this.minTokenChars) {
            CommunitySettingsFragment.this.getBinding().fourthInputLayout.setError(CommunitySettingsFragment.this.getString(R.string.tokenMinCharsError, new Object[] { Integer.valueOf(CommunitySettingsFragment.this.minTokenChars) }));
          } else if (tokenValue > CommunitySettingsFragment.this.maxTokenChars) {
            CommunitySettingsFragment.this.getBinding().fourthInputLayout.setError(CommunitySettingsFragment.this.getString(R.string.tokenMaxCharsError, new Object[] { Integer.valueOf(CommunitySettingsFragment.this.maxTokenChars) }));
          } 
        }
        
        @Override
        public void onTokenRemoved(@Nullable String token) {
          // Any removal clears the keyword error, whichever token was removed.
          CommunitySettingsFragment.this.getBinding().fourthInputLayout.setError("");
        }
        
        @Override
        public void onTokenIgnored(@Nullable String token) {}
      };
  }
  
  @NotNull
  public final CommunitySettingsViewModel getViewModel() {
    CommunitySettingsViewModel communitySettingsViewModel = this.viewModel;
    if (communitySettingsViewModel != null)
      return communitySettingsViewModel; 
    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
    return null;
  }
  
  /**
   * Gives the same-package dialog actions access to the private binding; throws if called while no
   * view exists.
   */
  public static final CommunitySettingsBinding bindingOf(CommunitySettingsFragment fragment) {
    return fragment.getBinding();
  }
  
  @Override
  public void onAttach(@NotNull Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // Injects before super.onAttach so viewModel is set before onCreate or any other callback
    // reads it.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }
  
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Needs a context for getString, which is available because onAttach has run.
    initFieldGroup();
    this.savedInstanceState = savedInstanceState;
    // The argument must be present; checkNotNull throws if it is missing.
    Parcelable parcelable = requireArguments().getParcelable("ARGUMENT_COMMUNITY_SETTINGS");
    Intrinsics.checkNotNull(parcelable);
    this.communitySettings = (CommunitySettings)parcelable;
    CommunitySettings communitySettings = this.communitySettings;
    if (communitySettings == null)
      Intrinsics.throwUninitializedPropertyAccessException("communitySettings"); 
    // Keyword limits are copied once here; the token listener and setupTokenField read these
    // fields, not the settings object.
    this.minTokenChars = communitySettings.getCommunityKeywords().getMinChar();
    communitySettings = this.communitySettings;
    if (communitySettings == null)
      Intrinsics.throwUninitializedPropertyAccessException("communitySettings"); 
    this.maxTokenChars = communitySettings.getCommunityKeywords().getMaxChar();
    // Runs on every onCreate, including after recreation, unlike trackCategory in onResume.
    getViewModel().loadCommunitySpecificSettings();
    this.isFirstResume = (savedInstanceState == null);
  }
  
  @Override
  @NotNull
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Not attached to the container; the fragment manager adds the returned root itself.
    CommunitySettingsBinding binding = (CommunitySettingsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_community_settings, container, false);
    // Using the view lifecycle owner lets data-binding expressions observe LiveData and stop when
    // the view is destroyed.
    binding.setLifecycleOwner(getViewLifecycleOwner());
    binding.setViewModel(getViewModel());
    // Must be assigned before the setup helpers, because each of them reads it through getBinding.
    this.binding = binding;
    setupDescriptionField();
    setupTokenField();
    setupAccessRadios();
    setupCheckedSwitch();
    // Sets the category label from the current state before observeViewModel registers the
    // observer that updates it later.
    setupCategoryField();
    observeViewModel();
    binding = this.binding;
    Intrinsics.checkNotNull(binding);
    View view = binding.getRoot();
    Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
    return view;
  }
  
  @Override
  public void onDestroy() {
    // Drops the snapshot when the instance itself is destroyed.
    this.validatedIds = null;
    super.onDestroy();
  }
  
  @Override
  public void onDestroyView() {
    // Binding is cleared first; nothing below touches the views.
    this.binding = null;
    if (this.progressDialog != null)
      this.progressDialog.dismiss(); 
    this.progressDialog = null;
    FieldGroupValidateable validateableGroup = this.fieldGroup;
    if (validateableGroup == null)
      Intrinsics.throwUninitializedPropertyAccessException("fieldGroupValidateable"); 
    // Snapshot the active ids before clearValidation empties the group, so a later
    // onSaveInstanceState without a view still saves them.
    this.validatedIds = new ArrayList<Integer>((Collection)validateableGroup.getActiveIds());
    clearValidation();
    super.onDestroyView();
  }
  
  @Override
  public void onResume() {
    super.onResume();
    if (this.isFirstResume) {
      // Flag cleared right away so later resumes do not track again.
      getViewModel().trackCategory();
      this.isFirstResume = false;
    } 
  }
  
  @Override
  public void onSaveInstanceState(@NotNull Bundle outState) {
    Intrinsics.checkNotNullParameter(outState, "outState");
    super.onSaveInstanceState(outState);
    // Saved after the superclass state, under BUNDLE_VALIDATED_IDS.
    saveValidatedIds(outState);
  }
  
  @Override
  public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // Built here, not in onCreate, because it needs the activity and is discarded with each view.
    initProgressDialog();
    // Needs the binding, which onCreateView has just set.
    setupValidation();
  }
  
  @Override
  public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    // Runs once the views have restored their own state, then reapplies the saved ids to the
    // group.
    restoreValidatedIds(savedInstanceState);
  }
  
  /**
   * Each observer is tied to the view lifecycle owner, so it is removed with the view and
   * registered again on the next onCreateView. For Event-wrapped streams, a null from
   * getContentIfNotHandled skips the event; otherwise peekContent supplies the value to show.
   */
  private final void observeViewModel() {
    androidx.lifecycle.LiveData liveData = getViewModel().getErrorEvent();
    LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
    Function1 object = new Function1() {
        @Override
        public Object invoke(Object value) {
          Event<String> event = (Event<String>)value;
          String message = event.getContentIfNotHandled();
          if (message != null) {
            Context context = CommunitySettingsFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            SnackbarHelper.show(context, CommunitySettingsFragment.this.getBinding().getRoot(), event.peekContent());
          } 
          return Unit.INSTANCE;
        }
      };
    liveData.observe(lifecycleOwner, new FunctionObserver(object));
    liveData = getViewModel().getLoadingState();
    lifecycleOwner = getViewLifecycleOwner();
    object = new Function1() {
        @Override
        public Object invoke(Object value) {
          Event<Boolean> event = (Event<Boolean>)value;
          Boolean isLoading = event.getContentIfNotHandled();
          if (isLoading != null) {
            isLoading.booleanValue();
            // The event value chooses between showing and hiding the dialog.
            if (event.peekContent().booleanValue()) {
              MaterialDialog materialDialog = CommunitySettingsFragment.this.progressDialog;
              Intrinsics.checkNotNull(materialDialog);
              materialDialog.show();
            } else {
              Dialog dialog = CommunitySettingsFragment.this.progressDialog;
              Intrinsics.checkNotNull(dialog);
              dialog.hide();
            } 
          } 
          return Unit.INSTANCE;
        }
      };
    liveData.observe(lifecycleOwner, new FunctionObserver(object));
    liveData = getViewModel().getCategoryState();
    lifecycleOwner = getViewLifecycleOwner();
    object = new Function1() {
        @Override
        public Object invoke(Object value) {
          Event<Category> event = (Event<Category>)value;
          Category category = event.getContentIfNotHandled();
          if (category != null) {
            // A category emission ends the screen: the host activity returns RESULT_OK with the
            // category under RESULT_CATEGORY and finishes.
            CommunitySettingsFragment fragment = CommunitySettingsFragment.this;
            Intent resultIntent = new Intent();
            resultIntent.putExtra("RESULT_CATEGORY", category);
            fragment.requireActivity().setResult(Activity.RESULT_OK, resultIntent);
            fragment.requireActivity().finish();
          } 
          return Unit.INSTANCE;
        }
      };
    liveData.observe(lifecycleOwner, new FunctionObserver(object));
    liveData = getViewModel().getSettingsState();
    lifecycleOwner = getViewLifecycleOwner();
    object = new Function1() {
        @Override
        public Object invoke(Object value) {
          CommunitySettingsInfo communityInfo = (CommunitySettingsInfo)value;
          CharSequence charSequence = (communityInfo != null) ? communityInfo.getChannelName() : null;
          String label = CommunitySettingsFragment.this.getString(R.string.categoryHint);
          // Falls back to the hint when the channel name is null or empty. For example, "" shows
          // categoryHint, while a non-empty name is shown as is.
          if (!(charSequence == null || charSequence.length() == 0))
            label = (communityInfo != null) ? communityInfo.getChannelName() : null; 
          CommunitySettingsFragment.this.getBinding().iconTextView.setText(label);
          return Unit.INSTANCE;
        }
      };
    liveData.observe(lifecycleOwner, new FunctionObserver(object));
    liveData = getViewModel().getKeywordsState();
    lifecycleOwner = getViewLifecycleOwner();
    object = new Function1() {
        @Override
        public Object invoke(Object value) {
          List<String> tokens = (List<String>)value;
          // Clears, then re-adds every token, so the view mirrors the emitted list; a null list
          // makes checkNotNull throw.
          CommunitySettingsFragment.this.getBinding().keywordView.clear();
          Intrinsics.checkNotNull(tokens);
          Iterable<String> source = tokens;
          for (String token : source)
            CommunitySettingsFragment.this.getBinding().keywordView.addObject(token); 
          return Unit.INSTANCE;
        }
      };
    liveData.observe(lifecycleOwner, new FunctionObserver(object));
    liveData = getViewModel().getChannelIdEvent();
    lifecycleOwner = getViewLifecycleOwner();
    object = new Function1() {
        @Override
        public Object invoke(Object value) {
          String error = (String)value;
          // The value is an error text; it disables the category field and gives thirdInputLayout
          // the theme's error color and message.
          CommunitySettingsFragment.this.getBinding().iconTextView.setEnabled(false);
          TextInputLayout nameLayout = CommunitySettingsFragment.this.getBinding().thirdInputLayout;
          nameLayout.setBoxBackgroundColor(ThemeAttrs.getColorAttr(CommunitySettingsFragment.this.requireContext(), R.attr.errorColor));
          nameLayout.setError(error);
          return Unit.INSTANCE;
        }
      };
    liveData.observe(lifecycleOwner, new FunctionObserver(object));
    liveData = getViewModel().getDescriptionEvent();
    lifecycleOwner = getViewLifecycleOwner();
    object = new Function1() {
        @Override
        public Object invoke(Object value) {
          Event<String> event = (Event<String>)value;
          String message = event.getContentIfNotHandled();
          if (message != null)
            CommunitySettingsFragment.this.getBinding().secondInputLayout.setError(message); 
          return Unit.INSTANCE;
        }
      };
    liveData.observe(lifecycleOwner, new FunctionObserver(object));
    liveData = getViewModel().getKeywordsEvent();
    lifecycleOwner = getViewLifecycleOwner();
    object = new Function1() {
        @Override
        public Object invoke(Object value) {
          Event<String> event = (Event<String>)value;
          String message = event.getContentIfNotHandled();
          if (message != null)
            CommunitySettingsFragment.this.getBinding().fourthInputLayout.setError(message); 
          return Unit.INSTANCE;
        }
      };
    liveData.observe(lifecycleOwner, new FunctionObserver(object));
    liveData = getViewModel().getTypeEvent();
    lifecycleOwner = getViewLifecycleOwner();
    object = new Function1() {
        @Override
        public Object invoke(Object value) {
          Event<String> info = (Event<String>)value;
          String message = info.getContentIfNotHandled();
          if (message != null) {
            TextView errorView = CommunitySettingsFragment.this.getBinding().statusLabel;
            errorView.setText(message);
            // The status label stays visible once shown; this observer never hides it.
            errorView.setVisibility(View.VISIBLE);
          } 
          return Unit.INSTANCE;
        }
      };
    liveData.observe(lifecycleOwner, new FunctionObserver(object));
  }
  
  private final void initFieldGroup() {
    // One group collects the field validators; the submit button follows the group's combined
    // result.
    this.fieldGroup = new FieldGroupValidateable(getString(R.string.fieldGroupName), FieldGroupValidateable.ErrorReportingMode.ALWAYS_USE_SELF);
  }
  
  private final void initProgressDialog() {
    MaterialDialog.Builder builder = new MaterialDialog.Builder(requireActivity());
    // Indeterminate progress with no maximum, shown while the view model reports loading.
    MaterialDialog.Builder builder1 = builder.progress(true, 0);
    MaterialDialog.Builder builder2 = builder1.content(R.string.progressMessage);
    this.progressDialog = builder2.build();
  }
  
  private final void restoreValidatedIds(Bundle savedInstanceState) {
    // Only acts on recreation. The group is refreshed first, and the saved ids are applied only
    // when the list is non-empty. The field is set even to null, so a later save falls back to the
    // live group.
    if (savedInstanceState != null) {
      FieldGroupValidateable validateableGroup = this.fieldGroup;
      if (validateableGroup == null) {
        Intrinsics.throwUninitializedPropertyAccessException("fieldGroupValidateable");
        validateableGroup = null;
      } 
      validateableGroup.refresh();
      ArrayList<Integer> validatedIds = savedInstanceState.getIntegerArrayList("BUNDLE_VALIDATED_IDS");
      if (!(validatedIds == null || validatedIds.isEmpty())) {
        FieldGroupValidateable validateableGroup1 = this.fieldGroup;
        if (validateableGroup1 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("fieldGroupValidateable");
          validateableGroup1 = null;
        } 
        validateableGroup1.setValidatedIds(validatedIds);
      } 
      this.validatedIds = validatedIds;
    } 
  }
  
  private final void saveValidatedIds(Bundle savedInstanceState) {
    FieldGroupValidateable validateableGroup;
    // Prefers the snapshot, which exists when the view was destroyed before saving; otherwise it
    // copies the group's current active ids. It caches the result in the field either way.
    ArrayList<Integer> validatedIds = this.validatedIds;
    if (validatedIds == null) {
      validateableGroup = this.fieldGroup;
      if (validateableGroup == null) {
        Intrinsics.throwUninitializedPropertyAccessException("fieldGroupValidateable");
        validateableGroup = null;
      } 
      validatedIds = new ArrayList<Integer>((Collection)validateableGroup.getActiveIds());
    } 
    this.validatedIds = validatedIds;
    savedInstanceState.putIntegerArrayList("BUNDLE_VALIDATED_IDS", validatedIds);
  }
  
  private final void setupValidation() {
    FieldGroupValidateable validateableGroup = this.fieldGroup;
    if (validateableGroup == null) {
      Intrinsics.throwUninitializedPropertyAccessException("fieldGroupValidateable");
      validateableGroup = null;
    } 
    // onListenerAdded sets the submit button from the group's result at registration; after that,
    // each change re-evaluates it, so submit is enabled only while the result is valid.
    validateableGroup.addListener(new ValidationListener()
        {
          @Override
          public void onValidationChanged(@NotNull Validateable validateable, @Nullable ValidationResult oldResult, @Nullable ValidationResult newResult) {
            Intrinsics.checkNotNullParameter(validateable, "validateable");
            CommunitySettingsFragment.this.getBinding().submitButton.setEnabled(ValidationResult.isValidResult(newResult));
          }
          
          @Override
          public void onListenerAdded(@NotNull Validateable validateable, @Nullable ValidationResult result) {
            Intrinsics.checkNotNullParameter(validateable, "validateable");
            CommunitySettingsFragment.this.getBinding().submitButton.setEnabled(ValidationResult.isValidResult(result));
          }
        });
    // Added after the listener, so adding the rule is reported through it.
    setupDescriptionValidator();
  }
  
  private final void setupDescriptionValidator() {
    TextInputLayout descriptionLayout = getBinding().secondInputLayout;
    Intrinsics.checkNotNullExpressionValue(descriptionLayout, "tilCommunityDescription");
    // Reports errors on secondInputLayout but is fed by text changes in titleEditText.
    TextInputValidateable descriptionValidator = new TextInputValidateable(descriptionLayout, false);
    descriptionValidator.setId(descriptionLayout.getId());
    descriptionValidator.addRule(new NotEmptyRule(getString(R.string.descriptionRequiredFormat, new Object[] { getString(R.string.descriptionLabel) })));
    CommunitySettings communitySettings = this.communitySettings;
    if (communitySettings == null)
      Intrinsics.throwUninitializedPropertyAccessException("communitySettings"); 
    // Example with min 10 and max 500: empty text fails NotEmptyRule, 9 characters fail the min
    // rule, 501 fail the max rule, and 10 to 500 pass.
    int minLength = communitySettings.getCommunityDescription().getMinChar();
    descriptionValidator.addRule(new MinLengthRule(minLength, getResources().getString(R.string.descriptionMinLengthError, new Object[] { Integer.valueOf(minLength) })));
    communitySettings = this.communitySettings;
    if (communitySettings == null)
      Intrinsics.throwUninitializedPropertyAccessException("communitySettings"); 
    int maxLen = communitySettings.getCommunityDescription().getMaxChar();
    descriptionValidator.addRule(new MaxLengthRule(maxLen, getResources().getString(R.string.descriptionMaxLengthError, new Object[] { Integer.valueOf(maxLen) })));
    // Validates once immediately, so text already in the field sets the initial result before any
    // typing.
    descriptionValidator.validate();
    getBinding().titleEditText.addTextChangedListener(new ValidationTextWatcher(descriptionValidator));
    FieldGroupValidateable fieldGroup = this.fieldGroup;
    if (fieldGroup == null)
      Intrinsics.throwUninitializedPropertyAccessException("fieldGroupValidateable"); 
    fieldGroup.addRule(descriptionValidator);
  }
  
  private final void clearValidation() {
    FieldGroupValidateable validateableGroup = this.fieldGroup;
    if (validateableGroup == null)
      Intrinsics.throwUninitializedPropertyAccessException("fieldGroupValidateable"); 
    // Listeners go first, then rules, so the next onViewCreated starts from an empty group and
    // does not stack duplicates.
    validateableGroup.clearListeners();
    validateableGroup = this.fieldGroup;
    if (validateableGroup == null) {
      Intrinsics.throwUninitializedPropertyAccessException("fieldGroupValidateable");
      validateableGroup = null;
    } 
    validateableGroup.clear();
  }
  
  private final CommunitySettingsBinding getBinding() {
    CommunitySettingsBinding communitySettingsBinding = this.binding;
    // Throws NullPointerException when called outside the view's lifetime.
    Intrinsics.checkNotNull(communitySettingsBinding);
    return communitySettingsBinding;
  }
  
  private final void setupCategoryField() {
    String str;
    TextView categoryView = getBinding().iconTextView;
    CommunitySettingsInfo categoryInstance = getViewModel().getSettingsState().getValue();
    // Here only a null name falls back to the hint; an empty name is shown as empty until the
    // settings observer replaces it.
    if (categoryInstance == null || (str = categoryInstance.getChannelName()) == null) {
      str = getString(R.string.categoryHint);
      Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
    } 
    categoryView.setText(str);
    categoryView = getBinding().iconTextView;
    Intrinsics.checkNotNullExpressionValue(categoryView, "txtCategory");
    categoryView.setOnClickListener(new ClickListenerBase()
        {
          @Override
          public void onViewClicked(@NotNull View v) {
            Intrinsics.checkNotNullParameter(v, "v");
            Context context = CommunitySettingsFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            String channelId;
            CommunitySettingsInfo info = CommunitySettingsFragment.this.getViewModel().getSettingsState().getValue();
            // Without state or a channel id, "0" is sent as the id and "" as the name.
            if (info == null || (channelId = info.getChannelId()) == null)
              channelId = "0"; 
            CommunitySettingsInfo currentInfo = CommunitySettingsFragment.this.getViewModel().getSettingsState().getValue();
            String categoryName = (currentInfo != null) ? currentInfo.getChannelName() : null;
            String channelName = (categoryName == null) ? "" : categoryName;
            // The current id and name travel to the picker wrapped in a Channel whose other text
            // fields are blank; the result returns through categoryPickerLauncher.
            CommunitySettingsFragment.this.categoryPickerLauncher.launch(CategoryPickerActivity.Companion.createIntent(context, new Channel(channelId, channelName, "", "", "", "", false)));
          }
        });
  }
  
  private final void setupDescriptionField() {
    TextInputLayout descriptionLayout = getBinding().secondInputLayout;
    CommunitySettings communitySettings = this.communitySettings;
    if (communitySettings == null)
      Intrinsics.throwUninitializedPropertyAccessException("communitySettings"); 
    // The counter shows the same maximum that the description validator enforces.
    descriptionLayout.setCounterMaxLength(communitySettings.getCommunityDescription().getMaxChar());
    getBinding().titleEditText.setOnFocusChangeListener((view, hasFocus) -> CommunitySettingsFragment.onDescriptionFocusChanged(this, view, hasFocus));
  }
  
  /**
   * Shows the hint only while the field has focus and clears it on blur.
   */
  private static final void onDescriptionFocusChanged(CommunitySettingsFragment fragment, View view, boolean hasFocus) {
    if (hasFocus) {
      fragment.getBinding().titleEditText.setHint(fragment.getString(R.string.descriptionHint));
    } else {
      fragment.getBinding().titleEditText.setHint("");
    } 
  }
  
  private final void setupTokenField() {
    getBinding().keywordView.setOnFocusChangeListener((view, hasFocus) -> CommunitySettingsFragment.onKeywordsFocusChanged(this, view, hasFocus));
    // Duplicates are refused by the view, so the token listener never sees a repeated keyword.
    getBinding().keywordView.allowDuplicates(false);
    getBinding().keywordView.setTokenListener(this.tokenListener);
    TokenCompleteTextView keywordsView = getBinding().keywordView;
    CommunitySettings communitySettings = this.communitySettings;
    if (communitySettings == null)
      Intrinsics.throwUninitializedPropertyAccessException("communitySettings"); 
    // The number of tokens is capped at the settings' maxKeyword; the per-token length bounds
    // follow.
    keywordsView.setTokenLimit(communitySettings.getCommunityKeywords().getMaxKeyword());
    getBinding().keywordView.setTokenMinChar(this.minTokenChars);
    getBinding().keywordView.setTokenMaxChar(this.maxTokenChars);
    // Shows the keywords already in the state at once; the keywords observer later clears the view
    // and re-adds the list.
    List<String> tokens = getViewModel().getKeywordsState().getValue();
    if (tokens != null)
      for (String token : tokens)
        getBinding().keywordView.addObject(token);  
  }
  
  private static final void onKeywordsFocusChanged(CommunitySettingsFragment fragment, View view, boolean hasFocus) {
    if (hasFocus) {
      fragment.getBinding().keywordView.setHint(fragment.getString(R.string.keywordsHint));
    } else {
      fragment.getBinding().keywordView.setHint("");
    } 
  }
  
  private final void setupCheckedSwitch() {
    // The switch mirrors saveEnabledState; the state's Boolean must be non-null, or unboxing
    // throws.
    MutableLiveData liveData = getViewModel().getSaveEnabledState();
    LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
    Function1 object = new Function1() {
        @Override
        public Object invoke(Object value) {
          Boolean restrictBoolean = (Boolean)value;
          CommunitySettingsFragment.this.getBinding().enableSwitch.setChecked(restrictBoolean.booleanValue());
          return Unit.INSTANCE;
        }
      };
    liveData.observe(lifecycleOwner, new FunctionObserver(object));
    getBinding().enableSwitch.setOnCheckedChangeListener((view, isChecked) -> CommunitySettingsFragment.onPrivateSwitchChanged(this, view, isChecked));
  }
  
  private static final void onPrivateSwitchChanged(CommunitySettingsFragment fragment, CompoundButton button, boolean isChecked) {
    // Checking writes TRUE straight away, with no confirmation.
    if (isChecked) {
      fragment.getViewModel().getSaveEnabledState().setValue(Boolean.TRUE);
    } else {
      Context context = fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
      // Unchecking asks for confirmation; cancelling turns the switch back on.
      DialogUtils.showConfirmationDialog(context, new UncheckedAction(fragment), new RevertCheckAction(fragment));
    } 
  }
  
  private final void setupAccessRadios() {
    // Each radio acts only when it becomes checked, so each selection sets the community type
    // once.
    getBinding().firstRadioButton.setOnCheckedChangeListener((view, isChecked) -> CommunitySettingsFragment.onPublicRadioChanged(this, view, isChecked));
    getBinding().secondRadioButton.setOnCheckedChangeListener((view, isChecked) -> CommunitySettingsFragment.onRestrictedRadioChanged(this, view, isChecked));
  }
  
  private static final void onPublicRadioChanged(CommunitySettingsFragment fragment, CompoundButton button, boolean isChecked) {
    if (isChecked)
      fragment.getViewModel().setCommunityType(CommunityType.Public); 
  }
  
  private static final void onRestrictedRadioChanged(CommunitySettingsFragment fragment, CompoundButton button, boolean isChecked) {
    if (isChecked)
      fragment.getViewModel().setCommunityType(CommunityType.Restricted); 
  }
  
  /**
   * The marker constructor exists only so FACTORY can be built with a null argument.
   */
  public static final class Factory {
    public Factory(DefaultConstructorMarker marker) {
      this();
    }
    
    private Factory() {}
    
    @NotNull
    public final CommunitySettingsFragment newInstance(@NotNull Category category, @NotNull CommunitySettings communitySettings) {
      Intrinsics.checkNotNullParameter(category, "category");
      Intrinsics.checkNotNullParameter(communitySettings, "communitySettings");
      CommunitySettingsFragment communitySettingsFragment = new CommunitySettingsFragment();
      // Both values go into the arguments bundle; onCreate reads the settings back under the same
      // key.
      communitySettingsFragment.setArguments(BundleKt.bundleOf(new Pair<>("ARGUMENT_CATEGORY", category), new Pair<>("ARGUMENT_COMMUNITY_SETTINGS", communitySettings)));
      return communitySettingsFragment;
    }
  }
}
