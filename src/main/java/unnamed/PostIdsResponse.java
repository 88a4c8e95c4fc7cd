package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lists the post ids a moderation action on posts touched (approve, unapprove, delete, undelete);
 * the post counterpart of ThreadModerationResponse. Equality and hash depend only on that list.
 */
public final class PostIdsResponse {
    @Expose
    @SerializedName("affected_post_ids")
    @NotNull
    private List<String> postIds;

    @NotNull
    public final List<String> getPostIds() {
        return this.postIds;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PostIdsResponse)) {
            return false;
        }
        PostIdsResponse that = (PostIdsResponse) object;
        return Intrinsics.areEqual(this.postIds, that.postIds);
    }

    @Override
    public int hashCode() {
        return this.postIds.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "PostIdsResponse(postIds=" + this.postIds + ')';
    }
}
