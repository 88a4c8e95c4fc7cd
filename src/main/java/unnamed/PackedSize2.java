/*
 * Wraps one long that holds two 32-bit ints, read as height from the upper half and width from the
 * lower half. Static helpers work on raw longs, and the instance methods pass them the stored
 * value, so equality and hashing depend only on that long.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

@FeatureScope
public final class PackedSize2 {
    private final long a;

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * pack returns its argument unchanged, so Zero is 0L, which unpacks to 0 x 0.
     */
    private static final long Zero = pack(0L);

    public static final PackedSize2 of(long value) {
        return new PackedSize2(value);
    }

    private PackedSize2(long value) {
        this.a = value;
    }

    public static final long getZero() {
        return Zero;
    }

    public final long getPackedValue() {
        return this.a;
    }

    public static long pack(long j) {
        return j;
    }

    @Override
    @NotNull
    public String toString() {
        return toStringImpl(this.a);
    }

    @NotNull
    public static String toStringImpl(long j) {
        // Height prints first; e.g. 0x0000000200000003L prints as "2 x 3".
        return PackedSize2.unpackHeight(j) + " x " + PackedSize2.unpackWidth(j);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final long getZero() {
            return PackedSize2.getZero();
        }

        private Companion() {}
    }

    // Upper 32 bits.
    public static final int unpackHeight(long j) {
        // The int cast keeps the top bit as the sign, so 0xFFFFFFFF00000000L unpacks to -1.
        return (int)(j >>> (int) 32L);
    }

    // Lower 32 bits.
    public static final int unpackWidth(long j) {
        // Masking keeps only the low 32 bits, so 0x0000000200000003L gives 3.
        return (int)(j & 4294967295L);
    }

    public static int hashCodeImpl(long j) {
        return Long.hashCode(j);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.a);
    }

    @Override
    public boolean equals(Object object) {
        return equalsImpl(this.a, object);
    }

    public static boolean equalsImpl(long j, Object other) {
        if (!(other instanceof PackedSize2)) {
            return false;
        }
        return j == ((PackedSize2)other).getPackedValue();
    }

    public static final boolean equalsImpl0(long j, long l) {
        return j == l;
    }
}
