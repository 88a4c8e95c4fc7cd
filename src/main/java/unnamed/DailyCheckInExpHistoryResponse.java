/*
 * Holds one daily check-in experience history record read from JSON, with Gson mapping
 * description, exp_point and timestamp onto the fields through their SerializedName keys. Equality
 * and hashing use all three values.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DailyCheckInExpHistoryResponse {
    @SerializedName("description")
    @NotNull
    private String description;
    @SerializedName("exp_point")
    private int expPoint;
    @SerializedName("timestamp")
    private long timestamp;

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyCheckInExpHistoryResponse)) {
            return false;
        }
        DailyCheckInExpHistoryResponse dailyCheckInExpHistoryResponse = (DailyCheckInExpHistoryResponse) obj;
        // description is compared with Intrinsics.areEqual, which treats two nulls as equal; the
        // two numbers are compared directly.
        if (!Intrinsics.areEqual(this.description, dailyCheckInExpHistoryResponse.description) || this.expPoint != dailyCheckInExpHistoryResponse.expPoint || this.timestamp != dailyCheckInExpHistoryResponse.timestamp) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: description "a" (hash 97), expPoint 5 and timestamp 0 give (97 * 31 + 5) * 31 +
        // 0 = 93372. A null description throws here.
        return (((this.description.hashCode() * 31) + this.expPoint) * 31) + Long.hashCode(this.timestamp);
    }

    @NotNull
    public String toString() {
        return "DailyCheckInExpHistoryResponse(description=" + this.description + ", expPoint=" + this.expPoint + ", timestamp=" + this.timestamp + ')';
    }
}
