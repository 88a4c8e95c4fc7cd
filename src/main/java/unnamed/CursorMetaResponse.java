/*
 * Holds the optional cursor string that Gson reads from a JSON "cursor" key. Equality, hashing and
 * the text form all depend on that one field, so two instances with equal cursors, or with no
 * cursor at all, compare equal and hash alike.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CursorMetaResponse {

    @SerializedName("cursor")
    @Expose
    @Nullable
    private String cursor;

    @Nullable
    public final String getCursor() {
        return this.cursor;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // A null argument or an object of another type becomes null here, so equals returns false
        // for it.
        CursorMetaResponse cursorMetaResponse = other instanceof CursorMetaResponse ? (CursorMetaResponse) other : null;
        if (cursorMetaResponse == null) {
            return false;
        }
        return Intrinsics.areEqual(this.cursor, cursorMetaResponse.cursor);
    }

    @Override
    public int hashCode() {
        int n;
        // A null cursor hashes to 0, which fits equals treating two null cursors as equal.
        if (this.cursor == null) {
            n = 0;
        } else {
            n = this.cursor.hashCode();
        }
        return n;
    }

    @NotNull
    @Override
    public String toString() {
        return "NewMetaResponse(cursor=" + this.cursor + ')';
    }
}
