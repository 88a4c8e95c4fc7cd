package com.elbelia.forum.feature.signup

import android.content.Context
import android.content.Intent

import com.elbelia.forum.feature.otp.OtpActivity
import com.elbelia.forum.feature.otp.OtpFragment

import unnamed.ActionResponse
import com.elbelia.core.enums.SignUpCredentialType

/**
 * OTP screen for sign-up that only hosts a SignUpOtpFragment built from the launch intent.
 */
class SignUpOtpActivity : OtpActivity<ActionResponse, Unit>() {

    companion object {

        /**
         * Creates [Intent] to start [SignUpOtpActivity].
         *
         * @param context the [Context] to create the intent from
         * @param signUpIdentifier the identifier of the user that we should sent the OTP to
         * @param signUpCredentialType the type of credential used by the user when signing up
         * @return the intent to start [SignUpOtpActivity]
         */
        fun createIntent(
                context: Context,
                signUpIdentifier: String,
                signUpCredentialType: SignUpCredentialType
                        ): Intent = Intent(context, SignUpOtpActivity::class.java)
                .putExtra("com.elbelia.android.extras.EXTRA_SIGN_UP_IDENTIFIER", signUpIdentifier)
                .putExtra("com.elbelia.android.extras.EXTRA_SIGN_UP_CREDENTIAL_TYPE", signUpCredentialType)
    }

    /**
     * Both extras must have been set by createIntent; a missing identifier throws at the !! and a
     * missing type fails the cast.
     */
    override fun createOtpFragment(): OtpFragment<ActionResponse, Unit> {
        return SignUpOtpFragment.newInstance(
                signUpIdentifier = intent.getStringExtra("com.elbelia.android.extras.EXTRA_SIGN_UP_IDENTIFIER")!!,
                signUpMethod = intent.getSerializableExtra("com.elbelia.android.extras.EXTRA_SIGN_UP_CREDENTIAL_TYPE")
                        as SignUpCredentialType
        )
    }
}
