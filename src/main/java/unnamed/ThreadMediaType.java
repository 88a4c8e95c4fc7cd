/*
 * Four media kinds for a thread, each with a lowercase string from getValue; getEntries returns an
 * EnumEntries list built once from values().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ThreadMediaType {
    TEXT("text"),
    IMAGE("image"),
    VIDEO("video"),
    COMMERCE("commerce");

    @NotNull
    private final String value;

    ThreadMediaType(String str) {
        this.value = str;
    }

    @NotNull
    private static final EnumEntries<ThreadMediaType> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public final String getValue() {
        return this.value;
    }

    @NotNull
    public static EnumEntries<ThreadMediaType> getEntries() {
        return ENTRIES;
    }
}
