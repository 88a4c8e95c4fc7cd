/*
 * Page number and page size for a list request, turned into query-style string pairs by `toMap`.
 * Equality and hashing use both values.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class PagingParam {
    private int mPage;
    private int mLimit;

    public PagingParam(int page, int limit) {
        mPage = page;
        mLimit = limit;
    }

    public static boolean isFirstPage(PagingParam paging) {
        // A null paging object counts as the first page, so callers that omit paging are treated
        // as starting fresh.
        return paging == null || paging.getPage() == 1;
    }

    public int getPage() {
        return mPage;
    }

    public Map<String, String> toMap() {
        Map<String, String> dataMap = new HashMap<>();

        // Non-positive values are left out. For example, `new PagingParam(0, 20)` yields only
        // `{"limit"="20"}`, and `(0, 0)` yields an empty map.
        if (mPage > 0) {
            dataMap.put("page", String.valueOf(mPage));
        }
        if (mLimit > 0) {
            dataMap.put("limit", String.valueOf(mLimit));
        }

        return dataMap;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        PagingParam that = (PagingParam) obj;
        return mPage == that.mPage && mLimit == that.mLimit;
    }

    @Override
    public int hashCode() {
        // For example, page 2 with limit 10 hashes to 2*31+10 = 72.
        return mPage * 31 + mLimit;
    }

    @Override
    public String toString() {
        return "PagingParam{" +
                "mPage=" + mPage +
                ", mLimit=" + mLimit +
                '}';
    }

}
