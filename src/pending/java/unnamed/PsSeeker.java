/*
 * Seeks by time in an MPEG-2 program stream. PsSeekReader is the timestamp search handed to the
 * Seeker superclass. For each probe it peeks up to 20000 bytes at the current input position
 * without consuming them, walks the pack headers to read their SCR values, and converts each value
 * through the shared TimestampAdjuster. It then reports whether the target lies before, inside or
 * beyond that window. One ParsableByteArray is reused across probes and emptied by release.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import java.io.IOException;

/**
 * {@link Seeker} for seeking in PS (MPEG-2 Program Stream) streams.
 */
final class PsSeeker extends Seeker {

  public PsSeeker(TimestampAdjuster timestampAdjuster, long firstSyncBytePosition, long inputLength) {
    super(
        new Seeker.DefaultSeekTimestampConverter(),
        new PsSeekReader(timestampAdjuster),
        firstSyncBytePosition,
        0,
        firstSyncBytePosition + 1,
        0,
        inputLength,
        188,
        1000);
  }

  /**
   * The & 0xFF masks stop sign extension, so bytes 00 00 01 BA give 442. Callers check that four
   * bytes remain before calling.
   */
  private static int readBigEndianInt(byte[] bytes, int offset) {
    return ((bytes[offset] & 0xFF) << 24)
        | ((bytes[offset + 1] & 0xFF) << 16)
        | ((bytes[offset + 2] & 0xFF) << 8)
        | ((bytes[offset + 3] & 0xFF));
  }

  /**
   * {@link Seeker.TimestampSeeker} for PS streams.
   */
  private static final class PsSeekReader implements Seeker.TimestampSeeker {

    private final TimestampAdjuster timestampAdjuster;
    private final ParsableByteArray buffer;

    private PsSeekReader(TimestampAdjuster timestampAdjuster) {
      this.timestampAdjuster = timestampAdjuster;
      this.buffer = new ParsableByteArray();
    }

    private Seeker.TimestampSearchResult searchForTimestamp(ParsableByteArray packetBuffer, long targetTimestamp,
                                         long inputPosition) {
      int targetPacketPosition = -1;
      // Marks "no SCR seen yet"; readScrValueFromPack returns the same sentinel for a pack without
      // a readable SCR.
      long foundTimestampUs = -9223372036854775807L;
      int lastScannedPosition = -1;
      while (packetBuffer.bytesLeft() >= 4) {
        // Not at a pack start code, so the search advances one byte and rescans, which lets it
        // resync after arbitrary data.
        if (readBigEndianInt(packetBuffer.getData(), packetBuffer.getPosition()) != 442) {
          packetBuffer.skipBytes(1);
          continue;
        }

        packetBuffer.skipBytes(4);
        long scrValue = PsDurationReader.readScrValueFromPack(packetBuffer);
        if (scrValue != -9223372036854775807L) {
          long scrTimeUs = timestampAdjuster.adjustTsTimestamp(scrValue);
          // With a target of 5,000,000 us, a first SCR of 5,200,000 means the target lies before
          // the window, so an overestimate is returned. If an SCR of 4,000,000 was seen earlier,
          // the result is the position recorded just after that earlier SCR.
          if (scrTimeUs > targetTimestamp) {
            if (foundTimestampUs == -9223372036854775807L) {
              return Seeker.TimestampSearchResult.overestimatedResult(scrTimeUs, inputPosition);
            } else {
              return Seeker.TimestampSearchResult.targetFoundResult(inputPosition + lastScannedPosition);
            }
          }
          // An SCR within 100000 below the target counts as a hit: 4,950,000 against 5,000,000
          // returns the current position.
          if (scrTimeUs + 100000 > targetTimestamp) {
            return Seeker.TimestampSearchResult.targetFoundResult(inputPosition + packetBuffer.getPosition());
          }
          lastScannedPosition = packetBuffer.getPosition();
          foundTimestampUs = scrTimeUs;
        }

        skipPsPacket(packetBuffer);
        targetPacketPosition = packetBuffer.getPosition();
      }
      // Every SCR in the window was below the target, so the result is an underestimate carrying
      // the last SCR and the end of the last fully skipped pack.
      if (foundTimestampUs != -9223372036854775807L) {
        return Seeker.TimestampSearchResult.underestimatedResult(foundTimestampUs,
            inputPosition + targetPacketPosition);
      } else {
        return Seeker.TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
      }
    }

    private static void skipPsPacket(ParsableByteArray packetBuffer) {
      int limit = packetBuffer.limit();
      // Ten bytes cover the nine skipped header bytes plus the stuffing-length byte. Every short
      // read moves the position to the limit, which ends the caller's loop because fewer than four
      // bytes then remain.
      if (packetBuffer.bytesLeft() < 10) {
        // Not enough data to skip any part of the packet, so end the search.
        packetBuffer.setPosition(limit);
        return;
      }
      packetBuffer.skipBytes(9);
      // Only the low three bits count, so the stuffing is 0 to 7 bytes.
      int packStuffingLength = packetBuffer.readUnsignedByte() & 0x07;
      if (packetBuffer.bytesLeft() < packStuffingLength) {
        // Not enough data to skip the packet, so end the search.
        packetBuffer.setPosition(limit);
        return;
      }
      packetBuffer.skipBytes(packStuffingLength);

      if (packetBuffer.bytesLeft() < 4) {
        // Not enough data in the packet, so end the search.
        packetBuffer.setPosition(limit);
        return;
      }

      if (readBigEndianInt(packetBuffer.getData(), packetBuffer.getPosition()) == 443) {
        // SystemHeader
        packetBuffer.skipBytes(4);
        int headerLength = packetBuffer.readUnsignedShort();
        if (packetBuffer.bytesLeft() < headerLength) {
          // Not enough data in the packet, so end the search.
          packetBuffer.setPosition(limit);
          return;
        }
        packetBuffer.skipBytes(headerLength);
      }

      while (packetBuffer.bytesLeft() >= 4) {
        int elementaryStart = readBigEndianInt(packetBuffer.getData(), packetBuffer.getPosition());
        // (elementaryStart >>> 8) != 1 means the first three bytes are not 00 00 01.
        if (elementaryStart == 442 || elementaryStart == 441
            || (elementaryStart >>> 8) != 1) {
          // Pack Header, Program End Code or no start code prefix: the packets of this pack end here.
          break;
        }
        packetBuffer.skipBytes(4);
        if (packetBuffer.bytesLeft() < 2) {
          // not enough data in the PES packet, so end the search.
          packetBuffer.setPosition(limit);
          return;
        }
        int length = packetBuffer.readUnsignedShort();
        // Clamped to the limit, so a length that runs past the buffer stops at its end instead of
        // throwing.
        packetBuffer.setPosition(Math.min(packetBuffer.limit(), packetBuffer.getPosition() + length));
      }
    }

    @Override
    public Seeker.TimestampSearchResult seek(StreamInput input, long timeUs) throws IOException {
      long inputPosition = input.getPosition();
      // At position 1,000,000 of a 1,010,000-byte input, only 10,000 bytes are peeked.
      int bytesToSearch = (int) Math.min(20000, input.getLength() - inputPosition);
      buffer.reset(bytesToSearch);
      input.peekFully(buffer.getData(), 0, bytesToSearch);
      return searchForTimestamp(buffer, timeUs, inputPosition);
    }

    @Override
    public void release() {
      // Drops the peeked bytes by pointing the buffer at an empty array.
      buffer.reset(BinarySearch.EMPTY_BYTE_ARRAY);
    }

  }
}
