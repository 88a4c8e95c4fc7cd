/*
 * Enumerates listing sort orders, each carrying the string returned by getValue; POPULAR is the
 * only constant.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ListingOrder {
    POPULAR("popular");
    
    /**
     * Built once from values(), so every getEntries call returns the same list instance.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    ListingOrder(String str) {
        this.value = str;
    }

    @NotNull
    public static EnumEntries<ListingOrder> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
