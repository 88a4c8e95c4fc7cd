/*
 * Wraps a SortParam and maps its sort string to display resources for a sort option; equality and
 * hashing depend on the wrapped SortParam alone. The recognised values are "lastpost", "thread",
 * "popular" and "trending". A null or other value falls back to a default, and the two lookups use
 * different defaults.
 */
package unnamed;

import com.elbelia.android.R;
import com.elbelia.forum.model.param.SortParam;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SortOptionUiState {
    @NotNull
    private final SortParam sortParam;

    public SortOptionUiState(@NotNull SortParam sortParam) {
        Intrinsics.checkNotNullParameter(sortParam, "sortParam");
        this.sortParam = sortParam;
    }

    /**
     * Returns a drawable resource id. A null or unrecognised sort value, such as "oldest", gives
     * the thread icon.
     */
    public final int getSortTitleRes() {
        String sort = this.sortParam.getSort();
        if (sort != null) {
            switch (sort) {
                case "lastpost":
                    return R.drawable.ic_sort_lastpost;
                case "thread":
                    return R.drawable.ic_sort_thread;
                case "popular":
                    return R.drawable.ic_sort_popular;
                case "trending":
                    return R.drawable.ic_sort_trending;
                default:
                    break;
            }
        }
        return R.drawable.ic_sort_thread;
    }

    /**
     * Returns a string resource id. Unlike the icon lookup, a null or unrecognised value falls
     * back to the lastpost text.
     */
    public final int getSortSubtitleRes() {
        String sort = this.sortParam.getSort();
        if (sort != null) {
            switch (sort) {
                case "lastpost":
                    return R.string.community_topic_detail_lastpost;
                case "thread":
                    return R.string.community_topic_detail_thread;
                case "popular":
                    return R.string.community_topic_detail_popular;
                case "trending":
                    return R.string.community_topic_detail_trending;
                default:
                    break;
            }
        }
        return R.string.community_topic_detail_lastpost;
    }

    @NotNull
    public final SortParam getSortParam() {
        return this.sortParam;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SortOptionUiState)) {
            return false;
        }
        SortOptionUiState sortOptionUiState = (SortOptionUiState) other;
        // The negated XOR with true reduces to plain Intrinsics.areEqual, which also copes with
        // null on either side.
        return !(Intrinsics.areEqual(this.sortParam, sortOptionUiState.sortParam) ^ true);
    }

    @Override
    public int hashCode() {
        // Hashes only sortParam, in line with equals.
        return this.sortParam.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "SortOptionUIState(sortParam=" + this.sortParam + ")";
    }
}
