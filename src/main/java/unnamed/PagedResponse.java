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

    /** Null when the response had no "meta" object. */
    public Meta getMeta() {
        return meta;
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

        /** The kind of a community search answer (CommunitySearchType.from); the key is a guess. */
        @SerializedName("type")
        @Expose
        private String type;

        public Meta() {
        }

        public Pagination getPagination() {
            return pagination;
        }

        public String getType() {
            return type;
        }
    }
}
