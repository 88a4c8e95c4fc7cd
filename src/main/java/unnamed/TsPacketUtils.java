/*
 * Helpers for scanning MPEG transport-stream bytes. They find a sync byte, confirm a run of sync
 * bytes at 188-byte spacing, and read a clock reference from an adaptation header.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.util.ParsableByteArray;

public final class TsPacketUtils {
    /**
     * Returns the index of the first byte equal to 71 in [start, limit), or limit if there is
     * none; for example, bytes [0, 5, 71] searched from 0 to 3 give 2.
     */
    public static int findSyncByte(byte[] buffer, int start, int limit) {
        int i = start;
        while (i < limit && buffer[i] != 71) {
            i++;
        }
        return i;
    }

    /**
     * Probes position + k*188 for k from -4 to 4 and returns true once five consecutive probes are
     * in range and hold 71. Any miss resets the run. So hits at k = 0..4 succeed, but hits at
     * every k except 0 give two runs of four and fail.
     */
    public static boolean isSyncPattern(byte[] buffer, int start, int limit, int position) {
        int syncCount = 0;
        for (int offset = -4; offset <= 4; offset++) {
            int syncPosition = position + (offset * 188);
            if (syncPosition < start || syncPosition >= limit || buffer[syncPosition] != 71) {
                syncCount = 0;
                continue;
            }
            syncCount++;
            if (syncCount == 5) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first check needs five bytes: the 4-byte header plus the length byte. The method returns
     * C.TIME_UNSET unless bit 0x800000 is clear, bits 8 to 20 equal pcrPid and bit 0x20 is set. It
     * also needs a length byte of at least 7 with seven bytes left, and a flags byte with 0x10
     * set. tsBuffer's position moves forward by whatever was read.
     */
    public static long readPcr(ParsableByteArray tsBuffer, int initialPosition, int pcrPid) {
        tsBuffer.setPosition(initialPosition);
        if (tsBuffer.bytesLeft() < 5) {
            return C.TIME_UNSET;
        }
        int extAdaptationHeader = tsBuffer.readInt();
        if ((0x800000 & extAdaptationHeader) != 0) {
            return C.TIME_UNSET;
        }
        if (((0x1FFF00 & extAdaptationHeader) >> 8) != pcrPid) {
            return C.TIME_UNSET;
        }
        boolean pcrFlagSet = (extAdaptationHeader & 0x20) != 0;
        if (!pcrFlagSet) {
            return C.TIME_UNSET;
        }
        if (tsBuffer.readUnsignedByte() < 7 || tsBuffer.bytesLeft() < 7) {
            return C.TIME_UNSET;
        }
        int pcrFlags = tsBuffer.readUnsignedByte();
        boolean hasPcr = (pcrFlags & 0x10) == 0x10;
        if (!hasPcr) {
            return C.TIME_UNSET;
        }
        byte[] pcrBytes = new byte[6];
        tsBuffer.readBytes(pcrBytes, 0, pcrBytes.length);
        return decodePcrBase(pcrBytes);
    }

    /**
     * Builds a 33-bit value: byte 0 supplies bits 25 to 32, bytes 1 to 3 fill the bits below, and
     * only the top bit of byte 4 lands in bit 0. For example, bytes 00 00 00 01 80 give 2 | 1 = 3.
     */
    private static long decodePcrBase(byte[] pcrBytes) {
        return ((long) (pcrBytes[0] & 0xFF) << 25) |
                ((long) (pcrBytes[1] & 0xFF) << 17) |
                ((long) (pcrBytes[2] & 0xFF) << 9) |
                ((long) (pcrBytes[3] & 0xFF) << 1) |
                ((long) (pcrBytes[4] & 0xFF) >> 7);
    }
}
