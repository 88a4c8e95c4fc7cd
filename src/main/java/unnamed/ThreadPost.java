/*
 * Holds one post read from JSON by Gson: the "id", "dateline" and "user" keys fill the three
 * fields. All three are marked @Expose and are readable only through getters, with no setters.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public final class ThreadPost {
    @Expose
    @NotNull
    @SerializedName("id")
    private String postId;

    @Expose
    @SerializedName("dateline")
    private long dateline;

    @Expose
    @NotNull
    @SerializedName("user")
    private UserProfile user;

    public final long getDateline() {
        return this.dateline;
    }

    @NotNull
    public final String getPostId() {
        return this.postId;
    }

    @NotNull
    public final UserProfile getUser() {
        return this.user;
    }
}
