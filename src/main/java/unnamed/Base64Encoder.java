/*
 * Encodes bytes as standard Base64 with '=' padding: encodeAll splits the input into 3-byte groups
 * and encodeBlock writes four characters per group.
 */
package unnamed;

import java.io.IOException;

class Base64Encoder {

    static String encode(byte[] bytes)
    {
        final StringBuilder builder = new StringBuilder();
        try
        {
            encodeAll(builder, bytes, 0, bytes.length);
        }
        catch (IOException e)
        {
            // StringBuilder's append never throws IOException, so this wrap only satisfies the
            // Appendable signature.
            throw new IllegalStateException(e);
        }
        return builder.toString();
    }

    static void encodeBlock(Appendable dest, byte[] data, int offset, int count)
            throws IOException
    {
        long v = 0;
        for (int i = 0; i < count; i++)
        {
            v = (v | data[offset + i] & 0xFF) << 8;
        }

        // One byte leaves v with 16 bits and numBits 10: shifts of 10 and 4 give two characters,
        // and padding from bits 12 adds two '='. Three bytes give shifts 26, 20, 14 and 8, with no
        // padding.
        int numBits = (count + 1) * 8 - 6;
        final String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        int bits = 0;
        for (; bits < count * 8; bits += 6)
        {
            int indexInLookup = (int) (v >>> (numBits - bits)) & 0x3F;
            char c = s.charAt(indexInLookup);
            dest.append(c);
        }
        // Padding continues from the position where the encoded characters stopped
        for (; bits < 24; bits += 6)
        {
            dest.append('=');
        }
    }

    static void encodeAll(Appendable dest, byte[] src, int offset, int count)
            throws IOException
    {
        for (int i = 0; i < count; i += 3)
        {
            encodeBlock(dest, src, offset + i, Math.min(3, count - i));
        }
    }
}
