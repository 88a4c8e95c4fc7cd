/*
 * Decodes a sample of box-structured WebVTT cue data into a subtitle made of cues. z reads the
 * top-level boxes, each an 8-byte header of size and type followed by a payload. Boxes of one type
 * go to parseCueBox and all others are passed over. parseCueBox reads the nested boxes inside its
 * byte budget: one type's payload gives a cue builder through xyc.o, and another's gives the text
 * through xyc.q.
 */
package unnamed;

import androidx.media3.extractor.text.SimpleSubtitleDecoder;
import androidx.media3.extractor.text.SubtitleDecoderException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.text.Subtitle;

public final class Mp4WebvttDecoder extends SimpleSubtitleDecoder {
   private final ParsableByteArray buffer = new ParsableByteArray();

   public Mp4WebvttDecoder() {
      super("Mp4WebvttDecoder");
   }

   /**
    * remainingCueBoxBytes is the cue box's payload size, and each pass consumes one 8-byte header
    * plus that child's payload. For example, a 30-byte budget holding one 22-byte child leaves 30
    * − 8 − 14 = 8 bytes for the next header.
    */
   private static Cue parseCueBox(ParsableByteArray boxReader, int remainingCueBoxBytes) throws SubtitleDecoderException {
      Cue.Builder cueBuilder = null;
      CharSequence text = null;

      while (remainingCueBoxBytes > 0) {
         if (remainingCueBoxBytes < 8) {
            throw new SubtitleDecoderException("Incomplete vtt cue box header found.");
         }

         int boxSize = boxReader.n();
         int boxType = boxReader.n();
         remainingCueBoxBytes -= 8;
         int payloadLength = boxSize - 8;
         // Rejects a size smaller than the header or larger than the remaining budget, which keeps
         // reads inside this cue box.
         if (payloadLength < 0 || payloadLength > remainingCueBoxBytes) {
            throw new SubtitleDecoderException("Invalid vtt cue box size found.");
         }
         String boxPayload = nkc.B(boxReader.d(), boxReader.e(), payloadLength);
         boxReader.Q(payloadLength);
         // The budget shrinks by the payload length so the loop ends exactly at the cue box's end.
         remainingCueBoxBytes -= payloadLength;
         if (boxType == 1937011815) {
            cueBuilder = xyc.o(boxPayload);
         } else if (boxType == 1885436268) {
            text = xyc.q(null, boxPayload.trim(), Collections.emptyList());
         }
      }

      // A cue box with no text child still gives a cue, with empty text.
      if (text == null) {
         text = "";
      }

      // When no builder box appeared, the cue comes from xyc.l with only the text.
      return cueBuilder != null ? cueBuilder.o(text).a() : xyc.l(text);
   }

   @Override
   protected Subtitle z(byte[] data, int size, boolean reset) throws SubtitleDecoderException {
      this.buffer.N(data, size);
      List<Cue> cues = new ArrayList<>();

      while(this.buffer.a() > 0) {
         int remainingBytes = this.buffer.a();
         if (remainingBytes < 8) {
            throw new SubtitleDecoderException("Incomplete Mp4Webvtt Top Level box header found.");
         }

         int boxSize = this.buffer.n();
         int boxType = this.buffer.n();
         // boxSize includes its own 8-byte header, so a size below 8, or a payload larger than the
         // remaining bytes, aborts decoding. For example, boxSize 20 needs 12 more bytes.
         if (boxSize < 8 || boxSize - 8 > this.buffer.a()) {
            throw new SubtitleDecoderException("Invalid Mp4Webvtt Top Level box size found.");
         }

         if (boxType == 1987343459) {
            cues.add(parseCueBox(this.buffer, boxSize - 8));
         } else {
            // Other box types are passed over by their payload length so that the next header is
            // read in the right place.
            this.buffer.Q(boxSize - 8);
         }
      }

      return new wl7(cues);
   }
}
