/*
 * Inline-class style point: values travel as raw longs through the static helpers, and a
 * PackedIntPoint object is made only by box. Its equals, hashCode and toString delegate to the
 * static versions with packedValue. getX and getY read the components back, and new values come
 * from kx5.a.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.Immutable;

/**
 * Two ints packed into one long: the first in the high 32 bits, the second in the low 32 bits.
 */
@Immutable
public final class PackedIntPoint {
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Computed once at class initialization from kx5.a(0, 0); zeroValue and Companion.getZero both
     * return this same long.
     */
    private static final long ZERO = kx5.a(0, 0);

    private final long packedValue;

    private PackedIntPoint(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final long zeroValue() {
        return ZERO;
    }

    public static final PackedIntPoint box(long value) {
        return new PackedIntPoint(value);
    }

    public static final int component1(long value) {
        return getX(value);
    }

    public static final int component2(long value) {
        return getY(value);
    }

    public static long constructorImpl(long value) {
        return value;
    }

    public static final long copy(long value, int x, int y) {
        return kx5.a(x, y);
    }

    /** Bit 1 of the mask keeps the current x, bit 2 keeps the current y. */
    public static long copyDefault(long value, int x, int y, int mask, Object marker) {
        // For a value with x 3 and y 4, mask 2 with arguments x 7 and y 9 calls copy(value, 7, 4);
        // value feeds only the kept components.
        return copy(value, (mask & 1) != 0 ? getX(value) : x, (mask & 2) != 0 ? getY(value) : y);
    }

    public static boolean equalsImpl(long value, Object other) {
        if (!(other instanceof PackedIntPoint)) {
            return false;
        }
        // Only another boxed PackedIntPoint can be equal; a plain Long with the same bits is not.
        return value == ((PackedIntPoint) other).unbox();
    }

    public static final boolean equalsValues(long first, long second) {
        return first == second;
    }

    public static final int getX(long value) {
        // The arithmetic shift keeps the sign, so x is the high 32 bits read as a signed int.
        return (int) (value >> 32);
    }

    public static final int getY(long value) {
        // The cast reads the low 32 bits as a signed int, so a low word of 0xFFFFFFFF gives y =
        // -1.
        return (int) (value & 0xFFFFFFFFL);
    }

    public static int hashCodeImpl(long value) {
        return Long.hashCode(value);
    }

    /** Scales both components by the factor, rounding each result. */
    public static final long times(long value, float factor) {
        return kx5.a(q47.d(getX(value) * factor), q47.d(getY(value) * factor));
    }

    @NotNull
    public static String toStringImpl(long value) {
        return "(" + getX(value) + ", " + getY(value) + ")";
    }

    @Override
    public boolean equals(Object other) {
        return equalsImpl(packedValue, other);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(packedValue);
    }

    public final long unbox() {
        return packedValue;
    }

    @Override
    @NotNull
    public String toString() {
        return toStringImpl(packedValue);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final long getZero() {
            return PackedIntPoint.zeroValue();
        }

        private Companion() {
        }
    }
}
