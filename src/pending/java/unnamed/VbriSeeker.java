/*
 * Builds a seek table from the VBRI header of an MPEG audio stream and uses it to answer time and
 * byte-position lookups. parse reads the header fields, computes the total duration, and walks the
 * table entries to pair evenly spaced times with byte positions. getSeekPoints and getTimeUs then
 * search those two arrays.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

final class VbriSeeker implements MarkSource {
    private final long[] timesUs;
    private final long[] positions;
    private final long durationUs;
    private final long dataEnd;

    private VbriSeeker(long[] timesUs2, long[] positions2, long durationUs2, long dataEnd2) {
        this.timesUs = timesUs2;
        this.positions = positions2;
        this.durationUs = durationUs2;
        this.dataEnd = dataEnd2;
    }

    public static VbriSeeker parse(long inputLength, long position, MpegAudio.Header mpegAudioHeader, ParsableByteArray frame) {
        int numBytesPerFrame;
        frame.skipBytes(10);
        int numFrames = frame.readInt();
        // A zero or negative frame count gives no duration, so no seeker is built and null is
        // returned.
        if (numFrames <= 0) {
            return null;
        }
        int sampleRate = mpegAudioHeader.sampleRate;
        // Samples per frame are 1152 at 32000 Hz and above, and 576 below. For example, 1000
        // frames at 44100 Hz give 1000*1152*1000000/44100 µs, about 26.12 seconds.
        long durationUs2 = BinarySearch.scaleLargeTimestamp((long) numFrames, ((long) (sampleRate >= 32000 ? 1152 : 576)) * 1000000, (long) sampleRate);
        int numEntries = frame.readUnsignedShort();
        int scale = frame.readUnsignedShort();
        int entrySize = frame.readUnsignedShort();
        frame.skipBytes(2);
        // Audio data starts after the frame that holds this header, so no entry position may fall
        // before this point.
        long samplePosition = position + ((long) mpegAudioHeader.frameSize);
        long[] entryTimesUs = new long[numEntries];
        long[] entryPositions = new long[numEntries];
        int index = 0;
        long currentPosition = position;
        while (index < numEntries) {
            // Times are evenly spaced: with 10 entries and a duration of 26,000,000 µs, entry 3
            // gets 7,800,000 µs.
            entryTimesUs[index] = (((long) index) * durationUs2) / ((long) numEntries);
            entryPositions[index] = Math.max(currentPosition, samplePosition);
            // Each table entry holds a frame count stored in 1 to 4 bytes.
            if (entrySize == 1) {
                numBytesPerFrame = frame.readUnsignedByte();
            } else if (entrySize == 2) {
                numBytesPerFrame = frame.readUnsignedShort();
            } else if (entrySize == 3) {
                numBytesPerFrame = frame.readUnsignedInt24();
            } else if (entrySize != 4) {
                return null;
            } else {
                numBytesPerFrame = frame.readUnsignedIntToInt();
            }
            // Each stored value times scale gives the bytes this entry spans, which moves the
            // running position forward.
            currentPosition += (long) (numBytesPerFrame * scale);
            index++;
        }
        // An input length of -1 counts as unknown and skips the check; a mismatch is only logged.
        if (!(inputLength == -1 || inputLength == currentPosition)) {
            Logger4.warn("VbriSeeker", "VBRI data size mismatch: " + inputLength + ", " + currentPosition);
        }
        return new VbriSeeker(entryTimesUs, entryPositions, durationUs2, currentPosition);
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        int targetIndex = BinarySearch.binarySearchFloor(this.timesUs, timeUs, true, true);
        SeekPoint seekPoint = new SeekPoint(this.timesUs[targetIndex], this.positions[targetIndex]);
        // One point is enough when the found entry passes the comparison or is the last entry.
        // Otherwise the next entry is added, so the caller gets a pair of points.
        if (seekPoint.a >= timeUs || targetIndex == this.timesUs.length - 1) {
            return new SeekMap.SeekPoints(seekPoint);
        }
        int secondTargetIndex = targetIndex + 1;
        return new SeekMap.SeekPoints(seekPoint, new SeekPoint(this.timesUs[secondTargetIndex], this.positions[secondTargetIndex]));
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getTimeUs(long position) {
        return this.timesUs[BinarySearch.binarySearchFloor(this.positions, position, true, true)];
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public long getMarkMillis() {
        return this.dataEnd;
    }
}
