/*
 * Runs the profile editing screen: it loads the signed-in user's profile into a form, lets the
 * user change the avatar, avatar border, country, province, gender and birthday through launched
 * screens and a date dialog, and submits the edited form. Data starts at onViewCreated, which
 * attaches a PresenterView and calls presenter.loadUser; the presenter answers through
 * PresenterView callbacks such as showUser, which fill the fields. Saving checks the shared
 * FieldGroupValidateable and hands a ProfileForm.Builder to presenter.uploadPhoto. The field group
 * is built once in onCreate, but its validators and watchers are attached per view and cleared in
 * onDestroyView, so that order must be kept.
 */
package com.elbelia.forum.feature.editprofile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.elbelia.android.R
import com.elbelia.android.avatarborder.AvatarBorderFormActivity
import com.elbelia.android.countrylist.CountryListActivity
import com.elbelia.android.feature.imagepicker.ImagePickerActivity
import com.elbelia.forum.feature.genderlist.GenderListActivity
import com.elbelia.forum.feature.provincelist.ProvinceListActivity
import com.elbelia.forum.model.Location
import com.elbelia.forum.ui.widget.ClickableEditTextCalendar
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.junit.Assert
import androidx.activity.result.ActivityResultLauncher
import dagger.android.support.AndroidSupportInjection
import androidx.collection.ArrayMap
import unnamed.BaseFragment
import unnamed.HtmlFormatter
import unnamed.EditProfileAnalyticsTracker
import unnamed.EditProfileBinding
import unnamed.FieldGroupValidateable
import unnamed.TextInputValidateable
import com.elbelia.core.enums.Gender
import unnamed.ImageLoader
import unnamed.KeyboardUtils
import com.afollestad.materialdialogs.MaterialDialog
import unnamed.MaxLengthRule
import unnamed.ImagePicker
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import unnamed.PopupMenuHelper
import unnamed.ProfileForm
import unnamed.RegionConfig
import unnamed.AnalyticsTracker
import unnamed.NotEmptyRule
import unnamed.SessionService
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import unnamed.ThemeAttrs
import unnamed.TimeUtils
import unnamed.ValidationListener
import unnamed.ValidationResult
import unnamed.Validateable
import unnamed.ValidationTextWatcher
import unnamed.ClickListenerBase

class EditProfileFragment : BaseFragment() {

    /**
     * Does the loading, photo and upload work; a PresenterView is attached in onViewCreated,
     * detached with null in onDestroyView, and disposed in onDestroy.
     */
    @Inject
    lateinit var presenter: EditProfilePresenter
    /**
     * Used here only to build the analytics tracker in gaTracker.
     */
    @Inject
    lateinit var avatarUploader: SessionService
    @Inject
    lateinit var analyticsTracker: EditProfileAnalyticsTracker

    /**
     * Combines the per-field validators; its validity enables or disables the save button and is
     * checked again before submitting.
     */
    private lateinit var fieldGroupValidateable: FieldGroupValidateable
    /**
     * Maps each field to the watcher attachValidator added, so clearTextWatchers removes exactly
     * those watchers.
     */
    private lateinit var viewToTextWatchers: MutableMap<EditText, TextWatcher>
    /**
     * Built in onViewCreated but not shown; only showUploadProgress shows it.
     */
    private var progressDialog: MaterialDialog? = null
    private var _binding: EditProfileBinding? = null

    /**
     * The name of the selected country Location, null when the user has none; it decides province
     * visibility and goes into the submitted form.
     */
    private var countryCode: String? = null
    /**
     * Shared Calendar: the date dialog callback and showUser both write it, and
     * submitProfileUpdate reads it only when the birthday field has text.
     */
    private var selectedBirthday: Calendar? = null
    private var datePickerDialog: DatePickerDialog? = null
    /**
     * True only on a fresh creation; the first time the fragment is both resumed and visible, the
     * screen is tracked once and the flag cleared.
     */
    private var pendingRefresh = false
    /**
     * Set between onPause and onResume; while set, focus or click events on the birthday field do
     * not open the date dialog.
     */
    private var paused = false

    /**
     * Each launcher is registered as a property initializer, so registration happens while the
     * fragment is constructed, as the Activity Result API requires. On RESULT_OK the user is
     * reloaded so the new border appears, and a success message is shown.
     */
    private val avatarBorderLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) {
            if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult

            presenter.loadUser()
            showSuccessMessage(getString(R.string.changeavatar_successmessage))
        }

    /**
     * Results other than RESULT_OK, or an extra that is not a Location, are ignored; a valid
     * country goes to the presenter.
     */
    private val countryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult

            (result.data!!.getParcelableExtra<Parcelable>("com.elbelia.android.extras.country") as? Location)
                ?.let {
                    presenter.setCountry(it)
                }
        }

    /**
     * Same handling as the country result, but for the province extra.
     */
    private val provinceLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult

            (result.data!!.getParcelableExtra<Parcelable>("com.elbelia.android.extras.province") as? Location)
                ?.let {
                    presenter.setProvince(it)
                }
        }

    /**
     * A missing gender extra becomes an empty string before it reaches setGender.
     */
    private val genderLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult

            setGender(result.data!!.getStringExtra("com.elbelia.android.extras.gender").orEmpty())
        }

    private val imagePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult

            // A null result intent is ignored; otherwise only the first URI of the returned list
            // is used.
            result.data?.let { data ->
                val uris = data.getParcelableArrayListExtra<Uri>("EXTRA_IMAGE_URI")!!
                onImageSelected(uris.firstOrNull()!!)
            }
        }

    /**
     * Valid only between onCreateView and onDestroyView, because _binding is null outside that
     * span.
     */
    private val binding get() = _binding!!

    val refreshableView: View get() = binding.refreshLayout

    /**
     * Builds a new tracker on every access and needs an attached context.
     */
    private val gaTracker get() = AnalyticsTracker.create(requireContext(), avatarUploader)

    /**
     * Injection runs before super.onAttach, so the injected fields are set before any lifecycle
     * code uses them.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initFieldGroup()

        // A restored instance (non-null state) has already been tracked, so it is not tracked
        // again.
        pendingRefresh = savedInstanceState == null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = EditProfileBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onDestroy() {
        presenter.dispose()

        super.onDestroy()
    }

    /**
     * The presenter is detached first so that no callback reaches the binding after it is cleared
     * below. Watchers are removed while the views still exist.
     */
    override fun onDestroyView() {
        presenter.attachView(null)
        clearTextWatchers()

        progressDialog!!.dismiss()

        // Dispose all references related to the view
        progressDialog = null
        binding.refreshLayout.isRefreshing = false
        binding.refreshLayout.clearAnimation()
        binding.etBirthday.setListener(null)
        datePickerDialog?.setOnDateSetListener(null)
        datePickerDialog = null
        // Cleared so the next initBirthdayPicker starts from a fresh Calendar instead of one from
        // the old view.
        selectedBirthday = null
        _binding = null

        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        paused = true
    }

    override fun onResume() {
        super.onResume()

        paused = false
        // Tracks only if the fragment is also visible; otherwise setUserVisibleHint tracks it once
        // it becomes visible.
        if (userVisibleHint && pendingRefresh) {
            trackScreen()

            pendingRefresh = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When regions are enabled, the country field shows the region label in both the layout
        // hint and the text hint.
        if (RegionConfig.isRegionEnabled()) {
            binding.tilCountry.hint = getString(R.string.editprofile_region_label)
            binding.etCountry.setHint(R.string.editprofile_region_label)
        }

        // Must run before the calendar listener can show the dialog, so that datePickerDialog is
        // set up and bound to selectedBirthday.
        initBirthdayPicker()
        binding.etBirthday.setListener(object : ClickableEditTextCalendar.CalendarListener {
            override fun onFocused() {
                if (paused) return

                showDatePicker()
            }

            override fun onClicked() {
                if (paused) return

                showDatePicker()
            }
        })

        // Pull to refresh clears focus in the form, tracks the screen again and asks the presenter
        // to reload the user.
        binding.refreshLayout.setOnRefreshListener {
            binding.scrollView.clearFocus()

            trackScreen()
            presenter.loadUser()
        }

        // The dialog must exist before the presenter is attached, because the upload callbacks
        // dereference it with !!.
        showProgressDialog()
        // Validators are attached before loadUser, so the text that showUser sets is validated and
        // the save button state follows.
        initValidation()

        presenter.attachView(PresenterView())
        presenter.loadUser()

        setupClickListeners()

        setToolbarTitle(getString(R.string.setting_editprofile))
    }

    fun trackScreen() {
        analyticsTracker.trackScreen()
    }

    /**
     * Tracks only on a change from invisible to visible while a refresh is pending; a repeated
     * true hint does nothing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        val oldVisibility = userVisibleHint
        super.setUserVisibleHint(isVisibleToUser)

        if (!oldVisibility && isVisibleToUser && pendingRefresh) {
            trackScreen()

            pendingRefresh = false
        }
    }

    /**
     * Country, province and gender fields open picker screens through their launchers; the results
     * come back through the launcher callbacks above.
     */
    private fun setupClickListeners() {
        binding.etCountry.setOnClickListener(object : ClickListenerBase() {
            override fun onViewClicked(view: View) {
                countryLauncher.launch(CountryListActivity.newIntent(requireContext()))
            }
        })

        binding.etProvince.setOnClickListener(object : ClickListenerBase() {
            override fun onViewClicked(view: View) {
                provinceLauncher.launch(ProvinceListActivity.createIntent(requireContext()))
            }
        })

        binding.etGender.setOnClickListener(object : ClickListenerBase() {
            override fun onViewClicked(view: View) {
                genderLauncher.launch(GenderListActivity.createIntent(requireContext()))
            }
        })

        // Hides the keyboard, then validates the whole group; only a valid result leads to
        // submitProfileUpdate, and an invalid one shows the group's message.
        binding.btnSaveChanges.setOnClickListener(object : ClickListenerBase() {
            override fun onViewClicked(view: View) {
                KeyboardUtils.hideKeyboard(requireActivity())

                // Check Validations
                val validationResult = fieldGroupValidateable.validate()
                if (validationResult.isValid) {
                    submitProfileUpdate()
                } else {
                    showErrorMessage(validationResult.message)
                }
            }
        })

        // Reloads the user from the presenter and scrolls to the top with focus cleared.
        binding.btnReset.setOnClickListener(object : ClickListenerBase() {
            override fun onViewClicked(view: View) {
                KeyboardUtils.hideKeyboard(requireActivity())

                presenter.loadUser()

                binding.scrollView.scrollTo(0, 0)
                binding.scrollView.clearFocus()
            }
        })

        // Tapping the avatar border opens the avatar menu.
        binding.imgAvatarBorder.setOnClickListener(object : ClickListenerBase() {
            override fun onViewClicked(view: View) {
                showAvatarMenu()
            }
        })
    }

    /**
     * The watcher runs the validator on each text change; it is recorded so clearTextWatchers can
     * remove it.
     */
    private fun attachValidator(editText: EditText, validator: TextInputValidateable) {
        Assert.assertNotNull(editText)
        val watcher = ValidationTextWatcher(validator)
        editText.addTextChangedListener(watcher)
        viewToTextWatchers[editText] = watcher
    }

    /**
     * The FieldGroupValidateable is created once in onCreate and outlives the view. Its watchers and
     * validators are cleared on each view teardown because initValidation adds them again for
     * every new view; without this they would pile up as duplicates.
     */
    private fun clearTextWatchers() {
        viewToTextWatchers.forEach {
            it.key.removeTextChangedListener(it.value)
        }
        viewToTextWatchers.clear()
        fieldGroupValidateable.clear()
        fieldGroupValidateable.clearListeners()
    }

    /**
     * The bio has two rules: at most max_biography_char characters, and not empty.
     */
    private fun setupBiographyValidation() {
        val validator = TextInputValidateable(binding.tilBio, false)
        validator.id = binding.tilBio.id
        // The same value sets the limit and formats the error message, so a limit of N gives a
        // message that shows N.
        val maxLength = resources.getInteger(R.integer.max_biography_char)
        validator.addRule(
            MaxLengthRule(
                maxLength,
                getString(R.string.message_validator_error_maximumlengthdefaultformat, maxLength)
            )
        )
        validator.addRule(NotEmptyRule(getString(R.string.editprofile_error_biography_required)))

        attachValidator(binding.etBio, validator)
        fieldGroupValidateable.addRule(validator)
    }

    private fun setupCountryValidation() {
        addRequiredValidation(binding.tilCountry, R.string.editprofile_error_country_required, binding.etCountry)
    }

    private fun setupFullnameValidation() {
        addRequiredValidation(binding.tilFullname, R.string.editprofile_error_fullname_required, binding.etFullname)
    }

    private fun setupProvinceValidation() {
        addRequiredValidation(binding.tilProvince, R.string.editprofile_error_province_required, binding.etProvince)
    }

    /**
     * Shared by fullname, country and province: a single not-empty rule, with the validator id
     * taken from its TextInputLayout.
     */
    private fun addRequiredValidation(til: TextInputLayout, @StringRes requiredErrorMessage: Int, editText: EditText) {
        val validator = TextInputValidateable(til, false)
        validator.id = til.id
        validator.addRule(NotEmptyRule(getString(requiredErrorMessage)))
        attachValidator(editText, validator)
        fieldGroupValidateable.addRule(validator)
    }

    /**
     * The listener sets the save button from the group result: onListenerAdded gives the starting
     * state and onValidationChanged each change after it.
     */
    private fun initValidation() {
        fieldGroupValidateable.addListener(object : ValidationListener {
            override fun onValidationChanged(validateable: Validateable, prev: ValidationResult?, current: ValidationResult?) {
                binding.btnSaveChanges.isEnabled = ValidationResult.isValidResult(current)
            }

            override fun onListenerAdded(validateable: Validateable, validationResult: ValidationResult?) {
                binding.btnSaveChanges.isEnabled = ValidationResult.isValidResult(validationResult)
            }
        })

        setupFullnameValidation()
        setupBiographyValidation()
        setupCountryValidation()
        setupProvinceValidation()
    }

    /**
     * Runs in onCreate, before any view exists; the group gets the general empty-field message.
     */
    private fun initFieldGroup() {
        viewToTextWatchers = ArrayMap()
        fieldGroupValidateable = FieldGroupValidateable(getString(R.string.general_error_emptyfield), FieldGroupValidateable.ErrorReportingMode.ALWAYS_USE_SELF)
    }

    /**
     * A dialog restored by the child fragment manager under "DIALOG_TAG" is reused, so a dialog
     * open during recreation is rebound rather than duplicated.
     */
    private fun initBirthdayPicker() {
        datePickerDialog = childFragmentManager.findFragmentByTag("DIALOG_TAG") as? DatePickerDialog

        if (datePickerDialog == null) {
            datePickerDialog = DatePickerDialog()
            datePickerDialog!!.showYearPickerFirst(true)
            datePickerDialog!!.setTitle("")

            // 13 years before today
            val newCalendar = Calendar.getInstance()
            // The latest selectable date is today minus 13 years; for 10 March of year Y it is 10
            // March of year Y−13.
            newCalendar.set(Calendar.YEAR, newCalendar.get(Calendar.YEAR) - 13)
            datePickerDialog!!.setMaxDate(newCalendar)
        }

        // With no birthday loaded yet, the dialog opens at the current date.
        if (selectedBirthday == null) {
            selectedBirthday = Calendar.getInstance()
        }
        val cal = selectedBirthday!!

        // The dialog opens at cal's year, month and day; the callback writes the picked date back
        // into that same Calendar (selectedBirthday) and shows it as "dd MMMM yyyy".
        datePickerDialog!!.initialize(
            { _, year, month, dayOfMonth ->
                cal.set(Calendar.YEAR, year)
                cal.set(Calendar.MONTH, month)
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                binding.etBirthday.setText(
                    TimeUtils.formatDate(cal.timeInMillis, TimeUnit.MILLISECONDS, "dd MMMM yyyy")
                )
            },
            cal[Calendar.YEAR],
            cal[Calendar.MONTH],
            cal[Calendar.DAY_OF_MONTH]
        )

        // Set on every call, for both a new and a restored dialog.
        datePickerDialog!!.setVersion(DatePickerDialog.Version.VERSION_2)
    }

    /**
     * Shown under the same tag initBirthdayPicker searches for, which makes the reuse after
     * recreation possible.
     */
    private fun showDatePicker() {
        datePickerDialog?.show(childFragmentManager, "DIALOG_TAG")
    }

    /**
     * Descendants cannot take focus while views are shown or hidden, so no field, including the
     * birthday field that opens the dialog on focus, gets focus as a side effect.
     */
    private fun toggleProvinceVisibility() {
        // block focus changes while the visibility is toggled
        (binding.tilProvince.parent as ViewGroup).descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

        // show/hide Province TextEdit
        if ("ID" != countryCode) {
            // The province layout and field are shown only when countryCode equals "ID", and are
            // hidden when it is null or any other value.
            binding.tilProvince.visibility = View.GONE
            binding.etProvince.visibility = View.GONE
        } else {
            binding.tilProvince.visibility = View.VISIBLE
            binding.etProvince.visibility = View.VISIBLE
        }

        (binding.tilProvince.parent as ViewGroup).descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
    }

    /**
     * With a photo, the URL is loaded and the camera overlay hidden; without one, the placeholder
     * avatar is loaded and the overlay shows the edit icon.
     */
    private fun setAvatarImage(hasPhoto: Boolean, url: String?) {
        if (hasPhoto) {
            ImageLoader.with(this)
                .load(url)
                .centerCrop()
                .into(binding.imgProfilePicture)
            binding.imgCamera.visibility = View.GONE
        } else {
            ImageLoader.with(this)
                .load(R.drawable.profile_avatar)
                .centerCrop()
                .into(binding.imgProfilePicture)
            binding.imgCamera.visibility = View.VISIBLE
            binding.imgCamera.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_edit_avatar))
        }
    }

    private fun loadAvatarBorder(avatarBorderUrl: String) {
        ImageLoader.with(this)
            .load(avatarBorderUrl)
            .into(binding.imgAvatarBorder)
    }

    /**
     * Each handled item returns true; any other item returns false so the click is not consumed.
     */
    private fun showAvatarMenu() {
        val popup = PopupMenuHelper(requireActivity(), binding.imgAvatarBorder)
        popup.inflate(R.menu.edit_profile_avatar)
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_change_avatar -> {
                    KeyboardUtils.hideKeyboard(requireActivity())

                    imagePickerLauncher.launch(ImagePickerActivity.Companion.createDefaultIntent(requireContext()))
                    return@setOnMenuItemClickListener true
                }

                R.id.menu_change_avatar_border -> {
                    avatarBorderLauncher.launch(AvatarBorderFormActivity.Companion.createIntent(requireContext()))
                    return@setOnMenuItemClickListener true
                }

                R.id.menu_delete_avatar -> {
                    presenter.removePhoto()
                    return@setOnMenuItemClickListener true
                }
            }

            return@setOnMenuItemClickListener false
        }
        // Delete is tinted with the theme's error color and is enabled only when the presenter
        // reports a photo.
        val color = ThemeAttrs.getColorAttr(requireContext(), R.attr.kk_errorIconTint)
        popup.setItemColor(R.id.menu_delete_avatar, color)
        popup.setItemEnabled(R.id.menu_delete_avatar, presenter.hasPhoto())
        popup.show()
    }

    /**
     * The UNKNOWN gender's string shows as an empty field; submitProfileUpdate maps the field text
     * back through Gender.fromValue.
     */
    fun setGender(gender: String) {
        val isUnknown = Gender.UNKNOWN.stringValue == gender
        binding.etGender.setText(if (isUnknown) "" else gender)
    }

    fun onImageSelected(imageUri: Uri) {
        // SVG is rejected by checking the URI's ending; the check is case-sensitive.
        if (imageUri.toString().endsWith(".svg")) {
            showErrorMessage(getString(R.string.pickimage_error_unsupportedimageformat))
        } else {
            // The media is loaded on the IO scheduler; its path reaches the presenter on the main
            // thread.
            ImagePicker.loadImage(requireActivity(), imageUri, null)
                .first()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result -> presenter.setPhotoPath(result.uri.path) }
        }
    }

    /**
     * Builds the form from the current field text and countryCode. It runs from the save button
     * after validation and also from showPhotoPath, which does not validate first.
     */
    private fun submitProfileUpdate() {
        val builder = ProfileForm.Builder()
            .fullName(binding.etFullname.text.toString())
            .gender(Gender.fromValue(binding.etGender.text.toString()))
            .bio(binding.etBio.text.toString())
            .address(binding.etAddress.text.toString())
            .countryCode(countryCode)
            .province(binding.etProvince.text.toString())

        // An empty birthday field sends a null birth date even though selectedBirthday always
        // holds a value.
        if (binding.etBirthday.text?.isNotEmpty() == true) {
            builder.birthDate(selectedBirthday!!.time)
        } else {
            builder.birthDate(null)
        }

        // The builder goes to the presenter through uploadPhoto; the presenter decides how the
        // photo and the form are sent.
        presenter.uploadPhoto(builder)
    }

    /**
     * Indeterminate and not cancelable, so the user cannot close it while an upload runs.
     */
    private fun showProgressDialog() {
        progressDialog = MaterialDialog.Builder(requireActivity())
            .progress(true, 0)
            .content(R.string.editprofile_label_progress)
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .build()
    }

    /**
     * Inner class, so each callback uses the fragment's binding; callbacks are valid only while
     * this view is attached to the presenter.
     */
    inner class PresenterView : EditProfilePresenter.EditProfileView {
        /**
         * Overwrites every form field with the loaded user, which discards unsaved edits; this is
         * how Reset and pull to refresh restore the form.
         */
        override fun showUser(editableUser: EditableUser) {
            setAvatarImage(editableUser.isPhotoPathValid, editableUser.selectedPhotoPath)
            loadAvatarBorder(editableUser.username)

            binding.etUsername.setText(HtmlFormatter.fromHtml(editableUser.userId))

            // Set editable TextEdit fields
            binding.etFullname.setText(editableUser.fullName)
            setGender(editableUser.gender.stringValue)
            // The timestamp is in seconds, and 0 means no birthday; for example 86400 becomes
            // 86,400,000 ms in selectedBirthday.
            val unixTime = editableUser.timestamp
            if (unixTime != 0L) {
                selectedBirthday!!.timeInMillis = TimeUnit.SECONDS.toMillis(unixTime)
                binding.etBirthday.setText(
                    TimeUtils
                        .formatDate(unixTime, TimeUnit.SECONDS, "dd MMMM yyyy")
                )
                // Rebinds the dialog so it opens at the loaded birthday rather than the earlier
                // date.
                initBirthdayPicker()
            } else {
                binding.etBirthday.setText("")
            }

            binding.etBio.setText(editableUser.bio)
            binding.etAddress.setText(editableUser.address)
            // countryCode is updated before toggleProvinceVisibility so visibility follows the
            // loaded country.
            if (editableUser.country == null) {
                countryCode = null
                binding.etCountry.setText(null)
            } else {
                countryCode = editableUser.country!!.name
                binding.etCountry.setText(editableUser.country!!.detail)
            }

            toggleProvinceVisibility()

            if (editableUser.province == null) {
                binding.etProvince.setText(null)
            } else {
                binding.etProvince.setText(editableUser.province!!.detail)
            }
        }

        /**
         * The refresh spinner follows the presenter's loading state.
         */
        override fun setLoading(pullToRefresh: Boolean) {
            binding.refreshLayout.isRefreshing = pullToRefresh
        }

        /**
         * Picking a country re-evaluates province visibility; the province text is left as it is.
         */
        override fun showCountry(country: Location) {
            countryCode = country.name
            binding.etCountry.setText(country.detail)

            toggleProvinceVisibility()
        }

        override fun showProvince(province: Location) {
            binding.etProvince.setText(province.detail)
        }

        // Avatar
        override fun onPhotoCaptureFailed() {
            gaTracker.logEvent(
                getString(R.string.editprofile_ga_event),
                getString(R.string.editprofile_ga_action_deleteavatar)
            )
        }

        override fun openGallery() {
            gaTracker.logEvent(
                getString(R.string.editprofile_ga_event),
                getString(R.string.editprofile_ga_action_changeavatar)
            )
        }

        /**
         * After the avatar updates, the form is submitted at once, so a new photo also saves the
         * current field values.
         */
        override fun showPhotoPath(photoPath: String?) {
            setAvatarImage(presenter.hasPhoto(), photoPath)

            submitProfileUpdate()
        }

        override fun showLoadError(message: String) {
            showErrorMessage(message)
        }

        /**
         * The content is reset to the progress label before the dialog is shown.
         */
        override fun showUploadProgress() {
            progressDialog!!.setContent(R.string.editprofile_label_progress)
            progressDialog!!.show()
        }

        override fun hideUploadProgress() {
            progressDialog!!.dismiss()
        }

        /**
         * The listed views follow the flag directly, but save is enabled only when the form is
         * enabled and the group is valid.
         */
        override fun setFormEnabled(enable: Boolean) {
            val views: Array<View> = arrayOf(
                binding.imgProfilePicture,
                binding.imgCamera,
                binding.etFullname,
                binding.etGender,
                binding.etBirthday,
                binding.etBio,
                binding.etAddress,
                binding.etCountry,
                binding.etProvince,
                binding.btnReset
            )

            for (view in views) {
                view.isEnabled = enable
            }

            binding.btnSaveChanges.isEnabled = enable && fieldGroupValidateable.isValid
        }

        override fun showUploadError(message: String) {
            showErrorMessage(message)
        }

        /**
         * Shows a success message and logs the edit event through a fresh tracker.
         */
        override fun onUploadCompleted() {
            showSuccessMessage(getString(R.string.editprofile_success_message))

            gaTracker.logEvent(
                getString(R.string.profile_own_ga_event),
                getString(R.string.editprofile_ga_action)
            )
        }
    }

    /**
     * Takes no arguments; the fragment gets its data from the presenter once its view is created.
     */
    companion object {
        fun newInstance(): EditProfileFragment {
            return EditProfileFragment()
        }
    }
}
