/*
 * Models one JSON record with an id, a dateline number and a nested ThreadSectionItem, filled by
 * Gson through its SerializedName keys and read back only through getters. Equality, hashing and
 * toString all use the same three fields, so two records are equal exactly when all three match.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SubscribedThreadResponse {
    @SerializedName(value = "id")
    @Expose
    @NotNull

    private String _id;

    @NotNull
    public final String getId() {
        return this._id;
    }

    @SerializedName(value = "dateline")
    @Expose

    private long _dateline;

    public final long getDateline() {
        return this._dateline;
    }

    @SerializedName(value = "thread")
    @Expose
    @NotNull

    private ThreadSectionItem _thread;

    @NotNull
    public final ThreadSectionItem getThread() {
        return this._thread;
    }

    @Override
    public boolean equals(@Nullable Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof SubscribedThreadResponse)) {
            return false;
        } else {
            SubscribedThreadResponse other = (SubscribedThreadResponse)that;
            // Intrinsics.areEqual is a null-safe equals, so two nulls compare equal.
            if (!Intrinsics.areEqual(this._id, other._id)) {
                return false;
            } else if (this._dateline != other._dateline) {
                return false;
            } else {
                return Intrinsics.areEqual(this._thread, other._thread);
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines id, dateline and thread with the usual multiplier 31, the same fields equals
        // compares, so equal objects hash alike.
        int result = this._id.hashCode();
        result = result * 31 + java.lang.Long.hashCode(this._dateline);
        result = result * 31 + this._thread.hashCode();
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return "SubscribedThreadResponse(id=" + this._id + ", dateline=" + this._dateline + ", thread=" + this._thread + ')';
    }
}
