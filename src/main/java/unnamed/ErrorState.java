/*
 * Media error result holding an integer code; its parent receives null.
 */
package unnamed;

public final class ErrorState extends MediaErrorResult {
    private final int errorCode;

    public ErrorState(int errorCode) {
        super(null);
        this.errorCode = errorCode;
    }
}
