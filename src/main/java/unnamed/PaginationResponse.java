/*
 * Carries paging metadata that Gson reads under the keys limit, page and total. equals and
 * hashCode are value-based over all three. total is a long, while limit and page are ints.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaginationResponse {
    @SerializedName("limit")
    private int limit;
    @SerializedName("page")
    private int page;
    @SerializedName("total")
    private long total;

    public final int getLimit() {
        return this.limit;
    }

    public final int getPage() {
        return this.page;
    }

    public final long getTotal() {
        return this.total;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaginationResponse)) {
            return false;
        }
        PaginationResponse paginationResponse = (PaginationResponse) obj;
        if (this.total != paginationResponse.total) {
            return false;
        }
        if (this.page != paginationResponse.page) {
            return false;
        }
        if (this.limit != paginationResponse.limit) {
            return false;
        }
        return true;
    }

    /**
     * Hashes total first through Long.hashCode, which folds its high and low 32 bits, then page
     * and limit with factor 31. For example, total 5, page 2 and limit 10 give (5*31+2)*31+10 =
     * 4877.
     */
    public int hashCode() {
        return (((Long.hashCode(this.total) * 31) + this.page) * 31) + this.limit;
    }

    @NotNull
    public String toString() {
        return "PaginationResponse(total=" + this.total + ", page=" + this.page + ", limit=" + this.limit + ")";
    }
}
