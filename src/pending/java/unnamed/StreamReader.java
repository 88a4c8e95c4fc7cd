package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;
import java.io.IOException;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;
import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;
import org.checkerframework.checker.nullness.qual.RequiresNonNull;

/**
 * Reads Ogg packets to extract frames of media samples and associated
 * metadata.
 */
abstract class StreamReader {
  private final OggPageReader pageReader;
  private ExtractorOutput extractorOutput;
  private TrackOutput trackOutput;
  private SetupData setupData;
  // 0: read headers, 1: skip headers, 2: read payload, 3: end of input.
  private int state;
  private long payloadStartPosition;
  private PositionSeeker oggSeeker;
  private long pendingSeekUs;
  private long currentGranule;

  private int sampleRate;

  private boolean seekMapSent;
  private boolean trackFormatSent;
  private long lastPageSize;

  public StreamReader() {
    pageReader = new OggPageReader();
    setupData = new SetupData();
  }

  void setOutputs(ExtractorOutput extractorOutput, TrackOutput trackOutput) {
    this.extractorOutput = extractorOutput;
    this.trackOutput = trackOutput;
    // A new pair of outputs always starts again from the headers.
    reset(true);
  }

  /**
   * Resets the state of the stream reader.
   *
   * @param headerData Resets all data including header related values if true, or resets only the
   *     data that will potentially change after seeking if false.
   */
  protected void reset(boolean headerData) {
    if (headerData) {
      setupData = new SetupData();
      payloadStartPosition = 0;
      state = 0;
    } else {
      state = 1;
    }
    // -1 means no seek target, so every packet passes the output check in readPayload.
    pendingSeekUs = -1;
    currentGranule = 0;
  }

  /**
   * A target granule of 0 resets. Headers are re-read only if the seek map has not been sent yet;
   * otherwise they are just skipped. Any other target sets a pending position and jumps to the
   * payload. It is ignored while still in state 0.
   */
  final void seek(long currentGranule, long timeUs) {
    pageReader.e();
    if (currentGranule == 0) {
      reset(!seekMapSent);
    } else if (state != 0) {
      this.pendingSeekUs = timeUsToGranule(timeUs);
      nkc.j(oggSeeker).setPosition(pendingSeekUs);
      state = 2;
    }
  }

  /**
   * Returns -1 at end of input and 0 when it should be called again. It returns 1 after storing in
   * holder.value a position the caller must seek to.
   */
  final int read(StreamInput input, LongValueHolder holder) throws IOException {
    ensureInitialized();
    switch (state) {
      case 0:
        return prepareSeeker(input);
      case 1:
        // The headers were already parsed, so skip past them.
        input.skipFully((int) payloadStartPosition);
        state = 2;
        return 0;
      case 2:
        nkc.j(oggSeeker);
        return readPayload(input, holder);
      case 3:
        return -1;
      default:
        throw new IllegalStateException();
    }
  }

  @RequiresNonNull("trackOutput")
  private int prepareSeeker(StreamInput input) throws IOException {
    if (!readHeaders(input)) {
      return -1;
    }

    // Set here, before any granule conversion divides by it.
    sampleRate = setupData.format.y0;
    // The format goes out once per reader, even when a later reset re-reads the headers.
    if (!trackFormatSent) {
      trackOutput.d(setupData.format);
      trackFormatSent = true;
    }

    // A seeker supplied by the headers wins. With unknown input length (-1), seeking is
    // unsupported.
    if (setupData.seeker != null) {
      oggSeeker = setupData.seeker;
    } else if (input.getLength() == -1L) {
      oggSeeker = new UnsupportedSeeker();
    } else {
      OggPageHeader firstPayloadPageHeader = pageReader.b();
      // In Ogg, header-type flag 0x04 marks the last page of a stream.
      boolean isLastPage = (firstPayloadPageHeader.b & 0x04) != 0;
      oggSeeker =
          new kc3(
              this,
              payloadStartPosition,
              input.getLength(),
              firstPayloadPageHeader.h + firstPayloadPageHeader.i,
              firstPayloadPageHeader.c,
              isLastPage);
    }
    state = 2;
    pageReader.f();
    return 0;
  }

  @EnsuresNonNullIf(expression = "setupData.format", result = true)
  private boolean readHeaders(StreamInput input) throws IOException {
    while (pageReader.d(input)) {
      // Counts the bytes read since the last accepted header. It stays set when parseHeader
      // returns false, which readPayload checks below.
      lastPageSize = input.getPosition() - payloadStartPosition;
      if (!parseHeader(pageReader.c(), payloadStartPosition, setupData)) {
        // parseHeader returned false as there are no more headers to parse.
        return true;
      }
      // Advanced only past accepted headers, so after the loop it marks where the payload starts
      // and how far state 1 skips.
      payloadStartPosition = input.getPosition();
    }
    // Input ended before the headers did.
    state = 3;
    return false;
  }

  @EnsuresNonNull({"trackOutput", "extractorOutput"})
  private void ensureInitialized() {
    // Afterwards trackOutput and extractorOutput count as non-null for the RequiresNonNull methods
    // below.
    uy.h(trackOutput);
    nkc.j(extractorOutput);
  }

  @RequiresNonNull({"trackOutput", "oggSeeker", "extractorOutput"})
  private int readPayload(StreamInput input, LongValueHolder holder) throws IOException {
    long position = oggSeeker.seekToPosition(input);
    if (position >= 0) {
      holder.value = position;
      return 1;
    }
    // Values below -1 carry a granule as -(granule + 2): -2 means 0 and -10 means 8. Exactly -1
    // means carry on without seeking.
    if (position < -1) {
      setCurrentGranule(-(position + 2));
    }
    if (!seekMapSent) {
      SeekMap seekMap = uy.h(oggSeeker.getSeekMap());
      extractorOutput.k(seekMap);
      seekMapSent = true;
    }
    // A nonzero lastPageSize lets the first pass skip the d(input) call. Clearing it makes every
    // later pass call d.
    if (lastPageSize > 0 || pageReader.d(input)) {
      lastPageSize = 0;
      ParsableByteArray packet = pageReader.c();
      long samplesRead = getPacketSamples(packet);
      // With no pending seek (-1), every packet with a known sample count is output. After a seek,
      // packets ending before the target are dropped.
      if (samplesRead >= 0 && currentGranule + samplesRead >= pendingSeekUs) {
        long timeUs = granuleToTimeUs(currentGranule);
        trackOutput.a(packet, packet.f());
        trackOutput.b(timeUs, 1, packet.f(), 0, null);
        pendingSeekUs = -1;
      }
      currentGranule += samplesRead;
      return 0;
    }
    state = 3;
    return -1;
  }

  /**
   * Converts a granule into a media duration in microseconds.
   */
  protected long granuleToTimeUs(long granule) {
    // Multiplies before dividing to keep precision: granule 96000 at 48000 Hz gives 2000000 us. A
    // sampleRate of 0 throws ArithmeticException.
    return granule * 1000000L / sampleRate;
  }

  /**
   * Converts a media duration in microseconds into a granule.
   */
  protected long timeUsToGranule(long timeUs) {
    // Example: 2000000 us at 44100 Hz gives granule 88200.
    return sampleRate * timeUs / 1000000L;
  }

  /**
   * Sets the current granule for the reader.
   *
   * @param granule The granule to which the reader should be updated.
   */
  protected void setCurrentGranule(long granule) {
    currentGranule = granule;
  }

  /**
   * Returns the number of samples that would be output by the next packet, or a negative value if
   * it is not possible to determine the number of samples that next packet would output.
   *
   * @param packet The next packet.
   * @return the number of samples that next packet would output
   */
  protected abstract long getPacketSamples(ParsableByteArray packet);

  /**
   * If the header contains a valid set up, the {@link SetupData} passed through
   * {@code setupData} is populated.
   *
   * @param packet The packet to parse.
   * @param packetStartPosition The absolute position of the start of the packet.
   * @param setupData A {@link SetupData} instance with fields to be populated.
   * @return {@code true} if there are headers left to be read, {@code false} otherwise.
   * @throws IOException If reading data fails.
   */
  @EnsuresNonNullIf(expression = "#3.format", result = false)
  protected abstract boolean parseHeader(
      ParsableByteArray packet, long packetStartPosition, SetupData setupData) throws IOException;

  /** Holds the format and the optional seeker taken from the stream headers. */
  static class SetupData {

    androidx.media3.common.Format format;
    PositionSeeker seeker;
  }

  private static final class UnsupportedSeeker implements PositionSeeker {

    @Override
    public SeekMap getSeekMap() {
      return new SeekMap.b(-9223372036854775807L);
    }

    @Override
    public void setPosition(long position) {
      // Do nothing.
    }

    @Override
    public long seekToPosition(StreamInput input) {
      // -1 makes readPayload go on reading with no seek and no granule change.
      return -1;
    }
  }
}
