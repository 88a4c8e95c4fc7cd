/*
 * Immutable Gson model of one chat message payload. Gson fills the five fields from the JSON keys
 * named in their annotations, and a key missing from the JSON leaves its field null, which is why
 * every field and getter is nullable. equals, hashCode and toString all cover the same five
 * fields, so two payloads with equal values compare and hash alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

/**
 * Content of a live chat message: the text of a text message or the image of a sticker, the user
 * who sent it and when (in seconds). A total online message carries only the count of users online.
 */
public final class MessageSender {
    @SerializedName("text")
    @Nullable
    private final String text;

    @SerializedName("image_url")
    @Nullable
    private final String imageUrl;

    @SerializedName("user")
    @Nullable
    private final UserProfile user;

    /**
     * Boxed Long rather than long, so a message without a timestamp reads as null, not 0.
     */
    @SerializedName("timestamp")
    @Nullable
    private final Long timestamp;

    /**
     * Boxed for the same reason, so a missing count stays null instead of reading as zero users.
     */
    @SerializedName("total_online")
    @Nullable
    private final Integer totalOnline;

    public MessageSender(@Nullable String text, @Nullable String imageUrl, @Nullable UserProfile user, @Nullable Long timestamp, @Nullable Integer totalOnline) {
        this.text = text;
        this.imageUrl = imageUrl;
        this.user = user;
        this.timestamp = timestamp;
        this.totalOnline = totalOnline;
    }

    @Nullable
    public final String getText() {
        return text;
    }

    @Nullable
    public final String getImageUrl() {
        return imageUrl;
    }

    @Nullable
    public final UserProfile getUser() {
        return user;
    }

    @Nullable
    public final Long getTimestamp() {
        return timestamp;
    }

    @Nullable
    public final Integer getTotalOnline() {
        return totalOnline;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        // The instanceof test also answers false for null.
        if (!(other instanceof MessageSender)) return false;
        MessageSender that = (MessageSender) other;
        // Objects.equals counts two null fields as equal, so two payloads with the same missing
        // fields are equal.
        return Objects.equals(text, that.text) && Objects.equals(imageUrl, that.imageUrl)
                && Objects.equals(user, that.user) && Objects.equals(timestamp, that.timestamp)
                && Objects.equals(totalOnline, that.totalOnline);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, imageUrl, user, timestamp, totalOnline);
    }

    @Override
    @NotNull
    public String toString() {
        return "MessageSender(text=" + text + ", imageUrl=" + imageUrl + ", user=" + user + ", timestamp=" + timestamp + ", totalOnline=" + totalOnline + ")";
    }
}
