/*
 * Packs a type code into the top byte of an int with operand values in the lower bytes, and reads
 * the parts back with masked getters. emit dispatches a packed int to methods of an ol0 argument
 * according to its type code.
 */
package unnamed;

public class PackedOperand {
    private final int bits;

    public PackedOperand(int v) {
        this.bits = v;
    }

    public static PackedOperand fromValue8(int v) {
        // v must fit in 16 bits to leave type 23 intact, because larger values are ORed into the
        // top byte; for example, v = 0x80000 turns the type into 31.
        int packed = 23 << 24 | v << 8;
        return new PackedOperand(packed);
    }

    public static PackedOperand fromValue16(int v) {
        int packed = 22 << 24 | v << 16;
        return new PackedOperand(packed);
    }

    public static PackedOperand fromMasked16(int v) {
        // Masking keeps type 16 intact: v = 0x12345 stores 0x2345, which getWord returns.
        int packed = 16 << 24 | (v & 0xffff) << 8;
        return new PackedOperand(packed);
    }

    public static PackedOperand fromRgb(int r, int g, int b) {
        int packed = r << 24 | g << 16 | b << 8;
        return new PackedOperand(packed);
    }

    public static PackedOperand fromHigh16(int hi16, int lo16) {
        int v = hi16 << 24 | lo16 << 16;
        return new PackedOperand(v);
    }

    public static PackedOperand fromHigh24(int hi24) {
        int v = hi24 << 24;
        return new PackedOperand(v);
    }

    /**
     * pos >>> 24 reads the type as unsigned. Types 0, 1 and 22 pass the top two bytes, so
     * fromValue16(5) gives 22 * 256 + 5 = 5637. Any type not listed throws
     * IllegalArgumentException.
     */
    static void emit(int pos, ol0 op) {
        int cmd = pos >>> 24;
        switch (cmd) {
            case 0:
            case 1:
                op.k(pos >>> 16);
                return;
            case 16:
            case 17:
            case 18:
            case 23:
                op.e(cmd, (pos & 0xffff00) >> 8);
                return;
            case 19:
            case 20:
            case 21:
                op.g(cmd);
                return;
            case 22:
                op.k(pos >>> 16);
                return;
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
                op.i(pos);
                return;
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
                op.e(cmd, (pos & 0xffff00) >> 8);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public int getWord() { return (bits & 0xffff00) >> 8; }
    public int getHighByte() { return (bits & 0xff0000) >> 16; }
    public int getType() { return bits >>> 24; }
    /**
     * The short cast sign-extends the word, so 0xffff reads as -1.
     */
    public int getSignedWord() { return (short)((bits & 0xffff00) >> 8); }
    public int getLowByte() { return (bits & 0xff00) >> 8; }
    public int getHighByteShifted() { return (bits & 0xff0000) >> 16; }
    public int getRaw() { return bits; }
}
