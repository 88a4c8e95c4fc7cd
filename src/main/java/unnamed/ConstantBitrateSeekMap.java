package unnamed;

import androidx.media3.common.C;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

public class ConstantBitrateSeekMap implements SeekMap {

    /** The length of the stream in bytes, or {@link C#LENGTH_UNSET}. */
    private final long inputLength;
    /** The byte offset of the first frame in the file. */
    private final long firstFrameOffset;
    /** The size in bytes of each frame, or 1 if unset. */
    private final int frameSize;
    /** The stream's bitrate, in bits per second. */
    private final int bitrate;

    private final long dataSize;

    private final long durationUs;

    private final boolean allowSeeking;

    public ConstantBitrateSeekMap(
            long inputLength,
            long firstFrameOffset,
            int bitrate,
            int frameSize,
            boolean allowSeeking
    ) {
        this.inputLength = inputLength;
        this.firstFrameOffset = firstFrameOffset;
        // An unset frame size becomes 1, so positions align to single bytes instead of dividing by
        // LENGTH_UNSET.
        this.frameSize = frameSize == C.LENGTH_UNSET ? 1 : frameSize;
        this.bitrate = bitrate;
        this.allowSeeking = allowSeeking;

        // With an unknown stream length, size and duration stay unset, and seeking then depends on
        // allowSeeking.
        if (inputLength == C.LENGTH_UNSET) {
            dataSize = C.LENGTH_UNSET;
            durationUs = C.TIME_UNSET;
        } else {
            dataSize = inputLength - firstFrameOffset;
            durationUs = computeDurationUs(inputLength, firstFrameOffset, bitrate);
        }
    }

    /**
     * The argument is a time in microseconds. At 128000 bit/s, 1000000 µs gives 16000 bytes, which
     * a frameSize of 417 rounds down to 15846 (38 frames). When the size is known the result is
     * clamped to the last whole frame, and it never falls before the first frame.
     */
    private long alignPosition(long position) {
        // byte offset reached at the given time at the constant bitrate
        long approxBytesPerFrame = position * (long) bitrate / (8 * C.MICROS_PER_SECOND);
        // round down to a frame boundary
        approxBytesPerFrame = approxBytesPerFrame / frameSize * frameSize;
        long truncatedPosition = dataSize != C.LENGTH_UNSET ? Math.min(approxBytesPerFrame, dataSize - frameSize) : approxBytesPerFrame;
        return firstFrameOffset + Math.max(truncatedPosition, 0);
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        // With no known length and no permission to seek, every seek goes to the first frame at
        // time 0.
        if (dataSize == C.LENGTH_UNSET && !allowSeeking) {
            return new SeekPoints(new SeekPoint(/* timeUs= */ 0, firstFrameOffset));
        }

        long position = alignPosition(timeUs);
        long timeUsAtPosition = positionToTimeUs(position);
        SeekPoint seekPoint = new SeekPoint(timeUsAtPosition, position);
        // If the aligned frame starts before the target time, the next frame is offered as a
        // second point, but only when it lies inside the input.
        if (dataSize != C.LENGTH_UNSET && timeUsAtPosition < timeUs) {
            if (position + frameSize < inputLength) {
                long secondEntryPosition = position + frameSize;
                long secondEntryTimeUs = positionToTimeUs(secondEntryPosition);
                SeekPoint secondSeekPoint =
                        new SeekPoint(
                                secondEntryTimeUs,
                                secondEntryPosition);
                return new SeekPoints(seekPoint, secondSeekPoint);
            }
        }
        return new SeekPoints(seekPoint);
    }

    @Override
    public boolean isSeekable() {
        return dataSize != C.LENGTH_UNSET || allowSeeking;
    }

    /**
     * Maps an absolute byte position to a time measured from the first frame.
     */
    public long positionToTimeUs(long position) {
        return computeDurationUs(position, firstFrameOffset, bitrate);
    }

    /**
     * Compute duration from the input data length, the firstFrameOffset and bitrate
     *
     * @return duration in microseconds
     */
    private static long computeDurationUs(long dataSize, long firstFrameOffset, int bitrate) {
        // For example, 16000 bytes past the offset at 128000 bit/s gives 16000*8*1000000/128000 =
        // 1000000 µs. Bytes before the offset count as 0, and a zero bitrate throws
        // ArithmeticException.
        return Math.max(0, dataSize - firstFrameOffset)
                * C.BITS_PER_BYTE
                * C.MICROS_PER_SECOND
                / bitrate;
    }

}
