/*
 * Builds a CompositeResult from PartialResult parts, given either as a list or as varargs that are
 * converted to a list first.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CompositeUtils {
    @NotNull
    public static final CompositeResult combine(@NotNull List<? extends PartialResult> list) {
        return new CompositeImpl(list);
    }

    @NotNull
    public static final CompositeResult combineAll(@NotNull PartialResult... parts) {
        return new CompositeImpl(ArrayHelpers.toList(parts));
    }
}
