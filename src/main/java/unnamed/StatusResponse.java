/*
 * Carries a single Gson-mapped "success" flag; the class never assigns it itself, so it stays
 * false unless deserialization sets it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StatusResponse {
    @SerializedName("success")
    private boolean success;

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusResponse)) {
            return false;
        }
        StatusResponse that = (StatusResponse) other;
        return this.success == that.success;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, matching equals, which compares the
     * flag alone.
     */
    @Override
    public int hashCode() {
        return Boolean.hashCode(this.success);
    }

    @NotNull
    @Override
    public String toString() {
        return "StatusResponse(success=" + this.success + ")";
    }
}
