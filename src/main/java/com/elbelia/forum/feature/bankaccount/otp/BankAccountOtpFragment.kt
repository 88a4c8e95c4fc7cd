package com.elbelia.forum.feature.bankaccount.otp

import android.os.Bundle
import com.elbelia.android.R
import com.elbelia.core.data.model.form.BankAccountPostForm
import com.elbelia.forum.feature.otp.OtpFragment
import kotlin.Unit
import unnamed.ActionResponse

/**
 * The code step of a bank account: the first tap sends a code (BankAccountOtpUseCase, OtpAction
 * BANK_ACCOUNT), the next confirms it with the form kept in ARGUMENT_BANK_POST_FORM, which saves
 * the account (or the account of ARGUMENT_BANK_ACCOUNT_ID).
 */
class BankAccountOtpFragment : OtpFragment<ActionResponse, Unit>() {

    override val titleText: String
        get() = getString(R.string.otp_message)

    override val subtitleText: String
        get() = getString(R.string.otp_message_extension)

    /** The account that the code confirms. */
    override val destinationText: String
        get() = requireArguments().getParcelable<BankAccountPostForm>(ARGUMENT_BANK_POST_FORM)!!.accountNumber.orEmpty()

    override val confirmingMessage: String
        get() = getString(R.string.otp_sending_code)

    override val successMessage: String
        get() = throw IllegalStateException("No dialog should appear")

    override fun onOtpSent() {
        // no-op
    }

    override fun onConfirmStarted() {
        // no-op
    }

    override fun onConfirmFinished() {
        // no-op
    }

    companion object {
        private const val ARGUMENT_BANK_POST_FORM = "ARGUMENT_BANK_POST_FORM"
        private const val ARGUMENT_BANK_ACCOUNT_ID = "ARGUMENT_BANK_ACCOUNT_ID"

        fun newInstance(postForm: BankAccountPostForm, bankAccountId: String?): BankAccountOtpFragment =
            BankAccountOtpFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGUMENT_BANK_POST_FORM, postForm)
                    putString(ARGUMENT_BANK_ACCOUNT_ID, bankAccountId)
                    OtpFragment.addDefaultArguments(this, false, false)
                }
            }
    }
}
