/*
 * Ignores the interval content and always returns the shared NullFunction, which maps every index
 * to null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

public final class NullFunctionFactory {
    @NotNull
    public static final Function1<Integer, Void> getNullFunction(LazyListItemProvider.IntervalContent content) {
        return NullFunction.INSTANCE;
    }
}
