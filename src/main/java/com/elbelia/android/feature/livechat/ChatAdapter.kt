/*
 * Renders a live chat list where every item is a ConnectionState: connection status rows or
 * ChatMessageVM messages. getItemViewType maps each item to an integer code, onCreateViewHolder
 * inflates the matching binding into one of the inner holders, and the payload overload of
 * onBindViewHolder casts the holder and item back and calls that holder's bind method. Message
 * holders share the adapter's formatTimestamp, bindQuotedMessage and highlightCard, and report
 * taps through the mutable listener and the onUrlClicked callback. The companion object doubles as
 * the DiffUtil callback given to ListAdapter and compares items by equality.
 */
package com.elbelia.android.feature.livechat

import android.graphics.drawable.TransitionDrawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.appcompat.content.res.AppCompatResources
import unnamed.ImageLoader
import unnamed.LayoutBinding
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import unnamed.LoadingLayoutBinding
import unnamed.MessageData
import unnamed.MessageType
import unnamed.QuotedMessageBinding
import com.elbelia.android.R
import unnamed.StickerOtherBinding
import unnamed.StickerOwnBinding
import unnamed.StatusMessageBinding
import unnamed.TextOtherBinding
import unnamed.TextOwnBinding
import unnamed.ThemeAttrs
import unnamed.SpannableStringBuilderExtensions

/**
 * The view model is used only to ask for the current user id when choosing a view type, the image
 * loader fetches avatars and stickers, and onUrlClicked receives every link tapped in a text
 * message.
 */
class ChatAdapter(
    private val viewModel: LiveChatViewModel,
    private val imageLoader: ImageLoader,
    private val onUrlClicked: (String) -> Unit
): ListAdapter<ConnectionState, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * Every click lambda reads this at click time, so it can be set or replaced after binding;
     * while it is null, message, quote and profile taps do nothing.
     */
    var listener: ChatMessageListener? = null

    /**
     * Treats timestamp as seconds and builds a new formatter on every call with the current
     * default locale and the default time zone.
     */
    private fun formatTimestamp(timestamp: Long): String {
        val sdf = SimpleDateFormat("dd MMM HH.mm", Locale.getDefault())
        // Seconds are scaled to milliseconds for Date; for example 90061 becomes 90061000 ms,
        // which formats as "02 Jan 01.01" in UTC with an English locale.
        val netDate = Date(timestamp * 1000)
        return sdf.format(netDate).toString()
    }

    /**
     * Codes: 0 Idle, 1 and 2 own text and sticker, 3 and 4 received text and sticker, 5 Connected,
     * 6 Disconnected, 7 Failed (LOADING_VIEW_TYPE - 1), 8 Connecting. onCreateViewHolder and
     * onBindViewHolder switch on these same numbers, so a new state needs an entry in all three
     * places.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is ConnectionState.Idle -> 0
            is ConnectionState.Failed -> LOADING_VIEW_TYPE - 1
            is ChatMessageVM -> {
                when (item.messageType) {
                    // isSentBy with the current user id picks the own layout; any message type
                    // other than Text or Sticker throws instead of getting a row.
                    MessageType.Text -> if (item.isSentBy(viewModel.getCurrentUserId())) 1 else 3
                    MessageType.Sticker -> if (item.isSentBy(viewModel.getCurrentUserId())) 2 else 4
                    else -> throw IllegalArgumentException("Unknown view type at index $position")
                }
            }
            is ConnectionState.Connected -> 5
            is ConnectionState.Disconnected -> 6
            is ConnectionState.Connecting -> LOADING_VIEW_TYPE
            else -> throw IllegalArgumentException("Unknown item at index $position")
        }
    }

    /**
     * The highlight flag only picks which drawable is loaded: true gives the own-message
     * transition, false the received-message one. The cast throws ClassCastException if the
     * resource is not a TransitionDrawable.
     */
    fun highlightCard(view: View, highlight: Boolean = false) {
        val mkTransition = AppCompatResources.getDrawable(
            view.context,
            if (highlight) R.drawable.bg_highlight_own_message else R.drawable.bg_highlight_other_message
        ) as TransitionDrawable
        view.background = mkTransition
        // Runs the transition from its first to its second layer over 2000 ms; the card keeps this
        // drawable as its background until something else sets one.
        mkTransition.startTransition(2000)
    }

    /**
     * ownChat picks the quote background colour; it defaults to false, and the received-message
     * holders get that default by leaving it out.
     */
    fun bindQuotedMessage(
        binding: QuotedMessageBinding,
        quotedMessage: MessageData?,
        ownChat: Boolean = false
    ) {
        // A null quote collapses the block with GONE, so a recycled row that showed a quote
        // earlier hides it.
        if (quotedMessage == null) {
            binding.root.visibility = View.GONE
        } else {
            val quotedBackgroundColor = if (ownChat) R.color.quoted_own_background else R.color.quoted_other_background
            binding.root.setBackgroundColor(ThemeAttrs.getColorAttr(binding.root.context, quotedBackgroundColor))

            binding.root.visibility = View.VISIBLE
            // The display name, text and image URL are all read through sender with null-safe
            // calls, so missing parts pass null to the views instead of throwing.
            val content = quotedMessage.sender

            // Each branch sets the visibility of both the text and the sticker views, because the
            // same quote layout may be reused for the other type; any other message type skips
            // both branches and only the background, visibility and click listener change.
            if (quotedMessage.type == MessageType.Text) {
                binding.quotedImgSticker.visibility = View.GONE
                binding.quotedUsername.text = content?.user?.displayName
                binding.quotedText.visibility = View.VISIBLE
                binding.quotedText.text = content?.text
            } else if (quotedMessage.type == MessageType.Sticker) {
                binding.quotedUsername.text = content?.user?.displayName
                imageLoader.load(content?.imageUrl)
                    .setPlaceholderResource(R.drawable.ic_sticker_placeholder)
                    .setErrorResource(R.drawable.ic_sticker_placeholder)
                    .setCropType(1)
                    .into(binding.quotedImgSticker as ImageView)
                binding.quotedText.visibility = View.GONE
                binding.quotedImgSticker.visibility = View.VISIBLE
            }
            // Set on every bind so a recycled quote block reports the quote it currently shows.
            binding.root.setOnClickListener {
                listener?.onQuoteClick(quotedMessage)
            }
        }
    }

    /**
     * Full binds go through the payload overload with an empty list, so highlightCard never runs
     * on them.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder, position, emptyList())
    }

    /**
     * Each code from getItemViewType maps to one binding; 5 and 6 share one holder, and 0 and
     * LOADING_VIEW_TYPE both use the status-message layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                StatusMessageViewHolder(StatusMessageBinding.inflate(inflater, parent, false))
            }
            1 -> {
                TextOwnViewHolder(TextOwnBinding.inflate(inflater, parent, false))
            }
            2 -> {
                StickerOwnViewHolder(StickerOwnBinding.inflate(inflater, parent, false))
            }
            3 -> {
                TextOtherViewHolder(TextOtherBinding.inflate(inflater, parent, false))
            }
            4 -> {
                StickerOtherViewHolder(StickerOtherBinding.inflate(inflater, parent, false))
            }
            5,6 -> {
                StatusViewHolder(LayoutBinding.inflate(inflater, parent, false))
            }
            // Failed rows (code 7) get a holder that onBindViewHolder has no branch for, so the
            // inflated loading layout is shown as it is.
            7 -> {
                ExtraViewHolder(LoadingLayoutBinding.inflate(inflater, parent, false))
            }
            // This value is also returned for ConnectionState.Connecting, so that row uses this holder.
            LOADING_VIEW_TYPE -> {
                StatusMessageViewHolder(StatusMessageBinding.inflate(inflater, parent, false))
            }
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }
    }

    /**
     * Switches on getItemViewType again and casts both holder and item, so the casts hold only
     * while this mapping and onCreateViewHolder stay in step. A non-empty payload list makes the
     * message holders run highlightCard after the normal bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        when (getItemViewType(position)) {
            // Code 0 (Idle) shows the connecting string, while code LOADING_VIEW_TYPE (Connecting)
            // below shows the sending string.
            0 -> {
                val viewHolder = (holder as StatusMessageViewHolder)
                viewHolder.showConnecting()
            }
            5 -> {
                val viewHolder = (holder as StatusViewHolder)
                viewHolder.bind(getItem(position) as ConnectionState.Connected)
            }
            6 -> {
                val viewHolder = (holder as StatusViewHolder)
                viewHolder.bind(getItem(position) as ConnectionState.Disconnected)
            }
            1-> {
                val viewHolder = (holder as TextOwnViewHolder)
                viewHolder.bindOwnText(getItem(position) as ChatMessageVM, payloads)
            }
            2 -> {
                val viewHolder = (holder as StickerOwnViewHolder)
                viewHolder.bindOwnSticker(getItem(position) as ChatMessageVM, payloads)
            }
            3 -> {
                val viewHolder = (holder as TextOtherViewHolder)
                viewHolder.bindTextReceived(getItem(position) as ChatMessageVM, payloads)
            }
            4 -> {
                val viewHolder = (holder as StickerOtherViewHolder)
                viewHolder.bindStickerReceived(getItem(position) as ChatMessageVM, payloads)
            }
            LOADING_VIEW_TYPE -> {
                val viewHolder = (holder as StatusMessageViewHolder)
                viewHolder.showSending()
            }
        }
    }

    /**
     * Binds Connected and Disconnected rows as one styled line made of a label, a separator and
     * the formatted time.
     */
    inner class StatusViewHolder(private val binding: LayoutBinding) :
        RecyclerView.ViewHolder(binding.rootView) {

        /**
         * ConnectionState types other than Connected and Disconnected leave the text unchanged.
         */
        fun bind(chatVM: ConnectionState) {
            if (chatVM is ConnectionState.Connected)
                bindConnectedStatus(chatVM.timeStamp)
            else if (chatVM is ConnectionState.Disconnected)
                bindDisconnectedStatus(chatVM.timeStamp)
        }

        /**
         * Builds "$label $apostrophe $time", so with time "05 Mar 09.30" the line ends in "05 Mar
         * 09.30"; appendHighlighted receives the label separately along with the whole line.
         */
        private fun bindConnectedStatus(timeStamp: Long) {
            var resources = binding.rootView.context.resources
            var time = formatTimestamp(timeStamp)
            val apostrophe = resources.getString(R.string.live_chat_time_separator)

            var label = resources.getString(R.string.live_chat_connected)
            val sb = SpannableStringBuilder()
            SpannableStringBuilderExtensions.appendHighlighted(sb, label, "$label $apostrophe $time")
            binding.textView.text = sb
        }

        /**
         * Identical to bindConnectedStatus except for the label string resource.
         */
        private fun bindDisconnectedStatus(timeStamp: Long) {
            var resources = binding.rootView.context.resources
            var time = formatTimestamp(timeStamp)
            val apostrophe = resources.getString(R.string.live_chat_time_separator)

            var label = resources.getString(R.string.live_chat_disconnected)
            val sb = SpannableStringBuilder()
            SpannableStringBuilderExtensions.appendHighlighted(sb, label, "$label $apostrophe $time")
            binding.textView.text = sb
        }
    }

    inner class StatusMessageViewHolder(private val binding: StatusMessageBinding): RecyclerView.ViewHolder(binding.root) {

        /**
         * Both methods only swap the status text and leave the rest of the layout untouched, so
         * one holder can serve both Idle and Connecting rows.
         */
        fun showSending() {
            var resources = binding.root.context.resources
            binding.statusText.text = resources.getString(R.string.live_chat_sending)
        }

        fun showConnecting() {
            var resources = binding.root.context.resources
            binding.statusText.text = resources.getString(R.string.live_chat_connecting)
        }
    }

    /**
     * Holds the loading layout for Failed rows and has no bind method.
     */
    inner class ExtraViewHolder(
        private val binding: LoadingLayoutBinding
    ): RecyclerView.ViewHolder(binding.root)

    inner class StickerOwnViewHolder(private val binding: StickerOwnBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindOwnSticker(chatMessage: ChatMessageVM, payloads: List<Any>) {
            // Resets the card background on each bind, replacing any transition drawable left by
            // an earlier highlight on this recycled holder.
            binding.cardView.setBackgroundResource(R.drawable.bg_chat_message)
            binding.timeText.text = formatTimestamp(chatMessage.timestamp)

            // The sticker image is loaded from senderName as it stands; the placeholder shows
            // while loading and on error.
            imageLoader.load(chatMessage.senderName)
                .setPlaceholderResource(R.drawable.ic_sticker_placeholder)
                .setErrorResource(R.drawable.ic_sticker_placeholder)
                .setCropType(1)
                .into(binding.imgSticker)

            binding.messageContainer.setOnClickListener{
                listener?.onMessageClick(chatMessage.messageData)
            }

            // The quote layout is bound afresh from the included view each time; true selects the
            // own-message quote colour.
            bindQuotedMessage(QuotedMessageBinding.bind(binding.layoutQuotedMessage),
                chatMessage.messageData.quotedMessage,
                true
            )

            // Any payload triggers the highlight; the payload values themselves are never read.
            if (payloads.isNotEmpty()) {
                highlightCard(binding.cardView, true)
            }
        }
    }

    inner class TextOwnViewHolder(private val binding: TextOwnBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindOwnText(chatMessage: ChatMessageVM, payloads: List<Any>) {
            binding.cardView.setBackgroundResource(R.drawable.bg_chat_message)
            binding.timeText.text = formatTimestamp(chatMessage.timestamp)

            bindQuotedMessage(QuotedMessageBinding.bind(binding.layoutQuotedMessage), chatMessage.messageData.quotedMessage, true)

            // linkify scans the text already in the view, so apply sets the senderId text before
            // the view is handed over; the mask 1 is passed through unchanged.
            val linkHandler = BetterLinkMovementMethod.linkify(1, binding.messageText.apply {
                text = chatMessage.senderId
            })

            // Returning true reports the click as handled, so each tapped URL goes only to
            // onUrlClicked.
            linkHandler.setOnLinkClickListener { view, url ->
                onUrlClicked(url)
                true
            }
            binding.messageText.movementMethod = linkHandler

            binding.messageContainer.setOnClickListener{
                listener?.onMessageClick(chatMessage.messageData)
            }

            if (payloads.isNotEmpty()) {
                highlightCard(binding.cardView, true)
            }
        }
    }

    inner class StickerOtherViewHolder(private val binding: StickerOtherBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindStickerReceived(chatMessage: ChatMessageVM, payloads: List<Any>) {

            val resources = binding.root.context.resources
            // The sender line passes the label and the localized sender-with-time string, filled
            // with that label and the formatted timestamp, to appendHighlighted.
            val sb = SpannableStringBuilder()
            // The !! throws if a received message has no sender or display name.
            val label = chatMessage.sender?.displayName!!
            SpannableStringBuilderExtensions.appendHighlighted(sb, 
                label,
                resources.getString(
                    R.string.live_chat_sender_with_time,
                    label,
                    formatTimestamp(chatMessage.timestamp)
                )
            )
            binding.nameText.text = sb

            // Any step of the avatar URL chain may be null; the placeholder covers both loading
            // and errors.
            imageLoader.load(chatMessage.sender?.avatar?.url)
                .setPlaceholderResource(R.drawable.ic_avatar_placeholder)
                .setErrorResource(R.drawable.ic_avatar_placeholder)
                .centerCrop()
                .into(binding.imgProfilePicture)

            imageLoader.load(chatMessage.senderName)
                .setPlaceholderResource(R.drawable.ic_sticker_placeholder)
                .setErrorResource(R.drawable.ic_sticker_placeholder)
                .setCropType(1)
                .into(binding.imgSticker)

            binding.messageContainer.setOnClickListener{
                listener?.onMessageClick(chatMessage.messageData)
            }
            // Only received rows have a profile tap target; it passes the tapped container view
            // along with the message.
            binding.profileContainer.setOnClickListener{
                listener?.onProfileClick(it, chatMessage.messageData)
            }

            // No ownChat argument is given, so the received quote colour is used.
            bindQuotedMessage(QuotedMessageBinding.bind(binding.layoutQuotedMessage), chatMessage.messageData.quotedMessage)

            // Unlike the own holders, the highlight targets cardMessage and uses the
            // received-message transition.
            if (payloads.isNotEmpty()) {
                highlightCard(binding.cardMessage)
            }
        }
    }

    inner class TextOtherViewHolder(private val binding: TextOtherBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindTextReceived(chatMessage: ChatMessageVM, payloads: List<Any>) {

            val resources = binding.root.context.resources
            val sb = SpannableStringBuilder()
            val label = chatMessage.sender?.displayName!!
            SpannableStringBuilderExtensions.appendHighlighted(sb, 
                label,
                resources.getString(
                    R.string.live_chat_sender_with_time,
                    label,
                    formatTimestamp(chatMessage.timestamp)
                )
            )
            binding.nameText.text = sb

            // Link handling matches the own text holder: set the text first, then linkify, then a
            // click listener that forwards URLs.
            val linkHandler = BetterLinkMovementMethod.linkify(1, binding.messageText.apply {
                text = chatMessage.senderId
            })
            linkHandler.setOnLinkClickListener { view, url ->
                onUrlClicked(url)
                true
            }
            binding.messageText.movementMethod = linkHandler

            imageLoader.load(chatMessage.sender?.avatar?.url)
                .setPlaceholderResource(R.drawable.ic_avatar_placeholder)
                .setErrorResource(R.drawable.ic_avatar_placeholder)
                .centerCrop()
                .into(binding.imgProfilePicture)

            binding.messageContainer.setOnClickListener{
                listener?.onMessageClick(chatMessage.messageData)
            }
            binding.profileContainer.setOnClickListener{
                listener?.onProfileClick(it, chatMessage.messageData)
            }

            bindQuotedMessage(QuotedMessageBinding.bind(binding.layoutQuotedMessage), chatMessage.messageData.quotedMessage)

            if (payloads.isNotEmpty()) {
                highlightCard(binding.cardMessage)
            }
        }
    }

    /**
     * Besides being the DiffUtil callback handed to ListAdapter, the companion object also holds
     * the view-type constant.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<ConnectionState>() {

        /**
         * Failed uses LOADING_VIEW_TYPE - 1 while onCreateViewHolder hard-codes 7 for it, so
         * changing this value means updating that branch too; it must stay clear of 0 to 6.
         */
        private const val LOADING_VIEW_TYPE = 8

        /**
         * Identity is plain equality, so an item whose fields change counts as a removal plus an
         * insertion rather than a change, and no change payload is produced for it.
         */
        override fun areItemsTheSame(oldItem: ConnectionState, newItem: ConnectionState): Boolean {
            return oldItem == newItem
        }

        /**
         * Called only for pairs that already passed areItemsTheSame, so with the same test it
         * returns true for them.
         */
        override fun areContentsTheSame(oldItem: ConnectionState, newItem: ConnectionState): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * All three callbacks receive the MessageData of the tapped row or quote.
     */
    interface ChatMessageListener {
        /**
         * view is the profile container that was tapped; only received-message holders make this
         * call.
         */
        fun onProfileClick(view: View, messageData: MessageData)
        fun onQuoteClick(messageData: MessageData)
        fun onMessageClick(messageData: MessageData)
    }
}
