/*
 * Helpers for an int of text flags.
 */
package unnamed;

public final class TextFlags {
    public static final int defaultFlags() {
    return (TextFlagsFactory.create(0));
   }

    public static final boolean hasSpecialFlags(int flags) {
        boolean result;
        result = true;
        // True when either bit of 0x21 is set: 0x20 gives true, while 0x02 gives false.
        if ((flags & 0x21) == 0) {
            result = false;
        }
        return result;
    }
}
