/*
 * Gson model holding the list read from the forum_id JSON key, with equality, hash code and string
 * form all based on that one list.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SearchForumFacetResponse {
    @NotNull
    @SerializedName("forum_id")
    private List<ForumFacetItem> forumIds;

    @NotNull
    public final List<ForumFacetItem> getForumIds() {
        return this.forumIds;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SearchForumFacetResponse)) {
            return false;
        } else {
            SearchForumFacetResponse response = (SearchForumFacetResponse) other;
            // Intrinsics.areEqual is a null-tolerant equals, so two responses match when their
            // lists hold equal items in the same order under List.equals.
            if (!Intrinsics.areEqual(this.forumIds, response.forumIds)) {
               return false;
            } else {
               return true;
            }
        }
    }

    @Override
    public int hashCode() {
        return this.forumIds.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "SearchForumFacetResponse(categoryIds=" + this.forumIds + ")";
    }
}
