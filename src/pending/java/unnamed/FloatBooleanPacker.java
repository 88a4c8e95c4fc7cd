package unnamed;

public final class FloatBooleanPacker {
    /**
     * The float bits go in the upper 32 bits and the boolean in bit 0. For example, 1.0f with true
     * packs to 0x3F80000000000001.
     */
    private static final long packFloatAndBooleanImpl(float floatValue, boolean boolValue) {
        long bits = (long) Float.floatToIntBits(floatValue) << 32;
        // upper 32bits are all zeros but lowest one
        long bitInt = boolValue ? 1L : 0L;
        // or the bool int and floatBits
        long result = bits | (bitInt & 0xFFFFFFFFL);
        return PackedFloatBoolean.box(result);
    }

    public static final long packFloatAndBoolean(float floatValue, boolean boolValue) {
        return packFloatAndBooleanImpl(floatValue, boolValue);
    }
}
