/*
 * Converts response objects into model objects. Pagination data becomes PageInfo and an error
 * response becomes CustomError, with each field copied across. A null source returns null rather
 * than throwing.
 */
package unnamed;

public final class ItemMapper {

    public static PageInfo toPageInfo(Pagination sourceData) {
        if (sourceData != null) {
            return new PageInfo(sourceData.getTotal(),
                sourceData.getCurrentPage(),
                sourceData.getTotalPages(),
                sourceData.getPerPage(),
                sourceData.getLastPage());
        }
        return null;
    }

    /**
     * An Bridge between {@link ErrorResponse} and {@link CustomError}.
     */
    public static CustomError toModel(ErrorResponse source) {
        if(source ==  null) {
            return null;
        } else {
            return new CustomError(source.getErrorCode(),
                    source.getErrorMessage());
        }
    }
}
