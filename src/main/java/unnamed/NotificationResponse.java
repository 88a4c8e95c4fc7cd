/*
 * Holds one notification as Gson reads it: each field is filled from its snake_case JSON key and
 * returned unchanged by its getter; nothing here computes or checks a value.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one notification of the v1 notification list (NotificationMapper makes a
 * NotificationItem of it).
 */
public final class NotificationResponse {
    @Expose
    @SerializedName("notification_id")
    private String notificationId;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * A primitive double, so an absent key leaves 0.0.
     */
    @Expose
    @SerializedName("timestamp")
    private double timestamp;

    @Expose
    @SerializedName("notification_type")
    private String notificationType;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * Boxed, so an absent or null key gives null rather than false; check getRead for null before
     * unboxing it.
     */
    @Expose
    @SerializedName("read")
    private Boolean read;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("icon_url")
    private String iconUrl;

    public String getNotificationId() {
        return notificationId;
    }

    public String getTitle() {
        return title;
    }

    public double getTimestamp() {
        return timestamp;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getRead() {
        return read;
    }

    public String getUrl() {
        return url;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
