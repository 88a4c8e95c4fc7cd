package com.elbelia.forum.feature.createthread

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputLayout
import com.elbelia.android.R
import com.elbelia.android.feature.generatecontent.title.GenerateTitleActivity
import com.elbelia.android.feature.mediapicker.PickMediaActivity
import com.elbelia.android.feature.previewthread.DraftThread
import com.elbelia.android.feature.previewthread.PreviewThreadActivity
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.CommerceMeta
import com.elbelia.forum.feature.communitypicker.CommunityPickerActivity
import com.elbelia.forum.model.SimpleCategory
import com.elbelia.forum.model.ThreadTitleGenerationInfo
import com.elbelia.forum.model.enums.ForumThreadType
import com.elbelia.forum.model.enums.ForumThreadType.COMMERCE
import com.elbelia.forum.model.enums.ForumThreadType.IMAGE
import com.elbelia.forum.model.enums.ForumThreadType.TEXT
import com.elbelia.forum.model.enums.ForumThreadType.VIDEO
import com.elbelia.forum.model.viewmodel.MediaFileVM
import com.elbelia.forum.ui.widget.TagCompletionView
import com.tokenautocomplete.TokenCompleteTextView
import dagger.android.support.AndroidSupportInjection
import unnamed.BaseFragment
import unnamed.CameraMediaType
import unnamed.CommerceStatus
import unnamed.CreateThreadListener
import unnamed.CustomError
import unnamed.FragmentCreateThreadTitleBinding
import unnamed.ImageLoader
import unnamed.ItemMoveCallback
import unnamed.TagAdapter
import unnamed.ThreadImage

/**
 * The title step of thread creation (fragment_create_thread_title): the title, the community and
 * the sections of the draft's type. It edits the host's draft (CreateThreadActivity.viewModel).
 * Before the host switches the type it has the form written into the draft (saveFormState) and
 * asks whether the draft was edited (isCommerceAllowed), to confirm the switch first.
 * It is the view of CreateThreadTitlePresenter, which loads the settings, permission and tags of
 * the community and posts the thread; the post control is the send item of the post form's menu
 * (create_post), as on the reply form.
 */
class CreateThreadFragment : BaseFragment(), CreateThreadTitlePresenter.CreateThreadView,
    CreateThreadThumbnailAdapter.ThumbnailListener {

    object Factory {

        @JvmStatic
        fun create(
            isFirstTimeInitialized: Boolean,
            isUserPickVideo: Boolean,
            shouldCreateEvent: Boolean
        ): CreateThreadFragment {
            return CreateThreadFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("ARGUMENT_IS_FIRST_TIME_INITIALIZED", isFirstTimeInitialized)
                    putBoolean("ARGUMENT_IS_USER_PICK_VIDEO", isUserPickVideo)
                    putBoolean("ARGUMENT_SHOULD_CREATE_EVENT", shouldCreateEvent)
                }
            }
        }
    }

    private var binding: FragmentCreateThreadTitleBinding? = null

    // Set by the injector (DaggerAppComponent) in onAttach.
    lateinit var presenter: CreateThreadTitlePresenter

    private var listener: CreateThreadListener? = null

    // The picture strip of an image or commerce thread (thumbnail_list): the uploaded pictures, then
    // the add item, which opens the media picker; a picture is dragged to its place. The limit is the
    // settings'.
    private var thumbnailAdapter: CreateThreadThumbnailAdapter? = null
    private val images: List<String>
        get() = thumbnailAdapter?.uploadedUrls.orEmpty()
    private var maxImages = 0

    // The send item is off while a load or the post runs, and when the community refuses the post.
    private var isBusy = false
    private var isPostingRefused = false

    // The community picker's pick becomes the draft's community.
    private val communityPicker = registerForActivityResult(StartActivityForResult()) { result ->
        result.data?.getParcelableExtra<Category>("EXTRA_CATEGORY")?.let {
            presenter.onCategorySelected(SimpleCategory(it))
            // Its commerce branch saves the draft, which resets the form (the pick too): a commerce community keeps the form.
            if (!it.isCommerceEnabled) presenter.handleCategoryChange(false)
        }
    }

    // The media picker uploads the picked picture (as the text step's gallery tool does) and hands
    // back its address, which goes into the strip; a picked video (uploaded by the picker) is the
    // form's video in place of the one it had.
    private val mediaPicker = registerForActivityResult(StartActivityForResult()) { result ->
        val data = result.data ?: return@registerForActivityResult
        val fileType = data.getParcelableExtra<MediaFileVM>("com.elbelia.android.extras.EXTRA_MEDIA_FILE_KEY")?.fileType
        if (fileType == CameraMediaType.IMAGE) {
            addImage(data.dataString!!)
        } else if (fileType == CameraMediaType.VIDEO) {
            presenter.setVideoUrlValue(data.dataString)
            setVideoUrlField(data.dataString!!)
        }
    }

    // The AI title writer's pick fills the title and goes into the draft's generation info.
    private val titleGenerator = registerForActivityResult(StartActivityForResult()) { result ->
        val data = result.data ?: return@registerForActivityResult
        binding?.txtTitle?.setText(data.getStringExtra("EXTRA_GENERATED_TITLE"))
        presenter.updateTitleGeneration(data.getParcelableExtra<ThreadTitleGenerationInfo>("EXTRA_THREAD_GENERATION_TITLE")!!)
    }

    // The host sets its view model in onCreate, before it adds this fragment.
    private val viewModel: CreateThreadVM
        get() = (requireActivity() as CreateThreadActivity).viewModel!!

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        listener = context as CreateThreadListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreateThreadTitleBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val draft = viewModel.draft
        with(binding!!) {
            txtTitle.setText(draft.title)
            etDescription.setText(draft.content)
            draft.category?.let { txtCategory.setText(it.categoryName) }
            switchCreateEvent.isChecked = requireArguments().getBoolean("ARGUMENT_SHOULD_CREATE_EVENT")
            tilCategory.hint = getString(R.string.postthread_placeholder_community)
            txtCategory.isFocusable = false
            txtCategory.setOnClickListener {
                communityPicker.launch(CommunityPickerActivity.Companion.createIntent(requireContext(), draft.threadType == COMMERCE))
            }
            tilTitle.setEndIconMode(TextInputLayout.END_ICON_CUSTOM)
            tilTitle.setEndIconDrawable(R.drawable.ic_regenerate)
            tilTitle.setEndIconOnClickListener {
                saveFormState()
                titleGenerator.launch(GenerateTitleActivity.createIntent(requireContext(), viewModel.draft.content))
            }
            lateinit var dragHelper: ItemTouchHelper
            thumbnailAdapter = CreateThreadThumbnailAdapter(ImageLoader.with(this@CreateThreadFragment)) { holder ->
                holder?.let(dragHelper::startDrag)
            }.also { it.listener = this@CreateThreadFragment }
            dragHelper = ItemTouchHelper(ItemMoveCallback(thumbnailAdapter!!)).apply { attachToRecyclerView(thumbnailList) }
            thumbnailList.adapter = thumbnailAdapter
            // The video's delete clears it through the presenter; the upload card picks a video again.
            imgDeleteVideo.setOnClickListener { presenter.clearVideoUrl() }
            for (card in listOf(uploadVideo, imgUploadVideo, textUploadVideo)) {
                card.setOnClickListener {
                    mediaPicker.launch(PickMediaActivity.Companion.createVideoIntent(requireActivity(), null))
                }
            }
        }
        setThreadType(draft.threadType)
        // A video that the member has just picked (and the picker uploaded) is an edit of the draft,
        // though the draft was opened with it.
        presenter.setRestricted(requireArguments().getBoolean("ARGUMENT_IS_USER_PICK_VIDEO"))
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        presenter.attachView(null)
        thumbnailAdapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.create_post, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.menu_send)?.isEnabled = !isBusy && !isPostingRefused
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_send -> {
                postThread()
                true
            }
            R.id.menu_preview -> {
                saveFormState()
                presenter.showDraftPreview()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Checks the form and posts it: the title must be given when the forum's title setting asks
     * for it (the rule the reply form applies), a community must be picked, and the presenter's
     * isValidForm must pass for the type (images, video, the buy/sell fields).
     */
    private fun postThread() {
        val binding = binding ?: return
        saveFormState()
        val draft = viewModel.draft
        binding.tilTitle.error = null
        binding.tilCategory.error = null
        if (draft.title.isBlank() && (!presenter.settingsReady() || presenter.getLapakSetting().isEnabled)) {
            binding.tilTitle.error = getString(
                R.string.general_error_format_emptyfield, getString(R.string.composepost_fieldname_title)
            )
            return
        }
        if (draft.category == null) {
            binding.tilCategory.error = getString(R.string.general_error_format_emptyfield, binding.tilCategory.hint ?: "")
            return
        }
        val isCommerce = draft.threadType == COMMERCE
        val status = when {
            !isCommerce -> null
            binding.radioSell.isChecked -> CommerceStatus.WANT_TO_SELL
            binding.radioBuy.isChecked -> CommerceStatus.WANT_TO_BUY
            else -> null
        }
        val links = listOf(binding.txtMarketplaceLink1, binding.txtMarketplaceLink2, binding.txtMarketplaceLink3)
            .map { it.text.toString().trim() }.filter { it.isNotEmpty() }
        val itemPrice = binding.txtPrice.text.toString().toLongOrNull()
        val lowPrice = binding.txtLowPriceRange.text.toString().toLongOrNull()
        val highPrice = binding.txtHighPriceRange.text.toString().toLongOrNull()
        if (!presenter.isValidForm(images, status, itemPrice, lowPrice, highPrice, links)) {
            showErrorMessage(getString(R.string.createthread_invalid_message))
            return
        }
        presenter.setCommerceEnabledFlag(binding.switchCreateEvent.isChecked)
        if (isCommerce) {
            presenter.applyDraft(
                draft.title, presenter.getTags(), draft.content, images, status,
                CommerceMeta(links, binding.etCodDescription.text.toString(), itemPrice, lowPrice, highPrice,
                    listOfNotNull(ThreadImage.NEW.takeIf { binding.radioNew.isChecked }, ThreadImage.SECOND.takeIf { binding.radioUsed.isChecked }))
            )
            presenter.createCommerceThread()
        } else {
            presenter.createPost(presenter.getTags(), images)
        }
    }

    private fun setBusy(busy: Boolean) {
        isBusy = busy
        activity?.invalidateOptionsMenu()
    }

    // region CreateThreadView
    override fun setTitle(title: String) {
        binding?.txtTitle?.setText(title)
    }

    override fun setContent(content: String) {
        binding?.etDescription?.setText(content)
    }

    override fun setVideoUrl(url: String) = setVideoUrlField(url)

    override fun hideAllSections() {
        val binding = binding ?: return
        hideImageFields()
        hideVideoFields()
        hideCommerceFields()
        binding.layoutDescription.isVisible = false
        binding.textMaximum.isVisible = false
        binding.textUploadVideo.isVisible = false
    }

    override fun showImageLimitHint() {
        binding?.textMaximum?.isVisible = true
    }

    override fun showFooter() {
        binding?.submitCreatorSection?.isVisible = true
    }

    override fun showTextOnlyFields() {
        binding?.layoutCreateEvent?.isVisible = true
    }

    override fun hideImageFields() = setImageFieldsVisible(false)

    private fun setImageFieldsVisible(visible: Boolean) {
        binding?.run {
            textImage.isVisible = visible
            thumbnailList.isVisible = visible
        }
    }

    // The description of a text thread is written on the text step.
    override fun showContentFields() {
        binding?.layoutDescription?.isVisible = viewModel.draft.threadType != TEXT
    }

    override fun hideVideoFields() = setVideoFieldsVisible(false)

    // The video itself shows with its section only once it is set (setVideoUrlField).
    private fun setVideoFieldsVisible(visible: Boolean) {
        binding?.run {
            textVideo.isVisible = visible
            layoutUploadVideo.isVisible = visible
            if (!visible) {
                videoWebview.isVisible = false
                imgDeleteVideo.isVisible = false
            }
        }
    }

    override fun showImageFields() = setImageFieldsVisible(true)

    // The upload controls are the image list and the video upload, shown with their sections.
    override fun showUploadFields() {}

    override fun showGenericFields() {
        binding?.run {
            tilTitle.isVisible = true
            tilCategory.isVisible = true
        }
    }

    override fun showDefaultFields() {
        showGenericFields()
        hideCommerceFields()
    }

    override fun showVideoFields() = setVideoFieldsVisible(true)

    override fun showVideoFieldsHint() {
        binding?.textUploadVideo?.isVisible = true
    }

    // The video plays in the web view, with its delete, in place of the upload card's hint.
    override fun setVideoUrlField(url: String) {
        binding?.run {
            textUploadVideo.isVisible = false
            videoWebview.isVisible = true
            imgDeleteVideo.isVisible = true
            videoWebview.loadUrl(url)
        }
    }

    override fun showCommerceFields() = setCommerceVisible(true)

    override fun hideCommerceFields() = setCommerceVisible(false)

    private fun setCommerceVisible(visible: Boolean) {
        binding?.run {
            textJualBeli.isVisible = visible
            radioGroupJualBeli.isVisible = visible
            layoutPrice.isVisible = visible
            textBudget.isVisible = visible
            layoutHighPriceRange.isVisible = visible
            layoutLowPriceRange.isVisible = visible
            layoutMarketplaceLink1.isVisible = visible
            layoutMarketplaceLink2.isVisible = visible
            layoutMarketplaceLink3.isVisible = visible
            checkboxGroupItemCondition.isVisible = visible
            checkboxGroupTransactionMethod.isVisible = visible
        }
    }

    override fun showCommerceFieldsError() {
        showErrorMessage(getString(R.string.createthread_invalid_message))
    }

    override fun showImageOnlyFields() {
        showImageFields()
        hideCommerceFields()
    }

    override fun setImages(images: List<String>) {
        thumbnailAdapter?.removeUploadedItems()
        images.forEach(::addImage)
    }

    // At the limit the add item goes; a picture's delete puts it back.
    private fun addImage(url: String) {
        val adapter = thumbnailAdapter ?: return
        adapter.addItem(ImageSource.UploadedImage(url))
        if (adapter.uploadedUrls.size == maxImages) adapter.removeLastItem()
    }

    override fun onAddClicked() {
        mediaPicker.launch(PickMediaActivity.createAllMediaIntent(requireActivity(), null))
    }

    // Nothing else on this step follows the first picture or the last one's delete.
    override fun onFirstImageAdded() {}

    override fun onImagesEmpty() {}

    /**
     * The tag field (input_tags' partial_input_tags) suggests the community's tags that hold the typed
     * text, less the ones it holds, as TagSuggestionLayouts builds it; its tokens are the draft's tags,
     * and it starts with them.
     */
    override fun setSuggestedTags(tags: List<String>) {
        val field = binding?.inputTags?.root?.findViewById<TagCompletionView>(R.id.txt_tags) ?: return
        field.allowDuplicates(false)
        field.setAdapter(TagAdapter(requireContext(), viewModel.draft.tags) { input ->
            tags.filter { it.contains(input) }.filter { !field.objects.contains(it) }
        })
        field.setTokenListener(object : TokenCompleteTextView.TokenListener<String> {
            override fun onTokenAdded(token: String?) {
                viewModel.draft.tags = field.objects
            }

            override fun onTokenRemoved(token: String?) {
                viewModel.draft.tags = field.objects
            }

            override fun onTokenIgnored(token: String?) {}
        })
        viewModel.draft.tags.forEach(field::addObject)
    }

    override fun setCategoryName(name: String) {
        binding?.txtCategory?.setText(name)
    }

    override fun setMaxImages(maxImages: Int) {
        this.maxImages = maxImages
    }

    override fun showPostCreated(
        type: ForumThreadType, title: String, threadId: String, category: SimpleCategory, status: CommerceStatus
    ) {
        listener?.openThreadDetail(title, threadId, type == COMMERCE)
    }

    override fun showCreatedCommunityThread(title: String, id: String, threadType: ForumThreadType, category: Category) {
        listener?.openCreateEvent(title, id, threadType, category)
    }

    override fun showJoinSuccess(name: String) {
        showSuccessMessage(getString(R.string.community_join_successmessage, name))
    }

    override fun showJoinError(message: String) {
        showErrorMessage(message)
    }

    override fun showCreatePermissionDenied() {
        isPostingRefused = true
        activity?.invalidateOptionsMenu()
    }

    override fun showWaitingApproval(groupName: String) {
        showCreatePermissionDenied()
    }

    override fun showTopicAllowed() {
        isPostingRefused = false
        activity?.invalidateOptionsMenu()
    }

    override fun showCommunityBanned() {
        showCreatePermissionDenied()
    }

    override fun setCommerceState(meta: CommerceMeta?, status: CommerceStatus?) {
        val binding = binding ?: return
        binding.radioSell.isChecked = status == CommerceStatus.WANT_TO_SELL
        binding.radioBuy.isChecked = status == CommerceStatus.WANT_TO_BUY
        meta?.itemPrice?.let { binding.txtPrice.setText(it.toString()) }
    }

    override fun setItemPrice(value: String) {
        binding?.tilPrice?.error = value
    }

    override fun setHighPriceRange(value: String) {
        binding?.tilHighPriceRange?.error = value
    }

    override fun setLowPriceRange(value: String) {
        binding?.tilLowPriceRange?.error = value
    }

    override fun setMarketplaceLinks(links: String) {
        binding?.tilMarketplaceLink1?.error = links
    }

    // The view model's flag that the post sends as add_to_warehouse.
    override fun setCommerceEnabled(enabled: Boolean) {
        binding?.textswitchSubmitCreator?.setChecked(enabled)
    }

    override fun getDescription(): String = binding?.etDescription?.text?.toString() ?: viewModel.draft.content

    // Without a video the upload card shows its hint again.
    override fun resetVideo() = showVideoFieldsHint()

    override fun clearVideo() {
        binding?.run {
            videoWebview.loadUrl("about:blank")
            videoWebview.isVisible = false
            imgDeleteVideo.isVisible = false
        }
    }

    override fun saveDraft(draftThread: DraftThread) {
        startActivity(PreviewThreadActivity.newIntent(requireActivity(), draftThread, null, null, null))
    }

    override fun closeWithSuccess() {
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    override fun close() {
        requireActivity().finish()
    }

    // Asks as the text step's confirmBackDialog does: closing deletes the draft, cancel keeps the form.
    override fun showDiscardConfirmation() {
        MaterialDialog.Builder(requireActivity()).customView(R.layout.dialog_confirm_back, false)
            .positiveText(R.string.label_close).onPositive { _, _ ->
                presenter.deleteDraft()
                close()
            }.negativeText(R.string.label_cancel).build().apply {
                (findViewById(R.id.txt_heading) as TextView).setText(R.string.label_close_edit_post)
                (findViewById(R.id.txt_subheading) as TextView).setText(R.string.message_create_confirmation_message)
                show()
            }
    }

    /**
     * The host asks this step first: with the form written into the draft (its pictures too), the
     * presenter asks before a changed non-text draft goes, and deletes an unchanged one's stored draft.
     */
    override fun handleBackPressed(): Boolean {
        saveFormState()
        viewModel.draft.images = images
        return presenter.isSettingsLoadedAndTextType()
    }

    override fun showLoading() = setBusy(true)

    override fun hideLoading() = setBusy(false)

    override fun showPostingProgress() = setBusy(true)

    override fun hidePostingProgress() = setBusy(false)

    override fun showCountLimitError(error: CustomError) {
        showErrorMessage(error.message)
    }

    override fun onDraftSaved(threadId: String?) {}

    override fun showError(message: String) {
        showErrorMessage(message)
    }
    // endregion

    /**
     * Shows the sections of [type]: images for image and commerce threads, the video upload for
     * video threads, the description for every type but text (whose content is written on the
     * description step) and the buy/sell fields for commerce threads.
     */
    fun setThreadType(type: ForumThreadType) {
        val binding = binding ?: return
        setImageFieldsVisible(type == IMAGE || type == COMMERCE)
        setVideoFieldsVisible(type == VIDEO)
        binding.layoutDescription.isVisible = type != TEXT
        setCommerceVisible(type == COMMERCE)
    }

    /**
     * Writes the title, and the description of a non-text thread, into the draft.
     */
    fun saveFormState() {
        val binding = binding ?: return
        val draft = viewModel.draft
        draft.title = binding.txtTitle.text.toString()
        if (draft.threadType != TEXT) {
            draft.content = binding.etDescription.text.toString()
        }
    }

    /**
     * Whether the draft differs from the one the screen was opened with.
     */
    fun isCommerceAllowed(): Boolean = viewModel.hasChanges()
}
