/*
 * Packs two floats into one long, so a pair can be passed and compared as a single primitive.
 * Unspecified is the pair (NaN, NaN).
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.Immutable;

@Immutable
public final class PackedSize {

    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    private static final long Unspecified = pack(Float.NaN, Float.NaN);

    public static final long getUnspecified() {
        return Unspecified;
    }

    // Upper 32 bits hold the first float, lower 32 bits the second
    public static long pack(float width, float height) {
        // The mask stops the second float's bits from sign-extending: in pack(1f, -1f), -1f is
        // 0xBF800000, which would widen to 0xFFFFFFFFBF800000 and overwrite the 0x3F800000 above
        // it.
        return toPacked((long) Float.floatToRawIntBits(width) << 32 | 4294967295L & (long) Float.floatToRawIntBits(height));
    }

    private static long toPacked(long packedValue) {
        return packedValue;
    }

    public static long packFromDensity(@NotNull Density density) {
        return pack(density.getDensity(), density.getFontScale());
    }

    /**
     * Compares the packed bits, so two Unspecified values are equal even though NaN never equals
     * NaN as a float.
     */
    public static final boolean isEqualTo(long $this, long other) {
        return $this == other;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final long getUnspecified() {
            return PackedSize.getUnspecified();
        }

        private Companion() {
        }
    }
}
