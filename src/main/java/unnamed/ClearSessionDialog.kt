/*
 * Shows a confirmation dialog that either clears the other sessions or keeps them, with a progress
 * dialog and analytics events along the way. newInstance packs the dialog content into arguments,
 * and onViewCreated hands those arguments plus two click lambdas to DialogHelper. The clear choice
 * goes from the listener to presenter.startRequest. The presenter then drives the LoadingView
 * callbacks, and hideError closes the dialog and records the sign-out event. binding and
 * loadingDialog exist only between view creation and onDestroyView, which releases both and
 * detaches the presenter's view. onDestroy cancels any pending request.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.elbelia.android.R
import com.elbelia.forum.base.BaseActivity
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ClearSessionDialog : DialogFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding relies on that window.
     */
    private var binding: ClearSessionBinding? = null
    /**
     * Built in onViewCreated but only shown when the presenter calls showLoading.
     */
    private var loadingDialog: MaterialDialog? = null

    @Inject
    lateinit var presenter: AuthenticationPresenter

    @Inject
    lateinit var sessionService: SessionService

    @Inject
    lateinit var analytics: ElbeliaAnalyticsTracker

    /**
     * Assigned in onViewCreated; reading it earlier throws.
     */
    private lateinit var tracker: AnalyticsTracker

    /**
     * Only this class assigns it, in onViewCreated; the click lambdas call it with ?. so an
     * earlier click does nothing.
     */
    var listener: ClearSessionListener? = null
        private set



    companion object Factory {

    @JvmStatic
        fun newInstance(context: Context, isDarkTheme: Boolean): ClearSessionDialog {

            val arguments = ClearSessionDialog()
            // The theme flag only chooses the drawable; the title is passed as an empty string.
            arguments.arguments = DialogHelper.instance.createArguments(
                if(isDarkTheme) R.drawable.blueguy_success_theme_dark
                else R.drawable.blueguy_success_theme_light,
                "",
                context.getString(R.string.resetpassword_popup_description),
                context.getString(R.string.button_clearsession),
                context.getString(R.string.button_keepsession),
                false
            )
            return arguments
        }
    }

    interface ClearSessionListener {
        fun onClearSession()
        fun onStaySignedIn()
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
        // Nulling after dismiss makes a repeated dismissLoading call a no-op.
        loadingDialog = null
    }

    /**
     * The !! throws when called before onCreateView or after onDestroyView.
     */
    private fun requireBinding(): ClearSessionBinding = binding!!

    private fun showLoadingDialog() {
        // An indeterminate, non-cancelable spinner, so the user cannot close it while the request
        // runs.
        loadingDialog = MaterialDialog.Builder(requireActivity())
            .progress(true, 0)
            .content(R.string.clearothersessions_label_clearing)
            .cancelable(false )
            .build()
    }

    override fun onAttach(context: Context) {
        // Injects the @Inject fields before super.onAttach, so they are set before onCreateView
        // runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ClearSessionBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroy() {
        // onDestroy runs after onDestroyView, so the view is already detached when the request is
        // cancelled.
        presenter.cancelRequest()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Dismisses first and detaches the presenter view before dropping binding, so late
        // presenter callbacks no longer reach this view.
        dismissLoading()
        presenter.setView(null)
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setView so that showLoading finds a dialog to show.
        showLoadingDialog()
        DialogHelper.instance.bindViews(requireBinding().root ,
            requireArguments(), onClearSessionClicked, onStaySignedInClicked
        )
        tracker = AnalyticsTracker.create(requireActivity(), sessionService)
        presenter.setView(object : AuthenticationPresenter.LoadingView {
            override fun showLoading() {
                loadingDialog?.show()
            }

            override fun hideLoading() {
                loadingDialog?.dismiss()
            }

            // Requires the host activity to be a BaseActivity, or the cast throws.
            override fun showError(message: String) {
                (activity as BaseActivity).showErrorMessage(message)
            }

            override fun hideError() {
                // Allowing state loss lets the dismiss succeed even after the state has been
                // saved.
                dismissAllowingStateLoss()
                signOutFromAllDevices()
            }
        })

        listener = object : ClearSessionListener {
            override fun onClearSession() {
                presenter.startRequest()
            }

            override fun onStaySignedIn() {
                stayLoggedIn()
            }
        }
        // Set after bindViews, so it replaces any click listener bindViews put on buttonFirst; it
        // starts the request without dismissing, which keeps the dialog up for the loading
        // callbacks.
        requireBinding().buttonFirst.setOnClickListener(object: ClickListenerBase() {
            override fun onViewClicked(v: View) {
                listener?.onClearSession()
            }

        })
    }

    private val onClearSessionClicked: () -> Unit = {
        dismissAllowingStateLoss()
        listener?.onClearSession()
    }

    private val onStaySignedInClicked: () -> Unit = {
        dismissAllowingStateLoss()
        listener?.onStaySignedIn()
    }
    private fun stayLoggedIn() {
        analytics.trackForgotPasswordClearSession(ForgotPasswordEventMethod.STAY_SIGN_IN)
    }

    private fun signOutFromAllDevices() {
        analytics.trackForgotPasswordClearSession(ForgotPasswordEventMethod.SIGN_OUT_FROM_ALL_DEVICES)
    }


}
