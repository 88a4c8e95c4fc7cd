/*
 * Shows the account whose password is being reset and lets the user pick the email or phone
 * contact. A tap asks ResetPasswordOtpPresenter to send an OTP, and success opens
 * ResetPasswordOtpActivity for the chosen contact. The UserWithOtpStatus comes from saved instance
 * state if present, otherwise from the arguments written by Companion.newInstance. onViewCreated
 * hands it to the presenter before attaching the inner OtpViewImpl, because binding reads it.
 * OtpViewImpl turns presenter calls into changes on the view binding and a shared progress dialog.
 * onDestroyView detaches the view and clears the binding, while onDestroy cancels the request.
 */
package com.elbelia.forum.feature.resetpassword;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elbelia.android.R;
import com.elbelia.forum.model.UserWithOtpStatus;
import com.elbelia.forum.ui.widget.TintableRadioButton;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AnalyticsEventPresenter;
import unnamed.AnalyticsTracker;
import unnamed.BaseFragment;
import kotlin.jvm.functions.Function0;
import unnamed.ClickListenerBase;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EventMethod;
import unnamed.ImageLoader;
import unnamed.ImageRequestBuilder;
import dagger.android.support.AndroidSupportInjection;
import android.text.method.LinkMovementMethod;
import unnamed.LinkOpener;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.internal.Intrinsics;
import com.elbelia.core.enums.ResetPasswordMethod;
import unnamed.ResetPasswordRequestOtpBinding;
import unnamed.SpannableStringBuilderExtensions;
import unnamed.ThemeAttrs;
import unnamed.ThemeManager;
import kotlin.Unit;
import unnamed.ViewExtensions;

/**
 * Displays the option to request for otp.
 */
public final class ResetPasswordRequestOtpFragment extends BaseFragment {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @Inject
    public AnalyticsEventPresenter analyticsTracker;

    /**
     * Built per view in onViewCreated and shown or hidden by OtpViewImpl. It is null after
     * onDestroyView, so progress calls then do nothing.
     */
    @Nullable
    private MaterialDialog progressDialog;
    /**
     * Set only between onCreateView and onDestroyView; requireBinding throws outside that window.
     */
    @Nullable
    private ResetPasswordRequestOtpBinding binding;
    /**
     * True only for a fresh creation with no saved state, and cleared after the first visible
     * requestOtp. A restored or re-shown fragment therefore does not run it again.
     */
    private boolean shouldRequestOtpOnVisible;

    @Inject
    public ResetPasswordOtpPresenter presenter;

    @Inject
    public ThemeManager themeManager;

    @Override
    public void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Injection happens before super.onAttach, so the presenter and trackers are filled before
        // any later lifecycle step reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle marks a first creation rather than a recreation carrying saved state.
        this.shouldRequestOtpOnVisible = savedInstanceState == null;
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The root is not attached to the container here; the returned view is what the fragment
        // displays.
        this.binding = ResetPasswordRequestOtpBinding.inflate(inflater, container, false);
        return requireBinding().getRoot();
    }

    @Override
    public void onDestroy() {
        // Cancelled here rather than in onDestroyView, so a request survives a view rebuild and
        // bindView can show its progress on the new view.
        this.getPresenter().cancelRequest();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Detaching first makes request callbacks skip the view, since the binding they write into
        // is cleared below. The click listener is removed while the binding still exists.
        this.getPresenter().setView(null);
        this.dismissProgressDialog();
        Button requestOtpButton = this.requireBinding().btnRequestOtp;
        Intrinsics.checkNotNullExpressionValue(requestOtpButton, "btnRequestOtp");
        ViewExtensions.setClickListener(requestOtpButton, null);
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers a visibility hint that was already true before resume. Together with
        // setUserVisibleHint, whichever path first sees the fragment visible calls requestOtp, and
        // only once.
        if (this.getUserVisibleHint() && this.shouldRequestOtpOnVisible) {
            this.requestOtp();
            this.shouldRequestOtpOnVisible = false;
        }

    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Saves the presenter's status, including attempt counts updated by request results, so a
        // restored screen starts from them rather than from the original argument.
        outState.putParcelable("BUNDLE_USER_WITH_OTP_STATUS", this.getPresenter().getUserWithOtpStatus());
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ResetPasswordOtpPresenter otpPresenter = this.getPresenter();
        UserWithOtpStatus status;
        UserWithOtpStatus savedStatus;
        // Saved state wins over the arguments. The argument is required, and checkNotNull throws
        // when neither source holds a status.
        if (savedInstanceState != null) {
            savedStatus = savedInstanceState.getParcelable("BUNDLE_USER_WITH_OTP_STATUS");
        } else {
            savedStatus = null;
        }

        resolveStatus:
        {
            if (savedStatus == null) {
                Parcelable argument = this.requireArguments().getParcelable("ARGUMENT_USER_WITH_OTP_STATUS");
                Intrinsics.checkNotNull(argument);
                status = (UserWithOtpStatus) argument;
                break resolveStatus;
            }

            status = savedStatus;
        }

        // The status and the progress dialog must exist before setView, because binding reads the
        // status and may call showProgress while a request is still running.
        otpPresenter.setUserWithOtpStatus(status);
        this.createProgressDialog();
        otpPresenter = this.getPresenter();
        ResetPasswordRequestOtpFragment fragment = this;
        otpPresenter.setView(fragment.new OtpViewImpl());
        View requestOtpButton = this.requireBinding().btnRequestOtp;
        Intrinsics.checkNotNullExpressionValue(requestOtpButton, "btnRequestOtp");
        requestOtpButton.setOnClickListener((View.OnClickListener) (new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                // A checked phone radio button picks PHONE_METHOD; anything else, including
                // neither button being checked, requests by email.
                fragment.getPresenter().requestOtp(fragment.requireBinding().rbPhone.isChecked() ? ResetPasswordMethod.PHONE_METHOD : ResetPasswordMethod.EMAIL_METHOD);
            }
        }));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        boolean wasVisibleToUser = this.getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        // Only a change from hidden to visible counts, so repeated true hints do not trigger it
        // again.
        if (!wasVisibleToUser && isVisibleToUser && this.shouldRequestOtpOnVisible) {
            this.requestOtp();
            this.shouldRequestOtpOnVisible = false;
        }

    }

    /**
     * This and the other injected-field getters throw the uninitialized-property error if
     * injection in onAttach has not run.
     */
    @NotNull
    public final AnalyticsEventPresenter getAnalyticsTracker() {
        AnalyticsEventPresenter tracker = this.analyticsTracker;
        if (tracker != null) {
            return tracker;
        }
        Intrinsics.throwUninitializedProperty("analyticsTracker");
        return null;
    }

    @NotNull
    public final ResetPasswordOtpPresenter getPresenter() {
        ResetPasswordOtpPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedProperty("presenter");
        return null;
    }

    @NotNull
    public final ThemeManager getThemeManager() {
        ThemeManager manager = this.themeManager;
        if (manager != null) {
            return manager;
        }
        Intrinsics.throwUninitializedProperty("themeManager");
        return null;
    }

    private final void trackVerificationMethod(ResetPasswordMethod method) {
        // Maps the reset method to an analytics event method, tracking every non-phone method as
        // EMAIL.
        EventMethod eventMethod = method == ResetPasswordMethod.PHONE_METHOD ? EventMethod.PHONE : EventMethod.EMAIL;
        this.getAnalyticsTracker().trackEvent(eventMethod);
    }

    /**
     * Throws once the binding is cleared, so OtpViewImpl calls must not arrive after
     * onDestroyView. The presenter avoids this because the view is detached there first.
     */
    private final ResetPasswordRequestOtpBinding requireBinding() {
        ResetPasswordRequestOtpBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        return currentBinding;
    }

    /**
     * The recovery method string is the contact text on the chosen radio button. It goes with the
     * verification code and method to the activity's intent factory.
     */
    private final void openOtpVerification(String recoveryMethod, String verificationCode, ResetPasswordMethod method) {
        ResetPasswordOtpActivity.Factory factory = ResetPasswordOtpActivity.Factory;
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        Intent intent = factory.createIntent(activity, recoveryMethod, verificationCode, method);
        this.startActivity(intent);
    }

    /**
     * The avatar drawable is used both while the picture loads and when the URL fails to load.
     */
    private final void loadProfilePicture(String pictureUrl) {
        ImageRequestBuilder<Drawable> request = ImageLoader.Companion.with(this)
                .load(pictureUrl).setErrorResource(R.drawable.profile_avatar)
                .setPlaceholderResource(R.drawable.profile_avatar).centerCrop();
        ImageView profilePicture = this.requireBinding().imgProfilePicture;
        Intrinsics.checkNotNullExpressionValue(profilePicture, "imgProfilePicture");
        request.into(profilePicture);
    }

    /**
     * Indeterminate and not cancelable, so the user cannot dismiss it while a request runs. It is
     * built here but shown only by showProgress.
     */
    private final void createProgressDialog() {
        this.progressDialog = (new MaterialDialog.Builder(this.requireContext())).progress(true, 0).content(R.string.otp_requesting_code).cancelable(false).build();
    }

    /**
     * Nulling the field after dismissing makes later showProgress and hideProgress calls do
     * nothing.
     */
    private final void dismissProgressDialog() {
        MaterialDialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        this.progressDialog = null;
    }

    /**
     * Sends the reset-password category and request-OTP action with a label naming the chosen
     * method.
     */
    private final void trackRequestOtpEvent(ResetPasswordMethod method) {
        AnalyticsTracker tracker = this.getAnalyticsTracker().getSessionHelper();
        String category = this.getString(R.string.resetpassword_ga_category);
        Intrinsics.checkNotNullExpressionValue(category, "getString(...)");
        String action = this.getString(R.string.resetpassword_requestotp_ga_action);
        Intrinsics.checkNotNullExpressionValue(action, "getString(...)");
        String label;
        if (method == ResetPasswordMethod.PHONE_METHOD) {
            label = this.getString(R.string.resetpassword_choosemethod_ga_label_phonenumber);
        } else {
            label = this.getString(R.string.resetpassword_choosemethod_ga_label_email);
        }

        // Only category, action and label are given; the other event fields keep their defaults.
        tracker.trackEvent(category, action, label);
    }

    /**
     * Runs once on first visibility and records a screen view with the analytics tracker.
     */
    public void requestOtp() {
        this.getAnalyticsTracker().trackScreen();
    }

    /**
     * Every method writes into the enclosing fragment's current binding or progress dialog, so an
     * instance works only while that view exists.
     */
    public final class OtpViewImpl implements ResetPasswordOtpPresenter.OtpView {
        @Override
        public void hideProgress() {
            // Dismisses but keeps the dialog, so a later request can show it again; only
            // dismissProgressDialog drops it.
            MaterialDialog dialog = progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }

        }

        @Override
        public void showPhoneUnavailableNotice() {
            TextView noticeText = requireBinding().txtPhoneUnavailable;
            ResetPasswordRequestOtpFragment fragment = ResetPasswordRequestOtpFragment.this;
            String hintText = getString(R.string.label_customerservice);
            Intrinsics.checkNotNullExpressionValue(hintText, "getString(...)");
            // The notice is the phone-unavailable message, a space, then the customer-service
            // label. Only that label becomes a clickable span, which opens the support page in a
            // custom tab using the theme manager's night-mode setting.
            String string = getString(R.string.resetpassword_selection_phoneunavailable) + " " + hintText;
            SpannableStringBuilder builder = new SpannableStringBuilder((CharSequence) string);
            Intrinsics.checkNotNull(noticeText);
            SpannableStringBuilderExtensions.setClickableSpan$default(builder, noticeText, hintText, 0, false, false,
                    new Function0<Object>() {
                        @Override
                        @NotNull
                        public Object invoke() {
                            Context context = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                            Uri uri = Uri.parse("https://support.example/hc/id/requests/new");
                            Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                            LinkOpener.openCustomTab(context, uri, getThemeManager().isNightModeActive());
                            return Unit.INSTANCE;
                        }
                    }, 28, null);
            SpannableStringBuilderExtensions.setForegroundColorSpan(builder, hintText, ThemeAttrs.getThemeColor(noticeText.getContext()));
            // LinkMovementMethod is what lets the clickable span receive taps; without it, the
            // label would only be colored.
            noticeText.setMovementMethod(LinkMovementMethod.getInstance());
            noticeText.setText((CharSequence)builder);
            noticeText.setVisibility(View.VISIBLE);
        }

        @Override
        public void showError(@NotNull String errorMessage) {
            Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
            ResetPasswordRequestOtpFragment.this.showErrorMessage(errorMessage);
        }

        @Override
        public void disablePhoneOption() {
            requireBinding().rbPhone.setEnabled(false);
        }

        @Override
        public void hideOtpLimitExceeded() {
            // Re-enables the request button and clears the notice, the exact opposite of
            // showOtpLimitExceeded. updateOtpLimitState and the 1040 failure path drive this pair.
            Button requestOtpButton = requireBinding().btnRequestOtp;
            requestOtpButton.setEnabled(true);
            TextView limitText = requireBinding().txtOtpLimitExceeded;
            limitText.setText("");
            limitText.setVisibility(View.GONE);
        }

        @Override
        public void showOtpLimitExceeded() {
            Button requestOtpButton = requireBinding().btnRequestOtp;
            requestOtpButton.setEnabled(false);
            TextView limitText = requireBinding().txtOtpLimitExceeded;
            limitText.setText(getString(R.string.resetpassword_otp_limitexceeded));
            limitText.setVisibility(View.VISIBLE);
        }

        @Override
        public void showPhoneOption(@NotNull final String phone) {
            Intrinsics.checkNotNullParameter(phone, "phone");
            TintableRadioButton phoneRadioButton = requireBinding().rbPhone;
            ResetPasswordRequestOtpFragment fragment = ResetPasswordRequestOtpFragment.this;
            phoneRadioButton.setVisibility(View.VISIBLE);
            phoneRadioButton.setText(phone);
            TintableRadioButton radioButton = phoneRadioButton;
            Intrinsics.checkNotNull(radioButton);
            ((View)radioButton).setOnClickListener((View.OnClickListener) (new ClickListenerBase() {
                @Override
                public void onViewClicked(@NotNull View v) {
                    Intrinsics.checkNotNullParameter(v, "v");
                    fragment.getPresenter().refreshOtpLimitState(ResetPasswordMethod.PHONE_METHOD);
                }
            }));
        }

        @Override
        public void showProgress() {
            MaterialDialog dialog = progressDialog;
            if (dialog != null) {
                dialog.show();
            }

        }

        @Override
        public void showUser(@NotNull UserWithOtpStatus userWithOtpStatus) {
            Intrinsics.checkNotNullParameter(userWithOtpStatus, "userWithOtpStatus");
            String profilePicture = userWithOtpStatus.getProfilePicture();
            Intrinsics.checkNotNullExpressionValue(profilePicture, "getProfilePicture(...)");
            loadProfilePicture(profilePicture);
            requireBinding().txtUsername.setText(userWithOtpStatus.getUsername());
            requireBinding().txtDisplayName.setText(userWithOtpStatus.getUserTitle());
        }

        @Override
        public void onOtpRequested(int remainingAttempts, @NotNull ResetPasswordMethod resetPasswordMethod, @NotNull String verificationCode) {
            Intrinsics.checkNotNullParameter(resetPasswordMethod, "resetPasswordMethod");
            Intrinsics.checkNotNullParameter(verificationCode, "verificationCode");
            trackRequestOtpEvent(resetPasswordMethod);
            trackVerificationMethod(resetPasswordMethod);
            ResetPasswordRequestOtpFragment fragment = ResetPasswordRequestOtpFragment.this;
            String recoveryMethod;
            if (resetPasswordMethod == ResetPasswordMethod.PHONE_METHOD) {
                recoveryMethod = fragment.requireBinding().rbPhone.getText().toString();
                fragment.openOtpVerification(recoveryMethod, verificationCode, resetPasswordMethod);
            } else {
                recoveryMethod = fragment.requireBinding().rbEmail.getText().toString();
                fragment.openOtpVerification(recoveryMethod, verificationCode, resetPasswordMethod);
            }
        }

        @Override
        public void selectPhoneOption() {
            // setChecked does not fire the button's click listener, which is why bindView updates
            // the limit state itself after selecting.
            requireBinding().rbPhone.setChecked(true);
        }

        @Override
        public void selectEmailOption() {
            requireBinding().rbEmail.setChecked(true);
        }

        @Override
        public void showEmailOption(@NotNull final String email) {
            Intrinsics.checkNotNullParameter(email, "email");
            TintableRadioButton emailRadioButton = requireBinding().rbEmail;
            ResetPasswordRequestOtpFragment fragment = ResetPasswordRequestOtpFragment.this;
            emailRadioButton.setVisibility(View.VISIBLE);
            emailRadioButton.setText(email);
            TintableRadioButton radioButton = emailRadioButton;
            Intrinsics.checkNotNull(radioButton);
            ((View)radioButton).setOnClickListener((View.OnClickListener) (new ClickListenerBase() {
                @Override
                public void onViewClicked(@NotNull View v) {
                    Intrinsics.checkNotNullParameter(v, "v");
                    fragment.getPresenter().refreshOtpLimitState(ResetPasswordMethod.EMAIL_METHOD);
                }
            }));
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final ResetPasswordRequestOtpFragment newInstance(@NotNull UserWithOtpStatus userWithOtpStatus) {
            Intrinsics.checkNotNullParameter(userWithOtpStatus, "userWithOtpStatus");
            ResetPasswordRequestOtpFragment fragment = new ResetPasswordRequestOtpFragment();
            Bundle arguments = new Bundle();
            arguments.putParcelable("ARGUMENT_USER_WITH_OTP_STATUS", userWithOtpStatus);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
