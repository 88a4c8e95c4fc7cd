/*
 * Defines three alignment values, END, START and CENTER, and exposes them as an EnumEntries list
 * built once from values().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum AlignmentType {
    END,
    START,
    CENTER;

    @NotNull
    private static final EnumEntries<AlignmentType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AlignmentType> getEntries() {
        return $ENTRIES;
    }
}
