/*
 * Holds a paging cursor and a page size and converts them into query parameters. A null cursor, an
 * empty string and "0" are treated differently by isFirstPage and hasNoCursor. A limit of zero or
 * less means no limit parameter is sent. equals and hashCode compare both fields by value.
 */
package unnamed;

import com.elbelia.core.utils.StringUtils;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public class PageRequest {

    private String cursor;

    private int limit;

    public PageRequest(String cursor) {
        this(cursor, 0);
    }

    public PageRequest(int limit) {
        this(null, limit);
    }

    public PageRequest(String cursor, int limit) {
        this.cursor = cursor;
        this.limit = limit;
    }

    public static boolean isFirstPage(PageRequest pageRequest) {
        // A null request, or an empty or "0" cursor, counts as the first page; a cursor of "5"
        // returns false.
        return pageRequest == null || isBlankOrZero(pageRequest.getCursor());
    }

    public static boolean isBlankOrZero(String cursor) {
        return StringUtils.isEmpty(cursor) || "0".equals(cursor);
    }

    /**
     * Unlike isFirstPage, an empty or "0" cursor counts as present here.
     */
    public static boolean hasNoCursor(PageRequest pageRequest) {
        return pageRequest == null || pageRequest.getCursor() == null;
    }

    public static PageRequest empty() {
        return new PageRequest("");
    }

    public static PageRequest zero() {
        return new PageRequest("0");
    }

    /**
     * Keeps the base limit: ("7", 20) becomes ("0", 20), while a null base gives ("0", 0).
     */
    public static PageRequest zeroCursorWithLimit(PageRequest basePageRequest) {
        if (basePageRequest != null) {
            return new PageRequest("0", basePageRequest.getLimit());
        } else {
            return zero();
        }
    }

    public String getCursor() {
        return cursor;
    }

    public int getLimit() {
        return limit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PageRequest pageRequest = (PageRequest) o;

        // Both ints are boxed before comparison, so this amounts to limit == pageRequest.limit.
        if (!Intrinsics.areEqual(limit, pageRequest.limit)) {
            return false;
        }
        return Intrinsics.areEqual(cursor, pageRequest.cursor);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal requests always produce equal hashes.
        int result = cursor != null ? cursor.hashCode() : 0;
        result = (31 * result) + limit;
        return result;
    }

    public Map<String, String> toQueryParams() {
        Map<String, String> queryParams = new HashMap<>();

        // Empty cursors and non-positive limits are left out: ("", 10) gives {limit=10}, and ("0",
        // 0) gives {cursor=0}.
        if (!StringUtils.isEmpty(cursor)) {
            queryParams.put("cursor", cursor);
        }

        if (limit > 0) {
            queryParams.put("limit", String.valueOf(limit));
        }
        return queryParams;
    }
}
