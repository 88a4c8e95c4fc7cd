/*
 * Parses an MPEG-2 program stream: sniff checks for a pack header, then each read call consumes
 * one pack header, system header or PES packet and returns 0 to continue or -1 at the end. With a
 * known input length, read first lets PsDurationReader scan for the duration and then publishes
 * the seek map once; afterwards PsSeeker handles reads while a seek is pending. A new stream ID
 * gets a PesReader wrapping an audio, video or private-stream reader until the track search limit
 * passes, and packets without a reader are skipped. init must come before read.
 */
package unnamed;

import android.util.SparseArray;

import androidx.media3.common.C;
import androidx.media3.common.ParserException;

import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import dagger.internal.Preconditions;
import java.io.IOException;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

/**
 * Extracts data from the MPEG-2 PS container format.
 */
public final class ProgramStreamExtractor implements DeepLink {

    /**
     * Factory for {@link ProgramStreamExtractor} instances.
     */
    public static final DeepLinkHandlerSource FACTORY = ProgramStreamExtractor::createExtractors;

    /**
     * Passed to every PesReader, so all streams are adjusted against the same offset.
     */
    private final TimestampAdjuster timestampAdjuster;
    /**
     * 4 KiB buffer reused for start-code peeks and for each PES packet that fits; larger packets
     * get an array of their own.
     */
    private final ParsableByteArray scratch;
    /**
     * PesReaders keyed by the stream ID byte; new entries are added only while tracksEnded is
     * false.
     */
    private final SparseArray<PesReader> pesReaders;
    private final PsDurationReader durationReader;

    private ExtractorOutput output;
    /**
     * Once true, endTracks has been sent and packets of stream IDs without a reader are skipped.
     */
    private boolean tracksEnded;

    private boolean seenFirstVideoTrack;
    private boolean seenFirstAudioTrack;
    /**
     * Input position of the packet that created the most recent track; once both audio and video
     * are seen, it anchors the 8192-byte search limit.
     */
    private long firstSamplePosition;

    /**
     * Guards outputSeekMap so the seek map reaches output only once.
     */
    private boolean outputInitialized;
    /**
     * Stays null unless a duration was found.
     */
    private PsSeeker seeker;

    public ProgramStreamExtractor() {
        this(new TimestampAdjuster(0));
    }

    /**
     * @param timestampAdjuster Adjusts sample timestamps.
     */
    public ProgramStreamExtractor(TimestampAdjuster timestampAdjuster) {
        this.timestampAdjuster = timestampAdjuster;
        scratch = new ParsableByteArray(4 * 1024);
        pesReaders = new SparseArray<>();
        durationReader = new PsDurationReader();
    }

    @Override
    public boolean sniff(StreamInput input) throws IOException {
        // A local buffer, so sniffing leaves the shared scratch array used by read untouched.
        byte[] scratch = new byte[14];
        int startCodePrefix = 0x000001BA;
        // Peek the pack header.
        input.peekFully(scratch, 0, 14);

        // Assembles the first four bytes big-endian; & 0xFF stops sign extension, since a byte
        // such as 0xBA would otherwise widen to -70 and fill the upper bits with ones.
        int bytepeeked = (scratch[0] & 0xFF) << 24 | (scratch[1] & 0xFF) << 16 | (scratch[2] & 0xFF) << 8 | (scratch[3] & 0xFF);
        if (startCodePrefix != bytepeeked) {
            return false;
        }

        if ((scratch[4] & 0xC4) != 0x44) { // '01' prefix and marker bit
            return false;
        }

        if ((scratch[6] & 0x04) != 0x04) { // marker bit
            return false;
        }

        if ((scratch[8] & 0x04) != 0x04) { // marker bit
            return false;
        }

        if ((scratch[9] & 0x01) != 0x01) { // marker bit
            return false;
        }

        if ((scratch[12] & 0x03) != 0x03) { // marker bits
            return false;
        }

        // The low 3 bits of the last header byte give the number of stuffing bytes.
        int stuffingLength = scratch[13] & 0x07;
        // Example: a last header byte of 0xFA gives 2 stuffing bytes, so the next peek starts at
        // byte 16.
        input.advancePeekPosition(stuffingLength);

        // confirm the next 3 bytes are the start code prefix 0x000001
        input.peekFully(scratch, 0, 3);
        bytepeeked = (scratch[0] & 0xFF) << 16 | (scratch[1] & 0xFF) << 8 | (scratch[2] & 0xFF);
        // True only when 0x000001 follows the header and its stuffing, meaning another start code
        // begins there.
        return 1 == bytepeeked;
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public void seek(long position, long timeUs) {
        // Resets when no offset is set yet, or when the first sample timestamp is known, nonzero
        // and different from the seek time; a first sample timestamp of 0 with an offset already
        // set keeps the current offset.
        boolean needsTimestampAdjuster =
                timestampAdjuster.getTimestampOffsetUs() == C.TIME_UNSET
                        || (timestampAdjuster.getFirstSampleTimestampUs() != C.TIME_UNSET
                        && timestampAdjuster.getFirstSampleTimestampUs() != 0
                        && timestampAdjuster.getFirstSampleTimestampUs() != timeUs);
        if (needsTimestampAdjuster) {
            timestampAdjuster.reset(timeUs);
        }
        if (seeker != null) {
            seeker.setSeekTargetUs(timeUs);
        }
        // Each reader clears its first-timestamp flag and the elementary reader's partial state,
        // so parsing restarts cleanly at the new position.
        for (int i = 0; i < pesReaders.size(); i++) {
            PesReader pesReader = pesReaders.valueAt(i);
            pesReader.seek();
        }
    }

    @Override
    public int read(StreamInput input, LongValueHolder seekPosition)
            throws IOException {
        // Throws if init was not called first.
        Preconditions.checkStateNotNull(output);
        long inputLength = input.getLength();
        // With a known length, the first reads go to the duration scan, which may ask for a seek
        // through seekPosition; its return value is passed straight back.
        if (inputLength != C.LENGTH_UNSET && !durationReader.isDurationReadFinished()) {
            return durationReader.readDuration(input, seekPosition);
        }

        // Runs on every call but acts only the first time, which is after the duration scan or at
        // once when the length is unknown.
        outputSeekMap(inputLength);
        if (seeker != null && seeker.isSeeking()) {
            return seeker.handlePendingSeek(input, seekPosition);
        }

        // Peeks restart at the current read position; the code below only peeks until it knows the
        // packet type.
        input.resetPeekPosition();
        long peekBytesLeft = inputLength != C.LENGTH_UNSET ? inputLength - input.getBufferedPosition() : C.LENGTH_UNSET;

        // Fewer than 4 bytes left cannot hold a start code, so end of input is reported.
        if (peekBytesLeft != C.LENGTH_UNSET && peekBytesLeft < 4) {
            return -1;
        }

        if (!input.peekFullyOptional(scratch.getData(), 0, 4, true)) {
            return -1;
        }

        scratch.setPosition(0);
        int packetHeaderStartCode = scratch.readInt();
        if (packetHeaderStartCode == 0x000001B9) {
            // End code: nothing more to read.
            return -1;
        } else if (packetHeaderStartCode == 0x000001BA) {
            // The peek position is already 4 bytes past the start code, so these 10 bytes are
            // header bytes 4 to 13 and index 9 is the byte that holds the stuffing length.
            input.peekFully(scratch.getData(), 0, 10);
            scratch.setPosition(9);
            int stuffingLength = scratch.readUnsignedByte() & 0x07;
            // skip the stuffing byte(s).
            input.skipFully(10 + 4 + stuffingLength);
            // Example: 2 stuffing bytes mean 10 + 4 + 2 = 16 bytes were skipped, the whole pack
            // header; the next call reads the start code that follows.
            return 0;
        } else if (packetHeaderStartCode == 0x000001BB) {
            // These two bytes follow the start code and give the system header length.
            input.peekFully(scratch.getData(), 0, 2);
            scratch.setPosition(0);
            int headerLength = scratch.readUnsignedShort();
            //skip system header
            input.skipFully(6 + headerLength);
            // Example: a length of 12 means 6 + 12 = 18 bytes were skipped, covering the start
            // code, the length field and the body.
            return 0;
        }

        // Check pack start code prefix
        if (((packetHeaderStartCode & 0xFFFFFF00) >> 8) != 1) {
            // Not a start code: advance one byte and try again on the next call, so the extractor
            // can resynchronise after stray bytes.
            input.skipFully(1);
            return 0;
        }

        int streamId = packetHeaderStartCode & 0xFF;

        PesReader payloadReader = pesReaders.get(streamId);
        if (!tracksEnded) {
            if (payloadReader == null) {
                ElementaryStreamReader elementaryStreamReader = null;
                // 0xBD goes to PrivateStreamReader, IDs 0xC0 to 0xDF to AudioReader and 0xE0 to
                // 0xEF to Mpeg2VideoReader; any other ID gets no reader, so its packets are
                // skipped.
                if (streamId == 0xBD) {
                    elementaryStreamReader = new PrivateStreamReader();
                    seenFirstAudioTrack = true;
                    firstSamplePosition = input.getPosition();
                } else if ((streamId & 0xE0) == 0xC0) {
                    elementaryStreamReader = new AudioReader();
                    seenFirstAudioTrack = true;
                    firstSamplePosition = input.getPosition();
                } else if ((streamId & 0xF0) == 0xE0) {
                    elementaryStreamReader = new Mpeg2VideoReader();
                    seenFirstVideoTrack = true;
                    firstSamplePosition = input.getPosition();
                }

                if (elementaryStreamReader != null) {
                    TsPayloadReader.TrackIdGenerator idGenerator = new TsPayloadReader.TrackIdGenerator(streamId, 256);
                    elementaryStreamReader.createTracks(output, idGenerator);
                    payloadReader = new PesReader(elementaryStreamReader, timestampAdjuster);
                    // Once stored, the reader keeps consuming this ID's packets after tracksEnded.
                    pesReaders.put(streamId, payloadReader);
                }
            }

            // Stop looking for new tracks once past the search limit.
            long maxSearchPosition = (seenFirstAudioTrack && seenFirstVideoTrack) ? firstSamplePosition + 8192 : 1024 * 1024;
            // Example: with both kinds seen and the last new track at position 3000, the limit is
            // 11192; with only audio seen, the limit stays at 1048576.
            if (input.getPosition() > maxSearchPosition) {
                tracksEnded = true;
                output.endTracks();
            }
        }

        // get the pes packet length
        input.peekFully(scratch.getData(), 0, 2);
        scratch.setPosition(0);
        int pesHdrLen = scratch.readUnsignedShort();
        // add packet start code length (4) and packet length parameter length (2)
        int packetLength = pesHdrLen + 6;

        // Nothing has been read from this packet yet, so skipping packetLength bytes drops it
        // whole, start code included.
        if (payloadReader == null) {
            //skip pes packet payload
            input.skipFully(packetLength);
        } else {
            // Example: a length field of 2000 gives 2006 bytes and reuses scratch; 5000 gives
            // 5006, which is over 4096, so a new array is allocated for this packet.
            ParsableByteArray packet = packetLength <= scratch.getData().length ? scratch : new ParsableByteArray(packetLength);
            packet.setLimit(packetLength);
            // Reads from the packet start, including the 6 bytes already peeked.
            input.readFully(packet.getData(), 0, packetLength);
            // Moves past the start code and the length field, so the PesReader begins at the PES
            // header flags.
            packet.setPosition(6);
            payloadReader.consume(packet);
            packet.compact(packet.bytesLeft());
        }

        return 0;
    }

    @Override
    public void release() {
        // Do nothing.
    }

    // Internals.

    @RequiresNonNull("output")
    private void outputSeekMap(long inputLength) {
        if (!outputInitialized) {
            outputInitialized = true;
            // A known duration yields a PsSeeker built from the duration reader's SCR adjuster,
            // the duration and the input length; otherwise the stream is marked unseekable with
            // whatever duration the reader reports.
            if (durationReader.getDurationUs() != C.TIME_UNSET) {
                seeker =
                        new PsSeeker(
                                durationReader.getScrTimestampAdjuster(),
                                durationReader.getDurationUs(),
                                inputLength);
                output.seekMap(seeker.getSeekMap());
            } else {
                output.seekMap(new SeekMap.Unseekable(durationReader.getDurationUs()));
            }
        }
    }

    /**
     * Backs FACTORY; each call returns a one-element array holding a new extractor.
     */
    private static DeepLink[] createExtractors() {
        return new DeepLink[]{new ProgramStreamExtractor()};
    }

    /**
     * Turns one complete PES packet into a timestamped unit for an ElementaryStreamReader: it
     * parses the flags and header length, keeps up to 64 header bytes for timestamps, and passes
     * the rest on as the payload.
     */
    private static final class PesReader {

        private static final int PES_SCRATCH_SIZE = 64;

        private final ElementaryStreamReader elementaryReader;
        private final TimestampAdjuster timestampAdjuster;
        private final ParsableBitArray pesScratch;

        /**
         * False after construction and after each seek, so only the first DTS after either one
         * reaches the adjuster.
         */
        private boolean seenFirstTimestamp;
        private boolean hasPts;
        private boolean hasDts;

        /**
         * Holds the PES header data length read in parseHeader, the number of header bytes after
         * the three fixed ones.
         */
        private int payloadSize;
        private long pts;

        public PesReader(ElementaryStreamReader payloadReader, TimestampAdjuster timestampAdjuster) {
            elementaryReader = payloadReader;
            this.timestampAdjuster = timestampAdjuster;
            pesScratch = new ParsableBitArray(new byte[PES_SCRATCH_SIZE]);
        }

        public void seek() {
            seenFirstTimestamp = false;
            elementaryReader.seek();
        }

        public void consume(ParsableByteArray data) throws ParserException {
            //read pes marker & flag
            data.readBytes(pesScratch.data, 0, 3);
            pesScratch.setPosition(0);
            parseHeader();
            //read pes header
            int headerBytes = Math.min(payloadSize, PES_SCRATCH_SIZE);
            data.readBytes(pesScratch.data, 0, headerBytes);
            // Header bytes beyond 64 are read into a throwaway array only to move data past them;
            // a header length of 80 discards 16 bytes.
            if (payloadSize > headerBytes) {
                data.readBytes(new byte[payloadSize - headerBytes], 0, payloadSize - headerBytes);
            }
            // Rewinds so parseTimestamps reads from the first header byte.
            pesScratch.setPosition(0);
            parseTimestamps();
            // Each PES packet is delivered as one unit of start, body and finish; a packet without
            // a PTS starts with pts 0.
            elementaryReader.packetStarted(pts, 4);
            elementaryReader.consume(data);
            elementaryReader.packetFinished();
        }

        private void parseHeader() {
            // Skip the first flags byte.
            pesScratch.skipBits(8);

            // The PTS and DTS flags sit right after the first byte.
            hasPts = pesScratch.readBit();
            hasDts = pesScratch.readBit();

            // Skip ESCR(1), ES_rate_flag(1) DSM_trick_mode_flag(1), additional_copy_info_flag(1),
            // PES_CRC_flag(1), PES_extension_flag(1)
            pesScratch.skipBits(6);

            // read header length
            payloadSize = pesScratch.readBits(8);
        }

        private void parseTimestamps() {
            // Cleared on each call, so a packet lacking a PTS does not reuse the previous packet's
            // value.
            this.pts = 0;
            long pts = 0;

            if (hasPts) {
                // Skip '0010' or '0011'
                pesScratch.skipBits(4);
                // PTS[32..30]
                pts = (long) pesScratch.readBits(3) << 30;
                pesScratch.skipBits(1);

                // The 33-bit PTS is built from parts of 3, 15 and 15 bits, each followed by a
                // marker bit; parts 1, 0 and 5 give (1 << 30) | 5 = 1073741829.
                pts |= (pesScratch.readBits(15) << 15);
                pesScratch.skipBits(1);
                pts |= pesScratch.readBits(15);
                pesScratch.skipBits(1);

                // Later packets leave their DTS bits unread, which does no harm because pesScratch
                // is rewound for each packet.
                if (!seenFirstTimestamp && hasDts) {
                    // Skip '0001' first 4 bits of DTS.
                    pesScratch.skipBits(4);

                    // Read the DTS value.
                    long dts = (long) pesScratch.readBits(3) << 30;
                    pesScratch.skipBits(1);
                    dts |= (pesScratch.readBits(15) << 15);
                    pesScratch.skipBits(1);
                    dts |= pesScratch.readBits(15);
                    pesScratch.skipBits(1);

                    // The first DTS is passed to the adjuster once, before the PTS.
                    timestampAdjuster.adjustTimestamp(dts);
                    seenFirstTimestamp = true;
                }
                // Every PTS passes through the shared adjuster, so the value handed on is adjusted
                // rather than the raw field.
                this.pts = timestampAdjuster.adjustTimestamp(pts);
            }
        }
    }
}
