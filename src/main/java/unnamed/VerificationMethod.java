/*
 * Two verification channels, each holding a lowercase string; the getter is Kotlin-internal, hence
 * its module-suffixed name.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum VerificationMethod {
    EMAIL("email"),
    PHONE("phone");

    /**
     * Built once from values(), so getEntries returns the same list on every call without a fresh
     * array copy.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    VerificationMethod(String str) {
        this.value = str;
    }

    @NotNull
    public static EnumEntries<VerificationMethod> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue$core_analytics_release() {
        return this.value;
    }
}
