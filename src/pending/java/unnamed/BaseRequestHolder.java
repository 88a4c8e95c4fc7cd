package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseRequestHolder extends RequestHolder {
    // The marker argument is unused; it only distinguishes this constructor from the private one.
    public BaseRequestHolder(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Passes fixed defaults, false and null, to RequestHolder.
     */
    private BaseRequestHolder() {
        super(false, null);
    }
}
