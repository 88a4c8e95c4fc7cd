/*
 * Holds one JSON entry, mapped by Gson through the serialized names period and total_exp_point,
 * and gives it value semantics: two instances are equal only when both the period text and the
 * point total match, and hashCode and toString use the same two fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DailyCheckInPeriodicExpiredExpResponse {

    @SerializedName("period")
    @NotNull
    private String period;

    @SerializedName("total_exp_point")
    private int totalExpPoint;

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyCheckInPeriodicExpiredExpResponse)) {
            return false;
        }
        DailyCheckInPeriodicExpiredExpResponse dailyCheckInPeriodicExpiredExpResponse = (DailyCheckInPeriodicExpiredExpResponse) obj;
        if (!Intrinsics.areEqual(this.period, dailyCheckInPeriodicExpiredExpResponse.period)) {
            return false;
        }
        if (this.totalExpPoint != dailyCheckInPeriodicExpiredExpResponse.totalExpPoint) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes period.hashCode() * 31 + totalExpPoint; for period "A" (hash 65) and 10 points
        // that is 2015 + 10 = 2025, so objects that equals accepts always hash alike.
        int i = this.period.hashCode() * 31;
        return i + this.totalExpPoint;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DailyCheckInPeriodicExpiredExpResponse(period=");
        sb.append(this.period);
        sb.append(", totalExpPoint=");
        sb.append(this.totalExpPoint);
        sb.append(')');
        return sb.toString();
    }
}
