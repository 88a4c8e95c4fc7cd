/*
 * Post helpers for page counts and for whether the signed-in user may reply to or report a post.
 * Both permission checks go through isNotAuthoredBy and differ only in the flag they pass.
 */
package unnamed;

import com.elbelia.forum.model.Post;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PostExtensionsKt {
    public static final int getPageCount(@NotNull Post post, int i) {
        Intrinsics.checkNotNullParameter(post, "<this>");
        // Divides in double so that a partial page rounds up: a postNumber of 21 with 10 per page
        // gives ceil(2.1) = 3.
        return (int) Math.ceil((double) post.getPostNumber() / i);
    }

    public static final boolean canReplyTo(@NotNull Post post, @NotNull String loggedInUserId) {
        Intrinsics.checkNotNullParameter(post, "<this>");
        Intrinsics.checkNotNullParameter(loggedInUserId, "loggedInUserId");
        return isNotAuthoredBy(post, loggedInUserId, false);
    }

    public static final boolean canReportPost(@NotNull Post post, @NotNull String loggedInUserId) {
        Intrinsics.checkNotNullParameter(post, "<this>");
        Intrinsics.checkNotNullParameter(loggedInUserId, "loggedInUserId");
        return isNotAuthoredBy(post, loggedInUserId, true);
    }

    /**
     * An empty user id always yields false. When ignoreBataDisabled is false, posts with Bata
     * disabled are also excluded, so reporting ignores that flag while replying respects it.
     */
    private static final boolean isNotAuthoredBy(Post post, String userId, boolean ignoreBataDisabled) {
        boolean hasUserId = false;
        if (userId.length() > 0) {
            hasUserId = true;
        }
        // The poster's id is compared with equals, so a user never passes either check on their
        // own post.
        return hasUserId && !Intrinsics.areEqual(userId, post.getPoster().getId()) && (ignoreBataDisabled || !post.isBataDisabled());
    }
}
