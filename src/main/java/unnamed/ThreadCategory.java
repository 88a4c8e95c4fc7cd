/*
 * Lists the thread categories, each tied to a fixed integer code from 0 to 2 that getValue
 * returns.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ThreadCategory {
    NO_STATUS(0),
    WANT_TO_SELL(1),
    WANT_TO_BUY(2);

    /**
     * Built once from values(), so every getEntries call returns this same shared list.
     */
    private static final EnumEntries<ThreadCategory> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    ThreadCategory(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }

    @NotNull
    public static EnumEntries<ThreadCategory> getEntries() {
        return $ENTRIES;
    }
}
