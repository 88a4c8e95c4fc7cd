/*
 * Two-valued official flag that Gson reads from the JSON strings "0" and "1". Each constant
 * carries the matching int in type, and getEntries returns a list built once from values().
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum OfficialStatus {
    @SerializedName("0") NOT_OFFICIAL(0),
    @SerializedName("1") OFFICIAL(1);

    @NotNull
    private static final EnumEntries<OfficialStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int type;

    @NotNull
    public static EnumEntries<OfficialStatus> getEntries() {
        return $ENTRIES;
    }

    OfficialStatus(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
