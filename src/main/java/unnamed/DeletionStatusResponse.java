/*
 * Gson-mapped value holding who deleted something (`deleted_by`) and the given reason, both of
 * which may be absent. Equality, hashing and text output all cover exactly these two fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeletionStatusResponse {

    @Nullable
    @SerializedName("deleted_by")
    private UserResponse deletedBy;

    @Nullable
    @SerializedName("reason")
    private String reason;

    @Nullable
    public final UserResponse getDeletedBy() {
        return this.deletedBy;
    }

    @Nullable
    public final String getReason() {
        return this.reason;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeletionStatusResponse)) {
            return false;
        } else {
            DeletionStatusResponse that = (DeletionStatusResponse)other;
            if (!Objects.equals(this.deletedBy, that.deletedBy)) {
                return false;
            } else {
                return Objects.equals(this.reason, that.reason);
            }
        }
    }

    @Override
    public int hashCode() {
        int reasonHash = 0;
        // A null field contributes 0. With both fields null the hash is 0, and with only `reason`
        // set it is just `reason.hashCode()`.
        int deletedByHash = this.deletedBy == null ? 0 : this.deletedBy.hashCode();
        String reason = this.reason;
        if (reason != null) {
            reasonHash = reason.hashCode();
        }

        // Same field order as `equals`, so objects that are equal always produce equal hashes.
        return deletedByHash * 31 + reasonHash;
    }

    @Override
    @NotNull
    public String toString() {
        UserResponse deletedBy = this.deletedBy;
        String reason = this.reason;
        return "DeletionStatusResponse(deletedBy=" + deletedBy + ", reason=" + reason + ")";
    }

}
