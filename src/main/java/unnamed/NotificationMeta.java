package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The meta of the notification list answer (NotificationApi.getNotificationList): the paging
 * values and the unread count that NotificationMapper.toPagedNotifications reads. Fields keep
 * their defaults (0) when the keys are absent; the keys are a guess in the style of
 * PaginationResponse (the forum stand-in serves no notification list).
 */
public final class NotificationMeta {
    @SerializedName("total")
    private long total;
    @SerializedName("page")
    private int page;
    @SerializedName("page_size")
    private int pageSize;
    @SerializedName("unread")
    private Unread unread;

    public long getTotal() {
        return total;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Unread getUnread() {
        return unread;
    }

    /**
     * The number of unread notifications.
     */
    public static final class Unread {
        @SerializedName("count")
        private int count;

        public int getCount() {
            return count;
        }
    }
}
