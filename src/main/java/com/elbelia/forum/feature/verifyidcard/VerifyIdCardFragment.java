/*
 * Collects an ID number, full name and password plus two photos, an identity image and a self
 * image, and hands them to VerifyIdCardPresenter for submission. Tapping either image starts
 * PickImageActivity for a result. The returned URI is loaded off the main thread, shown, and
 * stored for submit. A FieldGroupValidateable combines per-field rules, and its listener enables
 * the submit button according to the group's result. Validation objects are created once in
 * onCreate, bound to the widgets in each onViewCreated and unbound in onDestroyView. The presenter
 * is handled the same way: a PresenterCallback is attached while a view exists and detached after.
 */
package com.elbelia.forum.feature.verifyidcard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.android.R;
import com.elbelia.core.data.model.form.IdentificationPostForm;
import com.elbelia.forum.feature.pickimage.PickImageActivity;

import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AnalyticsTracker;
import androidx.collection.ArrayMap;
import unnamed.BaseFragment;
import unnamed.ClickListenerBase;
import unnamed.FieldGroupValidateable;
import unnamed.FragmentVerifyIdCardBinding;
import kotlin.jvm.functions.Function1;
import unnamed.ImageLoader;
import unnamed.ImagePicker;
import dagger.android.support.AndroidSupportInjection;
import unnamed.KeyboardUtils;
import unnamed.LengthValidator;
import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.NotEmptyRule;
import unnamed.ScreenTracker;
import unnamed.SessionService;
import unnamed.SessionStorage;
import unnamed.TextInputValidateable;
import kotlin.Unit;
import unnamed.Validateable;
import unnamed.ValidationTextWatcher;
import unnamed.ValidationResult;
import unnamed.ValidationListener;

/**
 * Fragment for submitting an ID card for verification.
 */
public final class VerifyIdCardFragment extends BaseFragment {
    /**
     * Factory holder. Use Companion.newInstance so the fragment carries the argument that
     * onViewCreated and trackSubmitEvent read through requireArguments, which throws when no
     * arguments were set.
     */
    @NotNull
    public static final Companion Companion = new Companion();

    @Inject
    public SessionService sessionService;
    @Inject
    public SessionStorage sessionSettings;
    @Inject
    public VerifyIdCardPresenter presenter;
    @Inject
    public ScreenTracker analyticsTracker;

    private FragmentVerifyIdCardBinding binding;
    /**
     * Set by showIdentityImage once a picked identity image has loaded. submitForm sends nothing
     * while this or selfImageUri is still null.
     */
    private Uri identityImageUri;
    private Uri selfImageUri;
    private MaterialDialog loadingDialog;
    /**
     * Each EditText and the watcher bound to it, kept so resetValidation can remove exactly those
     * watchers when the view is destroyed.
     */
    private Map<EditText, TextWatcher> viewToTextWatchers;
    private FieldGroupValidateable fieldGroupValidateable;
    /**
     * Kept from onCreate only so onResume can pass it to the screen tracker.
     */
    private Bundle savedState;

    public static final class Companion {
        private Companion() {}

        @NotNull
        public final VerifyIdCardFragment newInstance(boolean isAddId) {
            Bundle args = new Bundle();
            args.putBoolean("ARGUMENT_IS_ADD_ID", isAddId);
            VerifyIdCardFragment fragment = new VerifyIdCardFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public void onAttach(@NotNull Context context) {
        // Injection runs before super.onAttach so the injected fields are set before any later
        // lifecycle callback uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here, before any view exists, so the same map and field group outlive view
        // recreation. setupValidators fills them again for each new view.
        initValidation();
        savedState = savedInstanceState;
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        binding = FragmentVerifyIdCardBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // The request is cancelled only when the fragment itself is destroyed, not with its view.
        // A submission therefore survives a view rebuild, and the next attachView shows the dialog
        // again.
        presenter.cancelRequest();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Detaching first means presenter callbacks arriving after this point are dropped instead
        // of touching the binding that is cleared below.
        presenter.attachView(null);
        // Removing watchers and listeners here keeps the next onViewCreated from stacking a second
        // set onto the shared field group.
        resetValidation();
        dismissLoadingDialog();
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        getAnalyticsTracker().onCreate(savedState);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getBinding().imgIdentity.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                VerifyIdCardFragment.this.openIdentityCamera();
            }
        });
        getBinding().imgSelf.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                VerifyIdCardFragment.this.openSelfCamera();
            }
        });
        getBinding().btnSubmit.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                VerifyIdCardFragment.this.submitForm();
            }
        });

        // The dialog must exist before attachView, which calls showLoading at once if a request is
        // still running.
        createLoadingDialog();
        setupValidators();
        presenter.attachView(new PresenterCallback());

        final Bundle args = requireArguments();
        setToolbarTitle(getString(args.getBoolean("ARGUMENT_IS_ADD_ID")
            ? R.string.message_profile_idcard_action_unverified
            : R.string.message_profile_idcard_action_verified));
    }

    @NotNull
    private FragmentVerifyIdCardBinding getBinding() {
        // Throws if used before onCreateView or after onDestroyView. This is why the asynchronous
        // image callbacks test the binding field directly instead.
        return Objects.requireNonNull(binding);
    }

    private void processPickedImage(@NotNull Uri fileUri,
        Function1<? super ImagePicker.ImageResult, Unit> callback) {
        // SVG URIs are rejected by their extension before any load is attempted.
        if (fileUri.toString().endsWith(".svg")) {
            String errorGeneric = getString(R.string.pickimage_error_unsupportedimageformat);
            showErrorMessage(errorGeneric);
        } else {
            // The load is blocking, so it runs on the IO scheduler and the result is delivered on
            // the main thread while the view still exists.
            ImagePicker.loadImage(requireActivity(), fileUri, null)
                .first()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The load can finish after the view is gone, and the callback would then fail
                    // in getBinding, so it is skipped.
                    if (binding != null) {
                        callback.invoke(result);
                    }
                }, error -> {
                    if (binding != null) {
                        showErrorMessage(getString(R.string.pickimage_error_unsupportedimageformat));
                    }
                });
        }
    }

    private void createLoadingDialog() {
        // Indeterminate and not cancelable, so the user cannot dismiss it while a submission is
        // running.
        loadingDialog = new MaterialDialog.Builder(requireContext())
            .progress(true, 0)
            .content(R.string.general_label_waiting)
            .cancelable(false)
            .build();
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Nulling the field turns later showLoading and hideLoading calls into no-ops until
        // onViewCreated builds a new dialog.
        loadingDialog = null;
    }

    private void initValidation() {
        viewToTextWatchers = new ArrayMap<>();
        fieldGroupValidateable = new FieldGroupValidateable(getString(R.string.general_error_emptyfield),
            FieldGroupValidateable.ErrorReportingMode.ALWAYS_USE_SELF);
    }

    private void resetValidation() {
        for (Map.Entry<EditText, TextWatcher> entry : viewToTextWatchers.entrySet()) {
            entry.getKey().removeTextChangedListener(entry.getValue());
        }
        viewToTextWatchers.clear();

        fieldGroupValidateable.clearListeners();
        // Both listeners and rules are cleared because setupValidators adds them again against the
        // new view's widgets.
        fieldGroupValidateable.clear();
    }

    private void setupValidators() {
        fieldGroupValidateable.addListener(new ValidationListener() {
            @Override
            public void onValidationChanged(@NotNull Validateable validateable,
                @Nullable ValidationResult previousValidity, @Nullable ValidationResult validity) {
                // The button's enabled state follows the group's result on every change.
                getBinding().btnSubmit.setEnabled(ValidationResult.isValidResult(validity));
            }

            @Override
            public void onListenerAdded(@NotNull Validateable validateable,
                @Nullable ValidationResult validity) {
                // Runs when the listener is registered, so the button starts out matching the
                // fields' current state.
                getBinding().btnSubmit.setEnabled(ValidationResult.isValidResult(validity));
            }
        });

        setupNikValidation();
        setupFullnameValidation();
        setupPasswordValidation();
    }

    private void setupNikValidation() {
        TextInputValidateable valueValidatable = new TextInputValidateable(getBinding().tilNik, false);
        valueValidatable.setId(getBinding().tilNik.getId());
        valueValidatable.addRule(new NotEmptyRule(getString(R.string.message_validator_error_requireddefault)));
        // The NIK must be non-empty and match the length given by R.integer.nik_length. The same
        // number is formatted into the error text.
        valueValidatable.addRule(new LengthValidator(getResources().getInteger(R.integer.nik_length),
            getString(R.string.verifyidcard_error_format_ktplength, getResources()
                .getInteger(R.integer.nik_length))));

        bindValidator(getBinding().etNik, valueValidatable);
        fieldGroupValidateable.addRule(valueValidatable);
    }

    private void setupFullnameValidation() {
        addRequiredValidation(getBinding().tilFullname, R.string.message_validator_error_requireddefault,
            getBinding().etFullname);
    }

    private void setupPasswordValidation() {
        addRequiredValidation(getBinding().tilPassword, R.string.message_validator_error_requireddefault,
            getBinding().etPassword);
    }

    private void addRequiredValidation(TextInputLayout textInputLayout, @StringRes int errorResId,
        EditText editText) {
        TextInputValidateable valueValidatable = new TextInputValidateable(textInputLayout, false);
        valueValidatable.setId(textInputLayout.getId());
        valueValidatable.addRule(new NotEmptyRule(getString(errorResId)));

        bindValidator(editText, valueValidatable);
        // Added to the group so this field's result counts toward enabling the submit button.
        fieldGroupValidateable.addRule(valueValidatable);
    }

    private void bindValidator(EditText editText, TextInputValidateable valueValidatable) {
        ValidationTextWatcher requiredValidator = new ValidationTextWatcher(valueValidatable);
        editText.addTextChangedListener(requiredValidator);
        // Recorded so resetValidation can remove this exact watcher later.
        viewToTextWatchers.put(editText, requiredValidator);
    }

    private void showIdentityImage(ImagePicker.ImageResult loadResult) {
        // The URI is kept for submit and the image is drawn. Hiding the error clears the message
        // submitForm shows when this image is missing.
        identityImageUri = loadResult.getUri();
        ImageLoader.Companion.with(this)
            .load(loadResult.getUri().getPath())
            .into(getBinding().imgIdentity);
        getBinding().identityImageError.setVisibility(View.GONE);
    }

    private void showSelfImage(ImagePicker.ImageResult loadResult) {
        selfImageUri = loadResult.getUri();
        ImageLoader.Companion.with(this)
            .load(loadResult.getUri().getPath())
            .into(getBinding().imgSelf);
        getBinding().selfImageError.setVisibility(View.GONE);
    }

    private void openIdentityCamera() {
        KeyboardUtils.hideKeyboard(getActivity());
        FragmentActivity activity = requireActivity();

        final Intent cameraIntent = VerifyIdCardCameraActivity.Companion.createIntent(activity, true);
        final Intent pickImageIntent = PickImageActivity.Companion.createIntent(activity, cameraIntent);
        // request code of the identity image pick
        startActivityForResult(pickImageIntent, 1110);
    }

    private void openSelfCamera() {
        KeyboardUtils.hideKeyboard(getActivity());

        final Context context = requireContext();
        final Intent cameraIntent = VerifyIdCardCameraActivity.Companion.createIntent(context, false);
        final Intent pickImageIntent = PickImageActivity.Companion.createIntent(context, cameraIntent);
        // request code of the self image pick
        startActivityForResult(pickImageIntent, 1111);
    }

    private void submitForm() {
        // Each missing image shows its own error, so one tap can show both. The request goes out
        // only when both images are present.
        if (identityImageUri == null) {
            getBinding().identityImageError.setVisibility(View.VISIBLE);
        }

        if (selfImageUri == null) {
            getBinding().selfImageError.setVisibility(View.VISIBLE);
        }

        if (identityImageUri != null && selfImageUri != null) {
            final IdentificationPostForm form = new IdentificationPostForm.IdentificationPostFormBuilder()
                .setIdentityNumber(getBinding().etNik.getText().toString())
                .setFullName(getBinding().etFullname.getText().toString())
                .setPassword(String.valueOf(getBinding().etPassword.getText()))
                .build();

            // The presenter ignores this call while an earlier submission is still running.
            presenter.submit(form, identityImageUri, selfImageUri);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks are ignored, which leaves any previously chosen image in place.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Example: a successful identity pick arrives as 1110 with the image URI in data.
                // It is loaded, and then showIdentityImage stores it and draws it into
                // imgIdentity.
                case 1110:
                    processPickedImage(Objects.requireNonNull(data.getData()),
                        mediaLoadResult -> {
                            showIdentityImage(mediaLoadResult);
                            return Unit.INSTANCE;
                        });
                    break;
                case 1111:
                    processPickedImage(Objects.requireNonNull(data.getData()),
                        mediaLoadResult -> {
                            showSelfImage(mediaLoadResult);
                            return Unit.INSTANCE;
                        });
                    break;
                default:
                    break;
            }
        }
    }

    @NotNull
    public final VerifyIdCardPresenter getPresenter() {
        return presenter;
    }

    @NotNull
    public final ScreenTracker getAnalyticsTracker() {
        return analyticsTracker;
    }

    private void trackSubmitEvent() {
        // The event label is empty; only the category and action vary.
        final AnalyticsTracker tracker = getAnalyticsTracker().getSessionHelper();
        final String category = getString(R.string.verifyidcard_ga_event);

        final Bundle args = requireArguments();
        final String action = args.getBoolean("ARGUMENT_IS_ADD_ID")
            ? getString(R.string.verifyidcard_ga_action_add)
            : getString(R.string.verifyidcard_ga_action_change);

        tracker.trackEvent(category, action, "");
    }

    /**
     * Passes presenter events to the current view. A new instance is created in every
     * onViewCreated and detached in onDestroyView.
     */
    private final class PresenterCallback implements VerifyIdCardPresenter.View {
        @Override
        public void showLoading() {
            // The dialog is null between onDestroyView and the next onViewCreated.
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
        public void showError(@NotNull String errorMessage) {
            showErrorMessage(errorMessage);
        }

        @Override
        public void onSubmitSuccess() {
            trackSubmitEvent();
            Activity activity = VerifyIdCardFragment.this.requireActivity();
            // The hosting activity finishes with RESULT_OK so its caller learns that the
            // verification was submitted.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }

        @Override
        public void showFieldErrors(@NotNull Map<String, String> fieldErrors) {
            // Server field errors are looked up by key. An absent key yields null, which clears
            // that field's error. The full-name field gets no server error.
            getBinding().tilNik.setError(fieldErrors.get("identity_number"));
            getBinding().tilPassword.setError(fieldErrors.get("password"));
        }
    }
}
