/*
 * Immutable value holding a prayer's name, its time as text and a long timestamp. equals, hashCode
 * and toString all cover these three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PrayerTime {
    private final String name;
    private final String time;
    private final long timestamp;

    public PrayerTime(String name, String time, long timestamp) {
        // Both strings are rejected when null, so hashCode can call their hashCode methods without
        // a null check.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(time, "time");
        this.name = name;
        this.time = time;
        this.timestamp = timestamp;
    }

    public final String getName() {
        return name;
    }

    public final String getTime() {
        return time;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PrayerTime)) {
            return false;
        } else {
            PrayerTime other = (PrayerTime)o;
            if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.time, other.time)) {
                return false;
            } else {
                return this.timestamp == other.timestamp;
            }
        }
    }

    public int hashCode() {
        int nameHash = this.name.hashCode();
        int timeHash = this.time.hashCode();
        // Combines the three hashes with the multiplier 31. For example, a name hash of 1, a time
        // hash of 2 and a timestamp hash of 3 give (1*31+2)*31+3 = 1026.
        return (nameHash * 31 + timeHash) * 31 + Long.hashCode(this.timestamp);
    }

    public String toString() {
        return "PrayerTime(name=" + this.name + ", time=" + this.time + ", timestamp=" + this.timestamp + ')';
    }
}
