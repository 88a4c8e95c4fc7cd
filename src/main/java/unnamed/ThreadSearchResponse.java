package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of the v3 thread search answer (SearchApi): one page of threads, the communities the
 * search can be narrowed to, and the paging values. Lists stay null and numbers 0 when their keys
 * are missing.
 */
public final class ThreadSearchResponse {

    @Expose
    @SerializedName("threads")
    @Nullable
    private List<ThreadSectionItem> threads;

    @Expose
    @SerializedName("category_response")
    @Nullable
    private CategoryFacet categoryResponse;

    @Expose
    @SerializedName("page")
    private int page;

    @Expose
    @SerializedName("page_size")
    private int pageSize;

    @Expose
    @SerializedName("total")
    private long total;

    @Expose
    @SerializedName("page_count")
    private int pageCount;

    @Nullable
    public final List<ThreadSectionItem> getThreads() {
        return this.threads;
    }

    @Nullable
    public final CategoryFacet getCategoryResponse() {
        return this.categoryResponse;
    }

    public final int getPage() {
        return this.page;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final long getTotal() {
        return this.total;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    /**
     * The search's community list.
     */
    public static final class CategoryFacet {

        @Expose
        @SerializedName("items")
        @Nullable
        private List<CategoryEntry> items;

        @Nullable
        public final List<CategoryEntry> getItems() {
            return this.items;
        }
    }
}
