/*
 * Maps the JSON keys start_cursor and cursor to two pagination cursor strings through Gson. It
 * gives the class value-style equals, hashCode and toString based on both fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationsMetaResponse {
    @SerializedName("start_cursor")
    @NotNull
    private String startCursor;

    @SerializedName("cursor")
    @NotNull
    private String cursor;

    public int hashCode() {
        // Multiplies startCursor's hash by 31 and adds cursor's hash, using the same two fields
        // that equals compares.
        return this.startCursor.hashCode() * 31 + this.cursor.hashCode();
    }

    @NotNull
    public String toString() {
        return "NotificationsMetaResponse(startCursor=" + this.startCursor + ", cursor=" + this.cursor + ")";
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so the instanceof check only ever accepts NotificationsMetaResponse
        // itself.
        if (!(other instanceof NotificationsMetaResponse)) {
            return false;
        }
        NotificationsMetaResponse notificationsMetaResponse = (NotificationsMetaResponse) other;
        return Intrinsics.areEqual(this.startCursor, notificationsMetaResponse.startCursor) && Intrinsics.areEqual(this.cursor, notificationsMetaResponse.cursor);
    }
}
