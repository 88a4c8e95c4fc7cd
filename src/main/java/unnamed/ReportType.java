package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Each constant carries the string code used for its content kind; THREAD maps to "3", POST to
 * "4", LIVE_CHAT to "9".
 */
public enum ReportType {
    THREAD("3"),
    POST("4"),
    LIVE_CHAT("9");

    /**
     * Built once from values(), so its order follows the declaration order of the constants.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String type;

    ReportType(String theType) {
        this.type = theType;
    }

    @NotNull
    public static EnumEntries<ReportType> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }
}
