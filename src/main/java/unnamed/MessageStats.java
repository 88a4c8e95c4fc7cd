/*
 * Holds two Gson-decoded numbers, pm_unread and new_state, with value equality over both. Only
 * pmUnread has a getter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MessageStats {
    @SerializedName("pm_unread")
    private int pmUnread;
    @SerializedName("new_state")
    private long newState;

    public final int getPmUnread() {
        return this.pmUnread;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MessageStats)) {
            return false;
        } else {
            MessageStats stats = (MessageStats) other;
            if (this.pmUnread != stats.pmUnread) {
                return false;
            } else {
                return this.newState == stats.newState;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds both fields the way equals compares them. For pmUnread 3 and newState 5 this gives
        // 3 * 31 + 5 = 98, since Long.hashCode of a small non-negative long equals its value.
        return this.pmUnread * 31 + Long.hashCode(this.newState);
    }

    @NotNull
    @Override
    public String toString() {
        return "Stats(pmUnread=" + this.pmUnread + ", newState=" + this.newState + ")";
    }
}
