package com.elbelia.forum.feature.bankaccount.form

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.elbelia.android.R
import com.elbelia.forum.feature.bankaccount.otp.BankAccountOtpActivity
import com.elbelia.forum.model.Bank
import com.elbelia.forum.model.BankAccount
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import unnamed.BankAccountFormHelper
import unnamed.BankAccountViewModel
import unnamed.BaseFragment
import unnamed.ClickListenerBase
import unnamed.FragmentBankAccountFormBinding

/**
 * The form that adds a bank account, or edits the one given in ARGUMENT_BANK_ACCOUNT
 * (BankAccountFormHelper names it and builds its view model): the bank, picked from the bank
 * list through the host, the holder's name, the account number and the user's password. The
 * server checks the form first; the account is then saved with a verification code
 * (BankAccountOtpActivity), after which the host goes back to the list.
 */
class BankAccountFormFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: BankAccountViewModel

    private lateinit var listener: BankAccountFormListener
    private var binding: FragmentBankAccountFormBinding? = null

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        listener = parentFragment as? BankAccountFormListener ?: context as BankAccountFormListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentBankAccountFormBinding>(
            inflater, R.layout.fragment_bank_account_form, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().title = BankAccountFormHelper().getTitle(this)
        val binding = binding!!
        // The bank field only opens the bank list; the picked bank comes back through onBankChosen.
        binding.tintedEditText.isFocusable = false
        binding.tintedEditText.setOnClickListener(object : ClickListenerBase() {
            override fun onViewClicked(v: View) {
                listener.onChooseBankClicked(viewModel.bank?.code)
            }
        })
        binding.submitButton.setOnClickListener(object : ClickListenerBase() {
            override fun onViewClicked(v: View) {
                if (viewModel.bank == null) {
                    showErrorMessage(getString(R.string.selection_placeholder_bank))
                } else {
                    viewModel.saveBankAccount(viewModel.buildPostForm())
                }
            }
        })

        viewModel.messageResult.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { showErrorMessage(it) }
        })
        viewModel.errorResult.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { showErrorMessage(it.message.orEmpty()) }
        })
        // The server took the form: the account is saved once the verification code is confirmed.
        viewModel.postFormResult.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let {
                startActivityForResult(
                    BankAccountOtpActivity.createIntent(requireContext(), it, viewModel.bankAccountId),
                    REQUEST_CODE_OTP)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_OTP && resultCode == Activity.RESULT_OK) {
            listener.onBankAccountSaved()
        }
    }

    override fun getMessageAnchorView(): View = binding!!.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        viewModel.disposePending()
        super.onDestroy()
    }

    /** The bank picked in the bank list; the form shows it when its view comes back. */
    fun onBankChosen(bank: Bank) {
        viewModel.setBank(bank)
        binding?.invalidateAll()
    }

    interface BankAccountFormListener {
        fun onChooseBankClicked(bankId: String?)
        fun onBankAccountSaved()
    }

    companion object {
        private const val REQUEST_CODE_OTP = 1

        /** The form for a new account, or the edit form of the given one (ARGUMENT_BANK_ACCOUNT). */
        fun newInstance(bankAccount: BankAccount? = null): BankAccountFormFragment =
            BankAccountFormFragment().apply {
                arguments = Bundle().apply { putParcelable("ARGUMENT_BANK_ACCOUNT", bankAccount) }
            }
    }
}
