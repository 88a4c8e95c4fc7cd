/*
 * Groups TrueHD samples into chunks for a TrackOutput: nothing is grouped until detectSync finds a
 * sync header, then appendSample gathers up to 16 samples and outputChunk writes them in one call.
 * A partial chunk stays until the caller calls outputChunk, and reset drops the sync state so
 * detection runs again.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.TrackOutput;
import java.io.IOException;

public final class TrueHdSampleBuffer {
    private final byte[] syncHeader = new byte[10];
    private boolean syncFound;
    private int sampleCount;
    private long firstTimeUs;
    private int firstOffset;
    private int totalSize;
    private int nextOffset;

    public void outputChunk(TrackOutput trackOutput, TrackOutput.SampleMetadata sampleMetadata) {
        if (this.sampleCount > 0) {
            trackOutput.outputSamples(this.firstTimeUs, this.firstOffset, this.totalSize, this.nextOffset, sampleMetadata);
            this.sampleCount = 0;
        }
    }

    public void reset() {
        this.syncFound = false;
        // Only the flag and count are cleared; the other fields are overwritten by the next first
        // sample.
        this.sampleCount = 0;
    }

    /**
     * Throws IllegalStateException when the stored nextOffset exceeds size plus the new
     * nextOffset, and ignores samples before sync; the first sample of a chunk fixes time and
     * offset, later ones add size and move nextOffset, so 16 samples of 100 bytes give one output
     * of totalSize 1600.
     */
    public void appendSample(TrackOutput trackOutput, long timeUs, int offset, int size, int nextOffset, TrackOutput.SampleMetadata sampleMetadata) {
        Assertions.checkState(this.nextOffset <= size + nextOffset, "TrueHD chunk samples must be contiguous in the sample queue.");
        if (this.syncFound) {
            int count = this.sampleCount;
            this.sampleCount = count + 1;
            if (count == 0) {
                this.firstTimeUs = timeUs;
                this.firstOffset = offset;
                this.totalSize = 0;
            }
            this.totalSize += size;
            this.nextOffset = nextOffset;
            // Samples are written out in chunks of 16.
            if (this.sampleCount >= 16) {
                outputChunk(trackOutput, sampleMetadata);
            }
        }
    }

    public void detectSync(StreamInput streamInput) throws IOException {
        if (this.syncFound) {
            return;
        }
        // Peeks ten header bytes and rewinds the peek position so nothing is consumed; a sample
        // count of zero leaves syncFound false and the next call checks again.
        streamInput.peekFully(this.syncHeader, 0, 10);
        streamInput.resetPeekPosition();
        if (TrueHdHeaders.parseSampleCount(this.syncHeader) == 0) {
            return;
        }
        this.syncFound = true;
    }
}
