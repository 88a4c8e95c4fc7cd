/*
 * A media error result that carries only an integer code and passes null to its superclass.
 */
package unnamed;

public final class StatusWithCode extends MediaErrorResult {
    private final int code;

    public StatusWithCode(int code) {
        super(null);
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
