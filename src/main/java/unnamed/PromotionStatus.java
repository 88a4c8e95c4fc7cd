/*
 * Two promotion states that Gson reads and writes as the strings in their @SerializedName tags.
 * value holds the same string for direct use.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PromotionStatus {
    @SerializedName("promoted")
    PROMOTED("promoted"),
    @SerializedName("non-promoted")
    NON_PROMOTED("non-promoted")
    ;

    /**
     * Built once from values(), so getEntries returns this same list on each call.
     */
    private static final EnumEntries<PromotionStatus> ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    PromotionStatus(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<PromotionStatus> getEntries() {
        return ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
