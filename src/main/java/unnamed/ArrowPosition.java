/*
 * Two-value enum whose read-only entries list is built once in the static initializer from
 * values() and handed out by getEntries().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ArrowPosition {
    UP,
    DOWN;

    private static final EnumEntries<ArrowPosition> $ENTRIES;

    @NotNull
    public static EnumEntries<ArrowPosition> getEntries() {
        return $ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
