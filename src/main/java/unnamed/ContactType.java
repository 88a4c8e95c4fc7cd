/*
 * Two kinds of contact, phone and email. getEntries returns one list of the constants, built once
 * when the class loads.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ContactType {
    PHONE,
    EMAIL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ContactType> getEntries() {
        return $ENTRIES;
    }
}
