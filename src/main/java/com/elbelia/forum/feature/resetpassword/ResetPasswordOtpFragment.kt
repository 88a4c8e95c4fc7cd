/*
 * Adapts the shared OTP screen to password reset. Each text property picks phone or email wording
 * from the method stored in the fragment arguments. The hooks send analytics events when
 * confirming starts, when an OTP is sent and when confirming finishes. Every input comes from the
 * arguments bundle written by newInstance. The getters read that bundle on each access instead of
 * caching it, so they only work once it is set.
 */
package com.elbelia.forum.feature.resetpassword

import android.os.Bundle
import com.elbelia.android.R
import com.elbelia.forum.feature.otp.OtpFragment
import com.elbelia.core.enums.ResetPasswordMethod
import javax.inject.Inject
import unnamed.EventMethod
import unnamed.EventTracker
import unnamed.VerificationCodeResponse

class ResetPasswordOtpFragment: OtpFragment<VerificationCodeResponse, String>() {

    @Inject
    lateinit var analyticsTracker: EventTracker

    override val titleText: String get() {
        return if (selectedMethod == ResetPasswordMethod.PHONE_METHOD) {
            getString(R.string.otp_message)
        } else {
            getString(R.string.otp_message_email)
        }
    }

    override val subtitleText: String get() {
        return if (selectedMethod == ResetPasswordMethod.PHONE_METHOD) {
            getString(R.string.otp_message_extension)
        } else {
            getString(R.string.otp_reminderemail)
        }
    }

    /**
     * The identifier is only shown masked: PHONE_METHOD goes through censorPhoneNumber, and any
     * other method goes through censorEmail2.
     */
    override val destinationText: String get() {
        val identifier = requireArguments().getString("ARGUMENT_IDENTIFIER")!!
        return if (selectedMethod == ResetPasswordMethod.PHONE_METHOD) {
            censorPhoneNumber(identifier)
        } else {
            censorEmail2(identifier)
        }
    }

    override val noRemainderResendText: String get() {
        return getString(R.string.resetpassword_otp_limitexceeded)
    }

    override val confirmingMessage: String get() {
        return getString(R.string.otp_sending_code)
    }

    override val successMessage: String get() {
        throw IllegalStateException("This should not be called")
    }

    override fun onConfirmStarted() {
        analyticsTracker.sendEvent(getString(R.string.otp_ga_event), getString(R.string.registeremail_ga_action))
    }

    /**
     * Any method other than PHONE_METHOD is reported as EMAIL, which matches the email branch of
     * the text getters above.
     */
    override fun onOtpSent() {
        val method = if (selectedMethod == ResetPasswordMethod.PHONE_METHOD) {
            EventMethod.PHONE
        } else {
            EventMethod.EMAIL
        }

        analytics.trackForgotPasswordRequestOtp(method)
    }

    override fun onConfirmFinished() {
        analytics.trackForgotPasswordSubmitOtp()
    }

    /**
     * Throws if the fragment has no arguments or the method entry is missing, because the cast is
     * to a non-null type.
     */
    val selectedMethod: ResetPasswordMethod
        get() = requireArguments()
            .getSerializable("ARGUMENT_SELECTED_METHOD") as ResetPasswordMethod

    fun getVerificationCode(): String = requireArguments().getString("ARGUMENT_VERIFICATION_CODE")!!

    companion object Factory {
        fun newInstance(
            identifier: String,
            verificationCode: String,
            selectedMethod: ResetPasswordMethod
        ): ResetPasswordOtpFragment {
            return ResetPasswordOtpFragment().also {
                it.arguments = Bundle().apply {
                    putString("ARGUMENT_IDENTIFIER", identifier)
                    putString("ARGUMENT_VERIFICATION_CODE", verificationCode)
                    putSerializable("ARGUMENT_SELECTED_METHOD", selectedMethod)

                    // The shared OTP arguments go into the same bundle as the reset-specific keys
                    // above.
                    OtpFragment.addDefaultArguments(this, true, false)
                }
            }
        }
    }
}
