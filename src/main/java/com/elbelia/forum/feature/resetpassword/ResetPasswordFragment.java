/*
 * Screen where a user enters an email or phone identifier to start a password reset. The fragment
 * owns the view, the form validation and the loading dialog, while ResetPasswordPresenter runs the
 * lookup and calls back through PresenterCallback. The presenter gets its view in onViewCreated
 * and loses it in onDestroyView and onDestroy, so results that arrive while no view is set are
 * dropped. A resolved user goes to the parent fragment or host activity through ResetListener, and
 * the screen is reported to analytics once per fresh creation.
 */
package com.elbelia.forum.feature.resetpassword;

import android.content.Context;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.elbelia.android.R;
import com.elbelia.forum.model.UserWithOtpStatus;

import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ElbeliaAnalyticsTracker;
import unnamed.BaseFragment;
import unnamed.NotEmptyRule;
import unnamed.FieldGroupValidateable;
import dagger.android.support.AndroidSupportInjection;
import unnamed.ResetPasswordBinding;
import unnamed.TextInputValidateable;
import unnamed.ValidationTextWatcher;
import unnamed.Validateable;
import unnamed.ValidationListener;
import unnamed.ValidationResult;
import com.afollestad.materialdialogs.MaterialDialog;
import androidx.collection.ArrayMap;

public final class ResetPasswordFragment extends BaseFragment {

    @NotNull
    public static final Factory FACTORY = new Factory();
    /**
     * True only when onCreate ran without saved state and the screen has not been tracked yet;
     * whichever of onResume or setUserVisibleHint tracks first clears it.
     */
    private boolean isFirstLaunch;
    @Inject
    public ElbeliaAnalyticsTracker analyticsTracker;
    @Nullable
    private ResetPasswordBinding binding;

    @Inject
    public ResetPasswordPresenter presenter;

    /**
     * Created in onCreate, so it outlives each view; releaseWatchers empties it and
     * setupFormValidation fills it again for every new view.
     */
    private FieldGroupValidateable formValidator;
    /**
     * Each watcher attached to an EditText, kept so it can be removed when the view is destroyed.
     */
    private Map<EditText, TextWatcher> textWatchers;
    private MaterialDialog loadingDialog;
    /**
     * Receives the resolved user; set in onAttach and cleared in onDetach, so callers check it for
     * null.
     */
    private ResetListener listener;

    public interface ResetListener {
        void onUserResolved(@NotNull UserWithOtpStatus userWithOtpStatus);
    }

    /**
     * Builds a non-cancelable indeterminate progress dialog without showing it;
     * PresenterCallback.showLoading shows it while a request is running.
     */
    private void showLoadingDialog() {
        loadingDialog = new MaterialDialog.Builder(requireContext())
        .progress(true, 0)
        .content(R.string.general_label_waiting)
        .cancelable(false)
        .build();
    }

    /**
     * Makes the identifier field required: the text watcher revalidates on each edit, and the
     * group validator turns the result into the submit button state.
     */
    private void addEmptyFieldRule() {
        final TextInputValidateable emptyFieldValidateable = new TextInputValidateable(
                binding.tilEmailOrPhone, false);
        emptyFieldValidateable.setId(binding.tilEmailOrPhone.getId());
        emptyFieldValidateable.addRule(new NotEmptyRule(
        getString(R.string.general_error_format_emptyfield,
        getString(R.string.resetpassword_identifier_textfield_title))));
        addTextWatcher(binding.etEmailOrPhone, emptyFieldValidateable);
        formValidator.addRule(emptyFieldValidateable);
    }

    private void initFormState() {
        textWatchers = new ArrayMap<>();
        formValidator = new FieldGroupValidateable(getString(R.string.general_error_emptyfield),
        FieldGroupValidateable.ErrorReportingMode.ALWAYS_USE_SELF);
    }

    /**
     * Records the watcher so releaseWatchers can detach it from the field later.
     */
    private void addTextWatcher(EditText editText, TextInputValidateable validateable) {
        ValidationTextWatcher watcher = new ValidationTextWatcher(validateable);
        editText.addTextChangedListener(watcher);
        textWatchers.put(editText, watcher);
    }

    private void setupFormValidation() {
        // the submit button is enabled only while the field passes validation
        formValidator.addListener(new ValidationListener() {
            @Override
            public void onValidationChanged(@NotNull Validateable validateable, @Nullable ValidationResult validationResult,
                           @Nullable ValidationResult validationResult2) {
                binding.btnSubmit.setEnabled(ValidationResult.isValidResult(validationResult2));
            }

            @Override
            public void onListenerAdded(@NotNull Validateable validateable, @Nullable ValidationResult validationResult) {
                // Sets the button's state as soon as the listener is registered, before the user
                // types anything.
                binding.btnSubmit.setEnabled(ValidationResult.isValidResult(validationResult));
            }
        });
        addEmptyFieldRule();
    }

    /**
     * Called from onDestroyView, when the dialog built in onViewCreated exists; nulling it makes
     * later presenter callbacks skip the dialog.
     */
    private void dismissLoadingDialog() {
        loadingDialog.dismiss();
        loadingDialog = null;
    }

    /**
     * Detaches watchers from the old EditTexts and empties the surviving formValidator of rules
     * and listeners, so the next setupFormValidation starts fresh instead of stacking duplicates.
     */
    private void releaseWatchers() {
        for (Map.Entry<EditText, TextWatcher> entry : textWatchers.entrySet()) {
            entry.getKey().removeTextChangedListener(entry.getValue());
        }
        textWatchers.clear();
        formValidator.clear();
        formValidator.clearListeners();
    }

    @Override
    @NotNull
    protected View getMessageAnchorView() {
        final LinearLayout root = binding.getRoot();
        return root;
    }

    public void trackScreen() {
        getAnalyticsTracker().trackDestination(unnamed.Destination.ForgotPassword.INSTANCE);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        // Injection comes before super.onAttach, so presenter and analyticsTracker are set before
        // any later lifecycle step uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        ResetListener parentListener;
        if (parentFragment instanceof ResetListener) {
            parentListener = (ResetListener) parentFragment;
        } else {
            parentListener = null;
        }
        // A parent fragment implementing ResetListener wins; otherwise the host context must
        // implement it, or the cast throws ClassCastException.
        listener = parentListener != null ? parentListener : (ResetListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFormState();
        // A restored fragment has already been tracked, so only a fresh creation starts with
        // tracking pending.
        isFirstLaunch = (savedInstanceState == null);
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final ResetPasswordBinding binding = ResetPasswordBinding.inflate(inflater, container, false);
        // Reads the current text at click time; the button is enabled only while the field passes
        // validation, and the presenter ignores clicks while a request is running.
        binding.btnSubmit.setOnClickListener(view -> {
            getPresenter().requestReset(binding.etEmailOrPhone.getText().toString());
        });
        this.binding = binding;
        final LinearLayout root = this.binding.getRoot();
        return root;
    }

    @Override
    public void onDestroy() {
        // Cancels the running request only when the fragment itself goes away; onDestroyView just
        // detaches the view, so a request survives view recreation.
        getPresenter().setView(null);
        getPresenter().cancelRequest();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Detaching before the binding is nulled keeps the presenter and its subscriber from
        // touching destroyed views.
        getPresenter().setView(null);
        dismissLoadingDialog();
        releaseWatchers();
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Either this or setUserVisibleHint can run first; isFirstLaunch makes sure only one of
        // them tracks.
        if (getUserVisibleHint() && isFirstLaunch) {
            trackScreen();
            isFirstLaunch = false;
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarTitle(getString(R.string.resetpassword_general_title));
        // The dialog must exist before setView, because setView calls updateLoadingState, which
        // shows it at once if a request outlived the previous view.
        showLoadingDialog();
        getPresenter().setView(new PresenterCallback());
        setupFormValidation();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        boolean isVisibleBackup;
        // Tracks only on a change from hidden to visible: with the hint false and isFirstLaunch
        // true, setUserVisibleHint(true) tracks once, and a repeated true call does nothing.
        if (!getUserVisibleHint()) {
            isVisibleBackup = true;
        } else {
            isVisibleBackup = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleBackup) {
            if (isVisibleToUser && isFirstLaunch) {
                trackScreen();
                isFirstLaunch = false;
            }
        }
    }

    @NotNull
    public final ElbeliaAnalyticsTracker getAnalyticsTracker() {
        return analyticsTracker;
    }

    @NotNull
    public final ResetPasswordPresenter getPresenter() {
        return presenter;
    }

    /**
     * The private constructor leaves FACTORY as the only instance.
     */
    public static final class Factory {
        @NotNull
        public final ResetPasswordFragment newInstance() {
            return new ResetPasswordFragment();
        }
        private Factory() {
        }
    }

    private final class PresenterCallback implements ResetPasswordPresenter.PresenterView {
        @Override
        public void showLoading() {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }

        @Override
        public void hideLoading() {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }

        @Override
        public void showErrorMessage(@NotNull String message) {
            showMessage(message);
        }

        @Override
        public void showFieldErrors(@NotNull Map<String, String> map) {
            // Only the "identifier" entry is shown; if the map lacks it, get returns null and the
            // field's error is cleared.
            binding.tilEmailOrPhone.setError(map.get("identifier"));
        }

        @Override
        public void onUserResolved(@NotNull UserWithOtpStatus userWithOtpStatus) {
            if (listener != null) {
                listener.onUserResolved(userWithOtpStatus);
            }
            // Tracked for every resolved user, after the listener is notified, even when no
            // listener is attached.
            getAnalyticsTracker().trackForgotPasswordSubmitIdentity();
        }
    }
}
