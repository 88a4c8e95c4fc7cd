/*
 * A notification record with an id, a type, a read flag, an icon URL, a double timestamp, a target
 * URL and a description, which Gson reads from the keys "a" through "g". Every field except the
 * read flag is final, and setRead is the only mutator. writeToParcel writes the fields in
 * declaration order, with the flag as an int. The nested creator reads them back by position
 * through the constructor, whose checks reject null strings. equals and hashCode include the read
 * flag, so marking an item as read changes both.
 */
package com.elbelia.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationItem implements Parcelable {
    @SerializedName("a")
    @NotNull
    private final String notificationId;
    @SerializedName("b")
    @NotNull
    private final String notificationType;
    /**
     * Not final, unlike every other field: setRead changes it in place.
     */
    @SerializedName("c")
    private boolean isRead;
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

    public NotificationItem(@NotNull String notificationId, @NotNull String notificationType, boolean isRead, @NotNull String iconUrl, double timestamp, @NotNull String url, @NotNull String description) {
        // Each check throws on null, which also covers any string that reads back as null in
        // createFromParcel.
        Intrinsics.checkNotNullParameter(notificationId, "notificationId");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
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
    }

    @NotNull
    public final String getDescription() {
        return description;
    }

    @NotNull
    public final String getIconUrl() {
        return iconUrl;
    }

    @NotNull
    public final String getNotificationId() {
        return notificationId;
    }

    @NotNull
    public final String getNotificationType() {
        return notificationType;
    }

    public final double getTimestamp() {
        return timestamp;
    }

    @NotNull
    public final String getUrl() {
        return url;
    }

    public final boolean isRead() {
        return isRead;
    }

    /**
     * Because equals and hashCode use isRead, calling this on an item held in a hash-based set or
     * map leaves the item stored under its old hash.
     */
    public final void setRead(boolean read) {
        this.isRead = read;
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
        // The flag is written as an int, 1 or 0; createFromParcel maps any nonzero int to true.
        out.writeInt(isRead ? 1 : 0);
        out.writeString(iconUrl);
        out.writeDouble(timestamp);
        out.writeString(url);
        out.writeString(description);
    }

    @NotNull
    public String toString() {
        return "NotificationItem(notificationId=" + this.notificationId + ", notificationType=" + this.notificationType + ", isRead=" + this.isRead + ", iconUrl=" + this.iconUrl + ", timestamp=" + this.timestamp + ", url=" + this.url + ", description=" + this.description + ")";
    }

    public int hashCode() {
        int result = (((this.notificationId.hashCode() * 31) + this.notificationType.hashCode()) * 31);
        boolean read = this.isRead;
        if (read) {
            read = true;
        }
        // The flag adds 1 or 0 and Double.hashCode folds the timestamp's bits; before each field
        // is added, in declaration order, the running total is multiplied by 31.
        return (((((((((result + ((read ? 1 : 0))) * 31) + this.iconUrl.hashCode()) * 31) + Double.hashCode(this.timestamp)) * 31) + this.url.hashCode()) * 31) + this.description.hashCode());
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationItem)) {
            return false;
        }
        NotificationItem notificationItem = (NotificationItem) other;
        if (!Intrinsics.areEqual(this.notificationId, notificationItem.notificationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notificationType, notificationItem.notificationType)) {
            return false;
        }
        if (this.isRead != notificationItem.isRead) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconUrl, notificationItem.iconUrl)) {
            return false;
        }
        // Comparing boxed Doubles uses Double.equals, so NaN equals NaN and 0.0 differs from -0.0,
        // which agrees with Double.hashCode.
        if (!Intrinsics.areEqual((Object) Double.valueOf(this.timestamp), (Object) Double.valueOf(notificationItem.timestamp))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, notificationItem.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, notificationItem.description)) {
            return false;
        }
        return true;
    }

    private static final class NotificationItemCreator implements Parcelable.Creator<NotificationItem> {
        @Override
        @NotNull
        public final NotificationItem createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The arguments are read left to right, matching the write order: id, type, flag, icon
            // URL, timestamp, URL, description.
            return new NotificationItem(parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readDouble(), parcel.readString(), parcel.readString());
        }

        @Override
        @NotNull
        public final NotificationItem[] newArray(int size) {
            return new NotificationItem[size];
        }
    }

    @NotNull
    public static final Creator<NotificationItem> CREATOR = new NotificationItemCreator();
}
