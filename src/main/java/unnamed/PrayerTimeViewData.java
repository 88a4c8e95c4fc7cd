/*
 * Immutable view data for one prayer time, with Kotlin data-class style members: getters, a copy
 * with bitmask defaults, and value-based toString, equals and hashCode over all four fields.
 */
package unnamed;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PrayerTimeViewData {
    @NotNull
    private final String name;
    @NotNull
    private final String time;
    private final long timestamp;
    private final boolean isActive;

    public PrayerTimeViewData(@NotNull String name, @NotNull String time, long timestamp, boolean isActive) {
        super();
        this.name = name;
        this.time = time;
        this.timestamp = timestamp;
        this.isActive = isActive;
    }

    /**
     * Default-argument constructor: bit 8 of mask means isActive was omitted, so it becomes false;
     * other bits are ignored.
     */
    public PrayerTimeViewData(String name, String time, long timestamp, boolean isActive, int mask, DefaultConstructorMarker marker) {
        this(name, time, timestamp, (mask & 8) != 0 ? false : isActive);
    }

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

    public final boolean isActive() {
        return this.isActive;
    }

    @NotNull
    public final PrayerTimeViewData copy(@NotNull String name, @NotNull String time, long timestamp, boolean isActive) {
        return new PrayerTimeViewData(name, time, timestamp, isActive);
    }

    /**
     * Each mask bit replaces one argument with the original's value: 1 name, 2 time, 4 timestamp,
     * 8 isActive. For example mask 6 keeps the original time and timestamp while using the passed
     * name and isActive; the last parameter is never read.
     */
    public static PrayerTimeViewData copy$default(PrayerTimeViewData what, String name, String time, long timestamp, boolean isActive, int mask, Object unused) {
        if ((mask & 1) != 0) {
            name = what.name;
        }

        if ((mask & 2) != 0) {
            time = what.time;
        }

        if ((mask & 4) != 0) {
            timestamp = what.timestamp;
        }

        if ((mask & 8) != 0) {
            isActive = what.isActive;
        }

        return what.copy(name, time, timestamp, isActive);
    }

    @Override
    @NotNull
    public String toString() {
        return "PrayerTime(name=" + this.name + ", time=" + this.time + ", timestamp=" + this.timestamp + ", isActive=" + this.isActive + ")";
    }

    /**
     * Combines fields in declaration order with the usual multiply-by-31 step, over the same
     * fields equals compares, so equal objects hash equally.
     */
    @Override
    public int hashCode() {
        int result = this.name.hashCode();
        result = result * 31 + this.time.hashCode();
        result = result * 31 + Long.hashCode(this.timestamp);
        result = result * 31 + Boolean.hashCode(this.isActive);
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // An identical reference skips every field check and returns true at the end.
        if (this != other) {
            if (!(other instanceof PrayerTimeViewData)) {
                return false;
            }

            PrayerTimeViewData that = (PrayerTimeViewData) other;
            if (!Objects.equals(this.name, that.name)) {
                return false;
            }

            if (!Objects.equals(this.time, that.time)) {
                return false;
            }

            if (this.timestamp != that.timestamp) {
                return false;
            }

            if (this.isActive != that.isActive) {
                return false;
            }
        }

        return true;
    }
}
