package unnamed;

import android.os.Bundle;

import com.elbelia.android.R;
import com.elbelia.forum.feature.otp.OtpFragment;

import org.jetbrains.annotations.NotNull;

/**
 * The code step of the other version's e-mail change (ChangeEmailOtpActivity; held by no file,
 * written from its caller like RegisterEmailOtpFragment): the account's code is asked for on the
 * button, then the typed code changes the current address to the new one with the password
 * (ChangeEmailOtpUseCase); the confirmed answer is the activity's result.
 */
public final class ChangeEmailOtpFragments extends OtpFragment<ActionResponse, OtpResult> {
    private static final String ARGUMENT_CURRENT_EMAIL = "ARGUMENT_CURRENT_EMAIL";
    private static final String ARGUMENT_NEW_EMAIL = "ARGUMENT_NEW_EMAIL";
    private static final String ARGUMENT_PASSWORD = "ARGUMENT_PASSWORD";
    private static final String ARGUMENT_PHONE = "ARGUMENT_PHONE";

    @NotNull
    public static final Creator CREATOR = new Creator();

    public String getCurrentEmail() {
        return requireArguments().getString(ARGUMENT_CURRENT_EMAIL);
    }

    public String getNewEmail() {
        return requireArguments().getString(ARGUMENT_NEW_EMAIL);
    }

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

    public static final class Creator {
        private Creator() {
        }

        @NotNull
        public ChangeEmailOtpFragments create(String currentEmail, String newEmail, String password, String phone) {
            ChangeEmailOtpFragments fragment = new ChangeEmailOtpFragments();
            Bundle arguments = new Bundle();
            arguments.putString(ARGUMENT_CURRENT_EMAIL, currentEmail);
            arguments.putString(ARGUMENT_NEW_EMAIL, newEmail);
            arguments.putString(ARGUMENT_PASSWORD, password);
            arguments.putString(ARGUMENT_PHONE, phone);
            OtpFragment.addDefaultArguments(arguments, false, false);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
