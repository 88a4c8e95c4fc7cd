/*
 * Holds the parameters of a FLAC stream, read from a STREAMINFO block or passed in, with an
 * optional seek table and media3 Metadata. Instances are immutable: the with methods return new
 * instances that carry the other fields over unchanged. The helper methods derive a Format, a
 * buffer size limit, a duration and sample positions from these fields.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.flac.PictureFrame;

import java.util.Collections;
import java.util.List;

/** Holder for FLAC stream info. */
public final class FlacStreamInfo {

  /** Holder for FLAC seek table info. */
  public static class SeekTable {
    /** Sample numbers for each seek point. */
    public final long[] sampleNumbers;
    /** Byte offsets for each seek point. */
    public final long[] byteOffsets;

    /**
     * @param sampleNumbers Sample numbers for each seek point.
     * @param byteOffsets Byte offsets for each seek point.
     */
    public SeekTable(long[] sampleNumbers, long[] byteOffsets) {
      // Stores the arrays as given; index i of each array describes the same seek point.
      this.sampleNumbers = sampleNumbers;
      this.byteOffsets = byteOffsets;
    }
  }

  public final int minBlockSize;
  public final int maxBlockSize;
  public final int minFrameSize;
  public final int maxFrameSize;
  public final int sampleRate;
  public final int sampleRateCode;
  public final int channels;
  public final int bitsPerSample;
  public final int bitsPerSampleCode;
  public final long totalSamples;
  public final SeekTable seekTable;
  private final Metadata metadata;

  private static int toPcmEncoding(int bitsPerSample) {
    switch (bitsPerSample) {
      case 8:
        return 1;
      case 12:
        return 2;
      case 16:
        return 4;
      case 20:
        return 5;
      case 24:
        return 6;
      default:
        return -1;
    }
  }

  private static int sampleRateToCode(int sampleRate) {
    switch (sampleRate) {
      case 88200:
        return 1;
      case 176400:
        return 2;
      case 192000:
        return 3;
      case 8000:
        return 4;
      case 16000:
        return 5;
      case 22050:
        return 6;
      case 24000:
        return 7;
      case 32000:
        return 8;
      case 44100:
        return 9;
      case 48000:
        return 10;
      case 96000:
        return 11;
      default:
        return -1;
    }
  }

  /**
   * Creates a new instance.
   *
   * @param data A byte array containing the FLAC STREAMINFO block.
   * @param streamMarkerAndInfoBlock Byte offset at which reading starts.
   */
  public FlacStreamInfo(byte[] data, int streamMarkerAndInfoBlock) {
    jk8 scratch = new jk8(data);
    // The start offset is multiplied by 8 before being passed; each field below is then read in
    // turn, so the read order and widths must stay as they are.
    scratch.p(streamMarkerAndInfoBlock * 8);
    minBlockSize = scratch.h(16);
    maxBlockSize = scratch.h(16);
    minFrameSize = scratch.h(24);
    maxFrameSize = scratch.h(24);
    sampleRate = scratch.h(20);
    sampleRateCode = sampleRateToCode(sampleRate);
    // Both counts are stored as the read value plus one, so a read value of 1 gives 2 channels and
    // 15 gives 16 bits.
    channels = scratch.h(3) + 1;
    bitsPerSample = scratch.h(5) + 1;
    bitsPerSampleCode = toPcmEncoding(bitsPerSample);
    totalSamples = scratch.j(36);
    // A block parsed this way never has a seek table or metadata; those come only from the with
    // methods.
    seekTable = null;
    metadata = null;
  }

  private FlacStreamInfo(
      int minBlockSize,
      int maxBlockSize,
      int minFrameSize,
      int maxFrameSize,
      int sampleRate,
      int channels,
      int bitsPerSample,
      long totalSamples,
      SeekTable seekTable,
      Metadata metadata) {
    this.minBlockSize = minBlockSize;
    this.maxBlockSize = maxBlockSize;
    this.minFrameSize = minFrameSize;
    this.maxFrameSize = maxFrameSize;
    this.sampleRate = sampleRate;
    // The derived codes are recomputed from the raw values in both constructors, so they always
    // match; an unlisted rate or bit depth gives -1.
    sampleRateCode = sampleRateToCode(sampleRate);
    this.channels = channels;
    this.bitsPerSample = bitsPerSample;
    bitsPerSampleCode = toPcmEncoding(bitsPerSample);
    this.totalSamples = totalSamples;
    this.seekTable = seekTable;
    this.metadata = metadata;
  }

  public FlacStreamInfo withSeekTable(SeekTable seekTable) {
    return new FlacStreamInfo(
        minBlockSize,
        maxBlockSize,
        minFrameSize,
        maxFrameSize,
        sampleRate,
        channels,
        bitsPerSample,
        totalSamples,
        seekTable,
        metadata);
  }

  public FlacStreamInfo withVorbisComments(List<String> vorbisComments) {
    // Adds the converted comments after any metadata this instance already holds.
    Metadata updatedMetadata = appendMetadata(ouc.c(vorbisComments));
    return new FlacStreamInfo(
        minBlockSize,
        maxBlockSize,
        minFrameSize,
        maxFrameSize,
        sampleRate,
        channels,
        bitsPerSample,
        totalSamples,
        seekTable,
        updatedMetadata);
  }

  public FlacStreamInfo withPictureFrames(List<PictureFrame> pictureFrames) {
    Metadata updatedMetadata = appendMetadata(new Metadata(pictureFrames));
    return new FlacStreamInfo(
        minBlockSize,
        maxBlockSize,
        minFrameSize,
        maxFrameSize,
        sampleRate,
        channels,
        bitsPerSample,
        totalSamples,
        seekTable,
        updatedMetadata);
  }

  public long getMaxInputSize() {
    long maxInputSize;
    long padding;
    if (maxFrameSize > 0) {
      // The cast to long keeps the sum from overflowing int. For example min 14 and max 8000 give
      // 4007, plus 1 is 4008.
      maxInputSize = ((long) maxFrameSize + minFrameSize) / 2L;
      padding = 1L;
    } else {
      // With no frame size known, a fixed block size of 4096, 2 channels and 16 bits gives 4096 *
      // 2 * 16 / 8 = 16384, plus 64 padding is 16448.
      long maxDecodedFrameSize =
          minBlockSize == maxBlockSize && minBlockSize > 0
              ? minBlockSize
              : 4096L;
      maxInputSize = maxDecodedFrameSize * channels * bitsPerSample / 8L;
      padding = 64L;
    }
    return maxInputSize + padding;
  }

  public long getDurationUs() {
    // Multiplies before dividing to keep precision: 441000 samples at 44100 Hz give 10000000 us. A
    // totalSamples of 0 returns the fixed negative constant instead.
    return totalSamples == 0 ? -9223372036854775807L : (totalSamples * 1000000L) / sampleRate;
  }

  public Format getFormat(byte[] streamMarkerAndInfoBlock, Metadata id3Metadata) {
    // Overwrite the metadata block header byte with the last-metadata-block flag.
    streamMarkerAndInfoBlock[4] = -128;

    // Unlike getMaxInputSize, this uses maxFrameSize only and passes Format.NO_VALUE when it is 0
    // or less.
    int maxInputSize = this.maxFrameSize > 0 ? this.maxFrameSize : Format.NO_VALUE;
    Metadata metadata = appendMetadata(id3Metadata);
    // Wraps the caller's array, already changed above, without copying, so the Format holds that
    // same array.
    List<byte[]> headerData = Collections.singletonList(streamMarkerAndInfoBlock);
    return new Format.Builder()
        .setSampleMimeType("audio/flac")
        .setMaxInputSize(maxInputSize)
        .setChannelCount(channels)
        .setSampleRate(sampleRate)
        .setInitializationData(headerData)
        .setMetadata(metadata)
        .build();
  }

  public Metadata appendMetadata(Metadata metadata) {
    // If this instance holds no metadata, the argument is returned unchanged, and it may be null.
    return this.metadata != null ? this.metadata.copyWithAppendedEntriesFrom(metadata) : metadata;
  }

  /**
   * Calculates the sample position for the given time, limited to the samples of the stream.
   *
   * @param timeUs A seek time in microseconds.
   * @return A corresponding sample position.
   */
  public long getSampleForTimeUs(long timeUs) {
    // For example 1000000 us at 44100 Hz gives sample 44100; the result is passed to nkc.q
    // together with 0 and totalSamples - 1.
    long sampleBeforeOrEqualToSeekPosition = (timeUs * sampleRate) / 1000000L;
    return nkc.q(sampleBeforeOrEqualToSeekPosition, 0L, totalSamples - 1L);
  }
}
