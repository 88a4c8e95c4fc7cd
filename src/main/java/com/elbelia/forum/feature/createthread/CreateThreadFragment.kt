package com.elbelia.forum.feature.createthread

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.elbelia.forum.model.enums.ForumThreadType
import com.elbelia.forum.model.enums.ForumThreadType.COMMERCE
import com.elbelia.forum.model.enums.ForumThreadType.IMAGE
import com.elbelia.forum.model.enums.ForumThreadType.TEXT
import com.elbelia.forum.model.enums.ForumThreadType.VIDEO
import unnamed.BaseFragment
import unnamed.FragmentCreateThreadTitleBinding

/**
 * The title step of thread creation (fragment_create_thread_title): the title, the community and
 * the sections of the draft's type. It edits the host's draft (CreateThreadActivity.viewModel).
 * Before the host switches the type it has the form written into the draft (saveFormState) and
 * asks whether the draft was edited (isCommerceAllowed), to confirm the switch first.
 */
class CreateThreadFragment : BaseFragment() {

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

    // The host sets its view model in onCreate, before it adds this fragment.
    private val viewModel: CreateThreadVM
        get() = (requireActivity() as CreateThreadActivity).viewModel!!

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
        }
        setThreadType(draft.threadType)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Shows the sections of [type]: images for image and commerce threads, the video upload for
     * video threads, the description for every type but text (whose content is written on the
     * description step) and the buy/sell fields for commerce threads.
     */
    fun setThreadType(type: ForumThreadType) {
        val binding = binding ?: return
        with(binding) {
            val hasImages = type == IMAGE || type == COMMERCE
            textImage.isVisible = hasImages
            thumbnailList.isVisible = hasImages
            textVideo.isVisible = type == VIDEO
            layoutUploadVideo.isVisible = type == VIDEO
            layoutDescription.isVisible = type != TEXT
            val isCommerce = type == COMMERCE
            textJualBeli.isVisible = isCommerce
            radioGroupJualBeli.isVisible = isCommerce
            layoutPrice.isVisible = isCommerce
            layoutMarketplaceLink1.isVisible = isCommerce
            layoutMarketplaceLink2.isVisible = isCommerce
            layoutMarketplaceLink3.isVisible = isCommerce
            checkboxGroupItemCondition.isVisible = isCommerce
            checkboxGroupTransactionMethod.isVisible = isCommerce
        }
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
