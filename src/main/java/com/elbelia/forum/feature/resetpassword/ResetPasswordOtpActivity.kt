/*
 * Runs the middle step of a password reset. It shows a ResetPasswordOtpFragment built from the
 * identifier, verification code and method in the intent. When OtpActivity delivers a result
 * string, it opens CreateNewPasswordActivity with that string as the verification code and the
 * same method.
 */
package com.elbelia.forum.feature.resetpassword

import android.content.Context
import android.content.Intent
import com.elbelia.forum.feature.otp.OtpActivity
import com.elbelia.forum.feature.otp.OtpFragment
import com.elbelia.core.enums.ResetPasswordMethod
import unnamed.VerificationCodeResponse

class ResetPasswordOtpActivity : OtpActivity<VerificationCodeResponse, String>() {

    override fun createOtpFragment(): OtpFragment<VerificationCodeResponse, String> = ResetPasswordOtpFragment.newInstance(
            intent.getStringExtra("com.elbelia.android.extras.EXTRA_IDENTIFIER")!!,
            intent.getStringExtra("com.elbelia.android.extras.EXTRA_VERIFICATION_CODE")!!,
            intent.getSerializableExtra("com.elbelia.android.extras.EXTRA_SELECTED_METHOD") as ResetPasswordMethod
    )

    /**
     * finish() only schedules this screen's removal, so the intent below can still be read. The
     * OTP screen leaves the stack, and Back from the new-password screen does not return to it.
     */
    override fun onOtpResult(result: String) {
        finish()
        val createNewPasswordIntent = CreateNewPasswordActivity.createIntent(this, result,
                intent.getSerializableExtra("com.elbelia.android.extras.EXTRA_SELECTED_METHOD") as ResetPasswordMethod)
        startActivity(createNewPasswordIntent)
    }

    companion object Factory {
        /**
         * These extra keys must match the ones read in createOtpFragment and onOtpResult.
         * createOtpFragment throws if the identifier or code extra is absent.
         */
        fun createIntent(
            context: Context,
            identifier: String,
            verificationCode: String,
            selectedMethod: ResetPasswordMethod
        ): Intent {
            return Intent(context, ResetPasswordOtpActivity::class.java).apply {
                putExtra("com.elbelia.android.extras.EXTRA_IDENTIFIER", identifier)
                putExtra("com.elbelia.android.extras.EXTRA_VERIFICATION_CODE", verificationCode)
                putExtra("com.elbelia.android.extras.EXTRA_SELECTED_METHOD", selectedMethod)
            }
        }
    }


}
