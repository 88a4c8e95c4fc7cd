/*
 * Immutable Gson model of one chat message; the quoted message is itself a MessageData, so quotes
 * can nest, and equals, hashCode and toString all walk that chain recursively.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

/**
 * One live chat message as the chat server sends it: its key, its type, its content (text or
 * sticker, the sending user, the time) and the message it quotes, if any.
 */
public final class MessageData {
    @SerializedName("key")
    @NotNull
    private final String key;

    @SerializedName("type")
    @Nullable
    private final MessageType type;

    /**
     * The JSON key is "content" even though the field and its getter are named sender; toString
     * prints the field as content.
     */
    @SerializedName("content")
    @Nullable
    private final MessageSender sender;

    @SerializedName("quoted_message")
    @Nullable
    private final MessageData quotedMessage;

    public MessageData(@NotNull String key, @Nullable MessageType type, @Nullable MessageSender sender, @Nullable MessageData quotedMessage) {
        this.key = key;
        this.type = type;
        this.sender = sender;
        this.quotedMessage = quotedMessage;
    }

    @NotNull
    public final String getKey() {
        return key;
    }

    @Nullable
    public final MessageType getType() {
        return type;
    }

    @Nullable
    public final MessageSender getSender() {
        return sender;
    }

    @Nullable
    public final MessageData getQuotedMessage() {
        return quotedMessage;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof MessageData)) return false;
        MessageData that = (MessageData) other;
        // The type is an enum and is compared by identity; the sender and the quoted message go
        // through Objects.equals, which treats two nulls as equal and recurses into the quoted
        // message.
        return key.equals(that.key) && type == that.type && Objects.equals(sender, that.sender)
                && Objects.equals(quotedMessage, that.quotedMessage);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal messages get equal hashes; a
        // null field hashes as 0.
        return Objects.hash(key, type, sender, quotedMessage);
    }

    @Override
    @NotNull
    public String toString() {
        return "MessageData(key=" + key + ", type=" + type + ", content=" + sender + ", quotedMessage=" + quotedMessage + ")";
    }
}
