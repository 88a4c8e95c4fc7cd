/*
 * Collects a new username and a second text value, validates both as one field group that enables
 * the submit button only while the group result is valid, and reacts to view-model events for
 * errors, progress and success. Injection in onAttach supplies the view model, presenter and
 * session service before onCreate builds the field group, progress dialog and event emitter.
 * onCreateView binds the layout and observes events, onViewCreated attaches rules, and
 * onDestroyView snapshots the active ids and clears the group; save and restore carry those ids
 * across recreation. On success it logs an event labelled by navigation source, emits a refresh
 * broadcast, sets RESULT_OK and finishes the activity.
 */
package com.elbelia.forum.feature.changeusername

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.elbelia.android.R
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.BaseFragment
import unnamed.BroadcastEventSender
import unnamed.BaseFragmentPresenter
import unnamed.ChangeUsernameViewModel
import unnamed.CommunityEventEmitter
import unnamed.Event
import unnamed.FieldGroupValidateable
import unnamed.ValidationListener
import unnamed.TextInputValidateable
import unnamed.ChangeUsernameFormBinding
import dagger.android.support.AndroidSupportInjection
import com.afollestad.materialdialogs.MaterialDialog
import unnamed.MinLengthRule
import unnamed.NotEmptyRule
import unnamed.ValidationTextWatcher
import unnamed.Validateable
import unnamed.ValidationResult
import unnamed.SessionService

/**
 * Fragment that holds the layout design for the ChangeUsername
 */
class ChangeUsernameFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: ChangeUsernameViewModel

    @Inject
    lateinit var analyticsTracker: BaseFragmentPresenter

    @Inject
    lateinit var sessionService: SessionService

    private lateinit var fieldGroupValidateable: FieldGroupValidateable

    private lateinit var broadcastEventEmitter: CommunityEventEmitter

    private var binding: ChangeUsernameFormBinding? = null
    /**
     * Throws NullPointerException outside the window from the assignment in onCreateView to
     * onDestroyView.
     */
    private val requireBinding: ChangeUsernameFormBinding
        get() = binding!!

    /**
     * Built once in onCreate and reused; updateProgress relies on it being non-null until
     * onDestroy dismisses and drops it.
     */
    private var progressDialog: MaterialDialog? = null

    /**
     * Kept from onCreate so onResume can pass it to analyticsTracker.onCreate on every resume, not
     * only the first.
     */
    private var savedState: Bundle? = null
    /**
     * Null until onDestroyView snapshots the group or a restore sets it; saveValidatedIds prefers
     * this snapshot over reading the group, which onDestroyView clears right after taking it.
     */
    private var validatedIds: ArrayList<Int>? = null

    companion object {
        const val ARGUMENTS_NAVIGATION_SOURCE = "ARGUMENTS_NAVIGATION_SOURCE"

        private const val BUNDLE_VALIDATED_IDS = "BUNDLE_VALIDATED_IDS"

        fun newInstance(navigationSource: NavigationSource): ChangeUsernameFragment {
            // The enum value is stored as a Serializable and read back with getSerializable in
            // handleChangeSuccess.
            val arguments = bundleOf(
                ARGUMENTS_NAVIGATION_SOURCE to navigationSource
            )
            return ChangeUsernameFragment().also { fragment ->
                fragment.arguments = arguments
            }
        }
    }

    // Root view handed to the base class
    override fun getMessageAnchorView(): View {
        return requireBinding.root
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        createFieldGroup()

        // progress(true, 0) builds an indeterminate spinner with the waiting text.
        progressDialog = with(MaterialDialog.Builder(requireActivity())) {
            progress(true, 0)
            content(R.string.general_label_waiting)
            build()
        }
        broadcastEventEmitter = BroadcastEventSender(requireContext())
        savedState = savedInstanceState
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ChangeUsernameFormBinding>(inflater,
                R.layout.fragment_change_username, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // passwordInput is treated as the new-username field here: it gets the new-username hint
        // handler and, in setupNewUsernameValidation, that field's watcher.
        binding.passwordInput.setOnFocusChangeListener { view, hasFocus ->
            onNewUsernameFocusChanged(view, hasFocus)
        }
        // passwordText gets the password hint and is validated by setupUsernameValidation.
        binding.passwordText.setOnFocusChangeListener { view, hasFocus ->
            onPasswordFocusChanged(view, hasFocus)
        }
        observeViewModel()

        this.binding = binding
        return requireBinding.root
    }

    override fun onDestroy() {
        validatedIds = null
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The snapshot must be taken before clearValidation empties the group, or the saved state
        // would lose it.
        validatedIds = ArrayList(fieldGroupValidateable.activeIds)
        clearValidation()
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker.onCreate(savedState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveValidatedIds(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupValidation()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        restoreValidatedIds(savedInstanceState)
    }

    private fun createFieldGroup() {
        fieldGroupValidateable = FieldGroupValidateable(getString(R.string.general_error_emptyfield),
                FieldGroupValidateable.ErrorReportingMode.ALWAYS_USE_SELF)
    }

    private fun observeViewModel() {
        // Observers are tied to viewLifecycleOwner, so they stop at onDestroyView, before
        // requireBinding would throw.
        viewModel.errorEvent.observe(viewLifecycleOwner, Observer { showError(it) })
        viewModel.successEvent.observe(viewLifecycleOwner, Observer { handleChangeSuccess(it) })
        viewModel.progressEvent.observe(viewLifecycleOwner, Observer { updateProgress(it) })
    }

    private fun showError(errorEvent: Event<String>) {
        // A message appears only when getContentIfNotHandled returns non-null; peekContent then
        // supplies the text, so an event already marked handled is not shown again when a new view
        // observes the LiveData.
        if (errorEvent.getContentIfNotHandled() != null) {
            showErrorMessage(errorEvent.peekContent())
        }
    }

    private fun handleChangeSuccess(successEvent: Event<Unit>) {
        if (successEvent.getContentIfNotHandled() != null) {
            // The non-null cast relies on the arguments written by newInstance.
            val navigationSource = requireArguments()
                .getSerializable(ARGUMENTS_NAVIGATION_SOURCE) as NavigationSource

            AnalyticsTracker.create(requireContext(), sessionService).logEventWithLabel("user profile",
                    "change username",
                    when (navigationSource) {
                        NavigationSource.PROFILE -> "profile"
                        NavigationSource.ACCOUNT_SETTINGS -> "account settings"
                        NavigationSource.POP_UP -> "pop up"
                    })

            val activity = requireActivity()

            // The refresh broadcast and the result are set before finish so both are in place when
            // the activity closes.
            broadcastEventEmitter.emitRefresh()
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }

    private fun updateProgress(isShowing: Boolean) {
        if (isShowing) {
            progressDialog!!.show()
        } else {
            progressDialog!!.dismiss()
        }
    }

    private fun onNewUsernameFocusChanged(view: View, hasFocus: Boolean) {
        (view as EditText).hint = if (hasFocus) {
            getString(R.string.changeusernameform_username_placeholder)
        } else {
            ""
        }
    }

    private fun onPasswordFocusChanged(view: View, hasFocus: Boolean) {
        (view as EditText).hint = if (hasFocus) {
            getString(R.string.changeusername_password_hint)
        } else {
            ""
        }
    }

    private fun restoreValidatedIds(bundle: Bundle?) {
        // Runs only on recreation: the group is refreshed, the saved ids go to validateExcluding
        // if non-empty, and the ids are kept even when null or empty.
        if (bundle != null) {
            fieldGroupValidateable.refresh()
            val ids = bundle.getIntegerArrayList(BUNDLE_VALIDATED_IDS)
            if (ids != null && ids.isNotEmpty()) {
                fieldGroupValidateable.validateExcluding(ids)
            }
            validatedIds = ids
        }
    }

    private fun saveValidatedIds(bundle: Bundle) {
        // Without a snapshot from onDestroyView or a restore, the group's current activeIds are
        // saved.
        if (validatedIds == null) {
            validatedIds = ArrayList(fieldGroupValidateable.activeIds)
        }

        bundle.putIntegerArrayList(BUNDLE_VALIDATED_IDS, validatedIds)
    }

    private fun setupValidation() {
        // onListenerAdded sets the button's initial state at once, and onValidationChanged updates
        // it on each change; both use isValidResult.
        fieldGroupValidateable.addListener(object : ValidationListener {
            override fun onValidationChanged(validateable: Validateable,
                                             previous: ValidationResult?, current: ValidationResult?) {
                requireBinding.submitButton.isEnabled = ValidationResult.isValidResult(current)
            }

            override fun onListenerAdded(validateable: Validateable,
                                               result: ValidationResult?) {
                requireBinding.submitButton.isEnabled = ValidationResult.isValidResult(result)
            }
        })

        setupNewUsernameValidation()
        setupUsernameValidation()
    }

    private fun setupNewUsernameValidation() {
        val newUsernameValidateable = TextInputValidateable(requireBinding.inputLayout, false)
        // Using the layout's view id keeps the ids saved in the bundle consistent across
        // recreation.
        newUsernameValidateable.id = requireBinding.inputLayout.id
        newUsernameValidateable.addRule(NotEmptyRule(
                getString(R.string.general_error_format_emptyfield,
                        getString(R.string.label_username))))
        // The same integer resource sets both the minimum length and the number shown in its error
        // message.
        newUsernameValidateable.addRule(MinLengthRule(
                resources.getInteger(R.integer.general_new_username_min_length),
                resources.getString(R.string.general_error_format_moreusernamerequired,
                        resources.getInteger(R.integer.general_new_username_min_length))))
        // Revalidates the new-username field on each text change.
        requireBinding.passwordInput.addTextChangedListener(
                ValidationTextWatcher(newUsernameValidateable))
        fieldGroupValidateable.addRule(newUsernameValidateable)
    }

    private fun setupUsernameValidation() {
        val usernameValidateable = TextInputValidateable(requireBinding.confirmLayout, false)
        // This validateable gets confirmLayout's id, so it is told apart from the username field
        // in the group.
        usernameValidateable.id = requireBinding.confirmLayout.id
        usernameValidateable.addRule(NotEmptyRule(
                getString(R.string.general_error_format_emptyfield,
                        getString(R.string.label_username))))
        // Revalidates the second field on each text change; it only has a non-empty rule.
        requireBinding.passwordText.addTextChangedListener(
                ValidationTextWatcher(usernameValidateable))
        fieldGroupValidateable.addRule(usernameValidateable)
    }

    private fun clearValidation() {
        // Called from onDestroyView while the binding is still set; the listener that writes to
        // submitButton is removed, then the group is cleared.
        fieldGroupValidateable.clearListeners()
        fieldGroupValidateable.clear()
    }

    /**
     * Each value maps to its own analytics label in handleChangeSuccess.
     */
    enum class NavigationSource {
        PROFILE,
        ACCOUNT_SETTINGS,
        POP_UP
    }
}
