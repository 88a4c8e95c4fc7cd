/*
 * Gson model for a notifications reply that pairs its "data" and "meta" JSON objects; equality,
 * hashing and the text form are all built from both fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationsResponse {
    @SerializedName("data")
    @NotNull
    private NotificationData data;

    @SerializedName("meta")
    @NotNull
    private NotificationsMetaResponse meta;

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof NotificationsResponse)) {
            return false;
        }
        NotificationsResponse notificationsResponse = (NotificationsResponse) obj;
        if (!Intrinsics.areEqual(this.data, notificationsResponse.data)) {
            return false;
        }
        return Intrinsics.areEqual(this.meta, notificationsResponse.meta);
    }

    public int hashCode() {
        // Calls hashCode on both fields directly, so both must be non-null; data is weighted by 31
        // before meta is added.
        return (this.data.hashCode() * 31) + this.meta.hashCode();
    }

    @NotNull
    public String toString() {
        NotificationData notificationData = this.data;
        NotificationsMetaResponse notificationsMetaResponse = this.meta;
        return "NotificationsResponse(data=" + notificationData + ", meta=" + notificationsMetaResponse + ")";
    }
}
