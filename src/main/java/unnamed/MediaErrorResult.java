/*
 * Abstract base whose only public constructor takes a Kotlin default-constructor marker.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MediaErrorResult {
    private MediaErrorResult() {
    }

    public MediaErrorResult(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
