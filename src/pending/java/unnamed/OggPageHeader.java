/*
 * Parses one Ogg page header from a StreamInput into public fields and can scan forward to the
 * next page start. populate reads the 27-byte fixed header into a reused scratch buffer and checks
 * the capture value and version. It then reads the lacing table and sums it into payloadSize.
 * skipToNextPageUntil peeks four bytes at a time, advancing one byte per miss, until the capture
 * value is found or input or the limit runs out.
 */
package unnamed;

import androidx.media3.common.ParserException;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import java.io.IOException;

final class OggPageHeader {
    private final ParsableByteArray scratch;
    public int headerType;
    public long pageChecksum;
    public int payloadSize;
    public long pageSequenceNumber = 0;
    /**
     * Lacing values of the last parsed page; 255 is the most a header can list, since segmentCount
     * comes from one byte.
     */
    public final int[] laceValues = new int[255];
    public int streamStructureVersion = 0;
    public int headerSize = 0;
    public int segmentCount = 0;
    public long granulePosition = 0;
    public long streamSerialNumber = 0;

    public OggPageHeader() {
        ParsableByteArray byteReader = new ParsableByteArray(255);
        this.scratch = byteReader;
        this.headerType = 0;
        this.pageChecksum = 0L;
        this.payloadSize = 0;
    }

    public void reset() {
        this.streamStructureVersion = 0;
        this.headerType = 0;
        this.granulePosition = 0L;
        this.streamSerialNumber = 0L;
        this.pageSequenceNumber = 0L;
        this.pageChecksum = 0L;
        this.segmentCount = 0;
        this.headerSize = 0;
        this.payloadSize = 0;
    }

    public boolean populate(StreamInput input, boolean quiet) throws IOException {
        reset();
        this.scratch.reset(27);
        // False when the 27 bytes cannot all be read or the first four differ from the expected
        // capture value.
        if (!OggUtil.readFullyOptional(input, this.scratch.getData(), 0, 27, quiet) || this.scratch.readUnsignedInt() != 1332176723) {
            return false;
        }
        int unsignedByte = this.scratch.readUnsignedByte();
        this.streamStructureVersion = unsignedByte;
        if (unsignedByte != 0) {
            // quiet turns an unsupported version into a false return instead of a ParserException.
            if (quiet) {
                return false;
            }
            throw ParserException.createForUnsupportedContainerFeature("unsupported bit stream revision");
        }
        this.headerType = this.scratch.readUnsignedByte();
        this.granulePosition = this.scratch.readLittleEndianLong();
        this.streamSerialNumber = this.scratch.readLittleEndianUnsignedInt();
        this.pageSequenceNumber = this.scratch.readLittleEndianUnsignedInt();
        this.pageChecksum = this.scratch.readLittleEndianUnsignedInt();
        int readUnsignedByte = this.scratch.readUnsignedByte();
        this.segmentCount = readUnsignedByte;
        // Example: 3 segments give a 30-byte header.
        this.headerSize = readUnsignedByte + 27;
        this.scratch.reset(readUnsignedByte);
        if (!OggUtil.readFullyOptional(input, this.scratch.getData(), 0, this.segmentCount, quiet)) {
            return false;
        }
        // Relies on reset() zeroing payloadSize first; lacing values 255, 255 and 10 give a
        // 520-byte payload.
        for (int i = 0; i < this.segmentCount; i++) {
            int unsignedByte2 = this.scratch.readUnsignedByte();
            this.laceValues[i] = unsignedByte2;
            this.payloadSize += unsignedByte2;
        }
        return true;
    }

    public boolean skipToNextPage(StreamInput input) throws IOException {
        return skipToNextPageUntil(input, -1L);
    }

    public boolean skipToNextPageUntil(StreamInput input, long until) throws IOException {
        // Requires the position and buffered position to match before scanning starts.
        Assertions.checkArgument(input.getPosition() == input.getBufferedPosition());
        this.scratch.reset(4);
        while (true) {
            // With a limit, stops once fewer than four bytes remain before it, since a full
            // capture value could not fit.
            if (until != -1 && input.getPosition() + 4 >= until) {
                break;
            }
            if (!OggUtil.readFullyOptional(input, this.scratch.getData(), 0, 4, true)) {
                break;
            }
            this.scratch.setPosition(0);
            if (this.scratch.readUnsignedInt() == 1332176723) {
                // On a match the peeked bytes are rewound, leaving the read position at the page
                // start for populate.
                input.resetPeekPosition();
                return true;
            }
            // A miss advances one byte, so a page start at any offset is found.
            input.skipFully(1);
        }
        do {
            if (until != -1 && input.getPosition() >= until) {
                return false;
            }
        } while (input.peek(1) != -1);
        return false;
    }
}
