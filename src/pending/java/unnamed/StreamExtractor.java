/*
 * Parses a FLAC stream as a state machine that advances one step per read call. The first five
 * steps call the FLAC metadata reader to load metadata and stream info and then publish a seek
 * map. The last step loops: it fills the scratch buffer, passes scanned bytes to the track as
 * sample data, and emits a sample each time a new frame header is found. init must precede read,
 * which writes to the track that init creates.
 */
package unnamed;

import androidx.media3.common.Metadata;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;
import java.io.IOException;

public final class StreamExtractor implements Extractor {

  public static final ExtractorsFactory FACTORY = StreamExtractor::getExtractors;

  /** Parser state. */
  private static final int STATE_GET_FLAC_STREAM_TYPE = 0;
  private static final int STATE_GET_METADATA_SIZE = 1;
  private static final int STATE_READ_STREAM_MARKER = 2;
  private static final int STATE_METADATA_BLOCKS = 3;
  private static final int STATE_METADATA_COMPLETE = 4;
  private static final int STATE_FRAME_SYNC = 5;

  private final boolean skipId3Tags;
  /**
   * Holds the 42 bytes peeked from the stream start; later passed to getFormat when the track
   * format is built.
   */
  private final byte[] streamInfoBuffer;
  private final ParsableByteArray scratchBuffer;
  private final FlacFrameReader.SampleNumberHolder frameHeader;

  private ExtractorOutput extractorOutput;
  private TrackOutput trackOutput;

  private int state;
  private FlacStreamMetadata streamInfo;
  private Metadata metadata;
  /**
   * At least 6; set in readMetadataBlocks and used to hold off the header search and to bound the
   * end-of-input search.
   */
  private int minFrameSize;

  /**
   * -1 means the first sample number must be read before any frame data is handled.
   */
  private long pendingTimestamp;
  private int pendingSamples;
  private int firstFramePosition;

  private FlacBinarySearchSeeker seekTable;

  public StreamExtractor() {
    this(0);
  }

  public StreamExtractor(int flags) {
    streamInfoBuffer = new byte[42];
    scratchBuffer = new ParsableByteArray(new byte[32768], 0);
    skipId3Tags = (flags & 1) != 0;
    frameHeader = new FlacFrameReader.SampleNumberHolder();
    state = 0;
  }

  public static Extractor[] getExtractors() {
    return createExtractors();
  }

  @Override
  public void release() {}

  @Override
  public void init(ExtractorOutput output) {
    extractorOutput = output;
    trackOutput = output.track(/* id= */ 0, 1);
    extractorOutput.endTracks();
  }

  @Override
  public void seek(long position, long timeUs) {
    // Position 0 restarts parsing from the first state; otherwise a binary-search seeker, if any,
    // receives the target time and state stays unchanged.
    if (position == 0) {
      state = STATE_GET_FLAC_STREAM_TYPE;
    } else {
      if (seekTable != null) {
        seekTable.h(timeUs);
      }
    }
    // A nonzero time forces the next frame read to fetch the first sample number again before
    // output; time 0 counts from zero.
    pendingTimestamp = timeUs != 0 ? -1 : 0;
    pendingSamples = 0;
    scratchBuffer.L(0);
  }

  @Override
  public boolean sniff(ExtractorInput input) throws IOException {
    FlacMetadataReader.c(input, false);
    return FlacMetadataReader.a(input);
  }

  @Override
  public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
    // Every step but the last returns 0 to be called again; frame reading can also return -1 at
    // end of input or a pending seek's result.
    switch (state) {
      case STATE_GET_FLAC_STREAM_TYPE:
        readId3Tags(input);
        return 0;
      case STATE_GET_METADATA_SIZE:
        readStreamMarker(input);
        return 0;
      case STATE_READ_STREAM_MARKER:
        skipSeekTable(input);
        return 0;
      case STATE_METADATA_BLOCKS:
        readMetadataBlocks(input);
        return 0;
      case STATE_METADATA_COMPLETE:
        outputSeekMap(input);
        return 0;
      case STATE_FRAME_SYNC:
        return readFrames(input, seekPosition);
      default:
        throw new IllegalStateException();
    }
  }

  private void readId3Tags(ExtractorInput input) throws IOException {
    metadata = FlacMetadataReader.d(input, !skipId3Tags);
    state = STATE_GET_METADATA_SIZE;
  }

  private void readStreamMarker(ExtractorInput input) throws IOException {
    // Peek the start of the stream into the buffer without consuming it.
    byte[] header = streamInfoBuffer;
    input.n(header, 0, header.length);
    input.e();
    state = STATE_READ_STREAM_MARKER;
  }

  private void skipSeekTable(ExtractorInput input) throws IOException {
    FlacMetadataReader.i(input);
    state = STATE_METADATA_BLOCKS;
  }

  private void readMetadataBlocks(ExtractorInput input) throws IOException {
    // Reads blocks until one reports it is the last; the holder starts from any earlier stream
    // info, and the field is refreshed after every block.
    boolean isLastBlock = false;
    FlacMetadataReader.FlacStreamMetadataHolder metadataReader =
        new FlacMetadataReader.FlacStreamMetadataHolder(streamInfo);
    while (!isLastBlock) {
      isLastBlock = FlacMetadataReader.readMetadataBlock(input, metadataReader);
      streamInfo = Util.j(metadataReader.a);
    }
    Assertions.e(streamInfo);
    // Floors the stream value at 6; readFrames uses the result as the minimum distance into a
    // frame before searching for the next header.
    minFrameSize = Math.max(streamInfo.c, 6);
    Util.j(trackOutput).format(streamInfo.getFormat(streamInfoBuffer, metadata));
    state = STATE_METADATA_COMPLETE;
  }

  private void outputSeekMap(ExtractorInput input) throws IOException {
    // firstFramePosition must be set before createSeekMap, which passes it to the binary-search
    // seeker.
    firstFramePosition = FlacMetadataReader.b(input);
    long firstFrameOffset = input.getPosition();
    long inputLength = input.getLength();
    Util.j(extractorOutput).seekMap(createSeekMap(firstFrameOffset, inputLength));
    state = STATE_FRAME_SYNC;
  }

  private SeekMap createSeekMap(long firstFrameOffset, long streamLength) {
    Assertions.e(streamInfo);
    // A seek table object in the stream info wins; otherwise a known length and a positive
    // stream-info value allow a binary-search seeker, kept in seekTable; otherwise the stream is
    // unseekable.
    if (streamInfo.k != null) {
      return new FlacSeekTableSeekMap(streamInfo, firstFrameOffset);
    } else if (streamLength != -1 && streamInfo.j > 0) {
      seekTable =
          new FlacBinarySearchSeeker(
              streamInfo,
              firstFramePosition,
              firstFrameOffset,
              streamLength);
      return seekTable.b();
    } else {
      return new SeekMap.Unseekable(streamInfo.f());
    }
  }

  private int readFrames(ExtractorInput input, PositionHolder seekPosition) throws IOException {
    Assertions.e(trackOutput);
    Assertions.e(streamInfo);

    FlacBinarySearchSeeker outputSeekMap = seekTable;

    // When the seeker's check returns true, this read is handed to handlePendingSeek and its
    // result is returned unchanged.
    if (outputSeekMap != null && outputSeekMap.d()) {
      return outputSeekMap.handlePendingSeek(input, seekPosition);
    }

    if (pendingTimestamp == -1) {
      pendingTimestamp = FlacFrameReader.getFirstSampleNumber(input, streamInfo);
      return 0;
    }

    int limit = scratchBuffer.f();
    boolean readLengthExceedsLimit = false;

    // Fill the rest of the buffer from the input.
    if (limit < 32768) {
      int read =
          input.read(scratchBuffer.d(), limit, 32768 - limit);
      readLengthExceedsLimit = read == -1;

      // Check if we have now reached the end.
      if (!readLengthExceedsLimit) {
        scratchBuffer.O(limit + read);
      } else if (scratchBuffer.a() == 0) {
        outputPendingSamples();
        return -1;
      }
    }

    int originalPosition = scratchBuffer.e();
    if (pendingSamples < minFrameSize) {
      // Do not search for the next frame within the minimum frame size of the current one.
      scratchBuffer.Q(Math.min(minFrameSize - pendingSamples, scratchBuffer.a()));
    }
    long sampleNumberOrTimestamp =
        searchForFrameSync(scratchBuffer, /* foundEndOfInput= */ readLengthExceedsLimit);

    // Example: if the search moves from offset 100 to 340, 240 bytes go to sampleData and
    // pendingSamples grows by 240.
    int sampleCount = scratchBuffer.e() - originalPosition;
    scratchBuffer.P(originalPosition);
    // Output the bytes that belong to the current frame.
    trackOutput.sampleData(scratchBuffer, sampleCount);
    pendingSamples += sampleCount;

    // A found header closes the current sample: its bytes are emitted under the old timestamp, and
    // the new header's number becomes the next timestamp.
    if (sampleNumberOrTimestamp != -1) {
      outputPendingSamples();
      pendingSamples = 0;
      pendingTimestamp = sampleNumberOrTimestamp;
    }

    // Move the few remaining bytes to the start of the buffer.
    if (scratchBuffer.a() < 16) {
      // 16 matches the margin searchForFrameSync keeps before the end, so compaction happens once
      // too little data remains to search.
      int bytesRemaining = scratchBuffer.a();
      System.arraycopy(
          /* src= */ scratchBuffer.d(),
          /* srcPos= */ scratchBuffer.e(),
          /* dest= */ scratchBuffer.d(),
          /* destPos= */ 0,
          bytesRemaining);
      scratchBuffer.P(0);
      scratchBuffer.O(bytesRemaining);
    }

    return 0;
  }

  private void outputPendingSamples() {
    // Multiplying by 1,000,000 before dividing keeps precision: 22050 over a divisor of 44100
    // gives 500,000 rather than 0.
    long timeUs = pendingTimestamp * 1_000_000L / Util.j(streamInfo).e;
    // Offset 0 ties the sample to the most recently written data, pendingSamples bytes long.
    Util.j(trackOutput)
        .sampleMetadata(timeUs, 1, pendingSamples, /* offset= */ 0, /* cryptoData= */ null);
  }

  private long searchForFrameSync(ParsableByteArray scratch, boolean foundEndOfInput) {

    Assertions.e(streamInfo);

    int searchEndIndex;

    int originalPosition = scratch.e();

    // Only start a search where a full frame header still fits before the limit.
    searchEndIndex = originalPosition + scratch.a() - 16;

    int candidateStartIndex;
    // Each candidate offset is tried in turn; on a match the position is set back to the candidate
    // so the header bytes start the next frame.
    for (candidateStartIndex = originalPosition;
        candidateStartIndex <= searchEndIndex;
        candidateStartIndex++) {
      scratch.P(candidateStartIndex);

      if (FlacFrameReader.checkAndReadFrameHeader(
          scratch, streamInfo, firstFramePosition, frameHeader)) {
        scratch.P(candidateStartIndex);
        return frameHeader.a;
      }
    }

    if (foundEndOfInput) {
      // At the end of the input, keep searching up to the minimum frame size before the limit.
      searchEndIndex = scratch.f() - minFrameSize;

      boolean callResult = false;
      for (; candidateStartIndex <= searchEndIndex; candidateStartIndex++) {
        scratch.P(candidateStartIndex);
        // The header check may read past the limit of the buffer.
        try {
          callResult =
              FlacFrameReader.checkAndReadFrameHeader(
                  scratch, streamInfo, firstFramePosition, frameHeader);
        } catch (IndexOutOfBoundsException e) {
          callResult = false;
        }
        if (scratch.e() <= scratch.f() ? callResult : false) {
          scratch.P(candidateStartIndex);
          return frameHeader.a;
        }
      }
      // No header found: the rest of the buffer belongs to the current frame.
      scratch.P(scratch.f());
    } else {
      // Resume the search from here once more data has been read.
      scratch.P(candidateStartIndex);
    }

    return -1;
  }

  private static Extractor[] createExtractors() {
    return new Extractor[] {new StreamExtractor()};
  }
}
