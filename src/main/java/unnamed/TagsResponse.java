package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gson form of a community's tags: the tag list of GET v3/communities/{communityId}/thread_tags
 * and the "popular_tags" of the community thread list, with the total number of tags (which may
 * be more than the list holds). TagCollectionMapper turns it into the app's TagCollection. The
 * list stays null when the key is absent.
 */
public final class TagsResponse {
    @Expose
    @SerializedName("tags")
    @Nullable
    private List<String> tags;

    @Expose
    @SerializedName("total")
    private int total;

    @Nullable
    public final List<String> getTags() {
        return tags;
    }

    public final int getTotal() {
        return total;
    }

    @Override
    public int hashCode() {
        return (tags == null ? 0 : tags.hashCode()) * 31 + total;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TagsResponse)) {
            return false;
        }
        TagsResponse that = (TagsResponse) other;
        return Intrinsics.areEqual(tags, that.tags) && total == that.total;
    }

    @Override
    @NotNull
    public String toString() {
        return "TagsResponse(tags=" + tags + ", total=" + total + ")";
    }
}
