/*
 * Specialises the OTP screen for sign-up. newInstance stores the identifier and credential type in
 * the arguments bundle, and every getter reads them back from it on each access. Titles and
 * subtitles switch on whether the credential is PHONE; any other type gets the email wording.
 * Starting confirmation logs the sign-up method. Reading successMessage throws, so any base-class
 * path that reads it would crash.
 */
package com.elbelia.forum.feature.signup

import android.os.Bundle

import com.elbelia.android.R
import com.elbelia.forum.feature.otp.OtpFragment

import javax.inject.Inject

import unnamed.ActionResponse
import unnamed.SignUpPresenter
import unnamed.EventMethod
import com.elbelia.core.enums.SignUpCredentialType

class SignUpOtpFragment : OtpFragment<ActionResponse, Unit>() {

    companion object {

        private const val ARGUMENT_SIGN_UP_IDENTIFIER = "ARGUMENT_SIGN_UP_IDENTIFIER"
        private const val ARGUMENT_SIGN_UP_CREDENTIAL_TYPE = "ARGUMENT_SIGN_UP_CREDENTIAL_TYPE"

        /**
         * Creates the fragment instance from the given parameters.
         *
         * @param signUpIdentifier the identifier of the user that we should sent the OTP to
         * @param signUpMethod the credential type that the user used to sign up
         * @return the [SignUpOtpFragment] instance
         */
        fun newInstance(signUpIdentifier: String, signUpMethod: SignUpCredentialType): SignUpOtpFragment =
                SignUpOtpFragment().apply {
                    // The base class's default arguments are written into this same bundle, next
                    // to the sign-up values.
                    arguments = Bundle().apply {
                        putSerializable(ARGUMENT_SIGN_UP_CREDENTIAL_TYPE, signUpMethod)
                        putString(ARGUMENT_SIGN_UP_IDENTIFIER, signUpIdentifier)
                        OtpFragment.addDefaultArguments(this, true, false)
                    }
                }
    }

    /**
     * Field-injected. It must be set before onConfirmStarted runs, or the lateinit access throws.
     */
    @Inject
    lateinit var analyticsTracker: SignUpPresenter

    /**
     * requireArguments throws if the fragment was created without arguments, so instances should
     * come from newInstance.
     */
    private val credentialType
        get() = requireArguments().getSerializable(ARGUMENT_SIGN_UP_CREDENTIAL_TYPE) as SignUpCredentialType

    override val subtitleText: String
        get() = if (credentialType == SignUpCredentialType.PHONE) {
            getString(R.string.otp_message_extension)
        } else {
            getString(R.string.otp_reminderemail)
        }

    /**
     * The !! throws if the identifier argument is missing.
     */
    override val destinationText: String
        get() = requireArguments().getString(ARGUMENT_SIGN_UP_IDENTIFIER)!!

    override val successMessage: String
        get() = throw IllegalStateException("No dialog should appear")

    override val confirmingMessage: String
        get() = getString(R.string.otp_sending_code)

    override val titleText: String
        get() = if (credentialType == SignUpCredentialType.PHONE) {
            getString(R.string.otp_message)
        } else {
            getString(R.string.otp_message_email)
        }

    override val shouldShowSkip: Boolean
        get() = true

    override fun onOtpSent() {
        // no-op
    }

    /**
     * Every non-PHONE credential type is logged as EMAIL.
     */
    override fun onConfirmStarted() {
        analyticsTracker.logEvent(
                if (credentialType == SignUpCredentialType.PHONE) EventMethod.PHONE else EventMethod.EMAIL
        )
    }

    override fun onConfirmFinished() {
        // no-op
    }
}
