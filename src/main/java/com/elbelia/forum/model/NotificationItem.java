/*
 * Notification entry that Gson decodes from JSON, where each field is stored under a one-letter
 * key, and that can be parceled between Android components. Only the read flag can change after
 * construction, through setRead; the other fields are final. The constructor rejects null for the
 * id, icon URL, URL and description. The parcel creator reads fields in the same order
 * writeToParcel writes them, with the nullable read flag encoded as a presence int followed by its
 * value. equals and hashCode cover all eight fields, so changing the read flag changes both.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * {@link NotificationItem} is used for deserializing notification item.
 */
public final class NotificationItem implements Parcelable {

    /**
     * Parcelable requires this public static CREATOR field; it delegates to ParcelCreator.
     */
    @NotNull
    public static final Creator<NotificationItem> CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Creator<NotificationItem> {
        @Override
        @NotNull
        public NotificationItem createFromParcel(@NotNull Parcel parcel) {
            // Arguments are evaluated left to right, matching writeToParcel's order. The read flag
            // takes one int for presence, where 0 means null, and only when present a second int
            // for its value: ints 1 then 0 give false. A parcel holding null for a non-null field
            // makes the constructor throw.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new NotificationItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : (parcel.readInt() != 0),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        @NotNull
        public NotificationItem[] newArray(int size) {
            return new NotificationItem[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(notificationId);
        out.writeString(notificationType);
        // Copied to a local so the null check and the unboxing read the same value.
        Boolean isRead = this.isRead;
        // The Boolean is written as one or two ints so that null stays distinct from false;
        // createFromParcel must mirror this exactly.
        if (isRead == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(isRead ? 1 : 0);
        }
        out.writeString(iconUrl);
        out.writeDouble(timestamp);
        out.writeString(url);
        out.writeString(description);
        out.writeString(title);
    }

    /**
     * Gson matches the JSON key in the annotation, not the Java field name, so the field can be
     * renamed freely but the annotation value must stay as the payload expects.
     */
    @SerializedName("a")
    @NotNull
    private final String notificationId;

    @SerializedName("b")
    @Nullable
    private final String notificationType;

    /**
     * Not final because setRead replaces it; null stays distinct from false through parceling and
     * equality.
     */
    @SerializedName("c")
    @Nullable
    private Boolean isRead;

    @SerializedName("d")
    @NotNull
    private final String iconUrl;

    @SerializedName("e")
    private final double timestamp;

    @SerializedName("f")
    @NotNull
    private final String url;

    @SerializedName("g")
    @NotNull
    private final String description;

    @SerializedName("h")
    @Nullable
    private final String title;

    public NotificationItem(@NotNull String notificationId,
                            @Nullable String notificationType,
                            @Nullable Boolean isRead,
                            @NotNull String iconUrl,
                            double timestamp,
                            @NotNull String url,
                            @NotNull String description,
                            @Nullable String title) {
        // Only these four are checked; the type, read flag and title may be null.
        Intrinsics.checkNotNullParameter(notificationId, "notificationId");
        Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(description, "description");
        this.notificationId = notificationId;
        this.notificationType = notificationType;
        this.isRead = isRead;
        this.iconUrl = iconUrl;
        this.timestamp = timestamp;
        this.url = url;
        this.description = description;
        this.title = title;
    }

    @NotNull
    public final String getDescription() {
        return this.description;
    }

    @NotNull
    public final String getIconUrl() {
        return this.iconUrl;
    }

    @NotNull
    public final String getNotificationId() {
        return this.notificationId;
    }

    public final double getTimestamp() {
        return this.timestamp;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    @Nullable
    public final Boolean getRead() {
        return this.isRead;
    }

    /**
     * The read flag takes part in equals and hashCode, so an item should not be changed while it
     * is held in a HashSet or used as a HashMap key.
     */
    public final void setRead(@Nullable Boolean read) {
        this.isRead = read;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NotificationItem)) {
            return false;
        } else {
            NotificationItem item = (NotificationItem) other;
            if (!Intrinsics.areEqual(this.notificationId, item.notificationId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.notificationType, item.notificationType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isRead, item.isRead)) {
                return false;
            } else if (!Intrinsics.areEqual(this.iconUrl, item.iconUrl)) {
                return false;
            } else if (Double.compare(this.timestamp, item.timestamp) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, item.url)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, item.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, item.title)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Multiply-by-31 chain over the same fields in the order equals checks them; each nullable
     * field adds 0 when null.
     */
    public int hashCode() {
        int hash = this.notificationId.hashCode() * 31;
        int hash2 = this.notificationType != null ? this.notificationType.hashCode() : 0;
        hash += hash2;
        hash *= 31;
        int hash3 = this.isRead != null ? this.isRead.hashCode() : 0;
        hash += hash3;
        hash *= 31;
        hash += this.iconUrl.hashCode();
        hash *= 31;
        int hash4 = Double.hashCode(this.timestamp);
        hash = (hash + hash4) * 31;
        hash += this.url.hashCode();
        hash *= 31;
        hash += this.description.hashCode();
        hash *= 31;
        int hash5 = this.title != null ? this.title.hashCode() : 0;
        hash += hash5;
        return hash;
    }

    @NotNull
    public String toString() {
        String notificationId = this.notificationId;
        String notificationType = this.notificationType;
        Boolean isRead = this.isRead;
        String iconUrl = this.iconUrl;
        double timestamp = this.timestamp;
        String url = this.url;
        String description = this.description;
        String title = this.title;
        return "NotificationItem(notificationId="
                + notificationId + ", "
                + "notificationType=" + notificationType + ", "
                + "isRead=" + isRead + ", "
                + "iconUrl=" + iconUrl + ", "
                + "timestamp=" + timestamp + ", "
                + "url=" + url + ", "
                + "description=" + description + ", "
                + "title=" + title + ")";
    }
}
