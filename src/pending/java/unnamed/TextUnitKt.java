/*
 * Packs a text unit into a long, with the type value ORed with the float's raw bits in the low 32,
 * and hands it to TextUnitBits.pack. getSp overloads use type 4294967296L. isUnspecified treats
 * zero type bits as unspecified, and checkSameType and lerp refuse such values.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitType;

public final class TextUnitKt {
    // Combines the given unit bits with the bits of the float value.
    public static final long withFloatValue(float value, long unit) {
        return packWithFloat(unit, value);
    }

    public static final void throwIfUnspecified(long value) {
        // !isUnspecified(value) ^ true equals isUnspecified(value), so only an unspecified value
        // throws.
        if (!isUnspecified(value) ^ true) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.".toString());
        }
    }

    public static final void checkSameType(long a, long b) {
        if (!isUnspecified(a) && !isUnspecified(b)) {
            if (!TextUnitType.g(TextUnitBits.packedValue(a), TextUnitBits.packedValue(b))) {
                String message = "Cannot perform operation for "
                        + TextUnitType.i(TextUnitBits.packedValue(a))
                        + " and "
                        + TextUnitType.i(TextUnitBits.packedValue(b));
                throw new IllegalArgumentException(message.toString());
            }
        } else {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.".toString());
        }
    }

    public static final long getSp(double value) {
        // Narrowing to float keeps about seven significant digits.
        return packWithFloat(4294967296L, (float) value);
    }

    public static final long getSp(float value) {
        return packWithFloat(4294967296L, value);
    }

    public static final long getSp(int value) {
        // Ints beyond 2^24 in magnitude may round when converted, e.g. 16777217 becomes 16777216.
        return packWithFloat(4294967296L, (float) value);
    }

    public static final boolean isUnspecified(long value) {
        return TextUnitBits.typeBits(value) == 0L;
    }

    /**
     * Linearly interpolate between [a] and [b] with [fraction] fraction between them.
     * Throws when either value is unspecified or the two types differ.
     */
    public static final long lerp(long a, long b, float fraction) {
        checkSameType(a, b);
        // The result takes a's type bits, which the check has just shown equal b's.
        return packWithFloat(TextUnitBits.typeBits(a), MathHelpers.lerp(TextUnitBits.floatValue(a), TextUnitBits.floatValue(b), fraction));
    }

    public static final long packWithFloat(long type, float value) {
        // & binds tighter than |, so the mask applies to the float bits alone and stops sign
        // extension. -1.0f has int bits 0xBF800000, which would otherwise fill bits 32 to 63 with
        // ones and overwrite the type. getSp(1.0f) packs 0x100000000 | 0x3F800000.
        return TextUnitBits.pack(type | (long) Float.floatToIntBits(value) & 0xFFFFFFFFL);
    }
}
