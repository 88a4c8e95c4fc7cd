/*
 * Two-state enum in which each constant carries a lowercase string value, read through the
 * module-suffixed getter. getEntries gives both constants in declaration order.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ToggleMode {
    ENABLE("enable"),
    DISABLE("disable");
    
    private static final EnumEntries<ToggleMode> entries = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    private ToggleMode(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue$core_analytics_release() {
        return this.value;
    }

    @NotNull
    public static EnumEntries<ToggleMode> getEntries() {
        return entries;
    }
}
