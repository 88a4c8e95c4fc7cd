/*
 * Lists the chat message kinds, each carrying its wire string. Gson maps JSON values to the
 * constants through @SerializedName, and the same string is kept in type for code that needs it
 * directly.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MessageType {
    @SerializedName("text")

    Text("text"),
    @SerializedName("sticker")

    Sticker("sticker"),
    @SerializedName("total_online")

    TotalOnline("total_online"),
    @SerializedName("warmup_message")
    WarmupMessage("warmup_message");
    /**
     * Built once from values(), so entries follow declaration order: Text, Sticker, TotalOnline,
     * WarmupMessage.
     */
    private static final EnumEntries<MessageType> ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String type;

    private MessageType(String str) {
        this.type = str;
    }

    @NotNull
    public static EnumEntries<MessageType> getEntries() {
        return ENTRIES;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }
}
