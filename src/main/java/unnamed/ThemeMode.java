/*
 * Lists six theme modes and builds their entries once, so getEntries returns the same immutable
 * list on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ThemeMode {
    DAY,
    NIGHT,
    SYSTEM,
    SCHEDULED,
    LOCAL_TIME,
    ADAPTIVE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ThemeMode> getEntries() {
        return entries;
    }
}
