/*
 * Lists the three account deletion choices, NONE first, and exposes them as an EnumEntries list
 * built once from values().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum AccountDeletionType {
    NONE,
    DEACTIVATE_ACCOUNT,
    DELETE_ACCOUNT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AccountDeletionType> getEntries() {
        return $ENTRIES;
    }
}
