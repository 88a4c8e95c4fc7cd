/*
 * Immutable value pairing a title with a minimum total post count, where equality, hashing and the
 * text form all use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserTitle {
    @NotNull
    private final String title;
    private final int minimumTotalPosts;

    public UserTitle(@NotNull String title, int minimumTotalPosts) {
        this.title = title;
        this.minimumTotalPosts = minimumTotalPosts;
    }

    public final int getMinimumTotalPosts() {
        return this.minimumTotalPosts;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserTitle)) {
            return false;
        }
        UserTitle that = (UserTitle) other;
        // Titles are compared with equals, so case and whitespace differences make two instances
        // unequal.
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        return this.minimumTotalPosts == that.minimumTotalPosts;
    }

    @Override
    public int hashCode() {
        // Example: title "A" (hash 65) with 10 posts gives 65 * 31 + 10 = 2025. Int arithmetic
        // wraps on overflow, and equal objects get equal hashes because both methods read the same
        // two fields.
        return (this.title.hashCode() * 31) + this.minimumTotalPosts;
    }

    @Override
    @NotNull
    public String toString() {
        return "UserTitle(title=" + this.title + ", minimumTotalPosts=" + this.minimumTotalPosts + ")";
    }
}
