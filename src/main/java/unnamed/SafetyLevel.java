/*
 * Two safety levels, each with a lowercase string from getValue(). getEntries() returns a list
 * built once from values(), in declaration order: UNSAFE, then SAFE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum SafetyLevel {
    UNSAFE("unsafe"),
    SAFE("safe");

    private static final EnumEntries<SafetyLevel> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    private SafetyLevel(String str) {
        this.value = str;
    }

    @NotNull
    public static EnumEntries<SafetyLevel> getEntries() {
        return entries;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
