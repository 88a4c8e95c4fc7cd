package unnamed;

import android.os.Bundle;

import com.elbelia.android.R;
import com.elbelia.forum.feature.otp.OtpFragment;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

/**
 * The code step of an e-mail registration (RegisterEmailOtpActivity, held by no file of the tree;
 * written from its caller): the account's code is asked for on the button, then the typed code
 * registers the new address with the password given on the form (RegisterEmailOtpUseCase).
 */
public final class RegisterEmailOtpFragment extends OtpFragment<ActionResponse, Unit> {
    private static final String ARGUMENT_EMAIL = "ARGUMENT_EMAIL";
    private static final String ARGUMENT_PASSWORD = "ARGUMENT_PASSWORD";
    private static final String ARGUMENT_PHONE = "ARGUMENT_PHONE";

    @NotNull
    public static final Companion Companion = new Companion();

    @NotNull
    public String getEmail() {
        return requireArguments().getString(ARGUMENT_EMAIL);
    }

    @NotNull
    public String getPassword() {
        return requireArguments().getString(ARGUMENT_PASSWORD);
    }

    @Override
    @NotNull
    public String getTitleText() {
        return getString(R.string.otp_message);
    }

    @Override
    @NotNull
    public String getSubtitleText() {
        return getString(R.string.otp_message_extension);
    }

    /** The account's phone, where the code goes. */
    @Override
    @NotNull
    public String getDestinationText() {
        return requireArguments().getString(ARGUMENT_PHONE);
    }

    @Override
    @NotNull
    public String getConfirmingMessage() {
        return getString(R.string.otp_sending_code);
    }

    /** No success dialog is asked for (addDefaultArguments), so this is never shown. */
    @Override
    @NotNull
    public String getSuccessMessage() {
        throw new IllegalStateException("No dialog should appear");
    }

    @Override
    public void onOtpSent() {
    }

    @Override
    public void onConfirmStarted() {
    }

    @Override
    public void onConfirmFinished() {
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public RegisterEmailOtpFragment newInstance(@NotNull String email, @NotNull String password, @NotNull String phone) {
            RegisterEmailOtpFragment fragment = new RegisterEmailOtpFragment();
            Bundle arguments = new Bundle();
            arguments.putString(ARGUMENT_EMAIL, email);
            arguments.putString(ARGUMENT_PASSWORD, password);
            arguments.putString(ARGUMENT_PHONE, phone);
            OtpFragment.addDefaultArguments(arguments, false, false);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
