package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PaginationMapper {
    private PaginationMapper() {
    }

    /**
     * The Next-API pagination (page, limit, total) as the PageInfo the pages carry; the page count
     * follows from the total and the limit.
     */
    @NotNull
    public static final PageInfo transform(@NotNull PaginationResponse pagination) {
        return new PageInfo(pagination.getTotal(), pagination.getPage(), pagination.getLimit());
    }
}
