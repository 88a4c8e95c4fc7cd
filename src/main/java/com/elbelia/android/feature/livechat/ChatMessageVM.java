/*
 * Wraps one chat MessageData as a view model. At construction it copies the key, timestamp, sender
 * strings, type and a mapped User out of the data, so later reads need no null checks. Any value
 * the sender doesn't provide falls back to 0 or an empty string, and the mapped sender may be
 * null. Equality and hashing use only the wrapped MessageData, so wrappers of equal data are
 * interchangeable in lists and sets. isSentBy compares the sender's profile id with a given user
 * id.
 */
package com.elbelia.android.feature.livechat;

import com.elbelia.forum.model.User;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.MessageData;
import unnamed.MessageSender;
import unnamed.MessageType;
import unnamed.UserMapper;
import unnamed.UserProfile;
import kotlin.jvm.internal.Intrinsics;

public final class ChatMessageVM extends ConnectionState {

    @NotNull
    private final MessageData messageData;

    private final long timestamp;

    @NotNull
    private final String senderId;

    @NotNull
    private final String senderName;

    @NotNull
    private final MessageType messageType;

    @Nullable
    private final User sender;

    @NotNull
    public final String getSenderId() {
        return senderId;
    }

    @NotNull
    public final String getMessageKey() {
        return messageKey;
    }

    @NotNull
    private final String messageKey;

    @NotNull
    public final MessageData getMessageData() {
        return messageData;
    }

    @NotNull
    public final String getSenderName() {
        return senderName;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    @NotNull
    public final MessageType getMessageType() {
        return messageType;
    }

    @Nullable
    public final User getSender() {
        return sender;
    }

    /**
     * Returns false when the message has no sender, the sender has no profile, or the profile id
     * differs. userId is checked non-null first, so the null-tolerant areEqual never matches null
     * against null here.
     */
    public final boolean isSentBy(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "myUserId");
        MessageSender messageSender = messageData.getSender();
        UserProfile userProfile2 =  messageSender != null ? messageSender.getUser() : null;
        String useId = (userProfile2 != null ? userProfile2.getUserId() : null);
                return Intrinsics.areEqual(useId, userId);
    }

    /**
     * The derived fields aren't compared because each one is read from messageData in the
     * constructor.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        else if (!(other instanceof ChatMessageVM)) return false;

        ChatMessageVM chatMessageVM = (ChatMessageVM) other;

        if (!Intrinsics.areEqual(messageData, chatMessageVM.messageData)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return messageData.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "ChatMessageVM(messageData=" + messageData + ")";
    }

    public ChatMessageVM(@NotNull MessageData messageData) {
        // The null marker selects the superclass constructor that takes a
        // DefaultConstructorMarker, which only delegates to the private no-argument one.
        super(null);
        Intrinsics.checkNotNullParameter(messageData, "messageData");
        this.messageData = messageData;

        this.messageKey = messageData.getKey();

        MessageSender messageSender =  messageData.getSender();
        Long timestamp = (messageSender != null) ? messageSender.getTimestamp(): null;
        this.timestamp = timestamp != null ? timestamp.longValue() : 0L;

        MessageSender messageSender2 = messageData.getSender();

        String userIDstr = "";
        String userId = (messageSender2 != null) ? messageSender2.getText(): null;
        this.senderId = userId != null ? userId : userIDstr;

        MessageSender messageSender3 = messageData.getSender();
        String senderName = messageSender3 != null ? messageSender3.getImageUrl() : null;
        this.senderName = senderName != null ? senderName: userIDstr;
        this.messageType = messageData.getType();

        MessageSender messageSender4 = messageData.getSender();
        UserProfile userProfileMessage = (messageSender4 != null) ? messageSender4.getUser(): null;
        this.sender = UserMapper.toUser(userProfileMessage);
    }
}
