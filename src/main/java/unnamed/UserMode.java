/*
 * Two user modes, Main and Dependent. getEntries returns an EnumEntries list that is built once
 * from values() when the class initializes.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum UserMode {
    Main,

    Dependent;

    @NotNull
    public static EnumEntries<UserMode> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<UserMode> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
