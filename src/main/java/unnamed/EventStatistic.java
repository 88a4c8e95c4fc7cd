package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The "event_statistic" of a community thread list: how many events the community has. The
 * thread list shows it in its community events row (CommunityEventsItem). Stays 0 when the key is
 * absent.
 */
public final class EventStatistic {
    @Expose
    @SerializedName("count")
    private int count;

    public EventStatistic(int count) {
        this.count = count;
    }

    public final int getCount() {
        return this.count;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventStatistic)) {
            return false;
        }
        return count == ((EventStatistic) other).count;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(count);
    }

    @Override
    @NotNull
    public String toString() {
        return "EventStatistic(count=" + count + ")";
    }
}
