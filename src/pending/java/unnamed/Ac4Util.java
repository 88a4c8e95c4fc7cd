/*
 * Reads and writes AC-4 sync frame headers. writeSyncHeader fills a seven-byte header that carries
 * a payload size. parseFrameSize and parseSyncFrame both derive the total frame length from such a
 * header, and parseSyncFrame also gathers presentation count, sample rate and a table-based frame
 * size into a SyncFrameInfo. getFrameSize runs parseSyncFrame on the next 16 bytes of a ByteBuffer
 * without consuming them.
 */
package unnamed;

import androidx.media3.common.DrmInitData;

import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.common.util.ParsableByteArray;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class Ac4Util {
    private static final int AC41_SYNCWORD = 44097;
    /**
     * Looked up by the index parsed in parseSyncFrame: at 44100 only index 13 is used, while at
     * 48000 all fourteen entries are reachable.
     */
    private static final int[] frameSizes = {2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};

    public static final class SyncFrameInfo {
        public final int channelCount;
        public final int frameSize;
        public final int presentationCount;
        public final int sampleCount;
        public final int sampleRate;

        private SyncFrameInfo(int presentationCount, int channelCount, int sampleRate, int sampleCount, int frameSize) {
            this.presentationCount = presentationCount;
            this.channelCount = channelCount;
            this.sampleRate = sampleRate;
            this.sampleCount = sampleCount;
            this.frameSize = frameSize;
        }
    }

    public static final void writeSyncHeader(int size, ParsableByteArray output) {
        output.reset(7);
        // Sync word 0xAC40, the 0xFFFF escape, then the size in 24 bits.
        byte[] data = output.getData();
        data[0] = -84;
        data[1] = 64;
        data[2] = -1;
        data[3] = -1;
        // The size is written big-endian and only its low 24 bits fit; for example 70000 becomes
        // bytes 1, 17, 112.
        data[4] = (byte) ((size >> 16) & 255);
        data[5] = (byte) ((size >> 8) & 255);
        data[6] = (byte) (size & 255);
    }

    public static final androidx.media3.common.Format createAudioFormat(ParsableByteArray output, String trackId, String language, DrmInitData drmInitData) {
        output.skipBytes(1);
        // Bit 5 of the second byte picks the rate: 0x20 set gives 48000, clear keeps 44100.
        int rateFlag = (output.readUnsignedByte() & 32) >> 5;
        int sampleRate = 44100;
        if (rateFlag == 1) {
            sampleRate = 48000;
        }
        return new androidx.media3.common.h.b().S(trackId).e0("audio/ac4").H(2).f0(sampleRate).M(drmInitData).V(language).E();
    }

    public static final int getFrameSize(ByteBuffer byteBuffer) {
        // Peeks at the header without moving the buffer's position.
        int position = byteBuffer.position();
        byte[] header = new byte[16];
        // Throws BufferUnderflowException when fewer than 16 bytes remain, and the position is
        // left where it was.
        byteBuffer.get(header);
        ((Buffer) byteBuffer).position(position);
        return parseSyncFrame(new ParsableBitArray(header)).frameSize;
    }

    public static final SyncFrameInfo parseSyncFrame(ParsableBitArray data) {
        int syncWord = data.h(16);
        int size = data.h(16);
        int headerSize;
        if (size == 65535) {
            // The escape value is followed by a 24-bit size.
            size = data.h(24);
            headerSize = 7;
        } else {
            headerSize = 4;
        }
        // For example a size of 256 without the escape gives 260, or 262 when the sync word
        // matches AC41_SYNCWORD.
        int totalSize = size + headerSize;
        if (syncWord == AC41_SYNCWORD) {
            totalSize += 2;
        }
        int presentationCount = data.h(2);
        if (presentationCount == 3) {
            // Only a count of 3 is extended, by adding the value readVariableBits builds in 2-bit
            // steps.
            presentationCount += readVariableBits(data, 2);
        }
        int counter = data.h(10);
        if (data.g() && data.h(3) > 0) {
            data.r(2);
        }
        int sampleRate = data.g() ? 48000 : 44100;
        int index = data.h(4);
        int frameSize;
        // At 44100 any index other than 13, or at 48000 an index past the table, falls through to
        // a frame size of 0.
        if (sampleRate == 44100 && index == 13) {
            frameSize = frameSizes[index];
        } else if (sampleRate == 48000 && index < frameSizes.length) {
            frameSize = frameSizes[index];
            // Some entries grow by one depending on the counter's place in a cycle of five.
            int phase = counter % 5;
            // For example counter 7 gives phase 2, so index 8 yields 801 instead of 800, while
            // index 3 stays 1601.
            if (phase == 1 || phase == 3) {
                if (index == 3 || index == 8) {
                    frameSize++;
                }
            } else if (phase == 2) {
                if (index == 8 || index == 11) {
                    frameSize++;
                }
            } else if (phase == 4) {
                if (index == 3 || index == 8 || index == 11) {
                    frameSize++;
                }
            }
        } else {
            frameSize = 0;
        }
        // Channel count is fixed at 2, and the header-derived byte total is passed in the
        // sampleCount position.
        return new SyncFrameInfo(presentationCount, 2, sampleRate, totalSize, frameSize);
    }

    public static final int parseFrameSize(byte[] header, int syncWord) {
        int headerSize = 7;
        // Needs all seven header bytes even when the short form is used, and returns -1 otherwise.
        if (header.length < 7) {
            return -1;
        }
        int size = (header[2] & 255) << 8 | (header[3] & 255);
        if (size == 65535) {
            size = (header[4] & 255) << 16 | (header[5] & 255) << 8 | (header[6] & 255);
        } else {
            headerSize = 4;
        }
        int totalSize = headerSize + size;
        return syncWord == AC41_SYNCWORD ? totalSize + 2 : totalSize;
    }

    /**
     * Each round adds the next read to value; while g() returns true, the sum plus one is shifted
     * left by bits and the loop repeats. For example with bits 2, reads of 1 then 3 give 1, then
     * (1 + 1) << 2 = 8, then 8 + 3 = 11.
     */
    private static final int readVariableBits(ParsableBitArray data, int bits) {
        int value = 0;
        while (true) {
            int result = value + data.h(bits);
            if (!data.g()) {
                return result;
            }
            value = (result + 1) << bits;
        }
    }
}
