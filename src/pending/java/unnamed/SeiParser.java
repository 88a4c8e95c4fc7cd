/*
 * Scans an SEI buffer payload by payload, reading each type and size as running byte sums, and
 * stops once one byte or fewer remains. Only type 4 payloads of at least 8 bytes whose country,
 * provider and user-data codes match the checked values count as caption data, which
 * writeCaptionSamples copies to every SampleOutput. After each payload the position jumps to an
 * end computed before any field was read, so a partly parsed payload never shifts the next one; a
 * malformed size skips to the buffer limit, which ends the scan.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

public final class SeiParser {
    public static void parseNalUnits(long presentationTimeUs, ParsableByteArray seiBuffer, SampleOutput[] outputs) {
        while (true) {
            if (seiBuffer.bytesLeft() > 1) {
                int payloadType = readVariableLength(seiBuffer);
                int payloadSize = readVariableLength(seiBuffer);
                int nextPayloadPosition = seiBuffer.getPosition() + payloadSize;
                if (payloadSize == -1 || payloadSize > seiBuffer.bytesLeft()) {
                    Logger4.warn("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                    nextPayloadPosition = seiBuffer.limit();
                } else if (payloadType == 4 && payloadSize >= 8) {
                    int countryCode = seiBuffer.readUnsignedByte();
                    int providerCode = seiBuffer.readUnsignedShort();
                    // Field order depends on the provider code: 49 reads a 4-byte user identifier
                    // before the type code, and 47 skips one byte after it.
                    int userIdentifier = providerCode == 49 ? seiBuffer.readInt() : 0;
                    int userDataTypeCode = seiBuffer.readUnsignedByte();
                    if (providerCode == 47) {
                        seiBuffer.skipBytes(1);
                    }
                    boolean messageIsGomSeiMpegccData =
                            countryCode == 181
                                    && (providerCode == 49 || providerCode == 47)
                                    && userDataTypeCode == 3;
                    if (providerCode == 49) {
                        messageIsGomSeiMpegccData &= userIdentifier == 0x47413934; // "GA94"
                    }
                    if (messageIsGomSeiMpegccData) {
                        writeCaptionSamples(presentationTimeUs, seiBuffer, outputs);
                    }
                }
                seiBuffer.setPosition(nextPayloadPosition);
            } else {
                return;
            }
        }
    }

    public static void writeCaptionSamples(
            long presentationTimeUs, ParsableByteArray seiBuffer, SampleOutput[] outputs) {
        int ccCount = seiBuffer.readUnsignedByte();
        // nothing to write unless bit 0x40 is set
        if ((ccCount & 0x40) == 0) {
            return;
        }

        // One byte after the count byte is skipped before the triples start.
        seiBuffer.skipBytes(1);
        // The low 5 bits give the number of 3-byte triples: 0x43 has bit 0x40 set and a count of
        // 3, giving 9 bytes, while 0x03 returns above without writing.
        int byteLength = 3 * (ccCount & 0x1F);
        int originalPosition = seiBuffer.getPosition();
        for (SampleOutput output : outputs) {
            // Rewinding before each output lets every output receive the same bytes.
            seiBuffer.setPosition(originalPosition);
            output.sampleData(seiBuffer, byteLength);
            // Data is always written, but metadata for one sample of byteLength bytes is written
            // only when the timestamp is not -9223372036854775807, that is Long.MIN_VALUE + 1.
            if (presentationTimeUs != -9223372036854775807L) {
                output.sampleMetadata(presentationTimeUs, 1, byteLength, 0, null);
            }
        }
    }

    /**
     * Adds up bytes while each one is 0xFF and stops after the first smaller byte, so FF FF 05
     * gives 255 + 255 + 5 = 515; running out of bytes returns -1, which the caller treats as
     * malformed.
     */
    private static int readVariableLength(ParsableByteArray seiBuffer) {
        int payloadSize = 0;
        while (true) {
            if (seiBuffer.bytesLeft() == 0) {
                return -1;
            }
            int nextByte = seiBuffer.readUnsignedByte();
            payloadSize += nextByte;
            if (nextByte != 0xFF) {
                break;
            }
        }
        return payloadSize;
    }

}
