package unnamed;

import org.jetbrains.annotations.NotNull;

public enum ExpandCollapse {
    EXPAND("expand"),
    COLLAPSE("collapse");

    /**
     * Built once from values(), so getEntries returns the same object every time.
     */
    private static final l64 ENTRIES = m64.a(values());
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private final String value;

    @NotNull
    public static l64<ExpandCollapse> getEntries() {
        return ENTRIES;
    }

    private ExpandCollapse(String value2) {
        this.value = value2;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(db3 defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final ExpandCollapse fromExpanded(boolean expanded) {
            return expanded ? ExpandCollapse.EXPAND : ExpandCollapse.COLLAPSE;
        }
    }
}
