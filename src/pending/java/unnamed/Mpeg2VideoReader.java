package unnamed;

import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.common.Format;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.container.NalUnitUtil;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;
import java.util.Arrays;
import java.util.Collections;

public final class Mpeg2VideoReader implements ElementaryStreamReader {

  /**
   * Indexed by the 4-bit frame rate code minus one, so code 1 maps to 23.976 fps and code 8 to 60
   * fps.
   */
  private static final double[] FRAME_RATES =
      new double[] {
        23.976023976023978, 24.0, 25.0, 29.97002997002997, 30.0, 50.0, 59.94005994005994, 60.0
      };

  /**
   * Prefix-match flags kept between calls so a start code split across two buffers is still found.
   */
  private final boolean[] startCodeMatch;
  private final @Nullable SeiReader seiReader;
  private final StartCodeBuffer sequenceHeader;
  private final @Nullable NalUnitTargetBuffer userDataReader;
  private final @Nullable ParsableByteArray userDataBuffer;

  @Nullable private TrackOutput output;
  @Nullable private String trackId;

  /**
   * Not cleared by seek, like formatSent, so the duration from the first header keeps being used.
   */
  private long frameDurationUs;
  private boolean pendingPicture;
  private boolean seenSequenceHeader;
  private boolean formatSent;
  private long lastPictureStart;

  private boolean keyframeFlag;
  private long pendingTimeUs;
  /**
   * Bytes passed to the output so far; sample sizes and offsets are derived from this running
   * count.
   */
  private long totalBytes;

  private long presentationTimeUs;

  public Mpeg2VideoReader() {
    this(/* seiReader= */ null);
  }

  Mpeg2VideoReader(@Nullable SeiReader seiReader) {
    this.seiReader = seiReader;
    startCodeMatch = new boolean[4];
    sequenceHeader = new StartCodeBuffer(128);
    if (seiReader != null) {
      // 0xB2 is the user data start code.
      userDataReader = new NalUnitTargetBuffer(0xB2, 128);
      userDataBuffer = new ParsableByteArray();
    } else {
      userDataReader = null;
      userDataBuffer = null;
    }
    pendingTimeUs = C.TIME_UNSET;
    presentationTimeUs = C.TIME_UNSET;
  }

  @Override
  public void seek() {
    // formatSent and pendingPicture are not cleared here, so the format is not sent again after a
    // seek.
    NalUnitUtil.clearPrefixFlags(startCodeMatch);
    sequenceHeader.reset();
    if (userDataReader != null) {
      userDataReader.reset();
    }
    totalBytes = 0;
    seenSequenceHeader = false;
    pendingTimeUs = C.TIME_UNSET;
    presentationTimeUs = C.TIME_UNSET;
  }

  @Override
  public void createTracks(
      ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
    idGenerator.generateNewId();
    trackId = idGenerator.getFormatId();
    output = extractorOutput.track(idGenerator.getTrackId(), C.TRACK_TYPE_VIDEO);

    if (seiReader != null) {
      seiReader.createTracks(extractorOutput, idGenerator);
    }
  }

  @Override
  public void packetStarted(long pesTimeUs, int flags) {
    pendingTimeUs = pesTimeUs;
  }

  @Override
  public void consume(ParsableByteArray data) {
    Assertions.checkStateNotNull(output);

    // Every byte is written to the output before scanning, so sample boundaries are placed
    // afterwards from totalBytes.
    int offset = data.getPosition();
    int limit = data.limit();
    byte[] dataArray = data.getData();
    totalBytes += data.bytesLeft();
    output.sampleData(data, data.bytesLeft());

    while (true) {
      int startCodeOffset = NalUnitUtil.findNalUnit(dataArray, offset, limit, startCodeMatch);
      if (startCodeOffset == limit) {
        // We've scanned to the end of the data without finding another start code.
        if (!formatSent) {
          sequenceHeader.append(dataArray, offset, limit);
        }
        if (userDataReader != null) {
          userDataReader.appendData(dataArray, offset, limit);
        }
        return;
      }
      int startCodeValue = data.getData()[startCodeOffset + 3] & 0xFF;
      // Negative when the start code prefix began in an earlier buffer; those prefix bytes were
      // already appended and must be taken back out.
      int lengthToStartCode = startCodeOffset - offset;
      if (!formatSent) {
        if (lengthToStartCode > 0) {
          sequenceHeader.append(dataArray, offset, startCodeOffset);
        }
        int bytesAlreadyPassed = lengthToStartCode < 0 ? -lengthToStartCode : 0;
        // Returns true once the header and any extension are fully collected; only then is the
        // format sent, and only once.
        if (sequenceHeader.feedStartCode(startCodeValue, bytesAlreadyPassed)) {
          Pair<Format, Long> result =
              parseSequenceHeader(sequenceHeader, Assertions.checkNotNull(trackId));
          output.format(result.first);
          frameDurationUs = result.second;
          formatSent = true;
        }
      }
      if (userDataReader != null) {
        int bytesAlreadyPassed = 0;
        if (lengthToStartCode > 0) {
          // When the start code began in an earlier buffer, the bytes already appended are
          // reported as passed so the unit ends before the prefix.
          userDataReader.appendData(dataArray, offset, startCodeOffset);
        } else {
          bytesAlreadyPassed = -lengthToStartCode;
        }
        if (userDataReader.endNalUnit(bytesAlreadyPassed)) {
          int unescapedLength =
              NalUnitUtil.unescapeStream(userDataReader.dataBuffer, userDataReader.bytesWritten);
          Util.castNonNull(userDataBuffer).reset(userDataReader.dataBuffer, unescapedLength);
          Util.castNonNull(seiReader).consume(presentationTimeUs, userDataBuffer);
        }
        if (startCodeValue == 0xB2 && data.getData()[startCodeOffset + 2] == 0x01) {
          // A user data start code begins a new user data unit.
          userDataReader.startNalUnit(startCodeValue);
        }
      }
      // 0x00 is the picture start code, 0xB3 the sequence header start code.
      if (startCodeValue == 0x00 || startCodeValue == 0xB3) {
        // Bytes from the start code to the end of this buffer were already written but belong to
        // the next sample. For example, totalBytes 1000, lastPictureStart 200 and a start code 40
        // bytes before the limit give a size of 760 and an offset of 40.
        int bytesWrittenPastStartCode = limit - startCodeOffset;
        // A sample is only emitted once a picture is pending, the format is known and a timestamp
        // exists; otherwise its bytes stay in front of the next sample.
        if (pendingPicture && formatSent && presentationTimeUs != C.TIME_UNSET) {
          @C.BufferFlags int flags = keyframeFlag ? C.BUFFER_FLAG_KEY_FRAME : 0;
          int size = (int) (totalBytes - lastPictureStart) - bytesWrittenPastStartCode;
          output.sampleMetadata(presentationTimeUs, flags, size, bytesWrittenPastStartCode, null);
        }
        // A sequence header that follows a picture opens the new sample, and the picture after it
        // joins that same sample, because pendingPicture is then false.
        if (!seenSequenceHeader || pendingPicture) {
          // Start a new sample: record its offset and timestamp.
          lastPictureStart = totalBytes - bytesWrittenPastStartCode;
          // Uses the PES time when one arrived; otherwise the previous time plus one frame
          // duration; stays unset if neither is known.
          presentationTimeUs =
              pendingTimeUs != C.TIME_UNSET
                  ? pendingTimeUs
                  : presentationTimeUs == C.TIME_UNSET
                      ? C.TIME_UNSET
                      : presentationTimeUs + frameDurationUs;
          keyframeFlag = false;
          pendingTimeUs = C.TIME_UNSET;
          seenSequenceHeader = true;
        }
        pendingPicture = startCodeValue == 0x00;
      } else if (startCodeValue == 0xB8) {
        keyframeFlag = true; // A group of pictures start code marks the sample as a keyframe.
      }
      // Resumes just past the 3-byte prefix so the next search cannot match the same start code
      // again.
      offset = startCodeOffset + 3;
    }
  }

  @Override
  public void packetFinished() {
    // Do nothing.
  }

  /**
   * Parses the sequence header to obtain the format and the frame duration.
   *
   * @param sequenceHeader Buffer of the sequence header.
   * @param trackId Track identifier of MPEG-2 stream.
   * @return Parsed format and frame duration in microseconds
   */
  private static Pair<Format, Long> parseSequenceHeader(
      StartCodeBuffer sequenceHeader, String trackId) {
    byte[] sequenceHeaderData = Arrays.copyOf(sequenceHeader.data, sequenceHeader.length);

    // Bytes 4 to 6 hold a 12-bit width and a 12-bit height. For example, 0x2D 0x02 0x40 gives 720
    // x 576.
    int width0 = sequenceHeaderData[4] & 0xFF;
    int width1 = sequenceHeaderData[5] & 0xFF;
    int width2 = sequenceHeaderData[6] & 0xFF;
    int width = (width0 << 4) | (width1 >> 4);
    int height = ((width1 & 0xF) << 8) | width2;

    float pixelWidthHeightRatio;
    int pixelCategory = (sequenceHeaderData[7] & 0xF0) >> 4;
    switch (pixelCategory) {
      case 0x02:
        // The code gives the display aspect ratio, so the pixel ratio is corrected by the coded
        // size. For 4:3 at 720 x 576: 4*576/(3*720) is about 1.067.
        pixelWidthHeightRatio = 4f * height / (3f * width);
        break;
      case 0x03:
        pixelWidthHeightRatio = 16f * height / (9f * width);
        break;
      case 0x04:
        pixelWidthHeightRatio = 121f * height / (100f * width);
        break;
      case 0x01: // Square pixels.
      default: // reserved.
        pixelWidthHeightRatio = 1.0f;
        break;
    }

    Format format =
        new Format.Builder()
            .setId(trackId)
            .setSampleMimeType("video/mpeg2")
            .setWidth(width)
            .setHeight(height)
            .setPixelWidthHeightRatio(pixelWidthHeightRatio)
            .setInitializationData(Collections.singletonList(sequenceHeaderData))
            .build();

    // Codes 0 and 9 to 15 fall outside the table and leave the duration at 0.
    int frameRateCode = (sequenceHeaderData[7] & 0x0F) - 1;
    long frameDurationUs = 0;
    if (0 <= frameRateCode && frameRateCode < FRAME_RATES.length) {
      double frameRate = FRAME_RATES[frameRateCode];
      // Read from the extension, which starts at pendingLength. The rate is scaled by (n+1)/(d+1);
      // for example, n=1 and d=0 doubles 25 fps to 50 fps.
      int frameRateExtensionN = (sequenceHeaderData[sequenceHeader.pendingLength + 9] & 0x60) >> 5;
      int frameRateExtensionD = (sequenceHeaderData[sequenceHeader.pendingLength + 9] & 0x1F);
      if (frameRateExtensionN != frameRateExtensionD) {
        frameRate *= (frameRateExtensionN + 1.0) / (frameRateExtensionD + 1.0);
      }
      // For example, 29.97 fps gives 33366 us.
      frameDurationUs = (long) (C.MICROS_PER_SECOND / frameRate);
    }

    return Pair.create(format, frameDurationUs);
  }

  /**
   * A buffer that collects the sequence header data.
   *
   * <p>Start codes are 3 byte sequences of {@code 0x00 0x00 0x01} followed by one byte indicating
   * the type of unit.
   */
  private static final class StartCodeBuffer {
    // Start code prefix is 0x00 0x00 0x01.
    private static final byte[] START_CODE = {0, 0, 1};

    public byte[] data;
    public int length;

    public int pendingLength;
    private boolean scanning;

    /** Creates a new buffer with the given initial size. */
    public StartCodeBuffer(int initialCapacity) {
      data = new byte[initialCapacity];
    }

    /** Appends data to the buffer, if it's currently in "scanning" mode. */
    public void append(byte[] newData, int offset, int limit) {
      if (!scanning) {
        return;
      }

      int readLength = limit - offset;
      if (data.length < length + readLength) {
        // Grows to twice the needed size so repeated small appends copy rarely.
        data = Arrays.copyOf(data, (length + readLength) * 2);
      }

      System.arraycopy(newData, offset, data, length, readLength);
      length += readLength;
    }

    /** Called to report the value of the next start code found. */
    public boolean feedStartCode(int startCodeValue, int bytesAlreadyPassed) {
      if (scanning) {
        length -= bytesAlreadyPassed; // Discard any bytes we've appended that shouldn't be there.
        // The first extension start code after the header marks where the header bytes end. Any
        // later start code completes collection.
        if (0 == pendingLength && 0xB5 == startCodeValue) {
          // This is the extension start code, which tells us where the sequence header data ends.
          pendingLength = length;
        } else {
          // We've already found all the sequence header data.  This is the first frame after the
          // header. Ignore the rest of the start header data.
          scanning = false;
          return true; // Found start code
        }
      } else if (0xB3 == startCodeValue) {
        // This is the start of the sequence header. (Re)start scanning from here.
        scanning = true;
      }
      // Each start code's prefix is stored so the buffer keeps the raw stream bytes. The type byte
      // arrives with the next append.
      append(START_CODE, 0, START_CODE.length);
      return false;
    }

    /** (Re)starts the scanning process. */
    public void reset() {
      scanning = false;
      length = 0;
      pendingLength = 0;
    }
  }
}
