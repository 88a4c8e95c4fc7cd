/*
 * Immutable pairing of a community search type with one page of results, mapped by Gson under
 * short JSON keys. Equality, hashing and toString all use both fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResults<T> {

    /**
     * Gson reads and writes this field under key "a" and the page under "b"; changing these keys
     * breaks reading JSON written with the old ones.
     */
    @SerializedName("a")
    @Expose
    @NotNull
    private final CommunitySearchType type;

    @SerializedName("b")
    @Expose
    @NotNull
    private final Page<T> paginatedList;

    public SearchResults(@NotNull CommunitySearchType type, @NotNull Page<T> paginatedList) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(paginatedList, "paginatedList");
        this.type = type;
        this.paginatedList = paginatedList;
    }

    @NotNull
    public final Page<T> getPaginatedList() {
        return paginatedList;
    }

    @NotNull
    public final CommunitySearchType getType() {
        return type;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchResults)) {
            return false;
        }
        SearchResults that = (SearchResults) other;
        // Types are compared by reference, while the pages go through a null-safe equals.
        if (this.type != that.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paginatedList, that.paginatedList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = type.hashCode();
        // Standard 31-multiplier combination, consistent with equals since both fields take part.
        result = 31 * result + paginatedList.hashCode();
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return "SearchCommunitiesResult(type=" + type + ", paginatedList=" + paginatedList + ")";
    }
}
