/*
 * Static helpers that pick bit fields out of an int flag word with fixed masks, and build flag
 * words by OR-ing parts together. The combining path always adds bit 128.
 */
package unnamed;

import android.annotation.SuppressLint;

public final class BitFlags {

    /**
     * Example: defaultFlags(3) calls combineFlags(3, 0, 0, 0, 128) and returns 131, so the visible
     * bit is always set.
     */
    public static int defaultFlags(int flags) {
        return combineFlagsWithDefaults(flags, 0, 0);
    }

    @SuppressLint({"WrongConstant"})
    public static int getPositionMask(int flags) {
        // Mask 24 keeps bits 8 and 16 together, so the result is 0, 8, 16 or 24.
        return flags & 24;
    }

    @SuppressLint({"WrongConstant"})
    public static int getSizeMask(int flags) {
        return flags & 64;
    }

    @SuppressLint({"WrongConstant"})
    public static int getStyleMask(int flags) {
        return flags & 32;
    }

    @SuppressLint({"WrongConstant"})
    public static int getTypeMask(int flags) {
        // Mask 7 keeps the three lowest bits, so the result falls in 0 to 7.
        return flags & 7;
    }

    @SuppressLint({"WrongConstant"})
    public static int getVisibleMask(int flags) {
        return flags & 128;
    }

    public static int combineFlagsWithDefaults(int first, int second, int third) {
        return combineFlags(first, second, third, 0, 128);
    }

    @SuppressLint({"WrongConstant"})
    public static int combineFlags(int first, int second, int third, int fourth, int fifth) {
        return first | second | third | fourth | fifth;
    }
}
