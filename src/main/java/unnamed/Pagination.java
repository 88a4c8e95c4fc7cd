/*
 * Gson fills the six paging fields straight from their keys, and the getters only hand them back.
 * equals and hashCode cover all six, so two answers with the same paging compare equal.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * The "pagination" object under a paged answer's "meta"; keys the server leaves out read as 0.
 */
public class Pagination {
    @Expose
    @SerializedName("total")
    private long total;
    @Expose
    @SerializedName("per_page")
    private int perPage;
    @Expose
    @SerializedName("current_page")
    private int currentPage;
    @Expose
    @SerializedName("total_pages")
    private int totalPages;
    @Expose
    @SerializedName("next_page")
    private int nextPage;
    @Expose
    @SerializedName("last_page")
    private int lastPage;

    public Pagination() {
    }

    public long getTotal() {
        return total;
    }

    public int getPerPage() {
        return perPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getNextPage() {
        return nextPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        // The getClass check means a PagedUserResponse never equals a plain Pagination, while two
        // PagedUserResponse pages with the same paging but different items still compare equal,
        // since only these six fields are compared.
        if (o == null || getClass() != o.getClass()) return false;
        Pagination that = (Pagination) o;
        return total == that.total && perPage == that.perPage && currentPage == that.currentPage
                && totalPages == that.totalPages && nextPage == that.nextPage && lastPage == that.lastPage;
    }

    @Override
    public int hashCode() {
        // This folds the long's high and low halves as Long.hashCode does, so a total of 5 gives
        // 5. Each later field is mixed in with factor 31, so the field order changes the result.
        int result = (int) (total ^ (total >>> 32));
        result = 31 * result + perPage;
        result = 31 * result + currentPage;
        result = 31 * result + totalPages;
        result = 31 * result + nextPage;
        result = 31 * result + lastPage;
        return result;
    }
}
