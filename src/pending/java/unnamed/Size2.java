/*
 * Packs a height and a width into one long as raw float bits: the height in the upper 32 bits, the
 * width in the lower 32. Most operations are static methods on the raw long, and the instance only
 * wraps it for equals, hashCode and toString. The Unspecified constant marks a missing size.
 * getHeight and getWidth throw IllegalStateException for it, and so does anything built on them,
 * such as isEmpty and getMinDimension.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A Size holds a width and a height.
 *
 * The size is represented as a Long, which packs both dimensions as float bits.
 */
@FeatureScope
public final class Size2 {
    @NotNull
    public static final Companion Companion = new Companion(null);
    private static final long Zero = SizePacker.pack(0.0F, 0.0F);
    /**
     * Accessors compare against this exact long with ==, so a packed value holding NaN with any
     * other bit pattern is not treated as unspecified.
     */
    private static final long Unspecified = SizePacker.pack(Float.NaN, Float.NaN);

    private Size2(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * The float values stored in a Long.
     */
    private final long packedValue;

    /**
     * Returns the smallest side between [width] and [height]
     */
    public static final float getMinDimension(long packed) {
        // Both sides go through Math.abs first, so a negative side counts by its magnitude: a
        // height of -5 and a width of 3 give 3.
        return Math.min(Math.abs(Size2.getHeight(packed)), Math.abs(Size2.getWidth(packed)));
    }

    /**
     * The size stored in the upper 32 bits.
     *
     * @throws IllegalStateException when accessed on an unspecified size
     */
    public static final float getHeight( long packed) {
        if (packed == Unspecified) throw new IllegalStateException("Size is unspecified");
        SingletonHolder singletonHolder = SingletonHolder.INSTANCE;
        // The arithmetic shift moves the upper 32 bits down, and the int cast keeps just those
        // bits for Float.intBitsToFloat.
        return Float.intBitsToFloat((int)(packed >> 32));
    }

    public static final boolean isEmpty( long packed) {
        // Each comparison with NaN is false, so a NaN side alone does not make the size empty; a
        // zero or negative side does.
        return Size2.getHeight(packed) <= (float)0.0 || Size2.getWidth(packed) <= (float)0.0;
    }

    /**
     * Returns its argument unchanged.
     */
    public static long pack(long packed) {
        return packed;
    }

    public static boolean equals(long packed, final Object o) {
        // True only for another Size2 with identical bits; a boxed Long holding the same value is
        // not equal.
        return o instanceof Size2 && packed == ((Size2)o).getPackedValue();
    }

    public static final boolean equals( long packed, long other) {
        // Compares bits, not float values, so a size with 0.0 and one with -0.0 differ, while
        // matching NaN bit patterns are equal.
        return packed == other;
    }

    public static int hashCode(long packed) {
        int result = Long.hashCode(packed);
        return result;
    }

    public final long getPackedValue() {
        return packedValue;
    }
    public static final long getUnspecified() {
        return Unspecified;
    }
    public static final long getZero() {
        return Zero;
    }

    /**
     * The size stored in the lower 32 bits.
     *
     * @throws IllegalStateException when accessed on an unspecified size
     */
    public static final float getWidth(long packed) {
        if (packed == Unspecified) {
            throw new IllegalStateException("Size is unspecified");
        } else {
            SingletonHolder singletonHolder = SingletonHolder.INSTANCE;
            // The int cast already keeps only the lower 32 bits, and (int)0xffffffffL is -1, so
            // the mask leaves them unchanged.
            return Float.intBitsToFloat((int)packed & (int)0xffffffffL);
        }
    }
    public static final Size2 fromPacked(long packed) {
        // Wraps the long as given, with no check, so any long, Unspecified included, becomes a
        // Size2.
        return new Size2(packed);
    }
    @Override
    @NotNull
    public String toString() {
        return toStringImpl(this.packedValue);
    }

    @NotNull
    public static String toStringImpl(long packed) {
        // Prints the height first and then the width, each formatted by FloatFormatter, and prints
        // a fixed label for the unspecified value instead of calling the throwing accessors.
        if (packed != Companion.getUnspecified()) {
            return "Size(" + FloatFormatter.formatFloat(Size2.getHeight(packed), (int) 1) + ", " + FloatFormatter.formatFloat(getWidth(packed), (int) 1) + ")";
        } else {
            String unspecified = "Size.Unspecified";
            return unspecified;
        }
    }
    @Override
    public int hashCode() {
        return hashCode(this.packedValue);
    }
    @Override
    public boolean equals(Object o) {
        return equals(this.packedValue, o);
    }

    /**
     * Exposes the same Zero and Unspecified longs as the outer class's static getters, by
     * delegating to them.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
        public final long getUnspecified() {
            return Size2.getUnspecified();
        }

        public final long getZero() {
            return Size2.getZero();
        }
    }
}
