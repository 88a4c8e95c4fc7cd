package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

/**
 * A message as the live chat socket delivers it: the envelope around one MessageData.
 */
public final class ChatMessage {
    @SerializedName("message")
    @NotNull
    private final MessageData message;

    public ChatMessage(@NotNull MessageData message) {
        this.message = message;
    }

    @NotNull
    public final MessageData getMessage() {
        return message;
    }
}
