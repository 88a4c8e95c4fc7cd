/*
 * Enum of two thread types, ACTIVE and PAST, each carrying an int code; Gson reads the JSON
 * strings "1" and "2" into them through SerializedName.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum EventThreadType {
    @SerializedName("1")
    ACTIVE(1),
    @SerializedName("2")
    PAST(2);

    /**
     * Built once at class load from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries<EventThreadType> entries = EnumEntriesKt.enumEntries(values());
    
    private final int value;

    EventThreadType(int i) {
        this.value = i;
    }

    @NotNull
    public static EnumEntries<EventThreadType> getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }
}
