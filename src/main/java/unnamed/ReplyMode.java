/*
 * Defines four reply modes, each carrying a fixed string value. getEntries returns one list, built
 * once from values() in declaration order, so callers avoid the new array that values() makes on
 * each call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ReplyMode {

    QUICK("go quick"),
    NESTED("go nested"),
    ADVANCED("go advanced"),
    MULTIQUOTE("multiquote");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    ReplyMode(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<ReplyMode> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue$core_analytics_release() {
        return this.value;
    }
}
