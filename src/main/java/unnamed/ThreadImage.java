/*
 * Enum whose constants Gson maps from the JSON strings "1" and "2" through SerializedName, each
 * also carrying the matching int in value.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ThreadImage {
    @SerializedName("1")
    NEW(1),
    @SerializedName("2")
    SECOND(2);

    /**
     * Built once from values() when the enum loads, and returned by getEntries.
     */
    private static final EnumEntries<ThreadImage> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    ThreadImage(int value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<ThreadImage> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
