/*
 * Mutable holder for one boxed Float that starts as null; both clear and setValue(null) make
 * getValue return null again.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class NullableFloatHolder {
    @Nullable
    private Float value = null;

    @Nullable
    public final Float getValue() {
        return this.value;
    }

    public final void clear() {
        this.value = null;
    }

    public final void setValue(@Nullable Float num) {
        this.value = num;
    }
}
