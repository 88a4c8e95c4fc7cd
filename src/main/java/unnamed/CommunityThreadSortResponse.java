/*
 * Gson-mapped response body that holds a list of sort options read from the "sort_options" field.
 * Its equality, hash code and string form all depend on that single list.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityThreadSortResponse {
    @SerializedName("sort_options")
    @NotNull
    private List<SortOption> sortOptions;

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CommunityThreadSortResponse)) {
            return false;
        } else {
            CommunityThreadSortResponse response = (CommunityThreadSortResponse)other;
            // Equality goes to the lists' own equals, so two responses whose option lists hold
            // equal items in the same order are equal.
            return Intrinsics.areEqual(this.sortOptions, response.sortOptions);
        }
    }

    public int hashCode() {
        return this.sortOptions.hashCode();
    }

    @NotNull
    public String toString() {
        return "CommunityThreadSortResponse(data=" + this.sortOptions + ")";
    }

    @NotNull
    public final List<SortOption> getSortOptions() {
        return this.sortOptions;
    }
}
