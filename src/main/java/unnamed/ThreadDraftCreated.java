/*
 * Gson model for a response carrying one id, read from the "id" JSON key; no constructor or setter
 * assigns it. Equality and hash code depend on the id alone, and toString labels the value as
 * IdResponse.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadDraftCreated {

    @SerializedName("id")
    @NotNull
    private String id;

    @NotNull
    public final String getId() {
        return this.id;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadDraftCreated)) {
            return false;
        }
        ThreadDraftCreated that = (ThreadDraftCreated) other;
        // areEqual handles a null on either side without throwing.
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("IdResponse(id=");
        sb.append(id);
        sb.append(")");
        return sb.toString();
    }
}
