package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson form of the "meta" of a paged v3 list (the community thread list): the page given (from
 * 1), the page size, how many items there are in all, how many pages that makes and the number
 * of the last page. ItemMapper turns it into PageInfo. Fields stay 0 when their keys are absent.
 */
public final class PageInfoData {
    @Expose
    @SerializedName("page")
    private int currentPage;

    @Expose
    @SerializedName("limit")
    private int pageSize;

    @Expose
    @SerializedName("total")
    private long totalItems;

    @Expose
    @SerializedName("total_pages")
    private int totalPages;

    @Expose
    @SerializedName("last_page")
    private int lastPage;

    public final int getCurrentPage() {
        return this.currentPage;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final long getTotalItems() {
        return this.totalItems;
    }

    public final int getTotalPages() {
        return this.totalPages;
    }

    public final int getLastPage() {
        return this.lastPage;
    }
}
