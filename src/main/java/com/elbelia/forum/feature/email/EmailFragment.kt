/*
 * Shows the user's email verification state and opens the register, change, verify and
 * one-time-code screens from it. EmailPresenter decides what to show and calls back through
 * EmailPresenter.EmailView: while the fragment's view exists it gets EmailViewImpl, which writes
 * into the binding, and after onDestroyView it gets DefaultEmailView, whose display callbacks do
 * nothing. Reloads start from the first view setup, from swipe-to-refresh, from successful
 * activity results and from two local broadcasts. A broadcast that arrives while the fragment is
 * in the background only sets a flag, and onResume consumes it. One progress dialog is built per
 * view, reused for activation and resend progress, and dismissed in onDestroyView.
 */
package com.elbelia.forum.feature.email

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elbelia.android.R
import com.elbelia.forum.feature.changeemail.ChangeEmailActivity
import com.elbelia.forum.feature.registeremail.RegisterEmailActivity
import com.elbelia.forum.feature.signup.SignUpOtpActivity
import javax.inject.Inject
import unnamed.ElbeliaAnalyticsTracker
import unnamed.BaseFragment
import unnamed.ClickListenerBase
import unnamed.CustomError
import unnamed.VerificationResponse
import unnamed.EmailAppLauncher
import unnamed.FragmentEmailBinding
import unnamed.HtmlFormatter
import unnamed.SessionService
import com.elbelia.core.enums.SignUpCredentialType
import unnamed.ThemeAttrs
import unnamed.ViewExtensions
import com.afollestad.materialdialogs.MaterialDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import dagger.android.support.AndroidSupportInjection
import unnamed.AppLogger

/**
 * Fragment that hosts the email status screen; presenter, analytics and sessionService are
 * injected in onAttach.
 */
class EmailFragment : BaseFragment() {

    /**
     * Holds the inflated views from onCreateView until onDestroy; the binding getter throws
     * outside that span, so onDestroyView has to run before it is cleared.
     */
    private var _binding: FragmentEmailBinding? = null
    private val binding: FragmentEmailBinding
        get() = _binding!!

    @Inject
    lateinit var presenter: EmailPresenter

    @Inject
    lateinit var analytics: ElbeliaAnalyticsTracker

    @Inject
    lateinit var sessionService: SessionService

    /**
     * Set when a reload broadcast arrives in the background, so the reload runs once on the next
     * onResume instead.
     */
    private var shouldRefreshOnResume = false
    /**
     * Built in onViewCreated and set back to null in dismissLoadingDialog; the EmailViewImpl
     * callbacks that use it assume it exists.
     */
    private var loadingDialog: MaterialDialog? = null

    companion object {
        /**
         * These codes route onActivityResult: the change-email result goes on to the one-time-code
         * screen, and the other three reload the status.
         */
        private const val REQUEST_CHANGE_EMAIL = 1081
        private const val REQUEST_CHANGE_EMAIL_VERIFY = 1080
        private const val REQUEST_REGISTER_EMAIL = 1082
        private const val REQUEST_VERIFY_RESEND_EMAIL = 1083

        fun create(): EmailFragment {
            return EmailFragment()
        }
    }

    /**
     * Registered for two broadcast actions in onCreate; the single unregisterReceiver call in
     * onDestroy removes both.
     */
    private lateinit var neededUpdateReceiver: BroadcastReceiver

    private fun loadEmailState() {
        presenter.loadEmailStatus()
    }

    // When the fragment is in the background, the reload waits until onResume
    private fun checkPendingRefresh() {
        // In the foreground this reloads at once and clears the flag; in the background it sets
        // the flag to true and defers the reload to onResume.
        shouldRefreshOnResume = if (isInBackground()) {
            true
        } else {
            loadEmailState()
            false
        }
    }

    private fun launchRegisterEmail() {
        // A RESULT_OK from this screen comes back as REQUEST_REGISTER_EMAIL and reloads the
        // status.
        startActivityForResult(RegisterEmailActivity.createIntent(requireActivity()), REQUEST_REGISTER_EMAIL)
    }

    private fun launchChangeEmail() {
        // On RESULT_OK, the result intent must carry an identifier and a credential type, which
        // are passed on to launchSignUpOtp.
        startActivityForResult(ChangeEmailActivity.companion.createIntent(requireContext()), REQUEST_CHANGE_EMAIL)
    }

    private fun launchChangeEmailVerify() {
        startActivityForResult(
            ChangeEmailActivity.companion.createActivatedIntent(requireContext()),
            REQUEST_CHANGE_EMAIL_VERIFY
        )
    }

    /**
     * Called from the change-email result and from the OK button of the verification dialog; its
     * result reloads the status.
     */
    private fun launchSignUpOtp(identifier: String, credentialType: SignUpCredentialType) {
        startActivityForResult(
            SignUpOtpActivity.createIntent(
                requireActivity(),
                identifier,
                credentialType
            ),
            REQUEST_VERIFY_RESEND_EMAIL
        )
    }

    private fun createLoadingDialog() {
        // Indeterminate and not cancelable, so the user can't dismiss it while a request runs; the
        // text is set by each show call.
        loadingDialog = MaterialDialog.Builder(requireActivity())
            .progress(true, 0)
            .cancelable(false)
            .build()
    }

    private fun dismissLoadingDialog() {
        // Nulling after dismiss means a second call before createLoadingDialog would throw on the
        // !!.
        loadingDialog!!.dismiss()
        loadingDialog = null
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so presenter is already set when onCreate and
        // onCreateView use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same receiver is used for both actions, so either broadcast goes through
        // checkPendingRefresh.
        neededUpdateReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                checkPendingRefresh()
            }
        }
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(neededUpdateReceiver, IntentFilter("com.elbelia.android.action.EMAIL_INVALIDATED"))
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(neededUpdateReceiver, IntentFilter("com.elbelia.android.action.EMAIL_STATUS_INVALIDATED"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEmailBinding.inflate(inflater, container, false)

        // The primary button passes the decision to the presenter, which picks register, resend or
        // change flows through the view callbacks.
        binding.primaryAction.setOnClickListener(object : ClickListenerBase() {
            override fun onViewClicked(v: View) {
                presenter.onPrimaryActionClick()
            }
        })

        // The secondary button always opens change email; it is only visible after
        // showResendActivationButtons.
        binding.secondaryAction.setOnClickListener(object : ClickListenerBase() {
            override fun onViewClicked(v: View) {
                launchChangeEmail()
            }
        })

        // The greeting is formatted once, with the email the presenter holds when the view is
        // created, and later reloads don't rewrite it.
        binding.txtGreetings.text = HtmlFormatter.fromHtml(
            getString(
                R.string.email_greetings_format,
                presenter.getEmail()
            )
        )
        binding.emptyStateView.setText(getString(R.string.general_error_emptystate))

        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            // A null result intent is only logged; a missing identifier extra throws on the !!,
            // and a missing or wrong credential type fails the cast.
            REQUEST_CHANGE_EMAIL -> if (data != null) {
                val identifier = data.getStringExtra("com.elbelia.android.extras.EXTRA_IDENTIFIER")!!
                val credentialType = data.getSerializableExtra("com.elbelia.android.extras.EXTRA_CREDENTIAL_TYPE") as SignUpCredentialType
                launchSignUpOtp(identifier, credentialType)
            } else {
                AppLogger.log("Change email not activated data is null: $data")
            }

            // After the activated change-email screen returns OK, the status is fetched again.
            REQUEST_CHANGE_EMAIL_VERIFY -> {
                loadEmailState()
            }

            // After the one-time-code screen returns OK, the status is fetched again.
            REQUEST_VERIFY_RESEND_EMAIL -> {
                loadEmailState()
            }

            // After the register screen returns OK, the status is fetched again.
            REQUEST_REGISTER_EMAIL -> {
                loadEmailState()
            }

            else -> {}
        }
    }

    override fun onDestroy() {
        // requireActivity still works here because onDestroy runs before the fragment detaches.
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(neededUpdateReceiver)
        presenter.destroy()
        // The binding is cleared only here, after onDestroyView has used it to clear listeners.
        _binding = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Swapping in DefaultEmailView first keeps late presenter callbacks from touching the
        // binding, while navigation, errors and the email app still work.
        presenter.setView(DefaultEmailView())
        clearRefreshState()
        // This dismisses the dialog built in onViewCreated, so every view lifetime starts with a
        // fresh one.
        dismissLoadingDialog()
        // Listeners are removed so the anonymous click objects don't keep the fragment reachable
        // after its view is gone.
        ViewExtensions.setClickListener(binding.secondaryAction, null)
        ViewExtensions.setClickListener(binding.primaryAction, null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The flag is consumed here, so several broadcasts received in the background cause a
        // single reload.
        if (shouldRefreshOnResume) {
            loadEmailState()
            shouldRefreshOnResume = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is built before the presenter gets EmailViewImpl and starts loading, because
        // the progress callbacks dereference loadingDialog with !!.
        setupRefreshListener()
        createLoadingDialog()
        presenter.setView(EmailViewImpl())
        presenter.loadEmailStatus()
        setToolbarTitle(getString(R.string.label_email))
    }

    private fun setupRefreshListener() {
        // A pull triggers the same load as other refreshes; the presenter ends the spinner through
        // hideRefreshing.
        binding.swipeContainer.setOnRefreshListener { loadEmailState() }
    }

    private fun clearRefreshState() {
        // Removes the listener and stops the spinner so the view is left idle when destroyed.
        with(binding.swipeContainer) {
            setOnRefreshListener(null)
            isRefreshing = false
            clearAnimation()
        }
    }

    /**
     * Base view whose display callbacks are empty; only navigation, error messages and the email
     * app do anything, so it works when no layout exists.
     */
    private open inner class DefaultEmailView : EmailPresenter.EmailView {
        /**
         * This callback opens the register-email screen, and onRegisterRequested below opens the
         * activated change-email screen.
         */
        override fun onChangeEmailRequested() {
            launchRegisterEmail()
        }

        override fun onRegisterRequested() {
            launchChangeEmailVerify()
        }

        override fun onVerifiedNoop() {}

        override fun showVerificationDialog(response: VerificationResponse) {}

        override fun showChangeEmailButton() {}

        override fun showResendActivationButtons() {}

        override fun showResendButton() {}

        override fun showRemainingResends(remainder: Int) {}

        override fun showRegisterButton() {}

        override fun hideLoadingDialog() {}

        override fun showResendProgress() {}

        override fun setResendEnabled(enabled: Boolean) {}

        /**
         * The error's message goes through showErrorMessage.
         */
        override fun onCustomError(customError: CustomError) {
            val message = customError.message
            showErrorMessage(message)
        }

        override fun showResendSuccess() {}

        override fun openEmailApp() {
            EmailAppLauncher.launch(requireActivity())
        }

        override fun showEmptyState() {
        }

        override fun hideEmptyState() {}

        override fun hideResendCounter() {
        }

        override fun showStatusMessage(message: String?) {}

        override fun showWaitingStatus() {}

        override fun showUnverifiedStatus() {}

        override fun showNoneStatus() {}

        override fun showRegisterArea() {}

        override fun hideRefreshing() {}

        override fun hideResendCount() {}

        override fun showZeroResendMessage() {
        }

        override fun showRefreshing() {}

        override fun hideStatusViews() {}

        override fun showStatusViews() {}

        override fun showActivationProgress() {}
    }

    /**
     * Binds presenter callbacks to the layout; it is installed in onViewCreated and replaced in
     * onDestroyView.
     */
    private inner class EmailViewImpl : DefaultEmailView() {
        override fun showRefreshing() {
            binding.swipeContainer.isRefreshing = true
        }

        override fun hideRefreshing() {
            binding.swipeContainer.isRefreshing = false
        }

        /**
         * Each status callback sets the icon, status text, colour attribute and font together, so
         * the last call decides the whole status look.
         */
        override fun showNoneStatus() {
            binding.imgEmail.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_email_none)
            )
            binding.txtEmailStatus.apply {
                text = getString(R.string.email_centralized_description_unverified)
                setTextColor(
                    ThemeAttrs.getColorAttr(this@EmailFragment.context, R.attr.kk_textColorPrimary)
                )
                TextViewCompat.setTextAppearance(this, R.style.FontRegular)
            }
        }

        override fun showUnverifiedStatus() {
            binding.imgEmail.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_email_unverified)
            )
            binding.txtEmailStatus.apply {
                text = getString(R.string.email_centralized_description_unverifieduser)
                setTextColor(
                    ThemeAttrs.getColorAttr(
                        this@EmailFragment.context,
                        R.attr.kk_textColorLightPrimaryDarkSecondary
                    )
                )
                TextViewCompat.setTextAppearance(this, R.style.FontRegular)
            }
        }

        override fun showWaitingStatus() {
            binding.imgEmail.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_email_waiting)
            )
            binding.txtEmailStatus.apply {
                text = getString(R.string.verification_waitingmessage)
                setTextColor(
                    ThemeAttrs.getColorAttr(this@EmailFragment.context, R.attr.kk_textColorPrimary)
                )
                TextViewCompat.setTextAppearance(this, R.style.FontMedium)
            }
        }

        override fun onVerifiedNoop() {
            binding.imgEmail.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_email_verified)
            )
            binding.txtEmailStatus.apply {
                setTextColor(
                    ThemeAttrs.getColorAttr(this@EmailFragment.context, R.attr.kk_textColorHighlight)
                )
                text = getString(R.string.label_verified)
                TextViewCompat.setTextAppearance(this, R.style.FontMedium)
            }
        }

        /**
         * The primary-button label variants hide the secondary button; only
         * showResendActivationButtons shows it.
         */
        override fun showChangeEmailButton() {
            binding.primaryAction.text = getString(R.string.email_button_changeemail)
            binding.secondaryAction.visibility = View.GONE
        }

        override fun showActivationProgress() {
            // The shared dialog gets its text for this step and is shown; hideLoadingDialog hides
            // it again.
            loadingDialog!!.setContent(R.string.email_activation_progress)
            loadingDialog!!.show()
        }

        override fun showRegisterButton() {
            binding.primaryAction.text = getString(R.string.email_button_registeremail)
            binding.secondaryAction.visibility = View.GONE
        }

        override fun setResendEnabled(enabled: Boolean) {
            binding.primaryAction.isEnabled = enabled
        }

        /**
         * Not cancelable, so OK is the only way out, and it opens the one-time-code screen with
         * the identifier and credential type from the response.
         */
        override fun showVerificationDialog(response: VerificationResponse) {
            MaterialDialog.Builder(requireActivity())
                .title(R.string.email_success_title_requestuserverificationcode)
                .content(
                    HtmlFormatter.fromHtml(
                        getString(
                            R.string.email_activation_dialog_body_format,
                            presenter.getEmail()
                        )
                    )
                )
                .positiveText(R.string.button_ok)
                .onPositive { _, _ -> launchSignUpOtp(
                    response.identifier,
                    response.credentialType
                ) }
                .cancelable(false)
                .show()
        }

        override fun openEmailApp() {
            EmailAppLauncher.launch(requireActivity())
        }

        override fun showRemainingResends(remainder: Int) {
            binding.txtWarning.apply {
                // A remainder of 0 shows a fixed message; 3 picks the plural form for 3 and also
                // puts 3 into the text.
                text = if (remainder == 0) {
                    getString(R.string.email_no_remainder_resend_email)
                } else {
                    this@EmailFragment.resources.getQuantityString(R.plurals.emailChance, remainder, remainder)
                }
                visibility = View.VISIBLE
            }
        }

        override fun hideResendCounter() {
            // Hides the same container that showRegisterArea makes visible.
            binding.centralizeEmailContent.visibility = View.GONE
        }

        override fun hideLoadingDialog() {
            // Hidden rather than dismissed, so the same dialog can be shown again with new text.
            loadingDialog!!.hide()
        }

        override fun showResendProgress() {
            // Same dialog as activation progress, with the resend text.
            loadingDialog!!.setContent(R.string.email_loading_resendemail)
            loadingDialog!!.show()
        }

        override fun showResendSuccess() {
            // A separate one-off dialog, closed by OK or by a cancel.
            MaterialDialog.Builder(requireActivity())
                .content(R.string.email_success_message_resendactivation)
                .positiveText(R.string.button_ok)
                .show()
        }

        override fun showResendButton() {
            binding.primaryAction.text = getString(R.string.email_button_resendverificationemail)
            binding.secondaryAction.visibility = View.GONE
        }

        override fun showStatusMessage(message: String?) {
            // A null message clears the text.
            binding.txtEmail.text = message
        }

        override fun showRegisterArea() {
            binding.centralizeEmailContent.visibility = View.VISIBLE
        }

        override fun showResendActivationButtons() {
            binding.primaryAction.text = getString(R.string.email_button_resendactivationemail)
            binding.secondaryAction.text = getString(R.string.email_button_changeemail)
            binding.secondaryAction.visibility = View.VISIBLE
        }

        override fun showZeroResendMessage() {
            // Uses the same warning view as showRemainingResends, so whichever runs last sets the
            // text.
            binding.txtWarning.apply {
                text = getString(R.string.email_centralized_message_zeroresend)
                visibility = View.VISIBLE
            }
        }

        override fun hideStatusViews() {
            // The label and the email value are hidden and shown as a pair.
            binding.txtLabelEmail.visibility = View.GONE
            binding.txtEmail.visibility = View.GONE
        }

        override fun showStatusViews() {
            binding.txtLabelEmail.visibility = View.VISIBLE
            binding.txtEmail.visibility = View.VISIBLE
        }

        override fun showEmptyState() {
            // The empty-state text is set in onCreateView; this only switches its visibility.
            binding.emptyStateView.visibility = View.VISIBLE
        }

        override fun hideEmptyState() {
            binding.emptyStateView.visibility = View.GONE
        }

        override fun hideResendCount() {
            // Hides the warning that showRemainingResends and showZeroResendMessage make visible.
            binding.txtWarning.visibility = View.GONE
        }
    }
}
