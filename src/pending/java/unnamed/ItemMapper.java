package unnamed;

public final class ItemMapper {

    /**
     * A null input yields null rather than an empty PageInfo.
     */
    public static PageInfo toPageInfo(PageInfoData sourceData) {
        if (sourceData != null) {
            return new PageInfo(sourceData.getCurrentPage(),
                sourceData.getPageSize(),
                sourceData.getTotalPages(),
                sourceData.getTotalItems(),
                sourceData.getLastPage());
        }
        return null;
    }
}
