package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Each type has a fixed lowercase string value, separate from its constant name. getEntries lists
 * all constants in declaration order.
 */
public enum ThreadType3 {
    TEXT("text"),
    IMAGE("image"),
    VIDEO("video"),
    COMMERCE("commerce");

    @NotNull
    private final String value;

    ThreadType3(String str) {
        this.value = str;
    }

    @NotNull
    private static final EnumEntries<ThreadType3> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public final String getValue() {
        return this.value;
    }

    @NotNull
    public static EnumEntries<ThreadType3> getEntries() {
        return ENTRIES;
    }
}
