/*
 * Reads a JPEG that may carry an embedded MP4 clip, emitting the still image as one track and
 * handing the stream after the clip's start to an MP4 extractor when one is found. read steps a
 * state machine through marker segments, takes the video start from XMP metadata in the segment
 * readApp1Segment parses, and stops walking at start of scan. It then seeks to the video start and
 * sniffs for MP4. It either delegates every later read with offset-adjusted positions or finishes
 * with the image alone. init must run before read, since all track output goes through
 * extractorOutput.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.Metadata;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata;

import java.io.IOException;

public final class MotionPhotoJpegExtractor implements DeepLink {

  private final ParsableByteArray scratch = new ParsableByteArray(6);

  private ExtractorOutput extractorOutput;

  private int marker;
  private int segmentLength;

  /**
   * -1 means no video offset is known yet. processMarker tests it against C.LENGTH_UNSET, and
   * readApp1Segment sets it from parsed metadata.
   */
  private long videoStartPosition = -1;

  private MotionPhotoMetadata motionPhotoMetadata;

  private StreamInput lastExtractorInput;

  private Mp4Extractor mp4Extractor;

  private OffsetExtractorInput mp4ExtractorInput;

  /**
   * The states are: 0 reads a marker, 1 reads a segment length, 2 reads a segment body, 4 locates
   * and sniffs the video, 5 delegates to the MP4 extractor, and 6 has ended.
   */
  private int state;

  /**
   * Peek-only. The length field counts its own two bytes, so a length of 16 moves the peek
   * position 14 bytes, to the next marker.
   */
  private void skipSegment(StreamInput input) throws IOException {
    scratch.reset(/* limit= */ 2);
    input.peekFully(scratch.getData(), 0, 2);
    input.advancePeekPosition(scratch.readUnsignedShort() - 2);
  }

  /**
   * Ends with just the image track: it closes the track list, marks the stream unseekable and
   * moves to state 6, so read then returns -1.
   */
  private void finishExtraction() {
    outputImageTrack();
    Assertions.checkNotNull(extractorOutput).endTracks();
    extractorOutput.seekMap(new SeekMap.Unseekable(C.TIME_UNSET));
    state = 6;
  }

  /**
   * Returns null when the input length is unknown or the factory has no parser for the XMP text.
   * Otherwise the parser receives the total length.
   */
  private static MotionPhotoMetadata parseMotionPhotoMetadata(String xmpString, long inputLength)
      throws IOException {
    if (inputLength == C.LENGTH_UNSET) {
      return null;
    }
    MotionPhotoParser motionPhotoParser = MotionPhotoParserFactory.create(xmpString);
    if (motionPhotoParser == null) {
      return null;
    }
    return motionPhotoParser.parse(inputLength);
  }

  private void outputImageTrack(Metadata.Entry... metadata) {
    Assertions.checkNotNull(extractorOutput)
        .track(1024, C.TRACK_TYPE_IMAGE)
        .format(
            new Format.Builder()
                .K("image/jpeg")
                .setMetadata(new Metadata(metadata))
                .build());
  }

  private int readMarker(StreamInput input) throws IOException {
    scratch.reset(/* limit= */ 2);
    input.peekFully(scratch.getData(), 0, 2);
    return scratch.readUnsignedShort();
  }

  /**
   * Consumes the marker. For example, 65505 moves to state 1 to read its length, while 65490
   * leaves state 0, so the next call reads another marker.
   */
  private void processMarker(StreamInput input) throws IOException {
    scratch.reset(/* limit= */ 2);
    input.readFully(scratch.getData(), 0, 2);
    marker = scratch.readUnsignedShort();
    // Start of scan: the image data follows.
    if (marker == 65498) {
      if (videoStartPosition != C.LENGTH_UNSET) {
        state = 4;
      } else {
        finishExtraction();
      }
    } else if ((marker < 65488 || marker > 65497)
        && marker != 65281) {
      // Markers outside this set are followed by a segment length.
      state = 1;
    }
  }

  /**
   * Only the first segment with this marker whose leading null-terminated string matches the
   * namespace tested below is parsed, and the video start comes from the metadata's g field. Other
   * segments with this marker are read and dropped, and other markers are skipped. Either way, the
   * next call reads a marker.
   */
  private void readApp1Segment(StreamInput input) throws IOException {
    if (marker == 65505) {
      ParsableByteArray payload = new ParsableByteArray(segmentLength);
      input.readFully(payload.getData(), 0, segmentLength);
      if (motionPhotoMetadata == null
          && "http://ns.adobe.com/xap/1.0/".equals(payload.readNullTerminatedString())) {
        String xmpString = payload.readNullTerminatedString();
        if (xmpString != null) {
          motionPhotoMetadata = parseMotionPhotoMetadata(xmpString, input.getLength());
          if (motionPhotoMetadata != null) {
            videoStartPosition = motionPhotoMetadata.g;
          }
        }
      }
    } else {
      input.skipFully(segmentLength);
    }
    state = 0;
  }

  /**
   * The stored length includes these two bytes, so a value of 18 leaves a 16-byte body for
   * readApp1Segment.
   */
  private void readSegmentLength(StreamInput input) throws IOException {
    scratch.reset(2);
    input.readFully(scratch.getData(), 0, 2);
    segmentLength = scratch.readUnsignedShort() - 2;
    state = 2;
  }

  private void sniffMotionPhotoVideo(StreamInput input) throws IOException {
    // A one-byte peek at the video start tells whether any bytes remain. End of input finishes
    // with the image alone. The peek reset keeps sniffing from the video start.
    if (!input.peekFullyOptional(scratch.getData(), 0, 1, true)) {
      finishExtraction();
    } else {
      input.resetPeekPosition();
      if (mp4Extractor == null) {
        mp4Extractor = new Mp4Extractor();
      }
      mp4ExtractorInput = new OffsetExtractorInput(input, videoStartPosition);
      // On a match, the MP4 extractor writes through a wrapper bound to videoStartPosition, and
      // the image track is emitted with the motion photo metadata.
      if (mp4Extractor.sniff(mp4ExtractorInput)) {
        mp4Extractor.init(
            new MotionPhotoExtractorOutput(
                videoStartPosition, Assertions.checkNotNull(extractorOutput)));
        outputMotionPhotoMetadata();
      } else {
        finishExtraction();
      }
    }
  }

  private void outputMotionPhotoMetadata() {
    outputImageTrack(Assertions.checkNotNull(motionPhotoMetadata));
    state = 5;
  }

  /**
   * Position 0 restarts marker parsing and drops the MP4 extractor, so a fresh one is made later.
   * While delegating, other positions go to the MP4 extractor. In the remaining states they are
   * ignored.
   */
  @Override
  public void seek(long position, long timeUs) {
    if (position == 0) {
      state = 0;
      mp4Extractor = null;
    } else if (state == 5) {
      Assertions.checkNotNull(mp4Extractor).seek(position, timeUs);
    }
  }

  @Override
  public int read(StreamInput input, LongValueHolder seekPosition) throws IOException {
    switch (state) {
      case 0:
        processMarker(input);
        return 0;
      case 1:
        readSegmentLength(input);
        return 0;
      case 2:
        readApp1Segment(input);
        return 0;
      case 4:
        // When the input is not yet at the video start, this returns 1 with seekPosition set, and
        // the next call re-enters state 4 from there.
        long inputPosition = input.getPosition();
        if (inputPosition != videoStartPosition) {
          seekPosition.value = videoStartPosition;
          return 1;
        }
        sniffMotionPhotoVideo(input);
        return 0;
      case 5:
        // A new input object, as after a seek, gets a fresh offset wrapper, so the MP4 extractor
        // keeps seeing positions relative to the video start.
        if (mp4ExtractorInput == null || input != lastExtractorInput) {
          lastExtractorInput = input;
          mp4ExtractorInput = new OffsetExtractorInput(input, videoStartPosition);
        }
        int result =
            Assertions.checkNotNull(mp4Extractor).read(mp4ExtractorInput, seekPosition);
        // MP4 seek targets are relative to the video, so adding the offset makes them absolute.
        // For example, 200 with the video at 100000 becomes 100200.
        if (result == 1) {
          seekPosition.value += videoStartPosition;
        }
        return result;
      case 6:
        return -1;
      default:
        throw new IllegalStateException();
    }
  }

  /**
   * Peeks only, so read later starts from the same position. At most one 65504 segment may sit
   * between the first marker and 65505.
   */
  @Override
  public boolean sniff(StreamInput input) throws IOException {
    int firstSegmentMarker = readMarker(input);
    if (firstSegmentMarker != 65496) {
      return false;
    }

    marker = readMarker(input);
    if (marker == 65504) {
      skipSegment(input);
      marker = readMarker(input);
    }

    if (marker != 65505) {
      return false;
    }

    input.advancePeekPosition(2);

    scratch.reset(6);
    input.peekFully(scratch.getData(), 0, 6);
    return scratch.readUnsignedInt() == 0x45786966
        && scratch.readUnsignedShort() == 0;
  }

  @Override
  public void init(ExtractorOutput output) {
    extractorOutput = output;
  }

  @Override
  public void release() {
    if (mp4Extractor != null) {
      mp4Extractor.release();
    }
  }
}
