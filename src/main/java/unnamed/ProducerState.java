/*
 * Four states plus a cached EnumEntries list over them.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

enum ProducerState {
    Ready,
    NotReady,
    Done,
    Failed;

    @NotNull
    private static final EnumEntries<ProducerState> ENTRIES;

    @NotNull
    public static EnumEntries<ProducerState> getEntries() {
        return ENTRIES;
    }

    static {
        // This runs after the constants exist, so values() already holds all four.
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
