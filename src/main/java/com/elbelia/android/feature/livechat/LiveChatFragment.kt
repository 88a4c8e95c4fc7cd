/*
 * Runs a live chat screen for a community. It shows a reversed message list and an input bar that
 * sends text or stickers, optionally quoting a message, and it reacts to state flows and one-off
 * events from an injected view model. onAttach injects the dependencies. onCreate warms up the
 * view model, and onCreateView inflates the binding, wires the keyboard tools, input, list and
 * scroll button, and then starts the collectors that drive those views. The containing activity
 * must implement LiveChatHost, which receives the community name, icon and online count. Reply
 * state lives in replyTo, and a deferred highlight links NavigateToMessage events to the scroll
 * listener's idle callback.
 */
package com.elbelia.android.feature.livechat

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elbelia.android.ui.keyboardtools.KeyboardToolsController
import com.elbelia.android.ui.keyboardtools.smiley.SmileyFragment
import com.elbelia.android.ui.keyboardtools.smiley.SmileySizeType
import com.elbelia.forum.model.Image
import com.elbelia.forum.model.User
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.CommunityLiveChatTracker
import unnamed.BottomSheetState
import unnamed.MessageData
import androidx.core.content.ContextCompat
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import unnamed.CustomTabHelper
import dagger.android.support.AndroidSupportInjection
import unnamed.ImageLoader
import unnamed.show
import unnamed.LiveChatBinding
import unnamed.LiveChatNavigation
import com.afollestad.materialdialogs.MaterialDialog
import unnamed.MessageType
import unnamed.PopupMenuHelper
import com.elbelia.android.R
import unnamed.Smiley
import unnamed.SmileyView
import unnamed.SnackbarHelper
import unnamed.SpacingItemDecoration
import unnamed.ThemeAttrs

class LiveChatFragment : Fragment() {

    /**
     * Callbacks to the containing activity. onAttach casts the context to this interface with a
     * plain cast, so attaching to an activity that doesn't implement it throws ClassCastException.
     */
    interface LiveChatHost {
        fun onCommunityNameChanged(communityName: String)
        fun showCommunityIcon(communityIcon: Image?)
        fun onSubtitleCountChanged(participantCount: Int)
    }

    companion object

    /**
     * Set by AndroidSupportInjection in onAttach. As a lateinit property, reading it before then
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: LiveChatViewModel

    @Inject
    lateinit var navigator: LiveChatNavigation

    @Inject
    lateinit var analyticsTracker: CommunityLiveChatTracker

    private var _binding: LiveChatBinding? = null

    /**
     * Asserts non-null, so it may only be read once onCreateView has assigned the inflated layout
     * to _binding.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onAttach and cleared in onDetach. Every caller uses a safe call, so updates that
     * arrive while detached are dropped.
     */
    private var host: LiveChatHost? = null

    /**
     * Created anew for each view in onCreateView, then unhooked and nulled in onDestroyView.
     */
    private var keyboardTools: KeyboardToolsController? = null
    private var loadingDialog: MaterialDialog? = null
    /**
     * The message being quoted. Its key goes to sendText and sendSticker, and null means the next
     * message quotes nothing.
     */
    private var replyTo: MessageData? = null

    /**
     * Kept so the highlight code can notify rows directly instead of casting recyclerView.adapter.
     */
    private var chatAdapter: ChatAdapter? = null

    private var savedState: Bundle? = null

    /**
     * Rebinds the row at highlightPosition with the "PAYLOAD_ANIMATION" payload. RecyclerView
     * delivers this to ChatAdapter as a partial update rather than a full rebind.
     */
    private fun animateLastItem() = chatAdapter?.notifyItemChanged(highlightPosition, "PAYLOAD_ANIMATION")

    /**
     * pendingAnimation and highlightPosition are set together when NavigateToMessage targets a row
     * that is off screen. onIdle consumes them and resets them to false and -1.
     */
    private var pendingAnimation = false
    private var pendingVisibleLoad = false
    private var isActive = true
    private var highlightPosition = -1

    /**
     * The start icon only toggles the view model's input mode. The getInputMode collector then
     * swaps the sticker panel and the keyboard, so the switch happens in one place.
     */
    private fun setupInput() {
        binding.inputLayout.apply {
            setStartIconOnClickListener {
                viewModel.toggleInputMode()
            }
            setEndIconOnClickListener {
                binding.txtMessage.text.let {
                    // replyTo is not cleared here. It is cleared only when the view model emits
                    // MessageSent or the close button is pressed, so the quote bar stays up until
                    // then.
                    viewModel.sendText(it.toString(), replyTo?.key)
                    // The field's text is nullable, hence the safe call. The field is emptied
                    // right after the text is handed to the view model.
                    it?.clear()
                }
            }
        }
        binding.txtMessage.apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) { }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                // Reads the field itself rather than s. An empty field tints the send icon as
                // disabled, any other text tints it as enabled.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (binding.txtMessage.text?.isEmpty() == true) {
                        tintSendIconDisabled()
                    } else {
                        tintSendIconEnabled()
                    }
                }

            })
            // Gives the input field focus as soon as the view is built.
            requestFocus()
        }
        // Sets the starting tint, because the watcher above only runs once the text first changes.
        tintSendIconDisabled()
    }

    private fun setupScrollDownButton() {
        binding.scrollDownButton.apply {
            // Because the list is reversed, this button takes the user to the newest message.
            setOnClickListener { scrollToTop() }
        }
    }

    private fun setupChatList() {
        val recyclerView = binding.chatList
        val imageLoader = ImageLoader.with(requireContext())
        // The lambda passed as the third argument opens links from messages through the navigator.
        val adapter = ChatAdapter(viewModel, imageLoader, {
            navigator.openLiveChatUrl(requireContext(), it)
        }).apply {
            listener = object : ChatAdapter.ChatMessageListener {
                override fun onProfileClick(
                    view: View,
                    messageData: MessageData
                ) = showMessageMenu(view, messageData)

                // Only the quoted message's key is passed to the view model.
                override fun onQuoteClick(messageData: MessageData) =  viewModel.onRepliedMessageClicked(messageData.key)

                // Fills the quote bar above the input. A sticker message loads the sender's
                // imageUrl, using the same placeholder for loading and for errors. A text message
                // shows the sender's text. Any other type changes neither view, so their
                // visibility stays as the previous quote left it.
                override fun onMessageClick(messageData: MessageData) {
                    replyTo = messageData
                    binding.quotedMessage.nameView.text = messageData.sender?.user?.displayName
                    when (messageData.type) {
                        MessageType.Sticker -> {
                            val placeholder = R.drawable.sticker_placeholder
                            ImageLoader.with(requireContext())
                                .load(messageData.sender?.imageUrl)
                                .setPlaceholderResource(placeholder)
                                .setErrorResource(placeholder)
                                .setCropType(1)
                                .into(binding.quotedMessage.quotedImgSticker)
                            binding.quotedMessage.textView.visibility = View.GONE
                            binding.quotedMessage.quotedImgSticker.visibility = View.VISIBLE
                        }
                        MessageType.Text -> {
                            binding.quotedMessage.quotedImgSticker.visibility = View.GONE
                            binding.quotedMessage.textView.visibility = View.VISIBLE
                            binding.quotedMessage.textView.text = messageData.sender?.text
                        }
                        else -> {
                            // No-op
                        }
                    }
                    recyclerView.isVisible = true
                    binding.quotedMessage.container.isVisible = true
                }
            }
        }
        chatAdapter = adapter
        recyclerView.adapter = adapter
        // The third argument is reverseLayout = true, so position 0 sits at the bottom and holds
        // the newest message. This is why every "go to newest" path scrolls to 0.
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true)
        layoutManager.stackFromEnd = true
        recyclerView.layoutManager = layoutManager
        // Adds the spacing from R.dimen.chat_item_spacing as an item decoration.
        recyclerView.addItemDecoration(SpacingItemDecoration(recyclerView.resources.getDimensionPixelSize(R.dimen.chat_item_spacing)))
        // When the list's bounds change, for example when the keyboard resizes it, the list
        // returns to the newest message only if the user was already at the bottom. The scroll is
        // posted 100 ms later so it runs after the layout pass. An empty list returns early
        // because position 0 has no target.
        recyclerView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (viewModel.getMessages().value.size < 1) { return@addOnLayoutChangeListener }
            if (viewModel.getBottomSheetState() == BottomSheetState.BottomVisible) {
                binding.chatList.postDelayed({
                    binding.chatList.smoothScrollToPosition(0)
                }, 100)
            }
        }
        // Turns scroll positions into view model calls. Nearing the far end loads older history.
        // Leaving the bottom sets BottomNotVisible and reaching it sets BottomVisible. The layout
        // listener and the message collector read that state to decide whether to auto-scroll.
        val scrollListener = EndlessScrollListener(viewModel, object : EndlessScrollListener.OnScrollMoreListener {
            override fun onNearEnd() = viewModel.loadMoreHistory()
            override fun onNotAtBottom() = viewModel.setBottomSheetState(BottomSheetState.BottomNotVisible)
            // Plays the deferred highlight once the scroll started by NavigateToMessage has
            // settled. For example, with rows 0 to 12 visible, index 40 sets pendingAnimation and
            // highlightPosition to 40; when the list goes idle, row 40 animates and the fields
            // reset to false and -1.
            override fun onIdle() {
                if (pendingAnimation) {
                    animateLastItem()
                    pendingAnimation = false
                    highlightPosition = -1
                }
            }

            override fun onReachedBottom() = viewModel.setBottomSheetState(
                BottomSheetState.BottomVisible)

        })
        recyclerView.addOnScrollListener(scrollListener)
    }

    /**
     * Public entry point for a refresh. It calls the same warmUp used by onCreate and by the
     * load-error retry button.
     */
    fun reload() {
        viewModel.warmUp()
    }

    /**
     * The host's notification action: the view model switches the chat's notification, or asks a
     * logged-out user to log in first.
     */
    fun onMenuActionClicked() {
        viewModel.onResume()
    }

    // The list is reversed, so position 0 holds the newest message
    private fun scrollToTop() {
        // An empty list has no position 0 to scroll to.
        if (viewModel.getMessages().value.size < 1) { return }
        val recyclerView = binding.chatList
        recyclerView.smoothScrollToPosition(0)
    }

    /**
     * Opens the popup menu for a message. Report passes the current community's id and name with
     * the message key. View profile builds a User from the sender and opens the block-user screen,
     * and it requires the sender and its user to be non-null because of the !! assertions.
     */
    private fun showMessageMenu(view: View, messageData: MessageData) {
        val popupMenu = PopupMenuHelper(requireActivity(), view)
        popupMenu.inflate(R.menu.chat_message)
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_report -> {
                    val category = viewModel.getCommunity().value
                    navigator.openLiveChatReport(requireContext(), category.id, category.name, messageData.key)
                    true
                }
                R.id.action_view_profile -> {
                    val category = viewModel.getCommunity().value
                    val user = User.UserBuilder(messageData.sender!!.user!!.userId, messageData.sender!!.user!!.username)
                        .setDisplayName(messageData.sender!!.user!!.displayName)
                        .setAvatar(Image(messageData.sender!!.user!!.profilePicture))
                        .build()
                    navigator.openBlockUser(requireContext(), category, user)
                    true
                }
                else -> false
            }
        }
        // The permission is read once, when the menu opens. View profile is enabled only when
        // canDelete() is true, while Report is always enabled.
        val permission = viewModel.getCommunityPermission().value
        popupMenu.setItemColor(R.id.action_report, ThemeAttrs.getColorAttr(requireContext(), R.attr.menuItemTextColor))
        popupMenu.setItemColor(R.id.action_view_profile, ThemeAttrs.getColorAttr(requireContext(), R.attr.menuItemTextColor))
        popupMenu.setItemEnabled(R.id.action_view_profile, permission.canDelete())
        popupMenu.show()
    }

    /**
     * Every collector runs in the view lifecycle's scope, so each one ends when the view is
     * destroyed.
     */
    private fun collectViewModelState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle stops collecting below STARTED and restarts on return, so the list
            // is only updated while the view can be seen. The collectors below that use plain
            // lifecycleScope (the view's) keep running until the view is destroyed, which ends them.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getMessages().collect {
                    (binding.chatList.adapter as ChatAdapter).submitList(it)
                    if (viewModel.getBottomSheetState() == BottomSheetState.BottomVisible) {
                        scrollToTop()
                    }
                    binding.emptyHint.isVisible = it.isEmpty()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A true value means the user has scrolled away from the newest messages, so the
                // jump button is shown.
                viewModel.getIsNotAtBottom().collect {
                    if (it) {
                        binding.scrollDownButton.show()
                    } else {
                        binding.scrollDownButton.hide()
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Forwards the online count to the host's subtitle.
            viewModel.getOnlineCount().collect {
                host?.onSubtitleCountChanged(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getInputMode().collect {
                // Each input mode picks which panel to show and which start icon to display.
                if (it == LiveChatViewModel.InputMode.Smiley) {
                    keyboardTools?.showStickerPanel()
                    binding.inputLayout.setStartIconDrawable(R.drawable.ic_smiley)
                } else {
                    keyboardTools?.showKeyboard()
                    binding.inputLayout.setStartIconDrawable(R.drawable.ic_keyboard)
                }
            }
        }
        // One-off events are collected through onEach and launchIn without repeatOnLifecycle. They
        // are handled for as long as the view exists, including while it is stopped.
        viewModel.getMessageEvents().onEach {
            when(it) {
                is LiveChatViewModel.LiveChatEvent.ShowErrorMessage -> {
                    SnackbarHelper.show(requireContext(), binding.root, it.message)
                }
                is LiveChatViewModel.LiveChatEvent.ShowLoginPage -> {
                    navigator.openLiveChatLogin(requireContext())
                }
                is LiveChatViewModel.LiveChatEvent.ShowJoinCommunityConfirmationDialog -> {
                    // Asks the user to join the community. Accepting first tracks the join
                    // request, then joins and passes along the event's nextAction. The terms and
                    // privacy links open in a custom tab whose toolbar color comes from
                    // shouldUseAccentColor.
                    show(
                        context = requireContext(),
                        communityName = it.community.name,
                        benefitPhrase = "",
                        joinCommunityCallback = {
                            analyticsTracker.trackJoinRequest(it.community)
                            viewModel.joinCommunity(it.community, it.nextAction)
                        },
                        onTermAndConditionClicked = { openUrl(requireContext(), Uri.parse("https://help-center.example/hc/id/articles/226392548-Syarat-dan-Ketentuan"), viewModel.shouldUseAccentColor()) },
                        onPrivacyPolicyClicked = { openUrl(requireContext(), Uri.parse("https://help-center.example/hc/id/articles/226293627-Kebijakan-Privasi"), viewModel.shouldUseAccentColor()) }
                    )
                }
                // This inline indicator is driven by events. The modal loadingDialog is driven
                // separately by getIsLoading.
                LiveChatViewModel.LiveChatEvent.ShowLoading -> {
                    binding.loadingIndicator.isVisible = true
                }
                // Marks the end of a send: the reply target is dropped and the quote bar is
                // hidden.
                LiveChatViewModel.LiveChatEvent.MessageSent -> {
                    replyTo = null
                    binding.quotedMessage.container.isVisible = false
                }
                LiveChatViewModel.LiveChatEvent.HideLoading -> {
                    binding.loadingIndicator.isVisible = false
                }
                LiveChatViewModel.LiveChatEvent.ScrollToBottom -> {
                    scrollToTop()
                }
                is LiveChatViewModel.LiveChatEvent.NavigateToMessage -> {
                    // Highlights the target row now if it is already on screen, or defers the
                    // highlight to onIdle, and then scrolls in either case. For example, with rows
                    // 3 to 15 visible, index 7 animates at once, while index 30 waits until the
                    // scroll ends.
                    val layoutManager = binding.chatList.layoutManager as LinearLayoutManager
                    if (it.index in layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition()) {
                        chatAdapter?.notifyItemChanged(it.index, "PAYLOAD_ANIMATION")
                    } else {
                        pendingAnimation = true
                        highlightPosition = it.index
                    }
                    binding.chatList.smoothScrollToPosition(it.index)
                }
                is LiveChatViewModel.LiveChatEvent.UpdateNotificationSuccess -> {
                    // The snackbar text includes the current community name.
                    val text = if (it.isEnabled) {
                        getString(R.string.notification_enabled, viewModel.getCommunity().value.name)
                    } else {
                        getString(R.string.notification_disabled, viewModel.getCommunity().value.name)
                    }
                    SnackbarHelper.show(requireContext(), binding.root, text)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewLifecycleOwner.lifecycleScope.launch {
            // The dialog was built as non-cancelable, so while isLoading is true it blocks input
            // until a false value dismisses it.
            viewModel.getIsLoading().collect {
                if (it) {
                    loadingDialog?.show()
                } else {
                    loadingDialog?.dismiss()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each error state reuses the same empty-state view with its own texts and action.
            // LoadError retries with warmUp, and Failed finishes the activity. Both hide the empty
            // hint so the two don't overlap, and Loaded hides the empty-state view.
            viewModel.getChatState().collect {
                when (it) {
                    is LoadState.LoadError -> {
                        binding.emptyState.apply {
                            setTitle(getString(R.string.empty_loading_title))
                            setText(getString(R.string.empty_loading_message))
                            findViewById<TextView>(R.id.action).apply {
                                // Removes any compound drawables from the action button before it
                                // is shown with the new label.
                                setCompoundDrawables(null, null, null, null)
                                isVisible = true
                                setText(R.string.empty_loading_action)
                                setOnClickListener {
                                    viewModel.warmUp()
                                }
                            }
                            isVisible = true
                        }
                        binding.emptyHint.isVisible = false
                    }
                    is LoadState.Failed -> {
                        binding.emptyState.apply {
                            setTitle(getString(R.string.empty_loaded_title))
                            setText(getString(R.string.empty_loaded_message))
                            findViewById<TextView>(R.id.action).apply {
                                setCompoundDrawables(null, null, null, null)
                                isVisible = true
                                setText(R.string.empty_loaded_action)
                                setOnClickListener {
                                    requireActivity().finish()
                                }
                            }
                            isVisible = true
                        }
                        binding.emptyHint.isVisible = false
                    }
                    is LoadState.Loaded -> {
                        binding.emptyState.isVisible = false
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each community emission updates the host's title and icon and calls trackScreen
            // again.
            viewModel.getCommunity().collect {
                host?.onCommunityNameChanged(it.name)
                host?.showCommunityIcon(it.icon)
                viewModel.trackScreen()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Invalidating the options menu makes onPrepareOptionsMenu read the notification flag
            // again.
            viewModel.getCommunityLiveChat().collect {
                requireActivity().invalidateOptionsMenu()
            }
        }

    }

    private fun tintSendIconDisabled() {
        // If the layout has no end icon drawable, the safe call does nothing.
        binding.inputLayout.endIconDrawable?.setTint(ThemeAttrs.getColorAttr(requireContext(), R.attr.sendIconDisabledColor))
    }
    private fun tintSendIconEnabled() {
        binding.inputLayout.endIconDrawable?.setTint(ThemeAttrs.getColorAttr(requireContext(), R.attr.sendIconEnabledColor))
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are set before any later
        // callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        host = context as LiveChatHost
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onPrepareOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true)
        // Runs once per fragment instance. Views are not needed because results reach the screen
        // through the flows collected later.
        viewModel.warmUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LiveChatBinding.inflate(inflater, container, false)
        // Picking a sticker sends it right away, with the current reply key if there is one. The
        // panel uses big-size smileys.
        keyboardTools =
            KeyboardToolsController(requireActivity(), binding.txtMessage, binding.elbeliaKeyboardTools, object : SmileyView {
                override fun insertSmiley(smiley: Smiley) {
                    viewModel.sendSticker(smiley.text, replyTo?.key)
                }
                override fun createSmileyFragment(): SmileyFragment = SmileyFragment.FACTORY.newInstance(SmileySizeType.BIG)
            })
        // Only keyboard visibility is forwarded to the view model. The other callbacks are
        // deliberately left empty.
        keyboardTools!!.setListener(object : KeyboardToolsController.KeyboardToolsListener {
            override fun onKeyboardToggled(visible: Boolean) {
                viewModel.setKeyboardVisible(visible)
            }
            override fun onSmileyPanelOpened() { }

            override fun onCloseRequested() { }

            override fun onPanelDismissed() { }

            override fun onUrlClicked(url: String) { }

        })
        setupInput()
        setupChatList()
        setupScrollDownButton()
        // Built before collectViewModelState, so the getIsLoading collector finds a dialog from
        // its first value on.
        loadingDialog = MaterialDialog.Builder(requireActivity())
            .progress(true, 0).cancelable(false)
            .content(R.string.loading)
            .canceledOnTouchOutside(false).build()
        collectViewModelState()
        // The close button clears the reply target in the same way a MessageSent event does.
        binding.quotedMessage.closeButton.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                replyTo = null
                binding.quotedMessage.container.isVisible = false
            }
        }
        return binding.root
    }

    /**
     * The toolbar color is R.color.accent when isHighlighted is true and white otherwise. The URI
     * is opened through CustomTabHelper.
     */
    fun openUrl(context: Context, uri: Uri, isHighlighted: Boolean) {
        val paramsOfferId = if (isHighlighted) {
            R.color.accent
        } else {
            android.R.color.white
        }
        val params =
            CustomTabColorSchemeParams.Builder().setToolbarColor(ContextCompat.getColor(context, paramsOfferId)).build()
        val customTabsConfig = CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(params)
            .setShareState(1)
            .build()
        CustomTabHelper.openCustomTab(context, customTabsConfig, uri, null)
    }

    override fun onDestroyView() {
        // Removes the listener so the controller stops reporting keyboard changes to the view
        // model once the view is gone.
        keyboardTools?.setListener(null)
        keyboardTools = null
        super.onDestroyView()
    }

    override fun onDetach() {
        host = null
        super.onDetach()
    }

    override fun onPause() {
        isActive = false
        super.onPause()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The icon reflects the notification flag's current value. The getCommunityLiveChat
        // collector triggers this method again whenever that value changes.
        val menuItem = menu.findItem(R.id.action_notification)
        if (viewModel.getCommunityLiveChat().value.isNotificationEnabled) {
            menuItem.setIcon(R.drawable.ic_notification_on)
        } else {
            menuItem.setIcon(R.drawable.ic_notification_off)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs the deferred warm-up when the fragment resumes while hinted visible, and the flag
        // is false afterwards.
        if (userVisibleHint && pendingVisibleLoad) {
            pendingVisibleLoad = savedState == null
            viewModel.warmUp()
            pendingVisibleLoad = false
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        val wasVisible = userVisibleHint
        super.setUserVisibleHint(isVisibleToUser)
        // Warms up only on a change from hidden to visible while a load is pending, then clears
        // the flag so later changes don't repeat the call.
        if (!wasVisible && isVisibleToUser && pendingVisibleLoad) {
            viewModel.warmUp()
            pendingVisibleLoad = false
        }
    }

}
