/*
 * Mutable int holder with a getter and setter. Its string form shows the value and the object's
 * hash code in hexadecimal.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntRef {
    private int value;

    public IntRef() {
        // Mask bit 1 requests the default, so this starts at 0.
        this(0, 1, null);
    }

    public IntRef(int value) {
        this.value = value;
    }

    public IntRef(int value, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // If mask bit 1 is set, the given value is replaced with 0. For example, (5, 1, null)
        // holds 0 and (5, 0, null) holds 5.
        this((mask & 1) != 0 ? 0 : value);
    }

    public final int getValue() {
        return this.value;
    }

    public final void setValue(int value) {
        this.value = value;
    }

    @NotNull
    public String toString() {
        int current = this.value;
        // Renders the hash code in base 16, so a hash of 255 prints as "ff".
        String hashText = Integer.toString(this.hashCode(), CharsKt.checkRadix(16));
        Intrinsics.checkNotNullExpressionValue(hashText, "toString(this, checkRadix(radix))");
        return "IntRef(element = " + current + ")@" + hashText;
    }
}
