/*
 * Gson-mapped record with a name, a time string and a numeric timestamp, read from the JSON keys
 * "name", "time" and "timestamp". It has only getters, so Gson fills the fields by reflection.
 * equals and hashCode compare all three fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PrayerTimeResponse {
    @SerializedName("name")
    @NotNull
    private String name;
    @SerializedName("time")
    @NotNull
    private String time;
    @SerializedName("timestamp")
    private long timestamp;

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getTime() {
        return this.time;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrayerTimeResponse)) {
            return false;
        }
        PrayerTimeResponse prayerTimeResponse = (PrayerTimeResponse) obj;
        // Intrinsics.areEqual accepts nulls, so two null names count as equal rather than
        // throwing.
        if (!Intrinsics.areEqual((Object) this.name, (Object) prayerTimeResponse.name)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.time, (Object) prayerTimeResponse.time)) {
            return false;
        }
        // Compared with ==, since timestamp is a primitive long.
        if (this.timestamp == prayerTimeResponse.timestamp) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination; Long.hashCode folds the 64-bit timestamp into an int
        // by XOR-ing its halves. Equal objects give equal hashes because the same three fields are
        // used as in equals.
        return (((this.name.hashCode() * 31) + this.time.hashCode()) * 31) + Long.hashCode(this.timestamp);
    }

    @Override
    @NotNull
    public String toString() {
        return "PrayerTimeResponse(name=" + this.name + ", time=" + this.time + ", timestamp=" + this.timestamp + ')';
    }
}
