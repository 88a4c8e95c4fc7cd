package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Value type: two titles are equal only when both title and minimumTotalPosts match.
 */
public final class UserTitle2 {
    @NotNull
    private final String title;
    private final int minimumTotalPosts;

    public UserTitle2(@NotNull String title, int minimumTotalPosts) {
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
        if (!(other instanceof UserTitle2)) {
            return false;
        }
        UserTitle2 that = (UserTitle2) other;
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        return this.minimumTotalPosts == that.minimumTotalPosts;
    }

    @Override
    public int hashCode() {
        // Consistent with equals. For example, title "A" (hash 65) with 10 posts gives 65 * 31 +
        // 10 = 2025.
        return (this.title.hashCode() * 31) + this.minimumTotalPosts;
    }

    @Override
    @NotNull
    public String toString() {
        // The printed label is UserTitle, not the class name.
        return "UserTitle(title=" + this.title + ", minimumTotalPosts=" + this.minimumTotalPosts + ")";
    }
}
