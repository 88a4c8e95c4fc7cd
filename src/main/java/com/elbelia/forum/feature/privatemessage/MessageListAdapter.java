package com.elbelia.forum.feature.privatemessage;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.forum.model.User;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.amulyakhare.textdrawable.util.ColorGenerator;
import unnamed.PrivateMessage;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoader;
import unnamed.ImageRequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PrivateMessageItemBinding;
import com.amulyakhare.textdrawable.TextDrawable;
import unnamed.TimeUtils;
import kotlin.text.StringsKt;

/**
 * Binds PrivateMessage rows. In selectionMode the sender text lists all users and the avatar
 * uses the first user. Select and deselect animations arrive as bind payloads rather than full
 * rebinds.
 */
public final class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.ViewHolder> {
    @NotNull
    private final ImageLoader imageLoader;
    @NotNull
    private final SelectableDataSource<PrivateMessage> dataSource;
    private final boolean selectionMode;
    @NotNull
    private final CardFlipAnimator selectionState;
    @Nullable
    private final ColorStateList defaultTextColor;
    @Nullable
    private final ColorStateList unreadTextColor;
    private final int selectedAvatarColor;
    private final int unselectedAvatarColor;
    @Nullable
    private ItemActionListener itemClickListener;
    private static final int defaultAvatarRes = R.drawable.profile_avatar;
    @NotNull
    private static final ColorGenerator avatarOptions;
    public static final int AVATAR_SIZE = 8;
    @NotNull
    public static final MessageListAdapter.Companion Companion = new MessageListAdapter.Companion((DefaultConstructorMarker)null);

    /**
     * Cancels any running flip and resets both views' rotation, so a reused holder starts
     * unrotated with only one of avatar and indicator visible.
     */
    private final void bindSelection(PrivateMessage message, MessageListAdapter.ViewHolder holder) {
        this.selectionState.cancelFlip(holder);
        boolean selected = this.dataSource.isSelected(holder.getBindingAdapterPosition());
        holder.getAvatar().setVisibility(selected ? ViewGroup.INVISIBLE : ViewGroup.VISIBLE);
        holder.getAvatar().setRotationY(0.0F);
        holder.getSelectIndicator().setVisibility((selected ? ViewGroup.VISIBLE : ViewGroup.INVISIBLE));
        holder.getSelectIndicator().setRotationY(0.0F);
        this.bindAvatar(message, holder);
    }

    private final void bindSender(PrivateMessage message, MessageListAdapter.ViewHolder holder) {
        holder.getSender2().setText(this.getSenderName(message));
        this.applyTypeface(message, holder.getSender2());
        this.applyTextColor(message, holder.getSender2());
    }

    /**
     * Example: "  Hi  " ends with startIndex 2 and endIndex 3, giving "Hi".
     */
    private final void bindSubject(PrivateMessage message, MessageListAdapter.ViewHolder holder) {
        // trims leading and trailing characters up to and including the space character
        CharSequence subject = message.getSubject();
        Intrinsics.checkNotNullExpressionValue(subject, "getSubject(...)");
        int startIndex = 0;
        // An empty subject gives endIndex -1, and an all-whitespace one ends with startIndex past
        // endIndex. Both yield "" from subSequence.
        int endIndex = subject.length() - 1;
        boolean startFound = false;

        while(startIndex <= endIndex) {
            int index = startFound ? endIndex : startIndex;
            char ch = subject.charAt(index);
            // Characters below the space, such as tabs and newlines, count as trimmable too.
            boolean match = Intrinsics.compare(ch, 32) <= 0;
            if (startFound) {
                if (!match) {
                    break;
                }

                --endIndex;
            } else if (!match) {
                startFound = true;
            } else {
                ++startIndex;
            }
        }

        String trimmed = subject.subSequence(startIndex, endIndex + 1).toString();
        holder.getSubject2().setText(trimmed);
        this.applyTypeface(message, holder.getSubject2());
    }

    private final void bindTime(PrivateMessage message, MessageListAdapter.ViewHolder holder) {
        // The timestamp is in seconds. The pattern is passed as the date format to
        // formatDate.
        String formatDate = TimeUtils.formatDate(message.getDate(), TimeUnit.SECONDS, "dd-MM-yyyy, HH:mm");
        Intrinsics.checkNotNullExpressionValue(formatDate, "formatDate(...)");
        holder.getTime().setText(formatDate);
        this.applyTypeface(message, holder.getTime());
    }

    /**
     * When the matching color list is null, the view keeps its current color. On a recycled row
     * that is whatever the previous bind set.
     */
    private final void applyTextColor(PrivateMessage message, TextView textView) {
        if (message.isRead() && this.unreadTextColor != null) {
            textView.setTextColor(this.unreadTextColor);
        } else if (!message.isRead() && this.defaultTextColor != null) {
            textView.setTextColor(this.defaultTextColor);
        }

    }

    private final void applyTypeface(PrivateMessage message, TextView textView) {
        // 1 is Typeface.BOLD and 0 is NORMAL, so unread messages render bold.
        textView.setTypeface(null, !message.isRead() ? 1 : 0);
    }

    /**
     * In selectionMode this joins every user with ", ". Otherwise it uses the trimmed display name
     * of the sender.
     */
    private final String getSenderName(PrivateMessage message) {
        return this.selectionMode ? MessageTextUtils.joinUsernames(message.getRecipients()) : StringsKt.trim(message.getDisplayName() != null ? message.getDisplayName() : message.getSenderUsername()).toString();
    }

    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        PrivateMessageItemBinding binding = PrivateMessageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // Listeners are attached once per holder and resolve the position at click time, so
        // rebinding never needs new listeners.
        final ViewHolder holder = new ViewHolder(binding);
        View itemView = binding.getRootView();
        Intrinsics.checkNotNullExpressionValue(itemView, "getRoot(...)");
        itemView.setOnClickListener(new ItemClickListener(holder, this));
        itemView = binding.getRootView();
        Intrinsics.checkNotNullExpressionValue(itemView, "getRoot(...)");
        itemView.setOnLongClickListener(new ItemLongClickListener(holder, this));
        // The avatar and the select indicator share this listener. It reports onSelectionClick,
        // not onItemClick.
        OnClickListener listener = new OnClickListener() {
            @Override
            public final void onClick(View view) {
                int position = holder.getBindingAdapterPosition();
                if (position == -1) {
                    return;
                }
                ItemActionListener currentListener = MessageListAdapter.this.itemClickListener;
                if (currentListener != null) {
                    currentListener.onSelectionClick(position);
                }
            }
        };
        holder.getAvatar().setOnClickListener(listener);
        holder.getSelectIndicator().setOnClickListener(listener);
        return holder;
    }

    /**
     * bindSelection runs first and also binds the avatar; the text fields follow.
     */
    public void onBindViewHolder(@NotNull MessageListAdapter.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        PrivateMessage message = this.dataSource.get(position);
        Intrinsics.checkNotNull(message);
        this.bindSelection(message, holder);
        this.bindSender(message, holder);
        this.bindTime(message, holder);
        this.bindSubject(message, holder);
    }

    /**
     * Empty payloads fall back to a full bind. SELECTION_CHANGED is honoured only when the batch
     * carries no SELECT or DESELECT payload.
     */
    public void onBindViewHolder(@NotNull MessageListAdapter.ViewHolder holder, int position, @NotNull List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else if (!this.handleSelectionPayloads(payloads, holder)) {
            this.handleSelectionChanged(payloads, position, holder);
        }

    }

    private final boolean handleSelectionPayloads(List payloads, MessageListAdapter.ViewHolder holder) {
        boolean handled = false;
        Iterator iterator = payloads.iterator();

        while(iterator.hasNext()) {
            Object payload = iterator.next();
            if (Intrinsics.areEqual("SELECT", payload)) {
                this.selectionState.flipBackward(holder);
                handled = true;
            } else if (Intrinsics.areEqual("DESELECT", payload)) {
                this.selectionState.flipForward(holder);
                handled = true;
            }
        }

        return handled;
    }

    /**
     * Stops at the first SELECTION_CHANGED, so the avatar is rebound at most once per batch.
     */
    private final void handleSelectionChanged(List payloads, int position, MessageListAdapter.ViewHolder holder) {
        Iterator iterator = payloads.iterator();

        while(iterator.hasNext()) {
            Object payload = iterator.next();
            if (Intrinsics.areEqual("SELECTION_CHANGED", payload)) {
                PrivateMessage message = this.dataSource.get(position);
                Intrinsics.checkNotNullExpressionValue(message, "get(...)");
                this.bindAvatar(message, holder);
                return;
            }
        }

    }

    /**
     * Letter mode first calls clear on the image loader for the avatar view, then sets the letter
     * drawable. The color is one shared value while hasSelection() is true; otherwise
     * avatarOptions picks it from the sender name.
     */
    private final void bindAvatar(PrivateMessage message, MessageListAdapter.ViewHolder holder) {
        ImageRequestBuilder<Drawable> request;
        if (this.dataSource.isSelected()) {
            this.imageLoader.clear(holder.getAvatar());
            String senderName = this.getSenderName(message);
            int color = this.dataSource.hasSelection() ? this.selectedAvatarColor : avatarOptions.getColor(senderName);
            // senderName must be non-empty, because substring(0, 1) throws on "".
            TextDrawable drawable = TextDrawable.builder().beginConfig().textColor(this.unselectedAvatarColor).bold().toUpperCase().endConfig().buildRound(senderName.substring(0, 1), color);
            holder.getAvatar().setImageDrawable(drawable);
        } else {
            String avatarUrl = 
                    this.selectionMode ? message.getRecipients().get(0).getProfilePicture() : message.getProfilePicture();
            request = this.imageLoader.load(avatarUrl);
            // The same resource serves as both placeholder and error image.
            request.setErrorResource(defaultAvatarRes).setPlaceholderResource(defaultAvatarRes).centerCrop().into(holder.getAvatar());
        }

    }

    /**
     * Runs on recycle, so a reused view shows neither the old avatar nor a leftover flip.
     */
    private final void clearAvatar(MessageListAdapter.ViewHolder holder) {
        this.selectionState.cancelFlip(holder);
        this.imageLoader.clear(holder.getAvatar());
        holder.getAvatar().setImageDrawable(null);
    }

    @Override
    public int getItemCount() {
        return this.dataSource.size();
    }

    public void onViewRecycled(@NotNull MessageListAdapter.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewRecycled(holder);
        this.clearAvatar(holder);
    }

    @Nullable
    public final ItemActionListener getItemClickListener() {
        return this.itemClickListener;
    }

    public final void setItemClickListener(@Nullable ItemActionListener listener) {
        this.itemClickListener = listener;
    }

    public MessageListAdapter(@NotNull Context context, @NotNull ImageLoader imageLoader, @NotNull SelectableDataSource<PrivateMessage> dataSource, boolean selectionMode) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.imageLoader = imageLoader;
        this.dataSource = dataSource;
        this.selectionMode = selectionMode;
        this.selectionState = new CardFlipAnimator();
        // Indices 0 to 4 refer to positions in R.styleable.messageListColors. recycle() must
        // come after the last read.
        TypedArray style = context.obtainStyledAttributes(R.styleable.messageListColors);
        Intrinsics.checkNotNullExpressionValue(style, "obtainStyledAttributes(...)");
        this.defaultTextColor = style.getColorStateList(4);
        this.unreadTextColor = style.getColorStateList(2);
        // -16777216 is opaque black (0xFF000000), used when the attribute is missing.
        this.selectedAvatarColor = style.getColor(1, -16777216);
        this.unselectedAvatarColor = style.getColor(0, -16777216);
        style.recycle();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public interface ItemActionListener {
        void onItemClick(int position);

        void onItemLongClick(int position);

        void onSelectionClick(int position);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final ImageView selectIndicator;
        @NotNull
        private final ImageView avatar;
        @NotNull
        private final TextView sender;
        @NotNull
        private final TextView time;
        @NotNull
        private final TextView subject;
        @Nullable
        private CardFlipAnimator.FlipState selectionState;

        public ViewHolder(@NotNull PrivateMessageItemBinding binding) {
            super(binding.getRootView());
            Intrinsics.checkNotNullParameter(binding, "binding");
            ImageView imageView = binding.selectIndicator;
            Intrinsics.checkNotNullExpressionValue(imageView, "imgSelectIndicator");
            this.selectIndicator = imageView;
            imageView = binding.profilePicture;
            Intrinsics.checkNotNullExpressionValue(imageView, "imgProfilePicture");
            this.avatar = imageView;
            TextView textView = binding.sender;
            Intrinsics.checkNotNullExpressionValue(textView, "txtSender");
            this.sender = textView;
            textView = binding.timeReceived;
            Intrinsics.checkNotNullExpressionValue(textView, "txtTimeReceived");
            this.time = textView;
            textView = binding.subject;
            Intrinsics.checkNotNullExpressionValue(textView, "txtSubject");
            this.subject = textView;
        }

        @Nullable
        public final CardFlipAnimator.FlipState getSelectionState() {
            return this.selectionState;
        }

        @NotNull
        public final ImageView getAvatar() {
            return this.avatar;
        }

        @NotNull
        public final ImageView getSelectIndicator() {
            return this.selectIndicator;
        }

        @NotNull
        public final TextView getSender2() {
            return this.sender;
        }

        @NotNull
        public final TextView getSubject2() {
            return this.subject;
        }

        @NotNull
        public final TextView getTime() {
            return this.time;
        }

        public final void setSelectionState(@Nullable CardFlipAnimator.FlipState state) {
            this.selectionState = state;
        }
    }

    static {
        avatarOptions = ColorGenerator.MATERIAL;
    }
}
