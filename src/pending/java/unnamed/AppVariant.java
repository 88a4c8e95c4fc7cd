/*
 * Two app variants, with an entry list built once from values() and served by getEntries.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

enum AppVariant {
    FORUM,
    HUAWEI;

    private static final EnumEntryList $ENTRIES = EnumEntryLists.of(values());

    @NotNull
    public static EnumEntryList<AppVariant> getEntries() {
        return $ENTRIES;
    }
}
