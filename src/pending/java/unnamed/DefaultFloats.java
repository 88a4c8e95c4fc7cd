/*
 * Holds one static LocalValue<Float>, built once from OneFloatProvider, whose lambda yields 1.0,
 * and exposes it.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultFloats {
    @NotNull
    private final static LocalValue<Float> defaultFloat = LocalValues.localOf(null, OneFloatProvider.instance, 1, null);

    @NotNull
    public final static LocalValue<Float> getDefaultFloat() {
        return defaultFloat;
    }
}
