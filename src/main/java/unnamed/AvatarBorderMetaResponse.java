/*
 * Holds a Gson-mapped membership flag and active border id. Equality and hashing are by value, so
 * two responses with the same flag and id compare equal and hash alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AvatarBorderMetaResponse {
    /**
     * Gson fills this from the JSON key in the annotation. When the key is absent the field keeps
     * its default of false.
     */
    @SerializedName("is_elbelia_plus")
    private boolean isPlusMember;
    @SerializedName("active_border_id")
    private int activeBorderId;

    public final int getActiveBorderId() {
        return activeBorderId;
    }

    public final boolean isPlusMember() {
        return isPlusMember;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AvatarBorderMetaResponse)) {
            return false;
        }
        AvatarBorderMetaResponse other = (AvatarBorderMetaResponse) o;
        if (isPlusMember != other.isPlusMember) {
            return false;
        }
        return activeBorderId == other.activeBorderId;
    }

    @Override
    public int hashCode() {
        // Both fields feed the hash. For example, true with id 7 gives 1231*31+7 = 38168, because
        // Boolean.hashCode(true) is 1231.
        return Boolean.hashCode(isPlusMember) * 31 + activeBorderId;
    }

    @Override
    @NotNull
    public String toString() {
        return "AvatarBorderMetaResponse(isElbeliaPlus=" + isPlusMember + ", activeBorderId=" + activeBorderId + ")";
    }
}
