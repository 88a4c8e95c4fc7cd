/*
 * A Kotlin no-argument function that returns 0.0f on every call; ZERO is one shared instance for
 * callers.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ZeroFloatProvider extends Lambda<Float> implements Function0<Float> {

    public static final ZeroFloatProvider ZERO = new ZeroFloatProvider();

    public ZeroFloatProvider() {
        // super(0) gives the Kotlin Lambda an arity of zero, which matches Function0.
        super(0);
    }

    @Override
    @NotNull
    public final Float invoke() {
        return 0.0F;
    }
}
