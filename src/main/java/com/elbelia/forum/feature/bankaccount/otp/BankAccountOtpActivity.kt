package com.elbelia.forum.feature.bankaccount.otp

import android.content.Context
import android.content.Intent
import com.elbelia.core.data.model.form.BankAccountPostForm
import com.elbelia.forum.feature.otp.OtpActivity
import com.elbelia.forum.feature.otp.OtpFragment
import kotlin.Unit
import unnamed.ActionResponse

/**
 * The verification step of the bank account form: hosts BankAccountOtpFragment for the checked
 * form (and the account's id when it is an edit); a confirmed code closes it with RESULT_OK.
 */
class BankAccountOtpActivity : OtpActivity<ActionResponse, Unit>() {

    override fun createOtpFragment(): OtpFragment<ActionResponse, Unit> =
        BankAccountOtpFragment.newInstance(
            intent.getParcelableExtra<BankAccountPostForm>(EXTRA_BANK_POST_FORM)!!,
            intent.getStringExtra(EXTRA_BANK_ACCOUNT_ID))

    companion object {
        private const val EXTRA_BANK_POST_FORM = "com.elbelia.android.extras.EXTRA_BANK_POST_FORM"
        private const val EXTRA_BANK_ACCOUNT_ID = "com.elbelia.android.extras.EXTRA_BANK_ACCOUNT_ID"

        @JvmStatic
        fun createIntent(context: Context, postForm: BankAccountPostForm, bankAccountId: String?): Intent =
            Intent(context, BankAccountOtpActivity::class.java)
                .putExtra(EXTRA_BANK_POST_FORM, postForm)
                .putExtra(EXTRA_BANK_ACCOUNT_ID, bankAccountId)
    }
}
