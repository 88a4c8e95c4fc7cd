/*
 * Reads a subtitle elementary stream and copies each packet's payload to one track per subtitle
 * descriptor. createTracks must run before consume, because until then the output slots are null.
 * packetStarted arms a sample, consume checks two header bytes and then copies the payload, and
 * packetFinished writes the sample metadata. seek clears the shared state.
 */
package unnamed;

import androidx.media3.common.Format;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;
import java.util.Collections;
import java.util.List;

public final class DvbSubtitleReader implements ElementaryStreamReader {
   private final TrackOutput[] outputs;
   private final List<TsPayloadReader.DvbSubtitleInfo> descriptors;
   private boolean active;
   private int remainingHeaderBytes;
   private int sampleBytes;
   /**
    * -9223372036854775807L serves as the no-time marker: while pendingTimeUs holds it, no metadata
    * is written.
    */
   private long pendingTimeUs;

   public DvbSubtitleReader(List<TsPayloadReader.DvbSubtitleInfo> descriptors) {
      this.descriptors = descriptors;
      this.outputs = new TrackOutput[descriptors.size()];
      this.pendingTimeUs = -9223372036854775807L;
   }

   @Override
   public void packetStarted(long timeUs, int flags) {
      // Only flags carrying the bit tested by mask 4 start a sample. A missing time leaves the
      // previous pendingTimeUs in place rather than clearing it.
      if ((flags & 4) != 0) {
         this.active = true;
         if (timeUs != -9223372036854775807L) {
            this.pendingTimeUs = timeUs;
         }

         this.sampleBytes = 0;
         this.remainingHeaderBytes = 2;
      }
   }

   @Override
   public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
      for (int i = 0; i < this.outputs.length; ++i) {
         TsPayloadReader.DvbSubtitleInfo descriptor = this.descriptors.get(i);
         idGenerator.generateNewId();
         TrackOutput output = extractorOutput.track(idGenerator.getTrackId(), 3);
         output.format(new Format.Builder().setId(idGenerator.getFormatId()).setSampleMimeType("application/dvbsubs").setInitializationData(Collections.singletonList(descriptor.initializationData)).setLanguage(descriptor.language).build());
         this.outputs[i] = output;
      }

   }

   @Override
   public void consume(ParsableByteArray data) {
      if (this.active) {
         // The two header bytes must be 32 and then 0. consumeMarker returns false on empty data
         // without counting, so a header split across consume calls resumes where it stopped.
         if (this.remainingHeaderBytes != 2 || this.consumeMarker(data, 32)) {
            if (this.remainingHeaderBytes != 1 || this.consumeMarker(data, 0)) {
               int dataPosition = data.getPosition();
               int availableBytes = data.bytesLeft();

               for (TrackOutput output : this.outputs) {
                  // sampleData advances the read position, so the position is rewound before each
                  // track. With three tracks and 100 bytes left, each track gets the same 100
                  // bytes and sampleBytes grows by 100 once.
                  data.setPosition(dataPosition);
                  output.sampleData(data, availableBytes);
               }

               this.sampleBytes += availableBytes;
            }
         }
      }
   }

   @Override
   public void packetFinished() {
      if (this.active) {
         if (this.pendingTimeUs != -9223372036854775807L) {
            for (TrackOutput output : this.outputs) {
               output.sampleMetadata(this.pendingTimeUs, 1, this.sampleBytes, 0, (TrackOutput.CryptoData) null);
            }
         }

         this.active = false;
      }
   }

   @Override
   public void seek() {
      this.active = false;
      this.pendingTimeUs = -9223372036854775807L;
   }

   private boolean consumeMarker(ParsableByteArray data, int marker) {
      if (data.bytesLeft() == 0) {
         return false;
      } else {
         if (data.readUnsignedByte() != marker) {
            this.active = false;
         }

         --this.remainingHeaderBytes;
         return this.active;
      }
   }
}
