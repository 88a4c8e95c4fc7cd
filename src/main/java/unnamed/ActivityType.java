/*
 * Defines the fixed set of activity kinds, each paired with a lowercase wire string. Gson reads
 * and writes each constant through its SerializedName key, and getValue returns that same string
 * for use outside Gson.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ActivityType {
    @SerializedName("follow_user")
    FOLLOW_USER("follow_user"),
    @SerializedName("join_community")
    JOIN_COMMUNITY("join_community"),
    @SerializedName("like_thread")
    LIKE_THREAD("like_thread"),
    @SerializedName("login")
    LOGIN("login"),
    @SerializedName("mini_games")
    MINI_GAMES("mini_games"),
    @SerializedName("read_thread")
    READ_THREAD("read_thread"),
    @SerializedName("reply_thread")
    REPLY_THREAD("reply_thread"),
    @SerializedName("subscribe_thread")
    SUBSCRIBE_THREAD("subscribe_thread");


    /**
     * Built once from values() at class load, so getEntries hands every caller the same list, in
     * declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    /**
     * The stored string matches the constant's SerializedName key in each of the eight entries.
     */
    ActivityType(String str) {
        this.value = str;
    }

    @NotNull
    public static EnumEntries<ActivityType> getEntries() {
        return ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
