/*
 * Shows the user's phone number status and lets them add, change or activate a number. The
 * injected presenter loads the status and drives the screen through StatusViewCallback, which
 * switches between the unregistered, registered-not-verified and verified layouts and also shows
 * progress, error and dialog UI. Button clicks, swipe-to-refresh and activity results either ask
 * the presenter to reload or start another screen. Local invalidation broadcasts also trigger a
 * reload, which waits in refreshPending while the fragment is in the background. The view callback
 * lives from onViewCreated to onDestroyView, and the receiver and presenter live from onCreate to
 * onDestroy.
 */
package com.elbelia.forum.feature.phonenumber

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import com.elbelia.android.R
import com.elbelia.core.enums.SignUpCredentialType
import com.elbelia.forum.feature.addphonenumber.AddPhoneNumberActivity
import com.elbelia.forum.feature.changephonenumber.ChangePhoneNumberActivity
import com.elbelia.forum.feature.idcard.IdCardActivity
import com.elbelia.forum.feature.signup.SignUpOtpActivity
import javax.inject.Inject
import unnamed.VerificationResponse
import unnamed.ClickListenerBase
import unnamed.BaseFragment
import unnamed.FragmentPhoneNumberBinding
import unnamed.HtmlFormatter
import unnamed.PhoneNumberPresenter
import unnamed.ResumeHelper
import unnamed.ThemeAttrs
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.afollestad.materialdialogs.MaterialDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.afollestad.materialdialogs.DialogAction
import dagger.android.support.AndroidSupportInjection

/**
 * @see IdCardActivity
 * @see com.elbelia.forum.feature.signup.SignUpOtpActivity
 * @see com.elbelia.forum.feature.addphonenumber.AddPhoneNumberActivity
 * @see com.elbelia.forum.feature.changephonenumber.ChangePhoneNumberActivity
 */
class PhoneNumberFragment : BaseFragment() {

    /**
     * Injected in onAttach, so it is available from onCreate onward.
     */
    @Inject
    lateinit var presenter: PhoneNumberPresenter

    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! access below relies on
     * being called only inside that window.
     */
    private var binding: FragmentPhoneNumberBinding? = null
    /**
     * One indeterminate dialog is reused for permission loading and activation progress, with its
     * content swapped before each show.
     */
    private var progressDialog: MaterialDialog? = null

    /**
     * Set when an invalidation broadcast arrives in the background; onResume runs a single reload
     * and clears it, so several broadcasts still cause one reload.
     */
    private var refreshPending = false
    /**
     * Assigned in onCreate before it is registered; onDestroy unregisters this same instance.
     */
    private lateinit var neededUpdateReceiver: BroadcastReceiver

    /**
     * Registered as a property initializer, so registration happens before the fragment starts, as
     * the Activity Result API requires. It serves the add-number, activated change-number and OTP
     * screens, and any RESULT_OK from them reloads the status.
     */
    private val refreshLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        onRefreshResult(this, result)
    }

    /**
     * Used only by the secondary button's change-number flow; a successful result does not reload
     * but chains into the OTP screen.
     */
    private val signUpLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        onSignUpResult(this, result)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the presenter field is filled before any later
        // lifecycle callback uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The intent's contents are ignored, so both invalidation actions lead to the same refresh
        // path.
        neededUpdateReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                refreshOnResume()
            }
        }

        // The same receiver is registered under two filters; the single unregisterReceiver call in
        // onDestroy removes both registrations.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(neededUpdateReceiver, IntentFilter("com.elbelia.android.action.PHONE_NUMBER_INVALIDATED"))
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(neededUpdateReceiver, IntentFilter("com.elbelia.android.action.PHONE_NUMBER_STATUS_INVALIDATED"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPhoneNumberBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(neededUpdateReceiver)
        presenter.destroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The view is detached first so presenter callbacks stop reaching the binding before it is
        // nulled below.
        presenter.setView(null)

        // These run before binding is cleared because both dereference binding or progressDialog
        // with !!.
        resetRefreshLayout()
        dismissDialog()
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Consumes a refresh deferred by refreshOnResume while the fragment was in the background.
        if (refreshPending) {
            refreshStatus()
            refreshPending = false
        }
        ResumeHelper.onResume(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button's label changes with the status (add number, change number, resend
        // activation), but the presenter decides what a click does in each case.
        binding!!.btnActivation.setOnClickListener(object : ClickListenerBase() {
            override fun onViewClicked(view: View) {
                presenter.onActivationButtonClick()
            }
        })
        // Shown only in the pending-activation state; it opens change number through
        // signUpLauncher, whose result leads to OTP entry.
        binding!!.btnSecondaryAction.setOnClickListener(object : ClickListenerBase() {
            override fun onViewClicked(view: View) {
                openChangePhoneNumber()
            }
        })
        binding!!.txtGreetings.text = HtmlFormatter.fromHtml(getString(R.string.phonenumber_greetings_format, presenter.getUsername()))
        // Set once here; showErrorState and hideErrorState only toggle its visibility.
        binding!!.txtErrorState.text = getString(R.string.phonenumber_error_emptystate)

        // The refresh listener and loading dialog are set up before the view is attached, because
        // presenter callbacks such as showActivationProgress dereference progressDialog.
        setRefreshListener()
        createLoadingDialog()
        presenter.setView(StatusViewCallback())
        presenter.loadPhoneNumberStatus()

        setToolbarTitle(getString(R.string.phonenumber_title))
    }

    /**
     * Called from the broadcast receiver.
     */
    private fun refreshOnResume() {
        // While in the background, defer the refresh until the fragment resumes
        if (isInBackground()) {
            refreshPending = true
            return
        }

        refreshStatus()
        refreshPending = false
    }

    private fun createLoadingDialog() {
        // progress(true, 0) makes the dialog indeterminate, and cancelable(false) keeps the user
        // from dismissing it while work is running.
        progressDialog = MaterialDialog.Builder(requireActivity())
            .progress(true, 0)
            .cancelable(false)
            .build()
    }

    /**
     * Called only from onDestroyView, after createLoadingDialog has run in onViewCreated.
     */
    private fun dismissDialog() {
        progressDialog!!.dismiss()
        progressDialog = null
    }

    private fun setRefreshListener() {
        binding!!.swipeRefreshLayout.setOnRefreshListener {
            onSwipeRefresh(this)
        }
    }

    private fun resetRefreshLayout() {
        binding!!.swipeRefreshLayout.apply {
            // Removing the listener means a swipe during teardown can no longer call
            // refreshStatus; the spinner is also stopped.
            setOnRefreshListener(null)
            isRefreshing = false
            clearAnimation()
        }
    }

    /**
     * The single reload entry point, shared by swipe, launcher results, broadcasts and onResume.
     */
    private fun refreshStatus() {
        presenter.loadPhoneNumberStatus()
    }

    private fun openAddPhoneNumber() {
        refreshLauncher.launch(AddPhoneNumberActivity.createIntent(requireActivity()))
    }

    private fun openChangePhoneNumber() {
        signUpLauncher.launch(ChangePhoneNumberActivity.createIntent(requireContext()))
    }

    private fun openChangePhoneNumberForRefresh() {
        // Unlike openChangePhoneNumber, this uses the activated intent and refreshLauncher, so
        // success reloads the status instead of opening OTP entry.
        refreshLauncher.launch(ChangePhoneNumberActivity.createActivatedIntent(requireContext()))
    }

    private fun openIdCard() {
        // Started without a result callback, so returning from it does not reload the status
        // directly.
        startActivity(IdCardActivity.newIntent(requireActivity()))
    }

    private fun openSignUpOtp(identifier: String, credentialType: SignUpCredentialType) {
        // Goes through refreshLauncher, so a successful OTP verification reloads the status.
        refreshLauncher.launch(
            SignUpOtpActivity.createIntent(requireActivity(), identifier, credentialType)
        )
    }

    /**
     * Hides the number views for the unregistered and not-verified states; the verified state
     * shows them again through showVerifiedNumber.
     */
    private fun hideStatusViews() {
        binding!!.labelPhoneNumber.visibility = View.GONE
        binding!!.txtPhoneNumber.visibility = View.GONE
    }

    private fun showAddNumberState() {
        binding!!.btnActivation.let {
            it.visibility = View.VISIBLE
            it.text = getString(R.string.phonenumber_button_addnumber)
        }
        binding!!.btnSecondaryAction.visibility = View.GONE
    }

    /**
     * Only shows the number; the button layout for this state is set separately by
     * showChangeNumberState.
     */
    private fun showVerifiedNumber(currentPhoneNumber: String) {
        binding!!.labelPhoneNumber.visibility = View.VISIBLE
        binding!!.txtPhoneNumber.let {
            it.visibility = View.VISIBLE
            it.text = currentPhoneNumber
        }
    }

    private fun showChangeNumberState() {
        binding!!.btnActivation.let {
            it.visibility = View.VISIBLE
            it.text = getString(R.string.phonenumber_button_changenumber)
        }
        binding!!.btnSecondaryAction.visibility = View.GONE
    }

    /**
     * The only state with both buttons visible: resend activation through the presenter, or change
     * the number.
     */
    private fun showPendingActivation() {
        binding!!.btnActivation.let {
            it.visibility = View.VISIBLE
            it.text = getString(R.string.phonenumber_button_resendactivation)
        }
        binding!!.btnSecondaryAction.let {
            it.visibility = View.VISIBLE
            it.text = getString(R.string.phonenumber_button_changenumber)
        }
    }

    companion object {

        fun createInstance(): PhoneNumberFragment {
            return PhoneNumberFragment()
        }

        /**
         * The companion handlers take the fragment explicitly and call its private members.
         */
        private fun onSwipeRefresh(fragment: PhoneNumberFragment) {
            fragment.refreshStatus()
        }

        private fun onRefreshResult(fragment: PhoneNumberFragment, result: ActivityResult) {
            // For example, RESULT_CANCELED from the add-number screen leaves the shown status
            // unchanged.
            if (result.resultCode != Activity.RESULT_OK) {
                return
            }

            fragment.refreshStatus()
        }

        @JvmStatic
        private fun onSignUpResult(fragment: PhoneNumberFragment, result: ActivityResult) {
            // Both an OK result and returned data are required, because the OTP screen needs the
            // identifier and credential type taken from the extras.
            if (result.resultCode != Activity.RESULT_OK || result.data == null) {
                return
            }

            val data = result.data!!
            val identifier = data.getStringExtra("com.elbelia.android.extras.EXTRA_IDENTIFIER") ?: ""
            val credentialType = data.getSerializableExtra(
                "com.elbelia.android.extras.EXTRA_CREDENTIAL_TYPE"
            ) as SignUpCredentialType
            fragment.openSignUpOtp(identifier, credentialType)
        }
    }

    /**
     * An inner class so it can reach binding, progressDialog and the fragment's navigation
     * helpers; onViewCreated installs it as the presenter's view.
     */
    private inner class StatusViewCallback : PhoneNumberPresenter.PhoneNumberView {

        override fun showError(errorMessage: String) {
            showMessage(errorMessage)
        }

        override fun hideProgressDialog() {
            // hide rather than dismiss, so the same dialog can be shown again with new content.
            progressDialog!!.hide()
        }

        override fun showErrorState() {
            binding!!.txtErrorState.visibility = View.VISIBLE
        }

        override fun hideErrorState() {
            binding!!.txtErrorState.visibility = View.GONE
        }

        override fun setActivationButtonEnabled(enabled: Boolean) {
            binding!!.btnActivation.isEnabled = enabled
        }

        /**
         * Non-cancelable, so OK is the only way out; it opens OTP entry with the identifier and
         * credential type from the presenter's response.
         */
        override fun showActivationDialog(response: VerificationResponse) {
            MaterialDialog.Builder(requireActivity())
                .title(R.string.phonenumber_activation_dialog_title)
                .content(
                    HtmlFormatter.fromHtml(
                        getString(
                            R.string.phonenumber_activation_dialog_body_format,
                            presenter.getUsername()
                        )
                    )
                )
                .positiveText(R.string.general_label_ok)
                .onPositive { dialog: MaterialDialog, action: DialogAction ->
                    onActivationDialogResult(this@PhoneNumberFragment, response, dialog, action)
                }
                .cancelable(false)
                .show()
        }

        override fun showPermissionLoading() {
            progressDialog!!.let {
                it.setContent(R.string.phonenumber_loading_permission)
                it.show()
            }
        }

        override fun showActivationProgress() {
            progressDialog!!.let {
                it.setContent(R.string.phonenumber_activation_progress)
                it.show()
            }
        }

        override fun navigateToAddPhoneNumber() {
            openAddPhoneNumber()
        }

        /**
         * Unregistered state: status icon, hidden number views, regular secondary-colored status
         * text and an add-number button.
         */
        override fun showUnregisteredStatus() {
            binding!!.imgStatus.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), 2131231211)
            )
            hideStatusViews()
            binding!!.txtStatus.let {
                it.visibility = View.VISIBLE
                it.text = getString(R.string.phonenumber_status_unregistered)
                it.setTextColor(
                    ThemeAttrs.getColorAttr(context, R.attr.kk_textColorLightPrimaryDarkSecondary)
                )
                TextViewCompat.setTextAppearance(it, R.style.FontRegular)
            }
            showAddNumberState()
        }

        override fun showRefreshing() {
            binding!!.swipeRefreshLayout.isRefreshing = true
        }

        override fun showContent() {
            binding!!.layoutContent.visibility = View.VISIBLE
        }

        override fun setInfoVisible(visible: Boolean) {
            // GONE rather than INVISIBLE, so the hidden info layout takes no space.
            binding!!.layoutInfo.visibility = if (visible) View.VISIBLE else View.GONE
        }

        override fun hideContent() {
            binding!!.layoutContent.visibility = View.GONE
        }

        override fun showVerifiedStatus(currentPhoneNumber: String) {
            // Verified state: a different icon, the visible number, highlight-colored medium text
            // and a change-number button.
            binding!!.imgStatus.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), 2131231212)
            )
            showVerifiedNumber(currentPhoneNumber)

            binding!!.txtStatus.let {
                it.visibility = View.VISIBLE
                it.text = getString(R.string.phonenumber_status_verified)
                it.setTextColor(ThemeAttrs.getColorAttr(context, R.attr.kk_textColorHighlight))
                TextViewCompat.setTextAppearance(it, R.style.FontMedium)
            }
            showChangeNumberState()
        }

        override fun hideRefreshing() {
            binding!!.swipeRefreshLayout.isRefreshing = false
        }

        override fun showIdCardVerificationDialog() {
            // Not marked non-cancelable like the activation dialog, and its negative button has no
            // handler, so only the positive button leads anywhere.
            MaterialDialog.Builder(requireActivity())
                .content(R.string.phonenumber_verify_idcard)
                .positiveText(R.string.phonenumber_verify_idcard_positive)
                .onPositive { dialog: MaterialDialog, action: DialogAction ->
                    onIdCardDialogResult(this@PhoneNumberFragment, dialog, action)
                }
                .negativeText(R.string.phonenumber_verify_idcard_negative)
                .show()
        }

        override fun navigateToChangePhoneNumber() {
            openChangePhoneNumberForRefresh()
        }

        /**
         * Uses the same icon and text style as the unregistered state, but shows the
         * pending-activation buttons instead of add number.
         */
        override fun showRegisteredNotVerifiedStatus() {
            binding!!.imgStatus.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), 2131231211)
            )
            hideStatusViews()
            binding!!.txtStatus.let {
                it.visibility = View.VISIBLE
                it.text = getString(R.string.phonenumber_status_registerednotverified)
                it.setTextColor(
                    ThemeAttrs.getColorAttr(context, R.attr.kk_textColorLightPrimaryDarkSecondary)
                )
                TextViewCompat.setTextAppearance(it, R.style.FontRegular)
            }
            showPendingActivation()
        }

        private fun onActivationDialogResult(
            fragment: PhoneNumberFragment,
            response: VerificationResponse,
            dialog: MaterialDialog,
            action: DialogAction
        ) {
            // Uses only the response's fields; the dialog and action arguments do not affect the
            // result.
            fragment.openSignUpOtp(response.identifier, response.credentialType)
        }

        private fun onIdCardDialogResult(
            fragment: PhoneNumberFragment,
            dialog: MaterialDialog,
            action: DialogAction
        ) {
            // Opens the ID card screen when the positive button is pressed.
            fragment.openIdCard()
        }
    }
}
