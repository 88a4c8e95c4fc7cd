/*
 * Enumerates three feedback reactions, each holding a fixed text value such as "thumbs up", which
 * getValue$core_analytics_release returns.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum FeedbackReaction {

    THUMBS_UP("thumbs up"),
    THUMBS_DOWN("thumbs down"),
    NEUTRAL("neutral");

    /**
     * Built once at class load from values(), so getEntries always hands back this same list
     * object.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    FeedbackReaction(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<FeedbackReaction> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue$core_analytics_release() {
        return this.value;
    }
}
