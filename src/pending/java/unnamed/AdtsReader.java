/*
 * Turns a byte stream into audio samples through a four-state machine: it hunts for a 0x56 byte
 * followed by a byte with its top three bits set, takes a 13-bit frame length from them, collects
 * that many bytes into packetBuffer, then parses the frame bit by bit through bitArray, which
 * reads the same backing array. createTracks must run before consume, which checks that
 * trackOutput is set. Stream configuration parsed from one frame is kept in fields and reused by
 * later frames that signal the same mux. packetStarted supplies timestamps, and seek restarts the
 * search and forgets the configuration.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.ParserException;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;
import java.util.Collections;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

/** Parses a LATM/AAC byte stream and extracts individual frames. */
public final class AdtsReader implements ElementaryStreamReader {

  private static final int STATE_FINDING_SYNC_1 = 0;
  private static final int STATE_FINDING_SYNC_2 = 1;
  private static final int STATE_READING_HEADER = 2;
  private static final int STATE_READING_SAMPLE = 3;

  /**
   * Sentinel for no known timestamp; sample metadata is written only while nextTimeUs differs from
   * it.
   */
  private static final long TIME_UNSET = -9223372036854775807L;
  private static final int TRACK_TYPE_AUDIO = 1;
  private static final int BUFFER_FLAG_KEY_FRAME = 1;

  private final String language;
  /**
   * Holds one whole frame; bitArray wraps the same array, so both must be replaced together, as
   * ensureBufferCapacity does.
   */
  private final ParsableByteArray packetBuffer;
  private final ParsableBitArray bitArray;

  private int state;
  /**
   * Second sync byte, whose low five bits are the high bits of the frame length.
   */
  private int pendingHeaderByte;
  private int bufferOffset;

  private String trackId;
  private TrackOutput trackOutput;
  private Format format;
  private int frameSize;
  private long nextTimeUs;
  /**
   * Set by parseStreamMuxConfig and reused by later frames that carry no config of their own.
   */
  private int frameLengthType;
  private boolean otherDataPresent;
  private long otherDataLength;
  /**
   * Added to nextTimeUs after each emitted sample.
   */
  private long frameDurationUs;
  private int numSubframes;
  private int audioMuxVersionA;
  private boolean hasSpecificConfig;
  private String codecs;
  private int channelCount;
  private int sampleRate;

  /**
   * @param language The language for the extracted stream.
   */
  public AdtsReader(String language) {
    this.language = language;
    // Starts at 1024 bytes; consume grows it when a frame length is larger, up to the 13-bit
    // maximum of 8191.
    packetBuffer = new ParsableByteArray(1024);
    bitArray = new ParsableBitArray(packetBuffer.getData());
    nextTimeUs = TIME_UNSET;
  }

  @Override
  public void createTracks(ExtractorOutput extractorOutput, PayloadReader.TrackIdGenerator idGenerator) {
    // Generated first so the track and format ids below come from the same new id.
    idGenerator.generateNewId();
    trackOutput = extractorOutput.track(idGenerator.getTrackId(), TRACK_TYPE_AUDIO);
    trackId = idGenerator.getFormatId();
  }

  @Override
  public void packetStarted(long pesTimestampUs, int flags) {
    // A packet without a timestamp keeps the running nextTimeUs advanced by earlier frames.
    if (pesTimestampUs != TIME_UNSET) {
      nextTimeUs = pesTimestampUs;
    }
  }

  @Override
  public void seek() {
    state = STATE_FINDING_SYNC_1;
    // Cleared so frames that reuse the mux config are dropped until one carrying a fresh config
    // arrives, because parseAudioMuxElement returns early for them.
    hasSpecificConfig = false;
    nextTimeUs = TIME_UNSET;
  }

  @Override
  public void packetFinished() {
    // Do nothing.
  }

  @Override
  public void consume(ParsableByteArray data) throws ParserException {
    // Throws if createTracks has not run.
    Assertions.checkStateNotNull(trackOutput);
    while (data.bytesLeft() > 0) {
      switch (state) {
        case STATE_FINDING_SYNC_1:
          // First sync byte is 0x56.
          if (data.readUnsignedByte() == 0x56) {
            state = STATE_FINDING_SYNC_2;
          }
          break;
        case STATE_FINDING_SYNC_2:
          // Top three bits of the second sync byte are set; the rest start the frame length.
          int secondByte = data.readUnsignedByte();
          if ((secondByte & 0xE0) == 0xE0) {
            pendingHeaderByte = secondByte;
            state = STATE_READING_HEADER;
          } else if (secondByte != 0x56) {
            state = STATE_FINDING_SYNC_1;
          }
          break;
        case STATE_READING_HEADER:
          // The low five bits of the second byte join the third byte as a 13-bit length; for
          // example, 0xE1 then 0x20 give (0x01 << 8) | 0x20 = 288 bytes.
          frameSize = (pendingHeaderByte & ~0xE0) << 8 | data.readUnsignedByte();
          if (frameSize > packetBuffer.getData().length) {
            ensureBufferCapacity(frameSize);
          }
          // Frame bytes may arrive over several consume calls; bufferOffset counts those already
          // copied.
          bufferOffset = 0;
          state = STATE_READING_SAMPLE;
          break;
        case STATE_READING_SAMPLE:
          // Copies no more than this input still holds and the frame still needs.
          final int bytesToRead = Math.min(data.bytesLeft(), frameSize - bufferOffset);
          data.readBytes(bitArray.data, bufferOffset, bytesToRead);
          bufferOffset += bytesToRead;
          if (bufferOffset == frameSize) {
            // Parsing starts at the frame's first bit once it is complete, then the search
            // restarts for the next sync.
            bitArray.setPosition(0);
            parseAudioMuxElement(bitArray);
            state = STATE_FINDING_SYNC_1;
          }
          break;
        default:
          throw new IllegalStateException();
      }
    }
  }

  /** Reads a LATM value: a 2-bit byte count followed by that many bytes. */
  private static long readLatmValue(ParsableBitArray data) {
    // Example: a count field of 1 means two bytes, so a 16-bit value is read.
    int byteLength = data.readBits(2);
    return data.readBits((byteLength + 1) << 3);
  }

  @RequiresNonNull("output")
  private void parseAudioMuxElement(ParsableBitArray data) throws ParserException {
    // A set bit means the previous StreamMuxConfig applies; a cleared bit means a new one follows
    // here.
    boolean useSameStreamMux = data.readBit();
    if (!useSameStreamMux) {
      hasSpecificConfig = true;
      parseStreamMuxConfig(data);
    } else if (!hasSpecificConfig) {
      // Ignore as specific configuration is not parsed
      return;
    }

    if (audioMuxVersionA != 0) {
      // audioMuxVersionA other than zero are reserved.
      throw ParserException.createForMalformedContainer(null, null);
    }

    // numSubframes comes from the stored config, so a frame reusing a config with subframes is
    // rejected here as well.
    if (numSubframes != 0) {
      // More than one sub-frame is not supported.
      throw ParserException.createForMalformedContainer(null, null);
    }

    int muxLengthBytes = readPayloadLength(data);
    // Compared in bits as longs: for example, frameSize 288 gives 2304 bits, and at position 40
    // the payload may be at most 2264 / 8 = 283 bytes.
    if ((long) muxLengthBytes * 8 > (long) frameSize * 8 - data.getPosition()) {
      // Payload length exceeds the remaining frame data.
      throw ParserException.createForMalformedContainer(null, null);
    }
    outputPayload(data, muxLengthBytes);

    if (otherDataPresent) {
      // Move current data position by 'otherDataLength' to skip auxiliary data
      data.skipBits((int) otherDataLength);
    }
  }

  private int parseAudioSpecificConfig(ParsableBitArray data) throws ParserException {
    // Measured as bits remaining, so subtracting the later count gives the bits the config used.
    final int startPosition = data.bitsLeft();
    AacUtil.AudioSpecificConfig audioSpecificConfig = AacUtil.parseAudioSpecificConfig(data, true);
    codecs = audioSpecificConfig.codecs;
    channelCount = audioSpecificConfig.channelCount;
    sampleRate = audioSpecificConfig.sampleRate;
    return startPosition - data.bitsLeft();
  }

  private void parseFrameLengthType(ParsableBitArray data) {
    // Each type is followed by a different number of bits, which are skipped; value 2 reaches
    // default and throws IllegalStateException.
    frameLengthType = data.readBits(3);
    switch (frameLengthType) {
        // 8/9 bit frame length
      case 0:
        data.skipBits(8);
        break;
      // Fixed-length
      case 1:
        data.skipBits(9);
        break;
      // CELP/HVXC length
      case 3:
      case 4:
      case 5:
        data.skipBits(6);
        break;
        // ER-BSAC
      case 6:
      case 7:
        data.skipBits(1);
        break;
      default:
        throw new IllegalStateException();
    }
  }

  private int readPayloadLength(ParsableBitArray data) throws ParserException {
    if (frameLengthType != 0) {
      // Only frame lengths of 8 or 9 bits are supported.
      throw ParserException.createForMalformedContainer(null, null);
    }
    // payload length is encoded in 1 or more bytes each of 8 bits
    int payloadLength = 0;
    int muxLengthByte;
    // Each byte of 255 continues the sum; for example, 255, 255, 10 give 520.
    do {
      muxLengthByte = data.readBits(8);
      payloadLength += muxLengthByte;
    } while (muxLengthByte == 255);
    return payloadLength;
  }

  @RequiresNonNull("output")
  private void outputPayload(ParsableBitArray data, int dataLength) {
    int bitPosition = data.getPosition();
    // On a byte boundary the payload already sits in packetBuffer's array at that offset and is
    // emitted in place; otherwise its bits are copied to the start of the array.
    if ((bitPosition & 7) == 0) {
      packetBuffer.setPosition(bitPosition >> 3);
    } else {
      data.readBits(packetBuffer.getData(), 0, dataLength * 8);
      packetBuffer.setPosition(0);
    }
    // Hands dataLength bytes from packetBuffer's current position to the track.
    trackOutput.sampleData(packetBuffer, dataLength);
    // Assume 1 AU per mux element
    if (nextTimeUs != TIME_UNSET) {
      // Every sample is flagged as a key frame; without a known timestamp the bytes are written
      // but no metadata is written for them.
      trackOutput.sampleMetadata(nextTimeUs, BUFFER_FLAG_KEY_FRAME, dataLength, 0, null);
      nextTimeUs += frameDurationUs;
    }
  }

  @RequiresNonNull("output")
  private void parseStreamMuxConfig(ParsableBitArray data) throws ParserException {
    int audioMuxVersion = data.readBits(1);
    // audioMuxVersionA is read only when audioMuxVersion is 1, otherwise it is zero.
    audioMuxVersionA = audioMuxVersion == 1 ? data.readBits(1) : 0;
    if (audioMuxVersionA != 0) {
      // audioMuxVersionA values other than 0 are reserved
      throw ParserException.createForMalformedContainer(null, null);
    }
    if (audioMuxVersion == 1) {
      // The value is read only to move past it.
      readLatmValue(data);
    }

    if (!data.readBit()) {
      // allStreamsSameTimeFraming should be true
      throw ParserException.createForMalformedContainer(null, null);
    }

    // Stored for parseAudioMuxElement, which rejects any nonzero count.
    numSubframes = data.readBits(6);

    final int numProgram = data.readBits(4);
    final int numLayer = data.readBits(3);

    // Only one program is supported
    // Multiple layers are assumed to be scalable audio layers, which is not supported
    if (numProgram != 0 || numLayer != 0) {
      throw ParserException.createForMalformedContainer(null, null);
    }

    final int bitsRead;
    if (audioMuxVersion == 0) {
      // The start is kept so the same config bits can be read again as raw codec bytes.
      final int startPosition = data.getPosition();
      bitsRead = parseAudioSpecificConfig(data);
      data.setPosition(startPosition);
      // Create codecData bytes and put to format
      final byte[] codecData = new byte[(bitsRead + 7) / 8];
      data.readBits(codecData, 0, bitsRead);
      // The builder receives the track id, the LATM MIME type, the codec string, sample rate,
      // channel count, raw config bytes and language.
      final Format format =
          new Format.Builder()
              .setId(trackId)
              .e0("audio/mp4a-latm")
              .I(codecs)
              .H(sampleRate)
              .f0(channelCount)
              .T(Collections.singletonList(codecData))
              .V(language)
              .E();

      // Format, frame duration and track output change only when the config differs, so repeated
      // identical configs emit no new format.
      if (!format.equals(this.format)) {
        this.format = format;
        frameDurationUs = 1024_000_000L / format.y0; // 1024 sample per frame
        trackOutput.format(format);
      }
    } else {
      // Skip 'ASC length' bits and parse 'ASC' value
      final long latmValue = readLatmValue(data);
      // ASC length counts bits; any bits beyond those the config parser consumed are skipped.
      final int ascLength = (int) latmValue;
      bitsRead = parseAudioSpecificConfig(data);
      data.skipBits((ascLength - bitsRead));
    }

    parseFrameLengthType(data);
    otherDataPresent = data.readBit();
    otherDataLength = 0;
    if (otherDataPresent) {
      if (audioMuxVersion == 1) {
        otherDataLength = readLatmValue(data);
      } else {
        boolean otherDataLenEsc;
        do {
          // Each step shifts the total up one byte before adding; for example, 0x01 with the
          // escape bit set, then 0x02, give 0x0102 = 258.
          otherDataLenEsc = data.readBit();
          otherDataLength = (otherDataLength << 8) + data.readBits(8);
        } while (otherDataLenEsc);
      }
    }

    boolean crcPresent = data.readBit();
    if (crcPresent) {
      // CRC-8 is used
      data.skipBits(8);
    }
  }

  private void ensureBufferCapacity(int capacity) {
    // bitArray is re-pointed at packetBuffer's array after the reset, so both keep sharing one
    // array.
    packetBuffer.reset(capacity);
    bitArray.reset(packetBuffer.getData());
  }
}
