/*
 * Immutable value pairing a sort option's text and icon resource ids with the SortParam it
 * applies. Equality, hashing and toString all cover the same three fields, so two instances built
 * from the same values are interchangeable as map keys or list items.
 */
package unnamed;

import com.elbelia.forum.model.param.SortParam;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommunityTopicDetailSort {

    private final int sortTextResId;

    private final int sortIconResId;

    @NotNull
    private final SortParam sortParam;

    public final int getSortTextResId() {
        return this.sortTextResId;
    }

    public final int getSortIconResId() {
        return this.sortIconResId;
    }

    @NotNull
    public final SortParam getSortParam() {
        return this.sortParam;
    }

    public CommunityTopicDetailSort(int sortTextResId, int sortIconResId, @NotNull SortParam sortParam) {
        this.sortTextResId = sortTextResId;
        this.sortIconResId = sortIconResId;
        this.sortParam = sortParam;
    }

    /**
     * Checks the two int ids first and only then compares the SortParam through
     * Intrinsics.areEqual, which also treats two nulls as equal.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CommunityTopicDetailSort)) {
            return false;
        } else if (this.sortTextResId != ((CommunityTopicDetailSort)other).sortTextResId) {
            return false;
        } else if (this.sortIconResId != ((CommunityTopicDetailSort)other).sortIconResId) {
            return false;
        } else {
            return Intrinsics.areEqual(this.sortParam, ((CommunityTopicDetailSort)other).sortParam);
        }
    }

    public int hashCode() {
        int textResId = this.sortTextResId;
        int iconResId = this.sortIconResId;
        // Standard 31-multiplier combination in field order; for example text id 1 and icon id 2
        // give (1*31+2)*31 = 1023, plus the SortParam hash.
        return (textResId * 31 + iconResId) * 31 + this.sortParam.hashCode();
    }

    @NotNull
    public String toString() {
        return "CommunityTopicDetailSort(sortTextResId=" + this.sortTextResId + ", sortIconResId=" + this.sortIconResId + ", sortParam=" + this.sortParam + ')';
    }
}
