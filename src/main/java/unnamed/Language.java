/*
 * Two language constants, each carrying a lowercase string read through
 * getValue$core_analytics_release; getEntries returns one list of the constants, built once when
 * the enum loads.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum Language {
    INDONESIA("indonesia"),
    ENGLISH("english");

    private static final EnumEntries<Language> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    Language(String str) {
        this.value = str;
    }

    @NotNull
    public static EnumEntries<Language> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue$core_analytics_release() {
        return value;
    }
}
