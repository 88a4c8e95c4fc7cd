package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response that wraps a payload with optional paging data under "meta".
 */
public class PagedResponse<T> extends ApiPayload<T> {
    @SerializedName("meta")
    @Expose
    private Meta meta;

    public PagedResponse() {
    }

    /**
     * Returns null when the response had no "meta" object, so callers must handle a missing
     * pagination.
     */
    public Pagination getPagination() {
        return meta != null ? meta.getPagination() : null;
    }

    static class Meta {
        @SerializedName("pagination")
        @Expose
        private Pagination pagination;

        public Meta() {
        }

        public Pagination getPagination() {
            return pagination;
        }
    }
}
