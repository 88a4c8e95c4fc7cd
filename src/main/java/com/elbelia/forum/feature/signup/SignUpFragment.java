/*
 * Runs a sign-up screen that takes a username, an identifier and a password, or a Facebook or
 * Google token, and passes them to the injected SocialSignUpPresenter. Button clicks lead into
 * submitSignUp or the social login helpers inherited from BaseLoginFragment. PresenterCallbacks
 * turns the presenter's results into form changes, dialogs, analytics events, WorkManager jobs and
 * calls on the host's Listener. One FieldGroupValidateable is created in onCreate, gets its rules
 * and listener in each onViewCreated and is cleared in each onDestroyView, and the sign-up
 * button's enabled state follows it. The social info and the ids of already-validated fields pass
 * through the saved-state bundle and are put back in onCreate and onViewStateRestored.
 */
package com.elbelia.forum.feature.signup;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.elbelia.android.R;
import com.elbelia.core.data.model.form.SignUpPostForm;
import com.elbelia.forum.feature.socialnetworks.SocialNetworksAuthenticationInfo;
import com.elbelia.forum.worker.GetUserWorker;
import com.elbelia.forum.worker.GptSignUpWorker;
import com.elbelia.forum.worker.ListenSSENotificationWorker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AnalyticsTracker;
import androidx.work.BackoffPolicy;
import unnamed.BaseLoginFragment;
import unnamed.ClickListenerBase;
import com.elbelia.core.enums.SignUpCredentialType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.afollestad.materialdialogs.DialogAction;
import androidx.work.ExistingWorkPolicy;
import unnamed.FieldGroupValidateable;
import unnamed.FragmentSignUpBinding;
import kotlin.jvm.functions.Function0;
import com.afollestad.materialdialogs.GravityEnum;
import dagger.android.support.AndroidSupportInjection;
import kotlin.jvm.internal.Intrinsics;
import unnamed.KeyboardUtils;
import unnamed.GoogleLoginMode;
import com.afollestad.materialdialogs.MaterialDialog;
import androidx.work.OneTimeWorkRequest;
import kotlin.Pair;
import unnamed.SignUpEventMethod;
import unnamed.SignUpTracker;
import com.elbelia.core.data.model.SocialNetworkingService;
import com.afollestad.materialdialogs.StackingBehavior;
import kotlin.text.StringsKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import unnamed.UserStorage;
import unnamed.Validateable;
import unnamed.TextInputValidateable;
import unnamed.ValidationListener;
import unnamed.ValidationResult;
import unnamed.ViewExtensions;
import androidx.work.WorkManager;

/**
 * The view-bound fields are null whenever no view exists, and the presenter's view is set only
 * from the end of onViewCreated until onDestroyView.
 */
public final class SignUpFragment extends BaseLoginFragment {

    public static final int $stable;

    @NotNull
    public static final Companion COMPANION = new Companion(null);

    @Inject
    public SocialSignUpPresenter presenter;

    @Inject
    public UserStorage userStorage;

    @Inject
    public SignUpTracker analyticsTracker;

    /**
     * Set in onCreateView and nulled in onDestroyView; read only through getBinding, which throws
     * outside that window.
     */
    @Nullable
    private FragmentSignUpBinding binding;

    /**
     * The host activity as cast in onAttach; null after onDetach, and every use asserts it is
     * non-null.
     */
    @Nullable
    private Listener listener;

    /**
     * Built in onViewCreated, then dismissed and dropped in onDestroyView; showLoading and
     * hideProgress assert that it exists.
     */
    @Nullable
    private MaterialDialog progressDialog;

    /**
     * Ids the group had validated, copied when the view goes away so they can still be saved after
     * the group is cleared; reapplied in onViewStateRestored and nulled in onDestroy.
     */
    @Nullable
    private ArrayList<Integer> validatedIds;

    /**
     * Made once per fragment instance in onCreate and reused by every view instance; reading it
     * earlier throws an uninitialized-property error.
     */
    private FieldGroupValidateable fieldGroupValidateable;

    /**
     * True only when the fragment is created without a saved bundle, so the screen view is tracked
     * at most once and not again after a restore.
     */
    private boolean pendingScreenTrack;

    /**
     * onAttach casts the host context to this interface, so a host that does not implement it
     * fails there with a ClassCastException.
     */
    public interface Listener {
        void onSignUpSuccess(@NotNull String identifier, @NotNull SignUpCredentialType credentialType);

        void openTermsAndConditions();

        void onSocialSignUpSuccess();

        void onFormDisabled();

        void onRegisterComplete();

        void onSocialFlowFinished();

        void openLogin(@Nullable SocialNetworksAuthenticationInfo socialNetworksAuthenticationInfo);

        void openPrivacyPolicy();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the social info, which may be null, under the argument key that onCreate reads
         * when there is no saved state.
         */
        @NotNull
        public final SignUpFragment newInstance(@Nullable SocialNetworksAuthenticationInfo socialNetworksAuthenticationInfo) {
            SignUpFragment signUpFragment = new SignUpFragment();
            Bundle arguments = new Bundle();
            arguments.putParcelable("ARGUMENT_THIRD_PARTY_DATA", socialNetworksAuthenticationInfo);
            signUpFragment.setArguments(arguments);
            return signUpFragment;
        }
    }

    /**
     * Asserts the binding exists, so a call before onCreateView or after onDestroyView throws
     * instead of returning null.
     */
    private final FragmentSignUpBinding getBinding() {
        FragmentSignUpBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        return binding2;
    }

    /**
     * Throws until injection has run; injection happens in onAttach, so the getter is usable from
     * then on.
     */
    @NotNull
    public final SocialSignUpPresenter getPresenter() {
        SocialSignUpPresenter socialSignUpPresenter = this.presenter;
        if (socialSignUpPresenter != null) {
            return socialSignUpPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @NotNull
    public final UserStorage getUserStorage() {
        UserStorage userStorage2 = this.userStorage;
        if (userStorage2 != null) {
            return userStorage2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userStorage");
        return null;
    }

    @NotNull
    public final SignUpTracker getAnalyticsTracker() {
        SignUpTracker tracker = this.analyticsTracker;
        if (tracker != null) {
            return tracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsTracker");
        return null;
    }

    /**
     * Injects presenter, storage and tracker first, so every later lifecycle step can use their
     * getters.
     */
    @Override
    public void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        this.listener = (Listener) context;
    }

    /**
     * Saved state wins over arguments: on recreation the social info written by
     * onSaveInstanceState is used, otherwise the one passed to newInstance; requireArguments
     * throws if the fragment was made without arguments.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        getPresenter().setSocialInfo(bundle != null ? (SocialNetworksAuthenticationInfo) bundle.getParcelable("BUNDLE_THIRD_PARTY_DATA") : (SocialNetworksAuthenticationInfo) requireArguments().getParcelable("ARGUMENT_THIRD_PARTY_DATA"));
        // The group must exist before onViewCreated adds rules to it and before
        // onSaveInstanceState reads it.
        createFieldGroup();
        this.pendingScreenTrack = bundle == null;
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Not attached to the container here; the returned root is what the fragment manager adds.
        this.binding = FragmentSignUpBinding.inflate(inflater, container, false);
        NestedScrollView nestedScrollView = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(nestedScrollView, "getRoot(...)");
        return nestedScrollView;
    }

    @Override
    public void onDestroy() {
        // Presenter requests outlive view recreation and are cancelled only when the fragment
        // itself is destroyed.
        getPresenter().cancelRequests();
        this.validatedIds = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached from its view before the binding below is dropped.
        getPresenter().setView(null);
        TextView textView = getBinding().txtTermsAndConditions;
        Intrinsics.checkNotNullExpressionValue(textView, "txtTermsAndConditions");
        // Clearing each click listener drops the anonymous listeners, each of which holds a
        // reference to this fragment.
        ViewExtensions.setClickListener(textView, null);
        TextView textView2 = getBinding().txtPrivacyPolicy;
        Intrinsics.checkNotNullExpressionValue(textView2, "txtPrivacyPolicy");
        ViewExtensions.setClickListener(textView2, null);
        Button button = getBinding().btnLogin;
        Intrinsics.checkNotNullExpressionValue(button, "btnLogin");
        ViewExtensions.setClickListener(button, null);
        Button button2 = getBinding().btnSignUp;
        Intrinsics.checkNotNullExpressionValue(button2, "btnSignUp");
        ViewExtensions.setClickListener(button2, null);
        ImageButton imageButton = getBinding().btnLoginFacebook;
        Intrinsics.checkNotNullExpressionValue(imageButton, "btnLoginFacebook");
        ViewExtensions.setClickListener(imageButton, null);
        ImageButton imageButton2 = getBinding().btnLoginGoogle;
        Intrinsics.checkNotNullExpressionValue(imageButton2, "btnLoginGoogle");
        ViewExtensions.setClickListener(imageButton2, null);
        // Dismissed so the dialog does not outlive the view it was built for; it is rebuilt in the
        // next onViewCreated.
        MaterialDialog materialDialog = this.progressDialog;
        Intrinsics.checkNotNull(materialDialog);
        materialDialog.dismiss();
        this.progressDialog = null;
        FieldGroupValidateable group = this.fieldGroupValidateable;
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fieldGroupValidateable");
            group = null;
        }
        // The active ids must be copied before clearFieldGroup empties the group;
        // onSaveInstanceState falls back on this copy when there is no view.
        Collection<? extends Integer> precedingValidatables = group.getActiveIds();
        this.validatedIds = new ArrayList<>(precedingValidatables);
        clearFieldGroup();
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        this.listener = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracks only while the fragment is marked visible; otherwise setUserVisibleHint tracks on
        // the later switch to visible, and either path clears the flag so the view is counted
        // once.
        if (getUserVisibleHint() && this.pendingScreenTrack) {
            trackScreen();
            this.pendingScreenTrack = false;
        }
    }

    /**
     * The presenter's current social info, which may have changed since creation, is saved so that
     * onCreate can restore it.
     */
    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        outState.putParcelable("BUNDLE_THIRD_PARTY_DATA", getPresenter().getSocialInfo());
        ArrayList<Integer> arrayList = this.validatedIds;
        // With a view, or with no earlier copy, the ids come from the live group; with no view but
        // a copy from onDestroyView, the copy is kept because the group is now empty. Example: on
        // the back stack the binding is null and validatedIds holds the ids copied when the view
        // was destroyed, so those are saved instead of the cleared group's empty set.
        if (this.binding != null || arrayList == null) {
            FieldGroupValidateable group = this.fieldGroupValidateable;
            if (group == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fieldGroupValidateable");
                group = null;
            }
            Collection<? extends Integer> precedingValidatables = group.getActiveIds();
            arrayList = new ArrayList<>(precedingValidatables);
        }
        // Kept in the field so a second save with no view reuses the same list.
        this.validatedIds = arrayList;
        outState.putIntegerArrayList("BUNDLE_VALIDATED_IDS", arrayList);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Rules and the group listener need the binding, so they are added here and not in
        // onCreate.
        setUpFieldGroup();
        createProgressDialog();
        TextView textView = getBinding().txtTermsAndConditions;
        Intrinsics.checkNotNullExpressionValue(textView, "txtTermsAndConditions");
        textView.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                SignUpFragment.this.openTermsAndConditions();
            }
        });
        TextView textView2 = getBinding().txtPrivacyPolicy;
        Intrinsics.checkNotNullExpressionValue(textView2, "txtPrivacyPolicy");
        textView2.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                SignUpFragment.this.openPrivacyPolicy();
            }
        });
        Button button = getBinding().btnLogin;
        Intrinsics.checkNotNullExpressionValue(button, "btnLogin");
        button.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                SignUpFragment.this.navigateToLogin();
            }
        });
        Button button2 = getBinding().btnSignUp;
        Intrinsics.checkNotNullExpressionValue(button2, "btnSignUp");
        button2.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                SignUpFragment.this.submitSignUp();
                SignUpFragment.this.getAnalyticsTracker().trackSignUpClick(TextUtils.isDigitsOnly(SignUpFragment.this.getBinding().edtIdentifier.getText().toString()) ? SignUpEventMethod.PHONE : SignUpEventMethod.EMAIL);
            }
        });
        ImageButton imageButton = getBinding().btnLoginFacebook;
        Intrinsics.checkNotNullExpressionValue(imageButton, "btnLoginFacebook");
        imageButton.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                // Logs out of any Facebook session before a new Facebook login; the token comes
                // back through onFacebookTokenReceived.
                SignUpFragment.this.facebookLogOut();
                SignUpFragment.this.loginWithFacebook();
                SignUpFragment.this.getAnalyticsTracker().trackSignUpClick(SignUpEventMethod.FACEBOOK);
            }
        });
        ImageButton imageButton2 = getBinding().btnLoginGoogle;
        Intrinsics.checkNotNullExpressionValue(imageButton2, "btnLoginGoogle");
        imageButton2.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                // Outside AppAuth mode the existing Google sign-in is signed out before
                // startLogin; the token comes back through onGoogleTokenReceived.
                if (!GoogleLoginMode.useAppAuth()) {
                    SignUpFragment.this.signOutGoogle();
                }
                SignUpFragment.this.startLogin();
                SignUpFragment.this.getAnalyticsTracker().trackSignUpClick(SignUpEventMethod.GOOGLE);
            }
        });
        // Set last, after the dialog and field group exist, because the callbacks may show the
        // dialog or touch the form.
        getPresenter().setView(new PresenterCallbacks());
    }

    /**
     * Each presenter callback edits the binding, shows a dialog, logs analytics, enqueues
     * WorkManager jobs or forwards to the host Listener, so it is only valid while a view and a
     * listener exist.
     */
    private final class PresenterCallbacks implements SocialSignUpPresenter.SocialSignUpView {
        public PresenterCallbacks() {
        }

        @Override
        public void showError(@NotNull String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            SignUpFragment.this.showErrorMessage(message);
        }

        @Override
        public void showLoading() {
            MaterialDialog materialDialog = SignUpFragment.this.progressDialog;
            Intrinsics.checkNotNull(materialDialog);
            materialDialog.show();
        }

        @Override
        public void hideProgress() {
            MaterialDialog materialDialog = SignUpFragment.this.progressDialog;
            Intrinsics.checkNotNull(materialDialog);
            materialDialog.dismiss();
        }

        @Override
        public void showSocialToken(@NotNull String email) {
            Intrinsics.checkNotNullParameter(email, "email");
            SignUpFragment.this.getBinding().edtIdentifier.setText(email);
            SignUpFragment.this.getBinding().edtIdentifier.setEnabled(false);
        }

        @Override
        public void showRegisterComplete() {
            Listener listener = SignUpFragment.this.listener;
            Intrinsics.checkNotNull(listener);
            listener.onRegisterComplete();
        }

        @Override
        public void showEmailForm() {
            SignUpFragment.this.getBinding().edtIdentifier.setText("");
            SignUpFragment.this.getBinding().edtIdentifier.setEnabled(true);
        }

        @Override
        public void disableForm() {
            Listener listener = SignUpFragment.this.listener;
            Intrinsics.checkNotNull(listener);
            listener.onFormDisabled();
        }

        @Override
        public void finishSocialFlow() {
            Listener listener = SignUpFragment.this.listener;
            Intrinsics.checkNotNull(listener);
            listener.onSocialFlowFinished();
        }

        @Override
        public void clearSocialToken() {
            if (SignUpFragment.this.getBinding().edtIdentifier.getText().length() > 0) {
                SignUpFragment.this.getBinding().edtIdentifier.setText("");
            }
            if (SignUpFragment.this.getBinding().edtUsername.getText().length() > 0) {
                SignUpFragment.this.getBinding().edtUsername.setText("");
            }
            Editable passwordText = SignUpFragment.this.getBinding().edtPassword.getText();
            if (!(passwordText == null || passwordText.length() == 0)) {
                SignUpFragment.this.getBinding().edtPassword.setText("");
            }
        }

        @Override
        public void enableForm() {
            WorkManager.getInstance(SignUpFragment.this.requireContext()).enqueue(new OneTimeWorkRequest.Builder(GetUserWorker.class).build());
            WorkManager.getInstance(SignUpFragment.this.requireContext()).enqueueUniqueWork("GptSignUp", ExistingWorkPolicy.KEEP, new OneTimeWorkRequest.Builder(GptSignUpWorker.class).build());
        }

        @Override
        public void linkSocialAccount(@NotNull SocialNetworksAuthenticationInfo withThirdPartyData) {
            Intrinsics.checkNotNullParameter(withThirdPartyData, "withThirdPartyData");
            Listener listener = SignUpFragment.this.listener;
            Intrinsics.checkNotNull(listener);
            listener.openLogin(withThirdPartyData);
        }

        @Override
        public void onSignUpSuccess(@NotNull String identifier, @NotNull SignUpCredentialType credentialType) {
            Intrinsics.checkNotNullParameter(identifier, "identifier");
            Intrinsics.checkNotNullParameter(credentialType, "credentialType");
            Listener listener = SignUpFragment.this.listener;
            Intrinsics.checkNotNull(listener);
            listener.onSignUpSuccess(identifier, credentialType);
        }

        @Override
        public void onSocialSignUpSuccess() {
            Listener listener = SignUpFragment.this.listener;
            Intrinsics.checkNotNull(listener);
            listener.onSocialSignUpSuccess();
        }

        @Override
        public void showFieldErrors(@NotNull Map<String, String> map) {
            Intrinsics.checkNotNullParameter(map, "map");
            SignUpFragment.this.getBinding().layoutUsername.setError(map.get("username"));
            SignUpFragment.this.getBinding().layoutPassword.setError(map.get("password"));
            SignUpFragment.this.getBinding().layoutIdentifier.setError(map.get("identifier"));
        }

        @Override
        public void showSocialNetworkLinked(@NotNull SocialNetworkingService socialNetworkingService) {
            Intrinsics.checkNotNullParameter(socialNetworkingService, "socialNetworkingService");
            String str = "";
            switch (socialNetworkingService) {
                case FACEBOOK:
                    str = "facebook";
                    break;
                case GOOGLE:
                    str = "google";
                    break;
                default:
                    break;
            }
            SignUpFragment.this.getAnalyticsTracker().getGaTracker().trackEvent(SignUpFragment.this.getString(R.string.login_ga_event), SignUpFragment.this.getString(R.string.login_ga_action_thirdparty), str);
        }

        @Override
        public void hideSocialLoading() {
            // Records a sign-up request event with the tracker.
            SignUpFragment.this.getAnalyticsTracker().trackSignUpRequest();
        }

        @Override
        public void resetFormErrors() {
            WorkManager.getInstance(SignUpFragment.this.requireActivity()).enqueueUniqueWork("ListenSSENotification", ExistingWorkPolicy.KEEP, new OneTimeWorkRequest.Builder(ListenSSENotificationWorker.class).setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS).build());
        }

        @Override
        public void showRegisteredUser(@Nullable SocialNetworkingService socialNetwork, @NotNull SignUpCredentialType credentialType) {
            Intrinsics.checkNotNullParameter(credentialType, "credentialType");
            Pair<String, SignUpEventMethod> buildGaLabel = buildGaLabel(socialNetwork, credentialType);
            String component1 = buildGaLabel.getFirst();
            SignUpEventMethod component2 = buildGaLabel.getSecond();
            AnalyticsTracker tracker = SignUpFragment.this.getAnalyticsTracker().getGaTracker();
            String string = SignUpFragment.this.getString(R.string.signup_ga_event);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = SignUpFragment.this.getString(R.string.signup_ga_action);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            tracker.trackEvent(string, string2, component1);
            SignUpFragment.this.getAnalyticsTracker().trackSignUpSuccess(component2);
        }

        /**
         * The dialog is not cancelable, so the user must pick a button: positive runs loginAction,
         * negative runs signUpAction, with buttons always stacked and aligned to the end.
         */
        @Override
        public void showLinkAccountDialog(@NotNull Function0<Unit> loginAction, @NotNull Function0<Unit> signUpAction) {
            Intrinsics.checkNotNullParameter(loginAction, "loginAction");
            Intrinsics.checkNotNullParameter(signUpAction, "signUpAction");
            new MaterialDialog.Builder(SignUpFragment.this.requireActivity()).cancelable(false).title(R.string.registration_confirmation_title).content(R.string.registration_confirmation_content).stackingBehavior(StackingBehavior.ALWAYS).buttonsGravity(GravityEnum.END).positiveText(R.string.login_title).onPositive((dialog, action) -> {
                SignUpFragment.PresenterCallbacks.showLinkAccountDialog$lambda$0(loginAction, dialog, action);
            }).negativeText(R.string.login_dialog_emailused_button_signupdifferentemail).onNegative((dialog, action) -> {
                SignUpFragment.PresenterCallbacks.showLinkAccountDialog$lambda$1(signUpAction, dialog, action);
            }).show();
        }

        /**
         * Only runs the captured action; the dialog and button arguments are null-checked and
         * otherwise unused.
         */
        private static final void showLinkAccountDialog$lambda$0(Function0 $loginAction, MaterialDialog dialog, DialogAction which) {
            Intrinsics.checkNotNullParameter($loginAction, "$loginAction");
            Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(which, "<anonymous parameter 1>");
            $loginAction.invoke();
        }

        private static final void showLinkAccountDialog$lambda$1(Function0 $signUpAction, MaterialDialog dialog, DialogAction which) {
            Intrinsics.checkNotNullParameter($signUpAction, "$signUpAction");
            Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(which, "<anonymous parameter 1>");
            $signUpAction.invoke();
        }

        /**
         * No network means a form sign-up: an EMAIL credential gives the email label and EMAIL,
         * any other credential type the phone label and PHONE. FACEBOOK and GOOGLE map to their
         * lowercase names, and any other service throws NoWhenBranchMatchedException.
         */
        @NotNull
        private final Pair<String, SignUpEventMethod> buildGaLabel(SocialNetworkingService socialNetwork, SignUpCredentialType credentialType) {
            if (socialNetwork == null) {
                if (credentialType == SignUpCredentialType.EMAIL) {
                    return TuplesKt.to(SignUpFragment.this.getString(R.string.signup_ga_label_email), SignUpEventMethod.EMAIL);
                }
                return TuplesKt.to(SignUpFragment.this.getString(R.string.signup_ga_label_phone), SignUpEventMethod.PHONE);
            } else if (socialNetwork == SocialNetworkingService.FACEBOOK) {
                return TuplesKt.to("facebook", SignUpEventMethod.FACEBOOK);
            } else {
                if (socialNetwork != SocialNetworkingService.GOOGLE) {
                    throw new NoWhenBranchMatchedException();
                }
                return TuplesKt.to("google", SignUpEventMethod.GOOGLE);
            }
        }
    }

    private final void createFieldGroup() {
        // Needs getString and so a context, which is why it runs from onCreate and not in a field
        // initializer.
        this.fieldGroupValidateable = new FieldGroupValidateable(getString(R.string.general_error_emptyfield), FieldGroupValidateable.ErrorReportingMode.ALWAYS_USE_SELF);
    }

    private final void setUpFieldGroup() {
        FieldGroupValidateable group = this.fieldGroupValidateable;
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fieldGroupValidateable");
            group = null;
        }
        // The sign-up button is enabled only while the group's result is valid, checked both when
        // the listener is added and on every validation change.
        group.addListener(new ValidationListener() {
            @Override
            public void onValidationChanged(@NotNull Validateable validateable, @Nullable ValidationResult precedingValidatableResult, @Nullable ValidationResult succeedingValidatableResult) {
                Intrinsics.checkNotNullParameter(validateable, "validateable");
                SignUpFragment.this.getBinding().btnSignUp.setEnabled(ValidationResult.isValidResult(succeedingValidatableResult));
            }

            @Override
            public void onListenerAdded(@NotNull Validateable validateable, @Nullable ValidationResult validatableResultAfterReset) {
                Intrinsics.checkNotNullParameter(validateable, "validateable");
                SignUpFragment.this.getBinding().btnSignUp.setEnabled(ValidationResult.isValidResult(validatableResultAfterReset));
            }
        });
        // Each call adds one field's error handler to the group.
        setUpUsernameValidation();
        setUpEmailValidation();
        setUpPasswordValidation();
    }

    private final void setUpUsernameValidation() {
        // Username gets REQUIRED and USERNAME_MIN_LENGTH; only the validator's error handler joins
        // the group.
        TextInputValidateable errorHandler = new InputFieldValidator(getContext(), getBinding().layoutUsername).addRule(InputFieldValidator.ValidationRule.REQUIRED, R.string.label_username).addRule(InputFieldValidator.ValidationRule.USERNAME_MIN_LENGTH, R.string.label_username).attachToLayout(getBinding().layoutUsername).getErrorHandler();
        FieldGroupValidateable group = this.fieldGroupValidateable;
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fieldGroupValidateable");
            group = null;
        }
        group.addRule(errorHandler);
    }

    private final void setUpEmailValidation() {
        // The identifier only has REQUIRED; no email or phone format rule is added here.
        TextInputValidateable errorHandler = new InputFieldValidator(getContext(), getBinding().layoutIdentifier).addRule(InputFieldValidator.ValidationRule.REQUIRED, R.string.label_email).attachToLayout(getBinding().layoutIdentifier).getErrorHandler();
        FieldGroupValidateable group = this.fieldGroupValidateable;
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fieldGroupValidateable");
            group = null;
        }
        group.addRule(errorHandler);
    }

    private final void setUpPasswordValidation() {
        // The password validator also receives the count from the stored password policy, along
        // with REQUIRED and PASSWORD_MIN_LENGTH.
        TextInputValidateable errorHandler = new InputFieldValidator(getContext(), getBinding().layoutPassword, getUserStorage().getPasswordPolicy().getCount()).addRule(InputFieldValidator.ValidationRule.REQUIRED, R.string.label_password).addRule(InputFieldValidator.ValidationRule.PASSWORD_MIN_LENGTH, R.string.label_password).attachToLayout(getBinding().layoutPassword).getErrorHandler();
        FieldGroupValidateable group = this.fieldGroupValidateable;
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fieldGroupValidateable");
            group = null;
        }
        group.addRule(errorHandler);
    }

    private final void clearFieldGroup() {
        FieldGroupValidateable group = this.fieldGroupValidateable;
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fieldGroupValidateable");
            group = null;
        }
        // Listeners are removed before validateables so clearing the fields does not fire
        // onValidationChanged against a binding that is about to be dropped.
        group.clearListeners();
        FieldGroupValidateable group2 = this.fieldGroupValidateable;
        if (group2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fieldGroupValidateable");
            group2 = null;
        }
        group2.clear();
    }

    private final void createProgressDialog() {
        // An indeterminate progress dialog that is built here but only shown when the presenter
        // calls showLoading.
        this.progressDialog = new MaterialDialog.Builder(requireActivity()).progress(true, 0).content(R.string.signup_progress_message).build();
    }

    private final void navigateToLogin() {
        // Null opens login without social data, unlike linkSocialAccount, which passes the
        // third-party info on.
        Listener listener2 = this.listener;
        Intrinsics.checkNotNull(listener2);
        listener2.openLogin(null);
    }

    private final void submitSignUp() {
        // On a failed check only the group's message is shown and the presenter is not called.
        KeyboardUtils.hideKeyboard(requireActivity());
        FieldGroupValidateable group = this.fieldGroupValidateable;
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fieldGroupValidateable");
            group = null;
        }
        ValidationResult validateResult = group.validate();
        if (validateResult.isValid()) {
            // SignUpPostForm takes username, password and identifier, in that order.
            getPresenter().signUp(new SignUpPostForm(getBinding().edtUsername.getText().toString(), String.valueOf(getBinding().edtPassword.getText()), getBinding().edtIdentifier.getText().toString()));
            return;
        }
        String message = validateResult.getMessage();
        Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
        showMessage(message);
    }

    // True when at least one of the username, identifier and password fields holds non-blank text.
    public boolean isAnyFieldFilled() {
        Editable passwordText = getBinding().edtPassword.getText();
        return !StringsKt.isBlank(getBinding().edtUsername.getText()) || !StringsKt.isBlank(getBinding().edtIdentifier.getText()) || (passwordText != null && !StringsKt.isBlank(passwordText));
    }

    private final void openTermsAndConditions() {
        Listener listener2 = this.listener;
        Intrinsics.checkNotNull(listener2);
        listener2.openTermsAndConditions();
    }

    private final void openPrivacyPolicy() {
        Listener listener2 = this.listener;
        Intrinsics.checkNotNull(listener2);
        listener2.openPrivacyPolicy();
    }

    @Override
    protected void onFacebookTokenReceived(@NotNull String accessToken) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        getPresenter().loginWithFacebook(accessToken);
    }

    @Override
    public void onGoogleTokenReceived(@NotNull String idToken) {
        Intrinsics.checkNotNullParameter(idToken, "idToken");
        getPresenter().loginWithGoogle(idToken);
    }

    public void trackScreen() {
        getAnalyticsTracker().trackScreenView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The old hint is read before super updates it, so tracking fires only on a change from
        // hidden to visible while the first screen view is still pending.
        boolean userVisibleHint = getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        if (!userVisibleHint && isVisibleToUser && this.pendingScreenTrack) {
            trackScreen();
            this.pendingScreenTrack = false;
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs only on restore: the group is refreshed before the saved ids are reapplied.
        if (savedInstanceState != null) {
            FieldGroupValidateable group = this.fieldGroupValidateable;
            if (group == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fieldGroupValidateable");
                group = null;
            }
            group.refresh();
            ArrayList<Integer> integerArrayList = savedInstanceState.getIntegerArrayList("BUNDLE_VALIDATED_IDS");
            // An absent or empty list is not applied to the group, though it is still kept in
            // validatedIds.
            if (!(integerArrayList == null || integerArrayList.isEmpty())) {
                FieldGroupValidateable group2 = this.fieldGroupValidateable;
                if (group2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fieldGroupValidateable");
                    group2 = null;
                }
                group2.setValidatedIds(integerArrayList);
            }
            this.validatedIds = integerArrayList;
        }
    }

    static {
        $stable = 8;
    }
}
