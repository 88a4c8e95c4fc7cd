/*
 * Seeks inside an Ogg stream between startOffset and endOffset. Each seekToPosition call reads a
 * little and returns where the caller should move the input next. States 0 and 1 find the last
 * page's granule to learn totalGranules. setPosition enters state 2, which narrows a byte range
 * around the target granule by interpolation; state 3 then walks page by page to the target, and
 * state 4 is idle. A non-negative return is a position to move to, -1 means nothing to do, and
 * other negatives report the granule reached.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;
import java.io.EOFException;
import java.io.IOException;

final class OggSeeker implements PositionSeeker {
    private final long endOffset;
    /**
     * endGranule and lastGranule are the granules known at searchEnd and searchStart, and the
     * interpolation divides by their difference.
     */
    private long endGranule;
    private long lastGranule;
    private final OggPageHeader pageReader;
    private final StreamReader timeline;
    private final long startOffset;
    private int state;
    private long streamStart;
    private long searchEnd;
    private long searchStart;
    private long targetGranule;
    private long totalGranules;

    private final class OggSeekMap implements SeekMap {
        private OggSeekMap() {
        }

        @Override // unnamed.SeekMap
        public boolean isSeekable() {
            return true;
        }

        @Override // unnamed.SeekMap
        public SeekMap.SeekPoints getSeekPoints(long timeUs) {
            long granule = OggSeeker.this.timeline.convertTimeToGranule(timeUs);
            // A byte offset proportional to the target's share of totalGranules, backed off 30000
            // bytes and clamped into the data. For data 0..1,000,000 with 100,000 granules, target
            // 50,000 gives 500,000 − 30,000 = 470,000.
            long approxBytesPerFrame = ((OggSeeker.this.endOffset - OggSeeker.this.startOffset) * granule) / OggSeeker.this.totalGranules;
            long seekPosition = BinarySearch.clamp((OggSeeker.this.startOffset + approxBytesPerFrame) - 30000, OggSeeker.this.startOffset, OggSeeker.this.endOffset - 1);
            return new SeekMap.SeekPoints(new SeekPoint(timeUs, seekPosition));
        }

        @Override // unnamed.SeekMap
        public long getDurationUs() {
            return OggSeeker.this.timeline.convertGranuleToTime(OggSeeker.this.totalGranules);
        }
    }

    public OggSeeker(StreamReader streamReader, long dataStart, long dataEnd, long payloadLength, long firstPayloadPageSize, boolean seekOffsetIsAccurate) {
        // Requires 0 <= dataStart < dataEnd.
        Assertions.checkArgument((dataStart < 0 || dataEnd <= dataStart) ? false : true);
        this.timeline = streamReader;
        this.startOffset = dataStart;
        this.endOffset = dataEnd;
        // When the payload spans the whole data range or the offset is accurate,
        // firstPayloadPageSize is taken as totalGranules, and no scan for the last page is needed.
        if (payloadLength == dataEnd - dataStart || seekOffsetIsAccurate) {
            this.totalGranules = firstPayloadPageSize;
            this.state = 4;
        } else {
            this.state = 0;
        }
        this.pageReader = new OggPageHeader();
    }

    /**
     * Reads forward from the input's position and returns the granule of the last page it could
     * fully step over, or throws EOFException when no page is found at all.
     */
    long readLastPageGranule(StreamInput streamInput) throws IOException {
        this.pageReader.reset();
        if (!this.pageReader.skipToNextPage(streamInput)) {
            throw new EOFException();
        }
        this.pageReader.populate(streamInput, false);
        OggPageHeader header = this.pageReader;
        streamInput.skipFully(header.headerSize + header.bodySize);
        long result = this.pageReader.granulePosition;
        while (true) {
            OggPageHeader header2 = this.pageReader;
            // Stops at a page flagged as last (headerType bit 4), at endOffset, or when no further
            // page or header can be read.
            if ((header2.headerType & 4) == 4 || !header2.skipToNextPage(streamInput) || streamInput.getPosition() >= this.endOffset || !this.pageReader.populate(streamInput, true)) {
                break;
            }
            OggPageHeader header3 = this.pageReader;
            if (!ExtractorInputUtil.skipFullyQuietly(streamInput, header3.headerSize + header3.bodySize)) {
                break;
            }
            result = this.pageReader.granulePosition;
        }
        return result;
    }

    @Override // unnamed.PositionSeeker
    public SeekMap getSeekMap() {
        // No seek map exists until totalGranules is known.
        if (this.totalGranules != 0) {
            return new OggSeekMap();
        }
        return null;
    }

    @Override // unnamed.PositionSeeker
    public void setPosition(long position) {
        // The position is a granule clamped to [0, totalGranules − 1], and the byte and granule
        // brackets reset to the whole stream.
        this.targetGranule = BinarySearch.clamp(position, 0L, this.totalGranules - 1);
        this.state = 2;
        this.searchStart = this.startOffset;
        this.searchEnd = this.endOffset;
        this.lastGranule = 0L;
        this.endGranule = this.totalGranules;
    }

    // Returns the next position to read, or -1 once the target page is close enough.
    private long binarySearchStep(StreamInput streamInput) throws IOException {
        long multiplier;
        if (this.searchStart == this.searchEnd) {
            return -1;
        }
        long position = streamInput.getPosition();
        // With no page before searchEnd the search restarts from searchStart, and if the input
        // already sits there no page exists, so it throws.
        if (!this.pageReader.skipToNextPageUntil(streamInput, this.searchEnd)) {
            if (this.searchStart == position) {
                throw new IOException("No ogg page can be found.");
            }
            return this.searchStart;
        }
        this.pageReader.populate(streamInput, false);
        StreamInput input = streamInput;
        // The header was only peeked, so the input still sits at the page start.
        input.resetPeekPosition();
        long target = this.targetGranule;
        OggPageHeader header = this.pageReader;
        long granuleDiff = target - header.granulePosition;
        int pageSize = header.headerSize + header.bodySize;
        // A page at the target or fewer than 72000 granules before it ends the search, and linear
        // reading covers the rest.
        if (0 <= granuleDiff && granuleDiff < 72000) {
            return -1;
        }
        // A page past the target becomes the new end; otherwise the start moves past this page.
        if (granuleDiff < 0) {
            this.searchEnd = position;
            this.endGranule = header.granulePosition;
        } else {
            this.searchStart = streamInput.getPosition() + pageSize;
            OggPageHeader header2 = this.pageReader;
            this.lastGranule = header2.granulePosition;
        }
        long end = this.searchEnd;
        long start = this.searchStart;
        // Under 100000 bytes the range collapses to its start, so the next call returns -1 and
        // linear reading begins there.
        if (end - start < 100000) {
            this.searchEnd = start;
            return start;
        }
        if (granuleDiff <= 0) {
            multiplier = 2;
        } else {
            multiplier = 1;
        }
        // Interpolates from the current page. For a range 200,000..1,000,000 with granules
        // 10,000..100,000, granuleDiff 40,000 and pageSize 4,000 at position 196,000, the result
        // is 192,000 + 355,555 = 547,555. A page past the target steps back twice its size.
        long nextPosition = (streamInput.getPosition() - (pageSize * multiplier)) + (((end - start) * granuleDiff) / (this.endGranule - this.lastGranule));
        long currentEnd = this.searchEnd;
        long currentStart = this.searchStart;
        return BinarySearch.clamp(nextPosition, currentStart, currentEnd - 1);
    }

    /**
     * Moves forward over every page whose granule is not past the target, updating searchStart and
     * lastGranule, and stops at the start of the first page beyond it.
     */
    private void skipToTargetPage(StreamInput input) throws IOException {
        while (true) {
            this.pageReader.skipToNextPage(input);
            this.pageReader.populate(input, false);
            OggPageHeader header = this.pageReader;
            if (header.granulePosition > this.targetGranule) {
                break;
            }
            input.skipFully(header.headerSize + header.bodySize);
            this.searchStart = input.getPosition();
            this.lastGranule = this.pageReader.granulePosition;
        }
        input.resetPeekPosition();
    }

    @Override // unnamed.PositionSeeker
    public long seekToPosition(StreamInput input) throws IOException {
        int currentState = this.state;
        if (currentState == 0) {
            long currentPosition = input.getPosition();
            this.streamStart = currentPosition;
            this.state = 1;
            // Jumps to 65307 bytes before endOffset when that lies ahead; otherwise it falls
            // through and reads the last granule from here.
            long last = this.endOffset - 65307;
            if (last > currentPosition) {
                return last;
            }
        }
        if (currentState == 0 || currentState == 1) {
            this.totalGranules = readLastPageGranule(input);
            this.state = 4;
            // Returns to where the stream started so that normal reading resumes.
            return this.streamStart;
        }
        if (currentState == 2) {
            long position = binarySearchStep(input);
            if (position != -1L) {
                return position;
            }
            // Close enough, so the same call falls through to the page-by-page walk.
            this.state = 3;
        }
        if (currentState == 2 || currentState == 3) {
            skipToTargetPage(input);
            this.state = 4;
            // Adding 2 keeps the result at -2 or below, so it never collides with -1, even when
            // lastGranule is 0.
            return -(this.lastGranule + 2L);
        }
        if (currentState == 4) {
            return -1L;
        }
        throw new IllegalStateException();
    }
}
