/*
 * Gson model pairing a post ID with its root post ID, with value equality over both strings.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PostIdInfoResponse {
    // The root post ID of this post.
    @SerializedName("root_post_id")
    @NotNull
    private String rootPostId;
    // ID of post.
    @SerializedName("post_id")
    @NotNull
    private String postId;

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PostIdInfoResponse)) {
            return false;
        }
        PostIdInfoResponse other = (PostIdInfoResponse) o;
        if (!Intrinsics.areEqual(rootPostId, other.rootPostId)) {
            return false;
        }
        if (!Intrinsics.areEqual(postId, other.postId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced directly, so both must be set before hashing. Example:
        // rootPostId "a" (97) and postId "b" (98) give 97·31 + 98 = 3105.
        return rootPostId.hashCode() * 31 + postId.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "PostIdInfoResponse(rootPostId=" + rootPostId + ", postId=" + postId + ")";
    }
}
