/*
 * A Media3 DecoderInputBuffer that also carries a public sampleTimeUs field for callers to set and
 * read.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

public class SampleInputBuffer extends DecoderInputBuffer {
   public long sampleTimeUs;

   public SampleInputBuffer() {
      super(1);
   }
}
