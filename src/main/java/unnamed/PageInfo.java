/*
 * Immutable paging snapshot holding the total item count, the current page, the page size, the
 * page count and the last page. Values come from a constructor, either given directly or with the
 * page count derived; getters only read them.
 */
package unnamed;

public class PageInfo {

    private long total;
    private int page;
    private int pageSize;
    private int pageCount;
    private int lastPage;

    public PageInfo() {

    }

    /**
     * The parameter order puts pageCount before pageSize, unlike the field order.
     */
    public PageInfo(long total, int page, int pageCount, int pageSize, int lastPage) {
        this.total = total;
        this.page = page;
        this.pageCount = pageCount;
        this.pageSize = pageSize;
        this.lastPage = lastPage;
    }

    /**
     * lastPage stays 0 here.
     */
    public PageInfo(long total, int page, int pageSize) {
        this.total = total;
        this.page = page;
        this.pageSize = pageSize;
        // The division is done in double so it rounds up: total 45 with pageSize 10 gives 4.5, so
        // pageCount becomes 5. With pageSize 0, a positive total gives Integer.MAX_VALUE and a
        // total of 0 gives 0.
        this.pageCount = (int) Math.ceil((double) total / pageSize);
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getTotal() {
        return total;
    }

    public int getLastPage() {
        return lastPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PageInfo pageInfo = (PageInfo) o;

        if (total != pageInfo.total) return false;
        if (page != pageInfo.page) return false;
        if (pageCount != pageInfo.pageCount) return false;
        if (pageSize != pageInfo.pageSize) return false;
        return lastPage == pageInfo.lastPage;
    }

    @Override
    public int hashCode() {
        // Folds the high and low 32 bits of the long total into one int.
        int result = (int) (total ^ (total >>> 32));
        result = 31 * result + page;
        result = 31 * result + pageCount;
        result = 31 * result + pageSize;
        result = 31 * result + lastPage;
        return result;
    }

    @Override
    public String toString() {
        // Only the total is printed; the paging fields are left out.
        return "Total : " + total;
    }
}
