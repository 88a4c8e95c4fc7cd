package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The count of unread notifications that a NotificationList carries beside its page.
 */
public final class UnreadCount {

    @SerializedName("a")
    private final int count;

    public UnreadCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return this.count;
    }
}
