/*
 * Immutable pair of a user and that user's top threads. Gson reads it from JSON under short keys,
 * and equality and hashing cover both fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.elbelia.forum.model.User;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class Creator {

    /**
     * Gson reads and writes this field under the JSON key "a", not under its Java name.
     */
    @SerializedName("a")
    @NotNull
    private final User user;

    /**
     * Stored under JSON key "b"; the constructor keeps the list as given, without copying it.
     */
    @SerializedName("b")
    @NotNull
    private final List<ForumThread> topThreads;

    public Creator(@NotNull User user, @NotNull List<ForumThread> topThreads) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(topThreads, "topThreads");
        this.user = user;
        this.topThreads = topThreads;
    }

    @NotNull
    public final List<ForumThread> getTopThreads() {
        return this.topThreads;
    }

    @NotNull
    public final User getUser() {
        return this.user;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Creator)) {
            return false;
        }
        Creator creator = (Creator) other;
        if (!Intrinsics.areEqual(this.user, creator.user) || !Intrinsics.areEqual(this.topThreads, creator.topThreads)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hash is user hash times 31 plus list hash, over the same two fields equals compares, so
        // equal instances hash alike.
        return (this.user.hashCode() * 31) + this.topThreads.hashCode();
    }

    @NotNull
    public String toString() {
        User user = this.user;
        List<ForumThread> list = this.topThreads;
        return "Creator(user=" + user + ", topThreads=" + list + ")";
    }
}
