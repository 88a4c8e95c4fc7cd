package unnamed;

/**
 * An Bridge between {@link ErrorResponse} and {@link CustomError}.
 */

public final class ItemMapper {

    public static CustomError toModel(ErrorResponse source) {
        // A null source maps to null instead of throwing.
        if(source ==  null) {
            return null;
        } else {
            return new CustomError(source.getErrorCode(),
                    source.getErrorMessage());
        }
    }
}
