/*
 * Carries a single int value on a MediaErrorResult whose constructor receives null.
 */
package unnamed;

public final class ContentOffsetState extends MediaErrorResult {
    private final int value;

    public ContentOffsetState(int value) {
        super(null);
        this.value = value;
    }

}
