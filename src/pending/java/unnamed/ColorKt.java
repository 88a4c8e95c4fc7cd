/*
 * Wraps a long as a mutable long value through MutableLongValues.of.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

final class ColorKt {
    @NotNull
    public static final MutableLongValue toColor(long value) {
        return MutableLongValues.of(value);
    }
}
