/*
 * Three overflow strategies; getEntries returns a list built once from values() when the enum
 * class loads.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public enum OverflowStrategy {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST;

    private static final EnumEntryList entries = EnumEntryLists.of(values());

    @NotNull
    public static EnumEntryList<OverflowStrategy> getEntries() {
        return entries;
    }
}
