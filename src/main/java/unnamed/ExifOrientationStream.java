package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * This class inserts the orientation tag to input jpeg image's stream. It should be always
 * inserted as the first segment.
 */

public final class ExifOrientationStream extends FilterInputStream {
    /**
     * The header is spliced into the stream right after the first two bytes, before the original
     * segments.
     */
    private static final byte[] EXIF_HEADER = new byte[]{
            (byte)0xFF, (byte)0xE1, /* segment marker, to be inserted as the first segment */
            0/* APP1 segment length */, 28,
            (byte)'E', (byte)'x', (byte)'i', (byte)'f', (byte)0, (byte)0,
            // TIFF header
            (byte)'M', (byte)'M', /* big endian */ (byte)0, (byte)42, (byte)0, (byte)0,
            // 0th IFD
            (byte)0, (byte)8,/* offset from 'MM' or 'II' to the 0th IFD */
            (byte)0, (byte)1,/* Number of Tags */
            // Orientation tag
            (byte)1, (byte)18,/* (0x0112) Tag */
            (byte)0, (byte)2,/* TYPE (unsigned short, 16 bits)*/
            (byte)0, (byte)0, (byte)0, (byte)1,/* COUNT */
            // Orientation value: tag specific values follows.
            // Big endian (MM) here: so since the orientation is less than 255,
            // its first byte is (byte)0.
            (byte)0
    };
    private static final int EXIF_HEADER_LENGTH = EXIF_HEADER.length;
    /**
     * Stream positions 2 through EXIF_HEADER_LENGTH+1 hold the header, and the next position holds
     * the orientation byte.
     */
    private static final int ORIENTATION_INDEX = EXIF_HEADER_LENGTH + 2;

    /**
     * Offset in the stream at which the orientation EXIF segment is inserted.
     */
    private static final int REQUIRED_SEGMENT_OFFSET = 2;

    private int bytesRead = 0;

    private final byte orientation;

    /**
     * Construct an ExifOrientationStream containign the specified orientation.
     * @param in input stream
     * @param orientation orientation of the exif tag.
     */
    public ExifOrientationStream(InputStream in, int orientation) {
        super(in);
        // Values from -1 to 8 are accepted. Anything else is rejected before any byte is read.
        if (orientation < -1 || orientation > 8) {
            throw new IllegalArgumentException(
                    "Cannot add invalid orientation: " + orientation);
        }
        this.orientation = (byte)orientation;
    }

    /**
     * Mark and reset are refused because bytesRead tracks a single forward pass and cannot be
     * rewound.
     */
    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public void mark(int readLimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void reset() throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public int read() throws IOException {
        int result;
        // Only the first two bytes and everything after the orientation byte come from the wrapped
        // stream.
        if (bytesRead < REQUIRED_SEGMENT_OFFSET || bytesRead > ORIENTATION_INDEX) {
            result = super.read();
        } else if (bytesRead == ORIENTATION_INDEX)  {
            result = this.orientation;
        } else {
            // The mask turns the signed byte into the 0 to 255 range that read() must return.
            result = EXIF_HEADER[bytesRead - REQUIRED_SEGMENT_OFFSET] & 0xFF;
        }

        // End of stream (-1) does not advance the position.
        if (result != -1)  {
            bytesRead++;
        }

        return result;
    }

    @Override
    public long skip(long n) throws IOException {
        // Skipped bytes count toward the position, so skipping past the start makes the header
        // positions line up with real data instead of being inserted.
        long c = super.skip(n);
        if (c > 0L) {
            bytesRead += c;
        }

        return c;
    }

    @Override
    public int read(byte[] b, int offset, int length) throws IOException {
        final int c;
        if (bytesRead > ORIENTATION_INDEX) {
            c = super.read(b, offset, length);
        } else if (bytesRead == ORIENTATION_INDEX) {
            // At most one byte is produced here: the orientation value at its fixed position.
            b[offset] = this.orientation;
            c = 1;
        } else if (bytesRead < REQUIRED_SEGMENT_OFFSET) {
            // The read stops at position 2 so that the next call starts exactly where the header
            // begins.
            c = super.read(b, offset, REQUIRED_SEGMENT_OFFSET - bytesRead);
        } else {
            // Copies header bytes up to, but not including, the orientation position. With 0
            // header bytes read, that is up to EXIF_HEADER_LENGTH bytes.
            c = Math.min(ORIENTATION_INDEX - bytesRead, length);
            System.arraycopy(EXIF_HEADER, bytesRead - REQUIRED_SEGMENT_OFFSET, b, offset, c);
        }

        if (c > 0) {
            bytesRead += c;
        }

        return c;
    }
}
