package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ShuffleBits {

    @NotNull
    private static final Object lock = new Object();

    /**
     * Example: 4 (binary 100) becomes 2 (010), 6 (110) stays 6; bit 31 passes through.
     */
    public static final int shuffleBits(int value) {
        // In each group of three bits, the middle bit becomes the OR and the top bit the AND of the two upper bits
        return (value & 0xC9249249) | ((value & 0x24924924) >> 1 | (value & 0x12492492)) | ((value & 0x12492492) << 1 & (value & 0x24924924));
    }
}
