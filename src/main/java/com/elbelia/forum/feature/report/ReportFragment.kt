/*
 * Hosts the screen where a user reports a thread or a live chat message, built entirely from the
 * fragment arguments written by newInstance. The header shows the reporter and either the thread
 * title or the community name, with the name part set in a medium font. The category is picked
 * from a read-only dropdown, and the reason is typed freely under a remaining-character counter. A
 * FieldGroupValidateable holding one validator per field keeps the submit button enabled only
 * while the current result is valid. On submit, the presenter sends the report and calls back
 * through PresenterView, which drives the loading dialog and tells the host activity once the
 * report is sent.
 */
package com.elbelia.forum.feature.report

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.elbelia.android.R
import javax.inject.Inject
import unnamed.BaseFragment
import androidx.core.graphics.drawable.DrawableCompat
import unnamed.TextInputValidateable
import unnamed.HtmlFormatter
import dagger.android.support.AndroidSupportInjection
import unnamed.KeyboardUtils
import com.afollestad.materialdialogs.MaterialDialog
import unnamed.MaxLengthRule
import unnamed.BaseValidator
import unnamed.MinLengthRule
import unnamed.ReportFragmentBinding
import unnamed.ReportThreadPresenter
import unnamed.ReportType
import unnamed.NotEmptyRule
import unnamed.ThemeAttrs
import unnamed.Validateable
import unnamed.FieldGroupValidateable
import unnamed.ValidationListener
import unnamed.ValidationResult
import unnamed.ValidationTextWatcher

/**
 * The host activity must implement Callbacks. Injection happens in onAttach, before the view
 * exists.
 */
class ReportFragment : BaseFragment() {

    @Inject
    lateinit var presenter: ReportPresenter

    /**
     * The analytics collaborator: it receives the saved state on every resume and a reportThread
     * event once the report is sent.
     */
    @Inject
    lateinit var analyticsTracker: ReportThreadPresenter

    private var _binding: ReportFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. It is cleared in onDestroyView, so the
     * binding does not outlive the view while the fragment sits on the back stack.
     */
    private val binding get() = _binding!!

    /**
     * The lateinit fields below are filled in onCreate or populateViews and must not be read
     * before then.
     */
    private lateinit var inputMethodManager: InputMethodManager
    private lateinit var dropdownArrowUp: Drawable
    private lateinit var dropdownArrowDown: Drawable
    private lateinit var reportedId: String
    private lateinit var reportedType: ReportType
    private lateinit var validateables: FieldGroupValidateable

    /**
     * Tracks whether the category dropdown is shown, so each touch on the field toggles it and
     * swaps the arrow icon.
     */
    private var dropdownOpen = false
    /**
     * Built in populateViews for each new view and set back to null in onDestroyView.
     */
    private var loadingDialog: MaterialDialog? = null
    /**
     * The bundle given to onCreate, kept so onResume can hand the same bundle to the analytics
     * tracker on every resume.
     */
    private var savedState: Bundle? = null
    /**
     * Validator ids carried across view destruction and instance saving while no live view exists
     * to read them from.
     */
    private var validatedIds: ArrayList<Int>? = null
    private var listener: Callbacks? = null

    override fun onAttach(context: Context) {
        // The dagger-android injection runs before super.onAttach, so the presenter and tracker
        // are set before any later lifecycle step uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The cast throws ClassCastException if the context does not implement Callbacks.
        listener = context as Callbacks?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Both arguments are required, and a missing reported id fails here with a
        // NullPointerException.
        reportedId = requireArguments().getString(ARGUMENT_REPORTED_ID)!!
        reportedType = requireArguments().getSerializable(ARGUMENT_REPORTED_TYPE) as ReportType

        // The group is created once per fragment instance; each new view adds its own listener and
        // rules to it in setupValidation.
        initValidateables()
        savedState = savedInstanceState
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ReportFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters here: views and the loading dialog come first, then validation, which
        // needs the bound fields. The presenter gets its view last, so no callback can arrive
        // before the views are ready.
        populateViews()
        setupValidation()
        setupCharCounter()
        presenter.setView(PresenterView())
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        restoreValidatedIds(savedInstanceState)
        // The category adapter is set a second time here, after the restore step, in addition to
        // the call made in populateViews.
        setupCategoryAdapter()
    }

    override fun onResume() {
        super.onResume()

        analyticsTracker.onCreate(savedState)
    }

    override fun getMessageAnchorView(): View {
        return binding.scrollView
    }

    override fun onDestroyView() {
        // The presenter is detached first so no callback touches the binding after it is cleared
        // below.
        presenter.setView(null)
        // The active ids are copied before refresh() resets the group, so saveValidatedIds can
        // still store them while the fragment has no view.
        validatedIds = ArrayList(validateables.activeIds)
        resetFieldValidation()
        dismissLoadingDialog()
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Cancelling here stops a pending submission from calling back into a fragment that is
        // being destroyed.
        presenter.cancelRequest()
        validatedIds = null
        super.onDestroy()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        saveValidatedIds(outState)
    }

    private fun dismissLoadingDialog() {
        loadingDialog!!.dismiss()
        loadingDialog = null
    }

    private fun resetFieldValidation() {
        // Refreshing the group clears the field errors and listeners' state tied to the old view
        // before it is destroyed.
        validateables.refresh()
    }

    private fun hideDropdown() {
        (binding.etCategory as AutoCompleteTextView).dismissDropDown()
        binding.etCategory.setCompoundDrawablesRelative(null, null, dropdownArrowDown, null)
        dropdownOpen = false
    }

    private fun loadDropdownArrows() {
        // Both arrows are loaded once per view. The up arrow is shown while the list is open and
        // the down arrow while it is closed.
        dropdownArrowUp = loadTintedDrawable(R.drawable.ic_dropdown_up, R.attr.kk_reportArrowUpColor)
        dropdownArrowDown = loadTintedDrawable(R.drawable.ic_arrow_drop_down_black, R.attr.kk_reportArrowDownColor)
    }

    private fun setupDropdown() {
        loadDropdownArrows()
        binding.etCategory.setCompoundDrawablesRelative(null, null, dropdownArrowDown, null)
    }

    private fun initValidateables() {
        validateables = FieldGroupValidateable(
            getString(R.string.general_error_emptyfield),
            FieldGroupValidateable.ErrorReportingMode.ALWAYS_USE_SELF
        )
    }

    private fun populateViews() {
        // LIVE_CHAT reports need the community name argument, and every other type needs the
        // thread title. Only the argument that applies is read, and a missing one throws.
        val reporter = requireArguments().getString(ARGUMENT_REPORTER)!!
        val reporterWithTag = getString(R.string.report_user_display_name_format, reporter)
        binding.tvReporterName.text = highlightName(reporterWithTag, reporter)
        if (reportedType === ReportType.LIVE_CHAT) {
            val communityName = requireArguments().getString(ARGUMENT_COMMUNITY_NAME)!!
            // The argument may hold HTML. It is reduced to plain text so the search in
            // highlightName can find it inside the formatted string.
            val plainCommunityName = HtmlFormatter.fromHtml(communityName).toString()
            binding.tvReportContent.text = highlightName(getString(R.string.report_chat_message, plainCommunityName), plainCommunityName)
        } else {
            val threadTitle = requireArguments().getString(ARGUMENT_THREAD_TITLE)!!
            val plainTitle = HtmlFormatter.fromHtml(threadTitle).toString()
            binding.tvReportContent.text =
                highlightName(getString(R.string.report_user_thread_title_format, plainTitle), plainTitle)
        }
        // Indeterminate progress dialog. It is shown and hidden only through PresenterView.
        loadingDialog = MaterialDialog.Builder(requireActivity())
            .progress(true, 0)
            .title(R.string.general_label_waiting)
            .build()
        setupCategoryAdapter()
        setupDropdown()
        setupDropdownListeners()
        setupReasonListeners()
        setupSubmit()
    }

    private fun setupCategoryAdapter() {
        (binding.etCategory as AutoCompleteTextView).apply {
            // The dropdown uses the same report_categories array that CategoryValidator checks, so
            // picking an entry always makes the category valid.
            setAdapter(
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.select_dialog_item,
                    requireContext().resources.getStringArray(R.array.report_categories)
                )
            )
        }
    }

    private fun restoreValidatedIds(savedInstanceState: Bundle?) {
        // A null bundle means a fresh start, and nothing is restored.
        if (savedInstanceState != null) {
            validateables.clear()
            val savedValidatedIds = savedInstanceState.getIntegerArrayList(BUNDLE_VALIDATED_IDS)
            if (!savedValidatedIds.isNullOrEmpty()) {
                // validateExcluding runs only when the list has at least one id. validatedIds is
                // still set to the saved list even when that list is null or empty.
                validateables.validateExcluding(savedValidatedIds)
            }

            validatedIds = savedValidatedIds
        }
    }

    private fun saveValidatedIds(savedInstanceState: Bundle) {
        // Uses the live group while the view exists. Otherwise it prefers the ids kept in
        // onDestroyView or restored from the bundle, falling back to the live group when neither exists.
        validatedIds = if (_binding != null) ArrayList(validateables.activeIds) else validatedIds ?: ArrayList(validateables.activeIds)
        // The list is stored under BUNDLE_VALIDATED_IDS, the same key restoreValidatedIds reads
        // back.
        savedInstanceState.putIntegerArrayList(BUNDLE_VALIDATED_IDS, validatedIds)
    }

    /**
     * Highlight [text] from the given [name] onwards using font medium style
     */
    private fun highlightName(text: String, name: String): Spannable {
        // The span starts at the first match of name and runs to the end of the text. For "xx NAME
        // yy" with name "NAME", "NAME yy" gets the medium font. SPAN_EXCLUSIVE_INCLUSIVE makes
        // text added at the end join the span.
        val spannable = SpannableStringBuilder(text)
        val start = spannable.indexOf(name)
        spannable.setSpan(
            TextAppearanceSpan(requireContext(), R.style.FontMedium),
            start, spannable.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return spannable
    }

    private fun loadTintedDrawable(@DrawableRes resId: Int, @AttrRes tintResId: Int): Drawable {
        return ContextCompat.getDrawable(requireContext(), resId)!!.also {
            // setCompoundDrawablesRelative uses the drawable's own bounds, so each arrow is given
            // a square image_tiny size here. Without bounds it would not be drawn.
            val maxDropdownSize = requireContext().resources.getDimensionPixelSize(R.dimen.image_tiny)
            it.setBounds(0, 0, maxDropdownSize, maxDropdownSize)
            val tint = ThemeAttrs.getColorAttr(requireContext(), tintResId)
            DrawableCompat.setTint(it, tint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupDropdownListeners() {
        (binding.etCategory as AutoCompleteTextView).apply {
            // With no key listener the field cannot be typed into, so its text comes only from
            // dropdown selection.
            keyListener = null
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->

                if (hasFocus) {
                    hint = getString(R.string.report_category_title)

                } else {
                    hint = ""
                }
            }
            // The toggle runs on ACTION_DOWN only. Returning false lets the field still handle the
            // touch normally, such as gaining focus.
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    if (dropdownOpen) {
                        hideDropdown()
                    } else {
                        showDropdown()
                    }
                }

                false
            }
            // Choosing an item closes the list and resets the arrow and flag. The adapter fills in
            // the text itself.
            setOnItemClickListener { _, _, _, _ ->
                hideDropdown()
            }
        }
    }

    private fun setupReasonListeners() {
        val reportReason = binding.etReportReason
        // Focus on the reason field shows the keyboard and its placeholder hint; losing focus
        // hides both.
        reportReason.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->

            if (hasFocus) {
                reportReason.hint = getString(R.string.report_reason_placeholder)
                showKeyboard()

            } else {
                reportReason.hint = ""
                hideKeyboard()
            }
        }
    }

    private fun setupCharCounter() {
        val defaultColor = ThemeAttrs.getColorAttr(context, R.attr.kk_textColorSecondary)
        val errorStyle = ThemeAttrs.getResourceIdAttr(context, R.attr.kk_errorTextAppearanceStyle)
        val errorColor = ThemeAttrs.getStyledColorAttr(context, errorStyle, android.R.attr.textColor)

        // Local state captured by the watcher, so the text color is set only when the state
        // changes between within limits and out of limits.
        var isDefaultColor = true
        val counterText = binding.tilReportReason
            .findViewById<TextView>(R.id.textinput_counter).apply { text = "1500" }

        binding.etReportReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Counting uses the trimmed text, like TrimmedFieldValidator. For example, "
                // hello  " counts as 5 and the counter shows 1495.
                val length = s.trim().length
                counterText.text = (MAX_LENGTH - length).toString()

                // Despite its name, this is true when the trimmed length is at least MIN_LENGTH.
                val isUnmetMinimum = MIN_LENGTH <= length
                // This is true for lengths up to 1500. At 1502 the counter shows -2 and switches
                // to the error color.
                val isWithinMax = length < 1501

                if (isUnmetMinimum && isWithinMax && !isDefaultColor) {
                    counterText.setTextColor(defaultColor)
                    isDefaultColor = true

                } else if (!(isUnmetMinimum && isWithinMax) && isDefaultColor) {
                    counterText.setTextColor(errorColor)
                    isDefaultColor = false
                }
            }
        })
    }

    private fun setupSubmit() {
        binding.btnSubmit.apply {
            setOnClickListener {
                KeyboardUtils.hideKeyboard(activity)
                // validate() checks every field in the group. On failure its message goes to the
                // fragment's message display instead of the presenter.
                val validationResult = validateables.validate()

                if (validationResult.isValid) {
                    // The category is sent lowercased. The reason is sent as typed, untrimmed,
                    // even though validation measured the trimmed text.
                    presenter.submitReport(
                        reportedId,
                        binding.etCategory.text.toString().lowercase(),
                        binding.etReportReason.text.toString(),
                        reportedType,
                        requireArguments().getString(ARGUMENT_CATEGORY_ID)!!
                    )
                } else {
                    showErrorMessage(validationResult.message)
                }
            }
        }
    }

    private fun showKeyboard() {
        inputMethodManager.showSoftInput(binding.etReportReason, 0)
    }

    fun hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(binding.etReportReason.windowToken, 0)
    }

    private fun showDropdown() {
        (binding.etCategory as AutoCompleteTextView).showDropDown()
        binding.etCategory.setCompoundDrawablesRelative(null, null, dropdownArrowUp, null)
        dropdownOpen = true
    }

    private fun setupValidation() {
        validateables.addListener(object : ValidationListener {
            override fun onListenerAdded(validateable: Validateable, result: ValidationResult?) {
                // A null result counts as valid, so the button stays enabled until a validator
                // reports a failure.
                binding.btnSubmit.isEnabled = result == null || result.isValid
            }

            override fun onValidationChanged(validateable: Validateable, previous: ValidationResult?, current: ValidationResult?) {
                binding.btnSubmit.isEnabled = current == null || current.isValid
            }
        })
        // The group validates the reason field before the category field.
        validateables.addRule(createReasonValidator())
        validateables.addRule(createCategoryValidator())
    }

    private fun createCategoryValidator(): TextInputValidateable {
        val inputLayout = binding.tilReportCategories as TextInputLayout
        val categoryValidator = TextInputValidateable(inputLayout, false)
        // Each validator takes the view id of its input layout.
        categoryValidator.setId(inputLayout.id)
        categoryValidator.addRule(CategoryValidator(getString(R.string.report_category_error)))
        // checkNotNull throws IllegalStateException if the category layout has no EditText. The
        // watcher revalidates the category on every text change.
        checkNotNull(inputLayout.editText).addTextChangedListener(ValidationTextWatcher(categoryValidator))
        return categoryValidator
    }

    private fun createReasonValidator(): TrimmedFieldValidator {
        val inputLayout = binding.tilReportReason as TextInputLayout
        // Validated on trimmed text, so a reason made only of spaces fails both the minimum-length
        // rule and the not-empty rule.
        val reasonValidator = TrimmedFieldValidator(inputLayout, false)
        reasonValidator.setId(binding.tilReportReason.id)
        reasonValidator.addRule(MinLengthRule(MIN_LENGTH, getString(R.string.report_reason_error)))
        // The max rule has an empty message. The counter color is what signals that the limit has
        // been passed.
        reasonValidator.addRule(MaxLengthRule(MAX_LENGTH, ""))
        reasonValidator.addRule(NotEmptyRule(getString(R.string.report_reason_error)))
        binding.etReportReason.addTextChangedListener(ValidationTextWatcher(reasonValidator))
        return reasonValidator
    }

    /**
     * An inner class, so the presenter reaches the fragment's dialog and host listener only
     * through this object, which is set and cleared with the view.
     */
    inner class PresenterView : ReportPresenter.ReportView {

        override fun showLoading() {
            loadingDialog!!.show()
        }

        override fun hideLoading() {
            loadingDialog!!.dismiss()
        }

        override fun showError(message: String) {
            showErrorMessage(message)
        }

        override fun onReportSent() {
            // The analytics event is sent first, then the host is told the report was submitted.
            analyticsTracker.reportThread()
            listener!!.onReportSubmitted()
        }
    }

    private class TrimmedFieldValidator(inputLayout: TextInputLayout, isRequired: Boolean)
        : TextInputValidateable(inputLayout, isRequired) {

        /**
         * Drops surrounding whitespace before any rule sees the text, as in "  ab " being measured
         * as 2.
         */
        override fun getField(): CharSequence {
            return super.getField().trim()
        }
    }

    inner class CategoryValidator(validationMessage: String) : BaseValidator<CharSequence>(validationMessage) {
        /**
         * The categories are read once, when the validator is built, so the fragment must be
         * attached at that point. The check is an exact, case-sensitive match on the field text.
         */
        private val categories = requireContext().resources.getStringArray(R.array.report_categories)

        override fun validate(field: CharSequence?): ValidationResult {
            // A null field becomes the string "null" here and is checked like any other text.
            return if (categories.contains(field.toString())) {
                ValidationResult(true, "")
            } else {
                ValidationResult(false, getMessage())
            }
        }
    }

    interface Callbacks {
        fun onReportSubmitted()
    }

    companion object Factory {
        private const val ARGUMENT_CATEGORY_ID = "ARGUMENT_CATEGORY_ID"
        private const val ARGUMENT_REPORTED_ID = "ARGUMENT_REPORTED_ID"
        private const val ARGUMENT_REPORTED_TYPE = "ARGUMENT_REPORTED_TYPE"
        private const val ARGUMENT_REPORTER = "ARGUMENT_REPORTER"
        private const val ARGUMENT_THREAD_TITLE = "ARGUMENT_THREAD_TITLE"
        private const val ARGUMENT_COMMUNITY_NAME = "ARGUMENT_COMMUNITY_NAME"

        private const val BUNDLE_VALIDATED_IDS = "BUNDLE_VALIDATED_IDS"

        /**
         * These limits are shared by the counter and the reason rules, so changing one changes
         * both.
         */
        private const val MIN_LENGTH = 5
        private const val MAX_LENGTH = 1500

        /**
         * Only the title argument matching reportedType needs to be non-null. The other can be
         * left null.
         */
        fun newInstance(
            categoryId: String,
            reportedId: String,
            reportedType: ReportType,
            reporter: String,
            threadTitle: String?,
            communityName: String?
        ): ReportFragment {
            val fragment = ReportFragment()
            val args = Bundle().apply {
                putString(ARGUMENT_CATEGORY_ID, categoryId)
                putString(ARGUMENT_REPORTED_ID, reportedId)
                putSerializable(ARGUMENT_REPORTED_TYPE, reportedType)
                putString(ARGUMENT_REPORTER, reporter)
                putString(ARGUMENT_THREAD_TITLE, threadTitle)
                putString(ARGUMENT_COMMUNITY_NAME, communityName)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
