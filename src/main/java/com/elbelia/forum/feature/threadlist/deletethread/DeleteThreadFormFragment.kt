/*
 * Hosts the form for deleting one or more threads. The factory packs the community, permission
 * flags, thread list and user count into the arguments, and the injected view model supplies the
 * counts, names and the LiveData for loading, success and error. A single required reason field is
 * validated through a field group built in onCreate, and the delete button is enabled only while
 * that field passes. On success, the checked option decides which Action the host activity
 * receives, and that activity must implement Listener. The ids of validated fields are carried
 * across view destruction and saved state so the validation display can be restored.
 */
package com.elbelia.forum.feature.threadlist.deletethread

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textfield.TextInputLayout
import com.elbelia.android.R
import com.elbelia.forum.model.SimpleCategory
import com.elbelia.forum.model.SimpleThreadInfo
import javax.inject.Inject
import org.junit.Assert
import com.afollestad.materialdialogs.MaterialDialog
import unnamed.BaseFragment
import unnamed.HtmlFormatter
import unnamed.CommunityTracker
import unnamed.DeleteThreadFormViewModel
import unnamed.DividerItemDecorations
import unnamed.ValidationResult
import unnamed.FieldGroupValidateable
import unnamed.FragmentDeleteThreadFormBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.NotEmptyRule
import unnamed.TextInputValidateable
import unnamed.Validateable
import unnamed.ValidationTextWatcher
import unnamed.ValidationListener

class DeleteThreadFormFragment : BaseFragment() {

    companion object Factory {

        private const val ARGUMENT_COMMUNITY = "ARGUMENT_COMMUNITY"
        private const val ARGUMENT_CAN_BAN_USER = "ARGUMENT_CAN_BAN_USER"
        private const val ARGUMENT_CAN_BLOCK_USER = "ARGUMENT_CAN_BLOCK_USER"
        private const val ARGUMENT_CAN_DELETE_THREAD = "ARGUMENT_CAN_DELETE_THREAD"
        private const val ARGUMENT_SIMPLE_THREAD_INFO = "ARGUMENT_SIMPLE_THREAD_INFO"
        private const val ARGUMENT_USERS_COUNT = "ARGUMENT_USERS_COUNT"
        private const val BUNDLE_VALIDATED_IDS = "BUNDLE_VALIDATED_IDS"

        /**
         * Arguments are stored in a Bundle so the framework can rebuild the fragment with the same
         * values. The delete flag must be true, or onCreate fails its assertion.
         */
        fun newInstance(
            community: SimpleCategory,
            canBanUser: Boolean,
            canBlockUser: Boolean,
            canDeleteThread: Boolean,
            simpleThreads: ArrayList<SimpleThreadInfo>,
            usersCount: Int
        ): DeleteThreadFormFragment {
            val fragment = DeleteThreadFormFragment()

            val args = Bundle()
            args.putParcelable(ARGUMENT_COMMUNITY, community)
            args.putBoolean(ARGUMENT_CAN_BAN_USER, canBanUser)
            args.putBoolean(ARGUMENT_CAN_BLOCK_USER, canBlockUser)
            args.putBoolean(ARGUMENT_CAN_DELETE_THREAD, canDeleteThread)
            args.putParcelableArrayList(ARGUMENT_SIMPLE_THREAD_INFO, simpleThreads)
            args.putInt(ARGUMENT_USERS_COUNT, usersCount)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    internal lateinit var viewModel: DeleteThreadFormViewModel
    @Inject
    internal lateinit var analytics: CommunityTracker

    private lateinit var binding: FragmentDeleteThreadFormBinding
    private lateinit var progressDialog: MaterialDialog
    private lateinit var adapter: DeletedThreadAdapter

    private lateinit var fieldGroupValidateable: FieldGroupValidateable
    private var listener: Listener? = null

    // Ids of already validated fields, kept so the validation state survives view recreation
    private var validatedIds: ArrayList<Int>? = null

    /**
     * This is the outcome reported to the host after a successful delete; in the success observer,
     * BLOCK_USER covers both block options.
     */
    enum class Action {
        THREAD_LIST,
        BAN_USER,
        BLOCK_USER
    }

    interface Listener {
        fun onActionSelected(action: Action)
    }

    override fun getMessageAnchorView(): View {
        return binding.root
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the view model and tracker are set before any
        // lifecycle code uses them. The cast throws ClassCastException when the host does not
        // implement Listener.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        listener = context as Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The field group is built here rather than with the view, so onSaveInstanceState and
        // onDestroyView can reach it at any point after creation. The adapter likewise outlives
        // view recreation.
        initFieldGroup()

        adapter = DeletedThreadAdapter(DeletedThreadAdapter.DeleteMode.DELETE_FORM)
        // Requires the delete permission flag to be true; otherwise this throws an AssertionError
        // and onCreate does not complete.
        Assert.assertTrue(requireArguments().getBoolean(ARGUMENT_CAN_DELETE_THREAD))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentDeleteThreadFormBinding>(
            inflater, R.layout.fragment_delete_thread_form, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.withModel(viewModel)
        this.binding = binding
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveValidatedIds(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here: setupViews builds the progress dialog that the loading observer
        // shows, and setupValidation needs the bound reason field.
        setupViews()
        observeViewModel()
        setupValidation()
    }

    override fun onDestroy() {
        validatedIds = null

        super.onDestroy()
    }

    override fun onDestroyView() {
        // Snapshots the active ids before the field group is cleared, so a save that happens while
        // no view exists still writes the ids the user had reached.
        validatedIds = ArrayList(fieldGroupValidateable.getActiveIds())
        clearValidation()

        super.onDestroyView()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        restoreValidatedIds(savedInstanceState)
    }

    private fun setupViews() {
        progressDialog = MaterialDialog.Builder(requireActivity())
            .progress(true, 0)
            .content(R.string.general_label_waiting)
            .build()

        binding.recyclerViewThreads.let {
            it.addItemDecoration(DividerItemDecorations.create(requireContext(), it.layoutManager as LinearLayoutManager))
            it.adapter = adapter
        }

        binding.textDeletedThreads.setOnClickListener { openDeletedThreadList(this, viewModel, it) }
        // The count is passed both as the plural quantity and as the format argument; for example,
        // a count of 1 selects the singular form and fills it with 1.
        val deletedThreadCount =
            resources.getQuantityString(R.plurals.deletedThreadCount, viewModel.threadCount, viewModel.threadCount)
        val message = SpannableStringBuilder(
            HtmlFormatter.fromHtml(getString(
                R.string.deletethread_form_info_format,
                deletedThreadCount,
                viewModel.communityName
            ))
        )
        // Styles the count text inside the formatted message. The span starts where the exact
        // count string is found in the message and runs for that string's length.
        binding.textInfo.text = HtmlFormatter.applyStyle(message, message.indexOf(deletedThreadCount), deletedThreadCount.length)
    }

    private fun openDeletedThreadList(
        fragment: DeleteThreadFormFragment,
        viewModel: DeleteThreadFormViewModel,
        it: View
    ) {
        // Opens the read-only list in its own activity, passing a copy of the view model's
        // threads.
        startActivity(
            ListDeletedThreadActivity.createIntent(
                requireContext(),
                ArrayList(viewModel.simpleThreadList)
            )
        )
    }

    private fun restoreValidatedIds(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            val validator = this.fieldGroupValidateable
            // Refresh is called before the saved ids are handed on. An absent or empty list skips
            // the validateExcluding call but still replaces the cached ids.
            validator.refresh()

            val validatedIds = it.getIntegerArrayList(BUNDLE_VALIDATED_IDS)
            if (validatedIds != null && validatedIds.isEmpty().not()) {
                fieldGroupValidateable.validateExcluding(validatedIds)
            }
            this.validatedIds = validatedIds
        }
    }

    private fun saveValidatedIds(outState: Bundle) {
        // Reuses the ids cached in onDestroyView if present, otherwise takes the currently active
        // ids. The result is cached so repeated saves write the same list.
        val ids = this.validatedIds ?: ArrayList(fieldGroupValidateable.getActiveIds())
        this.validatedIds = ids
        outState.putIntegerArrayList(BUNDLE_VALIDATED_IDS, ids)
    }

    private fun setupValidation() {
        fieldGroupValidateable.let {
            it.addListener(object : ValidationListener {
                override fun onValidationChanged(
                    validateable: Validateable,
                    oldErrorLabel: ValidationResult?,
                    errorLabel: ValidationResult?
                ) {
                    // The button follows the latest result, so it stays disabled while a rule such
                    // as the empty-reason check fails.
                    binding.buttonDelete.isEnabled = ValidationResult.isValidResult(errorLabel)
                }

                override fun onListenerAdded(validateable: Validateable, errorLabel: ValidationResult?) {
                    // This runs on registration, so the button starts in the state of the current
                    // result instead of its layout default.
                    binding.buttonDelete.isEnabled = ValidationResult.isValidResult(errorLabel)
                }
            })

            it.addRule(createFieldValidator(binding.tilDeleteReason, getString(R.string.label_reason)))
        }
    }

    private fun createFieldValidator(textInputLayout: TextInputLayout, fieldName: String): TextInputValidateable {
        val validator = TextInputValidateable(textInputLayout, false)
        // Using the layout's view id ties this validator to the ids that are saved and restored
        // across recreation.
        validator.setId(textInputLayout.id)
        validator.addRule(NotEmptyRule(getString(R.string.general_error_format_emptyfield, fieldName)))
        // checkNotNull throws IllegalStateException when the layout has no EditText. The watcher
        // feeds each text change to the validator.
        checkNotNull(textInputLayout.editText).addTextChangedListener(ValidationTextWatcher(validator))
        return validator
    }

    private fun clearValidation() {
        // Listeners are removed first because the registered one refers to the binding's delete
        // button, which is about to be destroyed.
        fieldGroupValidateable.clearListeners()
        fieldGroupValidateable.clear()
    }

    private fun observeViewModel() {
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // the dialog is driven only while a view exists.
        viewModel.getLoading().observe(viewLifecycleOwner) {
            if (it) {
                progressDialog.show()
            } else {
                progressDialog.hide()
            }
        }

        viewModel.getSuccess().observe(viewLifecycleOwner) {
            // getContentIfNotHandled yields the event only once, so re-observing after rotation
            // does not report the action again. Only a true content value triggers tracking and
            // navigation.
            it.getContentIfNotHandled()?.run {
                if (it.peekContent()) {
                    // The community argument must be present; otherwise the !! throws.
                    analytics.trackCommunityView(requireArguments().getParcelable<SimpleCategory>(ARGUMENT_COMMUNITY)!!)
                    listener?.onActionSelected(
                        when {
                            binding.optionBanUser.isChecked -> Action.BAN_USER
                            binding.optionBlockUser.isChecked -> Action.BLOCK_USER
                            binding.optionBlockUsers.isChecked -> Action.BLOCK_USER
                            else -> Action.THREAD_LIST
                        }
                    )
                }
            }
        }

        viewModel.getError().observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.run { showErrorMessage(this) }
        }
    }

    private fun initFieldGroup() {
        // This sets a generic empty-field message and the ALWAYS_USE_SELF reporting mode. The
        // single reason rule is added later, in setupValidation, once the view exists.
        fieldGroupValidateable = FieldGroupValidateable(
            getString(R.string.general_error_emptyfield),
            FieldGroupValidateable.ErrorReportingMode.ALWAYS_USE_SELF
        )
    }
}
