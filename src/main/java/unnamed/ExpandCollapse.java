/*
 * Converts a boolean expanded state into one of two constants, each holding a lowercase string
 * read through getValue. The nested Companion's fromExpanded does the conversion, and getEntries
 * returns the constants as a list built once from values() and kept in ENTRIES.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ExpandCollapse {
    EXPAND("expand"),
    COLLAPSE("collapse");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private final String value;

    @NotNull
    public static EnumEntries<ExpandCollapse> getEntries() {
        return ENTRIES;
    }

    private ExpandCollapse(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final ExpandCollapse fromExpanded(boolean expanded) {
            // true maps to EXPAND and false to COLLAPSE.
            return expanded ? ExpandCollapse.EXPAND : ExpandCollapse.COLLAPSE;
        }
    }
}
