/*
 * Treats a long as two packed float scales and reads them back through bit shifts. The packed
 * value is the instance itself, and the companion holds nothing.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

@InlineValue
public final class PackedScaleFactor {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Sentinel with both halves set to NaN; both getters throw when given exactly this value.
     */
    private static final long Unspecified = PackedScales.pack(Float.NaN, Float.NaN);

    public static long constructor_impl(long packedValue) {
        return packedValue;
    }

    public static final float getScaleX(long $this) {
        // The comparison is on raw long bits, so only the exact sentinel pattern is rejected and
        // other NaN encodings pass through.
        if (!($this != Unspecified)) {
            throw new IllegalStateException("ScaleFactor is unspecified".toString());
        }
        FloatPacking packing = FloatPacking.INSTANCE;
        // The x scale is stored in the upper 32 bits
        return Float.intBitsToFloat((int) ($this >> 32));
    }

    public static final float getScaleY(long $this) {
        if (!($this != Unspecified)) {
            throw new IllegalStateException("ScaleFactor is unspecified".toString());
        }
        FloatPacking packing = FloatPacking.INSTANCE;
        // The y scale is stored in the lower 32 bits
        return Float.intBitsToFloat((int) ($this & 0xffffffffL));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
