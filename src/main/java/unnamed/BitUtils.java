package unnamed;

public class BitUtils {

    public static int countBits(int mask) {
        int count = 0;

        while (mask != 0) {
            // Adds the lowest bit, so 0b1011 counts 3.
            int lsb = mask & 1;
            count = count + lsb;
            // Logical shift fills with zero, so even a negative mask reaches zero.
            mask = mask >>> 1;
        }

        return count;
    }

    public static boolean containsMask(int value, int mask) {
        // True only when every bit of mask is set in value; an empty mask always matches.
        return (value & mask) == mask;
    }
}
