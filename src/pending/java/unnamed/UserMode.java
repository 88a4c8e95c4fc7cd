package unnamed;

import org.jetbrains.annotations.NotNull;

public enum UserMode {
    Main,

    Dependent;

    @NotNull
    public static EnumEntries<UserMode> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values(), in declaration order. getEntries always returns this same list.
     */
    private static final EnumEntries<UserMode> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
