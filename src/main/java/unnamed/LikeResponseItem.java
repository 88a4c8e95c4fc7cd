/*
 * Gson-mapped item holding a dateline, a moderator profile, a reason string and a user profile,
 * each read from the JSON key of the same name and exposed through read-only getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public final class LikeResponseItem {
    /**
     * There is no constructor or setter, so Gson reflection is the only thing that fills these
     * fields.
     */
    @SerializedName("dateline")
    private long dateline;

    @SerializedName("moderator")
    @NotNull
    private CompactUserProfile moderator;

    @SerializedName("reason")
    @NotNull
    private String reason;

    @SerializedName("user")
    @NotNull
    private UserProfile user;

    public final long getDateline() {
        return this.dateline;
    }

    @NotNull
    public final CompactUserProfile getModerator() {
        return this.moderator;
    }

    @NotNull
    public final String getReason() {
        return this.reason;
    }

    @NotNull
    public final UserProfile getUser() {
        return this.user;
    }
}
