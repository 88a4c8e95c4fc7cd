/*
 * Hosts the one-time-code step of an email change. The launcher packs the current email, new
 * email, password and phone into the intent. When the parent OTP activity asks for its fragment,
 * those four values are read back and handed to the change-email fragment creator. The activity is
 * generic over the action response and OTP result types that the fragment works with.
 */
package com.elbelia.forum.feature.changeemail;

import android.content.Context;
import android.content.Intent;

import unnamed.ActionResponse;
import com.elbelia.forum.feature.otp.OtpActivity;
import com.elbelia.forum.feature.otp.OtpFragment;

import org.jetbrains.annotations.NotNull;

import unnamed.ChangeEmailOtpFragments;
import unnamed.OtpResult;

public final class ChangeEmailOtpActivity extends OtpActivity<ActionResponse, OtpResult> {

    @NotNull
    public static final IntentFactory FACTORY = new IntentFactory();

    @NotNull
    @Override
    protected OtpFragment<ActionResponse, OtpResult> createOtpFragment() {
        ChangeEmailOtpFragments.Creator creator = ChangeEmailOtpFragments.CREATOR;
        // These keys must match the ones written in createIntent. A missing extra yields null
        // here, and that null is passed on to the creator as is.
        String stringExtra = getIntent().getStringExtra("com.elbelia.android.extras.EXTRA_CURRENT_EMAIL");
        String stringExtra2 = getIntent().getStringExtra("com.elbelia.android.extras.EXTRA_NEW_EMAIL");
        String stringExtra3 = getIntent().getStringExtra("com.elbelia.android.extras.EXTRA_PASSWORD");
        String stringExtra4 = getIntent().getStringExtra("com.elbelia.android.extras.EXTRA_PHONE");
        // The argument order is current email, new email, password, phone, matching the extras
        // read above.
        return creator.create(stringExtra, stringExtra2, stringExtra3, stringExtra4);
    }

    public static final class IntentFactory {

        private IntentFactory() {
        }

        @NotNull
        public final Intent createIntent(@NotNull Context context, @NotNull String currentEmail, @NotNull String newEmail, @NotNull String password, @NotNull String phone) {
            // Each value goes under a fixed key string that createOtpFragment reads back. Renaming
            // a key on only one side would make the fragment receive null.
            Intent intent = new Intent(context, ChangeEmailOtpActivity.class);
            intent.putExtra("com.elbelia.android.extras.EXTRA_CURRENT_EMAIL", currentEmail);
            intent.putExtra("com.elbelia.android.extras.EXTRA_NEW_EMAIL", newEmail);
            intent.putExtra("com.elbelia.android.extras.EXTRA_PASSWORD", password);
            intent.putExtra("com.elbelia.android.extras.EXTRA_PHONE", phone);
            return intent;
        }
    }
}
