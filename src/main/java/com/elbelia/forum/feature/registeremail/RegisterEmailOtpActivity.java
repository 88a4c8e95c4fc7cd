/*
 * Builds and reads the launch Intent for the one-time-code screen in email registration.
 * Launcher.createIntent stores email, password and phone as string extras under fixed keys, and
 * createOtpFragment reads them back under the same keys and hands them to the fragment factory.
 * The key strings must match exactly in both places, or the read returns null and the check
 * throws.
 */
package com.elbelia.forum.feature.registeremail;

import android.content.Context;
import android.content.Intent;

import unnamed.ActionResponse;
import com.elbelia.forum.feature.otp.OtpActivity;
import com.elbelia.forum.feature.otp.OtpFragment;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RegisterEmailOtpFragment;
import kotlin.Unit;

public final class RegisterEmailOtpActivity extends OtpActivity<ActionResponse, Unit>
{

    /**
     * Shared Launcher instance; since its no-argument constructor is private, callers reach
     * createIntent through this field.
     */
    @NotNull
    public static final Launcher companion = new Launcher(null);


    @Override
    @NotNull
    protected OtpFragment<ActionResponse, Unit> createOtpFragment()
    {
        RegisterEmailOtpFragment.Companion factory = RegisterEmailOtpFragment.Companion;
        // Every extra is required: if the activity was started without going through createIntent,
        // getStringExtra returns null and checkNotNull throws before any fragment is built.
        String email = getIntent().getStringExtra("com.elbelia.android.extras.EXTRA_EMAIL");
        Intrinsics.checkNotNull(email);
        Intrinsics.checkNotNullExpressionValue(email, "intent.getStringExtra(EXTRA_EMAIL)!!");

        String password = getIntent().getStringExtra("com.elbelia.android.extras.EXTRA_PASSWORD");
        Intrinsics.checkNotNull(password);
        Intrinsics.checkNotNullExpressionValue(password, "intent.getStringExtra(EXTRA_PASSWORD)!!");

        String phone = getIntent().getStringExtra("com.elbelia.android.extras.EXTRA_PHONE");
        Intrinsics.checkNotNull(phone);
        Intrinsics.checkNotNullExpressionValue(phone, "intent.getStringExtra(EXTRA_PHONE)!!");

        // Arguments go in the order email, password, phone, the same order in which createIntent
        // stored them.
        return factory.newInstance(email, password, phone);
    }

    public static final class Launcher
    {

        private Launcher()
        {
        }

        @NotNull
        public final Intent createIntent(@NotNull Context context, @NotNull String email, @NotNull String password, @NotNull String phone)
        {
            // Each argument is checked up front, so a null value fails here in the caller rather
            // than later inside createOtpFragment.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(password, "password");
            Intrinsics.checkNotNullParameter(phone, "phone");
            Intent intent = new Intent(context, RegisterEmailOtpActivity.class);
            intent.putExtra("com.elbelia.android.extras.EXTRA_EMAIL", email);
            intent.putExtra("com.elbelia.android.extras.EXTRA_PASSWORD", password);
            intent.putExtra("com.elbelia.android.extras.EXTRA_PHONE", phone);
            return intent;
        }

        // Used by the static companion field initializer.
        public Launcher(DefaultConstructorMarker marker)
        {
            this();
        }
    }

}
