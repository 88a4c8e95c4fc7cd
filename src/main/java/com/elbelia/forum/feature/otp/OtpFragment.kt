/*
 * Runs an OTP step on top of OtpPresenter. Dependencies are injected in onAttach, and the sent
 * flag comes from the arguments or the saved state. onViewCreated wires the buttons and attaches
 * the fragment as the presenter's view. The presenter answers through the OtpView methods, which
 * update the views and call the subclass hooks, and a confirmed result goes to the host activity.
 * The view is detached in onDestroyView, while the presenter and any running request last until
 * onDestroy.
 */
package com.elbelia.forum.feature.otp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.afollestad.materialdialogs.MaterialDialog
import com.elbelia.android.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import unnamed.BaseFragment
import unnamed.ClickListenerBase
import unnamed.ElbeliaAnalyticsTracker
import unnamed.FragmentOtpBinding

/**
 * One OTP step: shows where the code went, sends or resends it, and confirms the typed code. The
 * confirmed result goes to the hosting OtpActivity. Subclasses give the texts and the hooks of
 * their flow.
 */
abstract class OtpFragment<TConfirmOtpResponse, TListenerResult> : BaseFragment(),
    OtpPresenter.OtpView<TListenerResult> {

    companion object {
        /**
         * The same key serves for the launch argument and the saved state, so onCreate reads
         * either with one name.
         */
        private const val ARGUMENT_OTP_SENT = "ARGUMENT_OTP_SENT"
        private const val ARGUMENT_SHOW_SUCCESS_DIALOG = "ARGUMENT_SHOW_SUCCESS_DIALOG"

        /**
         * otpSent: the screen before has already sent the code, so it can be confirmed at once.
         * showSuccessDialog: successMessage is shown before the result goes back.
         */
        @JvmStatic
        fun addDefaultArguments(bundle: Bundle, otpSent: Boolean, showSuccessDialog: Boolean) {
            bundle.putBoolean(ARGUMENT_OTP_SENT, otpSent)
            bundle.putBoolean(ARGUMENT_SHOW_SUCCESS_DIALOG, showSuccessDialog)
        }
    }

    /**
     * Outlives the view: it is attached in onViewCreated, detached in onDestroyView, and destroyed
     * only in onDestroy.
     */
    @Inject
    lateinit var presenter: OtpPresenter<TConfirmOtpResponse, TListenerResult>

    @Inject
    lateinit var analytics: ElbeliaAnalyticsTracker

    private var binding: FragmentOtpBinding? = null
    private var progressDialog: MaterialDialog? = null
    /**
     * False until a code is sent. It switches the main button from requesting to confirming and
     * enables the code field and the resend area.
     */
    private var otpSent = false

    abstract val titleText: String

    abstract val subtitleText: String

    abstract val destinationText: String

    abstract val confirmingMessage: String

    abstract val successMessage: String

    open val shouldShowSkip: Boolean
        get() = false

    /**
     * Shown once no request is left; null shows nothing.
     */
    open val noRemainderResendText: String?
        get() = null

    /**
     * Runs after each successful send, the first one and each resend.
     */
    abstract fun onOtpSent()

    abstract fun onConfirmStarted()

    /**
     * Called only from onOtpConfirmed, so a failed confirmation reaches showError without it.
     */
    abstract fun onConfirmFinished()

    override fun onAttach(context: Context) {
        // Injected before super.onAttach, so presenter and analytics are set before any later
        // callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved state wins over the argument. For example, launched with otpSent false, a sent
        // code sets it true, and after a rotation the saved true keeps the code field enabled.
        otpSent = savedInstanceState?.getBoolean(ARGUMENT_OTP_SENT)
            ?: requireArguments().getBoolean(ARGUMENT_OTP_SENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOtpBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.txtSentTo.text = titleText
        binding.txtIdentifier.text = destinationText
        binding.txtExtension.text = subtitleText
        binding.txtSkip.visibility = if (shouldShowSkip) View.VISIBLE else View.GONE
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // Indeterminate and not cancelable, so the user waits out each request; one dialog serves
        // both requesting and confirming.
        progressDialog = MaterialDialog.Builder(requireActivity())
            .progress(true, 0)
            .cancelable(false)
            .build()
        showOtpState()

        // One button sends the code first and confirms it once it is sent.
        binding.btnRequestOrConfirmOtp.setOnClickListener(object : ClickListenerBase() {
            override fun onViewClicked(v: View) {
                if (otpSent) {
                    onConfirmStarted()
                    presenter.confirmOtp(binding.etOtp.text.toString())
                } else {
                    presenter.requestOtp()
                }
            }
        })
        binding.txtResendVerificationCodeLink.setOnClickListener(object : ClickListenerBase() {
            override fun onViewClicked(v: View) {
                // Resending goes through the same requestOtp, so a running request blocks it and a
                // success runs onOtpRequested again.
                presenter.requestOtp()
            }
        })
        // Skipping leaves verification for later and closes the step without a result.
        binding.txtSkip.setOnClickListener(object : ClickListenerBase() {
            override fun onViewClicked(v: View) {
                requireActivity().finish()
            }
        })
        // Attached last, once the binding and dialog exist, because presenter callbacks use both.
        // Results that arrive with no view attached are dropped.
        presenter.view = this
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(ARGUMENT_OTP_SENT, otpSent)
    }

    override fun onDestroyView() {
        // Detached first, so a late answer finds no view instead of a released binding.
        presenter.view = null
        progressDialog!!.dismiss()
        progressDialog = null
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    override fun getMessageAnchorView(): View? = binding?.rootView

    private fun showOtpState() {
        binding!!.etOtp.isEnabled = otpSent
        binding!!.resendVerificationCodeContainer.visibility = if (otpSent) View.VISIBLE else View.GONE
    }

    override fun showCountdown(remainingAttempts: Int) {
        // After the view is destroyed there is nothing to update.
        val binding = binding ?: return
        // For example, 2 left shows the resend link and hides the message. 0 hides the link and
        // shows noRemainderResendText, or nothing when that text is null.
        if (remainingAttempts == 0) {
            binding.txtResendVerificationCodeLink.visibility = View.GONE
            binding.txtRemainderOtpMessage.text = noRemainderResendText
            binding.txtRemainderOtpMessage.visibility = if (noRemainderResendText == null) View.GONE else View.VISIBLE
        } else {
            binding.txtResendVerificationCodeLink.visibility = View.VISIBLE
            binding.txtRemainderOtpMessage.visibility = View.GONE
        }
    }

    override fun onOtpRequested() {
        // The flag changes before showOtpState reads it, and the subclass hook runs last.
        otpSent = true
        showOtpState()
        onOtpSent()
    }

    /**
     * With the success dialog, the result goes back when the dialog is confirmed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onOtpConfirmed(result: TListenerResult) {
        onConfirmFinished()
        // The cast checks only the class, so a host that is not an OtpActivity throws here.
        val host = requireActivity() as OtpActivity<TConfirmOtpResponse, TListenerResult>
        // Read from the arguments each time, since this flag is not part of the saved state.
        if (requireArguments().getBoolean(ARGUMENT_SHOW_SUCCESS_DIALOG)) {
            MaterialDialog.Builder(requireActivity())
                .content(successMessage)
                .positiveText(R.string.button_ok)
                .onPositive { _, _ -> host.onOtpResult(result) }
                .cancelable(false)
                .show()
        } else {
            host.onOtpResult(result)
        }
    }

    override fun showRequestProgress() {
        // Null-checked calls, because the dialog is gone once the view is destroyed.
        progressDialog?.setContent(R.string.otp_requesting_code)
        progressDialog?.show()
    }

    override fun showConfirmProgress() {
        progressDialog?.setContent(confirmingMessage)
        progressDialog?.show()
    }

    override fun hideProgress() {
        progressDialog?.dismiss()
    }

    override fun showError(message: String) {
        showErrorMessage(message)
    }
}
