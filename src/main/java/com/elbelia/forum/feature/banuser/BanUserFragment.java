/*
 * Builds a screen for banning the users passed in as fragment arguments, with a chosen duration
 * and a typed reason. onAttach injects the view model and tracker and takes the host as the
 * completion listener. onCreate builds the form validator and restores the custom duration symbol,
 * and onCreateView inflates the binding and asks the view model to refresh. onViewCreated then
 * wires the duration radios, the duration picker launch, the recipient search, the confirm dialog,
 * reason validation and the LiveData observers. The duration is the default, the permanent or a
 * custom one returned from BanDurationOptionsActivity through onActivityResult, and a ban success
 * event is passed on to the listener.
 */
package com.elbelia.forum.feature.banuser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import com.elbelia.android.R;
import com.elbelia.forum.feature.banuser.banduration.BanDurationOptionsActivity;
import com.elbelia.forum.feature.privatemessage.RecipientAdapter;
import com.elbelia.forum.feature.privatemessage.RecipientVM;
import com.elbelia.forum.model.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BanUserTracker;
import unnamed.BanDurationOptions;
import unnamed.BanUserBinding;
import unnamed.BanUserViewModel;
import unnamed.BaseFragment;
import unnamed.ClickListenerBase;
import unnamed.Event;
import unnamed.FieldGroupValidateable;
import unnamed.ImageLoader;
import unnamed.MaxLengthRule;
import unnamed.NotEmptyRule;
import unnamed.TextInputValidateable;
import unnamed.Validateable;
import unnamed.ValidationTextWatcher;
import unnamed.ValidationListener;
import unnamed.ValidationResult;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.TuplesKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import com.afollestad.materialdialogs.DialogAction;
import dagger.android.support.AndroidSupportInjection;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * The binding, the validator listeners and the observers all depend on the view, so they are set
 * up in onCreateView/onViewCreated and dropped in onDestroyView, while durationSymbol and
 * pendingVisibleLoad outlive the view.
 */
public final class BanUserFragment extends BaseFragment {
    /**
     * Kotlin-style companion holding the createFragment builder; callers use it instead of setting
     * the ARGUMENT_USERS bundle by hand.
     */
    @NotNull
    public static final Factory Companion = new Factory(null);
    public static final int MAX_ITEMS = 8;
    /**
     * Filled by AndroidSupportInjection in onAttach, so it must not be read before the fragment is
     * attached; getViewModel throws while it is still null.
     */
    @Inject
    public BanUserViewModel viewModel;
    @Inject
    public BanUserTracker analyticsTracker;
    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws outside that window.
     */
    @Nullable
    private BanUserBinding binding;
    /**
     * The attaching context cast in onAttach; when set, it is notified for each non-null ban
     * success event.
     */
    @Nullable
    private BanCompleteListener listener;
    /**
     * Custom duration string from the picker's SELECTED_DURATION_SYMBOL extra; it survives
     * recreation through STATE_DURATION_SYMBOL and is what getSelectedDuration returns for a
     * custom choice.
     */
    @Nullable
    private String durationSymbol;
    /**
     * Radio id checked in the duration group just before the picker opens, so a cancelled pick can
     * restore it; it holds -1 when the group had no selection and stays null until a picker launch
     * records it.
     */
    @Nullable
    private Integer checkedDurationId;
    @Nullable
    private FieldGroupValidateable validator;
    /**
     * True only for a fresh instance with no saved state; it makes screen analytics fire at most
     * once, from whichever of onResume or setUserVisibleHint first sees the fragment visible.
     */
    private boolean pendingVisibleLoad;

    /**
     * Implemented by the hosting activity, since onAttach casts the context to it.
     */
    public interface BanCompleteListener {
        void onBanCompleted();
    }

    /**
     * Runs in onCreate, before setupReasonValidation adds the reason field to this group and
     * attaches the button listener. The group's own error text reuses the empty-field message
     * formatted with the reason label.
     */
    private final void createValidator() {
        this.validator = new FieldGroupValidateable(
                getString(
                        R.string.general_error_format_emptyfield, getString(R.string.label_reason)
                ), FieldGroupValidateable.ErrorReportingMode.ALWAYS_USE_SELF
        );
    }

    /**
     * Observers are bound to the view lifecycle owner, so they detach when the view is destroyed;
     * this runs last in onViewCreated, after the binding exists.
     */
    private final void observeViewModel() {
        final BanUserFragment banUserFragment = this;
        getViewModel().getUserDetail().observe(
                getViewLifecycleOwner(), options -> showBanDuration(banUserFragment, options)
        );
        getViewModel().getRefreshError().observe(
                getViewLifecycleOwner(), result -> showServerMessage(banUserFragment, result)
        );
        getViewModel().getBanError().observe(
                getViewLifecycleOwner(), result -> showBanFailedError(banUserFragment, result)
        );
        getViewModel().getBanSuccess().observe(
                getViewLifecycleOwner(), result -> onBanResult(banUserFragment, result)
        );
    }

    /**
     * Fills the default radio's label. For a default option such as "M_6", the split gives symbol
     * "M" and amount "6", and the month format string is applied with "6". The option must contain
     * "_" and a symbol among D, M and Y, or the get(1) or checkNotNull call throws. A null default
     * leaves the label as laid out.
     */
    private static final void showBanDuration(BanUserFragment banUserFragment, BanDurationOptions options) {
        Intrinsics.checkNotNullParameter(banUserFragment, "this$0");
        if (options.getDefaultOption() != null) {
            Map map = MapsKt.mapOf(
                    TuplesKt.to("D", banUserFragment.getString(R.string.ban_duration_days_format)), TuplesKt.to(
                            "M", banUserFragment.getString(R.string.ban_duration_month_format)
                    ), TuplesKt.to("Y", banUserFragment.getString(R.string.ban_duration_year_format))
            );
            // The default option has the form "<unit symbol>_<amount>", e.g. "D_3".
            String defaultOption = options.getDefaultOption();
            Intrinsics.checkNotNull(defaultOption);
            List lstDefaultOption = StringsKt.split(defaultOption, new String[]{"_"}, false, 0);
            String symbol = (String) lstDefaultOption.get(0);
            String value = (String) lstDefaultOption.get(1);
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            Object obj = map.get(symbol);
            Intrinsics.checkNotNull(obj);
            String format = String.format((String) obj, Arrays.copyOf(new Object[]{value}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            banUserFragment.getBinding().radioDurationDefaultOption.setText(format);
        }
    }

    /**
     * When the refresh error event yields a non-null message, that server text is shown as is.
     */
    private static final void showServerMessage(BanUserFragment banUserFragment, Event event2) {
        Intrinsics.checkNotNullParameter(banUserFragment, "this$0");
        String str = (String) event2.getContentIfNotHandled();
        if (str != null) {
            banUserFragment.showMessage(str);
        }
    }

    /**
     * The event's text only signals failure; the user sees a fixed localized message instead.
     */
    private static final void showBanFailedError(BanUserFragment banUserFragment, Event event2) {
        Intrinsics.checkNotNullParameter(banUserFragment, "this$0");
        if (((String) event2.getContentIfNotHandled()) != null) {
            String string = banUserFragment.getString(R.string.ban_user_failed_error_message);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            banUserFragment.showMessage(string);
        }
    }

    /**
     * Any non-null result, true or false, reaches onBanCompleted; the Boolean value itself does
     * not change the path.
     */
    private static final void onBanResult(BanUserFragment banUserFragment, Event event2) {
        Intrinsics.checkNotNullParameter(banUserFragment, "this$0");
        Boolean bool = (Boolean) event2.getContentIfNotHandled();
        if (bool != null) {
            bool.booleanValue();
            BanCompleteListener banCompleteListener = banUserFragment.listener;
            if (banCompleteListener != null) {
                banCompleteListener.onBanCompleted();
            }
        }
    }

    /**
     * The custom radio is unchecked by hand here and in onPermanentOptionChecked, because checking
     * it clears the group in onCustomOptionChecked, so the two kinds of choice are kept exclusive
     * in code.
     */
    private static final void onDefaultOptionChecked(BanUserFragment banUserFragment, CompoundButton buttonView, boolean z) {
        Intrinsics.checkNotNullParameter(banUserFragment, "this$0");
        if (z) {
            banUserFragment.getBinding().radioDurationCustom.setChecked(false);
        }
    }

    // Suggests the given users that are not added yet and whose username starts with the typed prefix.
    private static final List<RecipientVM> filterRecipients(BanUserFragment banUserFragment, ArrayList<User> users, String prefix) {
        Intrinsics.checkNotNullParameter(banUserFragment, "this$0");
        Intrinsics.checkNotNullParameter(users, "$users");
        List<RecipientVM> objects = banUserFragment.getBinding().recipientsView.getObjects();
        Intrinsics.checkNotNullExpressionValue(objects, "getObjects(...)");
        // Display names of the recipients already in the view; users whose username equals one of
        // them are left out of the suggestions.
        ArrayList<String> objectNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(objects, 10));
        for (RecipientVM recipient : objects) {
            objectNames.add(recipient.getDisplayName());
        }
        ArrayList<User> remainingUsers = new ArrayList<>();
        for (User user : users) {
            if (!objectNames.contains(user.getUsername())) {
                remainingUsers.add(user);
            }
        }
        ArrayList<User> matchingUsers = new ArrayList<>();
        for (User user : remainingUsers) {
            String username = user.getUsername();
            Intrinsics.checkNotNullExpressionValue(username, "getUsername(...)");
            // A null prefix throws here, and only when some user is left after the exclusion step.
            Intrinsics.checkNotNull(prefix);
            // The match is case-sensitive (ignoreCase is false): prefix "ma" matches "mark" but
            // not "Mark".
            if (StringsKt.startsWith(username, prefix, false)) {
                matchingUsers.add(user);
            }
        }
        ArrayList<RecipientVM> recipients = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matchingUsers, 10));
        for (User user : matchingUsers) {
            recipients.add(new RecipientVM(user.getId(), user.getUsername(), user.getAvatar().getUrl()));
        }
        return recipients;
    }

    private static final void onPermanentOptionChecked(BanUserFragment banUserFragment, CompoundButton buttonView, boolean z) {
        Intrinsics.checkNotNullParameter(banUserFragment, "this$0");
        if (z) {
            banUserFragment.getBinding().radioDurationCustom.setChecked(false);
        }
    }

    /**
     * On checking custom, the current group choice is stored, then the group is cleared. The
     * picker opens only when no custom duration text is shown yet; if one was picked earlier, that
     * choice is reused without reopening. The picker gets the view model's other options, or an
     * empty list before they load.
     */
    private static final void onCustomOptionChecked(BanUserFragment banUserFragment, CompoundButton buttonView, boolean z) {
        Intrinsics.checkNotNullParameter(banUserFragment, "this$0");
        if (z) {
            banUserFragment.checkedDurationId = banUserFragment.getBinding().radioGroupDuration.getCheckedRadioButtonId();
            banUserFragment.getBinding().radioGroupDuration.clearCheck();
            CharSequence text = banUserFragment.getBinding().edtBanChoices.getText();
            if (text == null || text.length() == 0) {
                BanDurationOptionsActivity.IntentFactory intentFactory = BanDurationOptionsActivity.Companion;
                FragmentActivity fragmentActivity = banUserFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
                BanDurationOptions banDurationOptions = banUserFragment.getViewModel().getUserDetail().getValue();
                List list = banDurationOptions != null ? banDurationOptions.getOtherOptions() : null;
                if (list == null) {
                    list = CollectionsKt.emptyList();
                }
                // Uses the same request code as the field click handler; onActivityResult does not
                // check the code.
                banUserFragment.startActivityForResult(intentFactory.createIntent(fragmentActivity, list), 123);
            }
        }
    }

    /**
     * Maps the checked radio to the duration string sent with the ban. Default falls back to "D_3"
     * and permanent to "P_0" when the view model has no option yet. Any other id, including -1
     * when the group is cleared because custom is chosen, returns durationSymbol, which must have
     * been set by a picker result or restored state or the call throws.
     */
    private final String getSelectedDuration() {
        int n = getBinding().radioGroupDuration.getCheckedRadioButtonId();
        if (n != R.id.radio_duration_default_option) {
            if (n != R.id.radio_duration_permanent) {
                String symbol = this.durationSymbol;
                Intrinsics.checkNotNull(symbol);
                return symbol;
            }
            BanDurationOptions banDurationOptions = getViewModel().getUserDetail().getValue();
            String permanentOption = banDurationOptions != null ? banDurationOptions.getPermanentOption() : null;
            if (permanentOption == null) return "P_0";
            return permanentOption;
        }
        BanDurationOptions banDurationOptions = getViewModel().getUserDetail().getValue();
        String defaultOption = banDurationOptions != null ? banDurationOptions.getDefaultOption() : null;
        if (defaultOption == null) return "D_3";
        return defaultOption;
    }

    /**
     * Clears state, then removes the listeners, which point at the binding; it runs before rules
     * are added again and in onDestroyView, so no listener on the old view stays attached.
     */
    private final void resetValidation() {
        FieldGroupValidateable formValidator = this.validator;
        if (formValidator != null) {
            formValidator.clear();
        }
        formValidator = this.validator;
        if (formValidator == null) return;
        formValidator.clearListeners();
    }

    /**
     * Content hook for BaseFragment; it needs the binding to exist.
     */
    @NotNull
    protected View getContentView() {
        View view = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    /**
     * Throws a NullPointerException when called before onCreateView or after onDestroyView.
     */
    private final BanUserBinding getBinding() {
        BanUserBinding banUserBinding = this.binding;
        Intrinsics.checkNotNull(banUserBinding);
        return banUserBinding;
    }

    public void sendScreenAnalytics() {
        this.getAnalyticsTracker().trackEvent();
    }

    /**
     * On an OK result the picked label and symbol are stored and custom is checked; its listener
     * then sees non-empty text and does not reopen the picker. On cancel or missing data the
     * earlier group choice comes back: with no stored id custom is checked again, otherwise the
     * stored id is checked, where -1 just clears the group.
     */
    @Override
    public void onActivityResult(int n, int n2, @Nullable Intent intent) {
        super.onActivityResult(n, n2, intent);
        if (n2 == Activity.RESULT_OK && intent != null) {
            BaseBundle baseBundle = intent.getExtras();
            // An OK result must carry extras, or this throws.
            Intrinsics.checkNotNull(baseBundle);
            String string = baseBundle.getString("SELECTED_DURATION");
            this.durationSymbol = baseBundle.getString("SELECTED_DURATION_SYMBOL");
            getBinding().edtBanChoices.setText((CharSequence)string);
            getBinding().radioDurationCustom.setChecked(true);
        } else if (this.checkedDurationId == null) {
            getBinding().radioDurationCustom.setChecked(true);
        } else {
            getBinding().radioGroupDuration.check(this.checkedDurationId);
        }
    }

    /**
     * Injection runs before super.onAttach. The cast throws ClassCastException if the host does
     * not implement BanCompleteListener.
     */
    @Override
    public void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        this.listener = (BanCompleteListener)context;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        this.createValidator();
        // A non-null bundle means recreation, so analytics are not sent again for the restored
        // screen.
        this.pendingVisibleLoad = bundle == null;
        if (bundle != null) {
            this.durationSymbol = bundle.getString("STATE_DURATION_SYMBOL");
        }
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the symbol is saved here; the label and radio state are left to the views.
        outState.putString("STATE_DURATION_SYMBOL", this.durationSymbol);
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        BanUserBinding banUserBinding = BanUserBinding.inflate(inflater, container, false);
        banUserBinding.setLifecycleOwner(this.getViewLifecycleOwner());
        banUserBinding.setViewModel(this.getViewModel());
        this.binding = banUserBinding;
        // Refresh runs on every view creation, including after a back-stack return or recreation,
        // and fills the user detail that drives showBanDuration.
        this.getViewModel().refresh();
        View view = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    @Override
    public void onDestroyView() {
        // Validation is reset while the binding still exists, since listeners reference views
        // through it.
        this.resetValidation();
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers the case where the visible hint was already true before resume.
        if (this.getUserVisibleHint() && this.pendingVisibleLoad) {
            this.sendScreenAnalytics();
            this.pendingVisibleLoad = false;
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        final BanUserFragment banUserFragment = this;
        this.getBinding().radioDurationDefaultOption.setOnCheckedChangeListener((compoundButton, isChecked) -> BanUserFragment.onDefaultOptionChecked(banUserFragment, compoundButton, isChecked));
        this.getBinding().radioDurationPermanent.setOnCheckedChangeListener((compoundButton, isChecked) -> BanUserFragment.onPermanentOptionChecked(banUserFragment, compoundButton, isChecked));
        this.getBinding().radioDurationCustom.setOnCheckedChangeListener((compoundButton, isChecked) -> BanUserFragment.onCustomOptionChecked(banUserFragment, compoundButton, isChecked));
        View edtBanChoices = this.getBinding().edtBanChoices;
        Intrinsics.checkNotNullExpressionValue(edtBanChoices, "edtBanChoices");
        edtBanChoices.setOnClickListener(new ClickListenerBase(){

            @Override
            public void onViewClicked(@NotNull View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                // Clicking the field always opens the picker, even when a custom duration exists,
                // after saving the group choice for a cancelled pick.
                BanUserFragment.access$setCheckedDurationId$p(BanUserFragment.this, BanUserFragment.access$getBinding(BanUserFragment.this).radioGroupDuration.getCheckedRadioButtonId());
                BanDurationOptionsActivity.IntentFactory intentFactory = BanDurationOptionsActivity.Companion;
                FragmentActivity fragmentActivity = BanUserFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
                BanDurationOptions banDurationOptions = BanUserFragment.this.getViewModel().getUserDetail().getValue();
                List list = banDurationOptions != null ? banDurationOptions.getOtherOptions() : null;
                if (list == null) {
                    list = CollectionsKt.emptyList();
                }
                BanUserFragment.this.startActivityForResult(intentFactory.createIntent(fragmentActivity, list), 123);
            }
        });
        // Required argument set by Factory.createFragment; without it this throws. Every passed
        // user starts out as a recipient.
        ArrayList parcelableArrayList = this.requireArguments().getParcelableArrayList("ARGUMENT_USERS");
        Intrinsics.checkNotNull(parcelableArrayList);
        ArrayList<User> users = parcelableArrayList;
        ArrayList<RecipientVM> recipients = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(users, 10));
        for (User user : users) {
            String id = user.getId();
            String username = user.getUsername();
            String avatarUrl = user.getAvatar().getUrl();
            recipients.add(new RecipientVM(id, username, avatarUrl));
        }
        for (RecipientVM recipient : recipients) {
            this.getBinding().recipientsView.addObject(recipient);
        }
        FragmentActivity fragmentActivity = this.getActivity();
        ImageLoader.Companion imageLoaderProvider = ImageLoader.Companion;
        FragmentActivity fragmentActivity2 = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity2, "requireActivity(...)");
        ImageLoader imageLoader = imageLoaderProvider.with(fragmentActivity2);
        // Suggestions come only from the original argument list, so removed users can be added
        // back but no other users can be found.
        RecipientAdapter.RecipientSearcher recipientSearcher = new RecipientAdapter.RecipientSearcher(){

            @NotNull
            @Override
            public List<RecipientVM> search(@Nullable String prefix) {
                return BanUserFragment.filterRecipients(banUserFragment, users, prefix);
            }
        };
        RecipientAdapter recipientAdapter = new RecipientAdapter(fragmentActivity, imageLoader, recipientSearcher);
        this.getBinding().recipientsView.setAdapter(recipientAdapter);
        // Stops the same recipient being added twice.
        this.getBinding().recipientsView.allowDuplicates(false);
        View btnBan = this.getBinding().btnBan;
        Intrinsics.checkNotNullExpressionValue(btnBan, "btnBan");
        btnBan.setOnClickListener(new ClickListenerBase(){

            @Override
            public void onViewClicked(@NotNull View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                // The count reflects the recipients currently in the view, which may be fewer than
                // were passed in, and selects the plural form of the confirmation text.
                int n = BanUserFragment.access$getBinding(BanUserFragment.this).recipientsView.getObjects().size();
                new MaterialDialog.Builder(BanUserFragment.this.requireContext()).title(R.string.ban_user_dialog_confirmation_title).content(BanUserFragment.this.getResources().getQuantityString(R.plurals.banUserConfirmationMessage, n, Integer.valueOf(n))).negativeText(R.string.label_cancel).positiveText(R.string.banuser_action_ban).onPositive(new MaterialDialog.SingleButtonCallback(){

                    @Override
                    public final void onClick(@NotNull MaterialDialog materialDialog, @NotNull DialogAction dialogAction) {
                        Intrinsics.checkNotNullParameter(materialDialog, "<anonymous parameter 0>");
                        Intrinsics.checkNotNullParameter(dialogAction, "<anonymous parameter 1>");
                        BanUserViewModel banUserViewModel = BanUserFragment.this.getViewModel();
                        List<RecipientVM> objects = BanUserFragment.access$getBinding(BanUserFragment.this).recipientsView.getObjects();
                        Intrinsics.checkNotNullExpressionValue(objects, "getObjects(...)");
                        ArrayList<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(objects, 10));
                        for (RecipientVM recipient : objects) {
                            ids.add(recipient.getId());
                        }
                        // Sends recipient ids in view order, the duration string from
                        // getSelectedDuration and the raw reason text; the result comes back
                        // through the banSuccess or banError observers.
                        banUserViewModel.banUser(ids, BanUserFragment.access$getSelectedDuration(BanUserFragment.this), BanUserFragment.access$getBinding(BanUserFragment.this).edtReason.getText().toString());
                    }
                }).build().show();
            }
        });
        this.setupReasonValidation();
        this.observeViewModel();
    }

    @Override
    public void setUserVisibleHint(boolean bl) {
        boolean wasVisible = this.getUserVisibleHint();
        super.setUserVisibleHint(bl);
        if (!wasVisible && bl && this.pendingVisibleLoad) {
            this.sendScreenAnalytics();
            this.pendingVisibleLoad = false;
        }
    }

    /**
     * Resets first so repeated view creation does not stack rules or listeners. The reason field
     * gets a maximum length rule from the view model and a non-empty rule; the text watcher
     * revalidates on each edit.
     */
    private final void setupReasonValidation() {
        this.resetValidation();
        MaxLengthRule maxLengthRule = new MaxLengthRule(
                this.getViewModel().getMaxReasonLength(), this.getString(R.string.general_error_exceedlength)
        );
        TextInputValidateable reasonField = new TextInputValidateable(this.getBinding().inputLayoutReason, false);
        reasonField.addRule(maxLengthRule);
        reasonField.addRule(new NotEmptyRule(this.getString(R.string.general_error_format_emptyfield, this.getString(R.string.label_reason))));
        ValidationTextWatcher textWatcher = new ValidationTextWatcher(reasonField);
        this.getBinding().edtReason.addTextChangedListener(textWatcher);
        FieldGroupValidateable formValidator = this.validator;
        if (formValidator != null) {
            formValidator.addRule(reasonField);
        }
        formValidator = this.validator;
        if (formValidator == null) return;
        // The ban button is only enabled while the reason is valid.
        formValidator.addListener(new ValidationListener(){

            @Override
            public void onValidationChanged(@Nullable Validateable source, @Nullable ValidationResult previousState, @Nullable ValidationResult newState) {
                BanUserFragment.access$getBinding(BanUserFragment.this).btnBan.setEnabled(ValidationResult.isValidResult(newState));
            }

            @Override
            public void onListenerAdded(@Nullable Validateable source, @Nullable ValidationResult state) {
                // Sets the button's enabled state from the current result as soon as the listener
                // is attached, before any edit.
                BanUserFragment.access$getBinding(BanUserFragment.this).btnBan.setEnabled(ValidationResult.isValidResult(state));
            }
        });
    }

    /**
     * This getter expects injection to have happened, and Intrinsics.throwUninitializedPropertyAccessException is reached only when the field is
     * still null.
     */
    @NotNull
    public final BanUserTracker getAnalyticsTracker() {
        BanUserTracker analyticsTracker2 = this.analyticsTracker;
        if (analyticsTracker2 != null) return analyticsTracker2;
        Intrinsics.throwUninitializedPropertyAccessException("analyticsTracker");
        return null;
    }

    /**
     * Same contract as getAnalyticsTracker; the trailing return is never reached because the
     * intrinsic always throws.
     */
    @NotNull
    public final BanUserViewModel getViewModel() {
        BanUserViewModel banUserViewModel = this.viewModel;
        if (banUserViewModel != null) return banUserViewModel;
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    /**
     * Bridge used by the anonymous listener classes to reach the private getSelectedDuration.
     */
    public static final /* synthetic */ String access$getSelectedDuration(BanUserFragment banUserFragment) {
        return banUserFragment.getSelectedDuration();
    }

    /**
     * Bridge that lets the anonymous classes use the private getBinding, with its same null check.
     */
    public static final /* synthetic */ BanUserBinding access$getBinding(BanUserFragment banUserFragment) {
        return banUserFragment.getBinding();
    }

    /**
     * Bridge that lets the field click handler store the group choice before the picker opens.
     */
    public static final /* synthetic */ void access$setCheckedDurationId$p(BanUserFragment banUserFragment, Integer n) {
        banUserFragment.checkedDurationId = n;
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Marker overload called by the Companion field initializer; it only delegates to the
         * private constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The users are copied into a new ArrayList because the Bundle stores a parcelable
         * ArrayList; onViewCreated reads them back under ARGUMENT_USERS.
         */
        @NotNull
        public final BanUserFragment createFragment(@NotNull List<? extends User> users) {
            Intrinsics.checkNotNullParameter(users, "users");
            BanUserFragment fragment = new BanUserFragment();
            Bundle args = new Bundle();
            args.putParcelableArrayList("ARGUMENT_USERS", new ArrayList<>(users));
            fragment.setArguments(args);
            return fragment;
        }
    }

}
