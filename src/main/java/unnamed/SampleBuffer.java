/*
 * Media3 decoder input buffer carrying an extra public presentation timestamp field.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

public final class SampleBuffer extends DecoderInputBuffer {

    public long presentationTimeUs;

    public SampleBuffer() {
        super(1);
    }

}
