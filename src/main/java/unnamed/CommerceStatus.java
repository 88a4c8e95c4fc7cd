/*
 * Enumerates commerce states, each holding an integer code from 0 to 5 and exposed through a
 * Kotlin EnumEntries list.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum CommerceStatus {
    /**
     * Each serialized name equals the constant's constructor code, so Gson's JSON value and
     * getStatus agree.
     */
    @SerializedName("0")
    NO_STATUS(0),
    @SerializedName("1")
    WANT_TO_SELL(1),
    @SerializedName("2")
    WANT_TO_BUY(2),
    @SerializedName("3")
    SOLD(3),
    @SerializedName("4")
    RESOLVED(4),
    @SerializedName("5")
    BOOKED(5);

    private static final EnumEntries<CommerceStatus> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int status;

    CommerceStatus(int i) {
        this.status = i;
    }

    @NotNull
    public static EnumEntries<CommerceStatus> getEntries() {
        return ENTRIES;
    }

    public final int getStatus() {
        return this.status;
    }
}
