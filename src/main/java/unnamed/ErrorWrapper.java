/*
 * Holder for an error category, whose enum defines only the single value ERROR.
 */
package unnamed;

public class ErrorWrapper {

    private final ErrorType errorType;

    public ErrorWrapper(ErrorType errorType) {
        this.errorType = errorType;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public enum ErrorType {
        ERROR
    }

}
