/*
 * Subtitle buffer that forwards each query to a delegate Subtitle, shifted by offsetUs: incoming
 * times have the offset subtracted, and event times returned by c have it added. setup records the
 * start time and picks the offset. f() resets the superclass state and drops the delegate.
 */
package unnamed;

import androidx.media3.decoder.DecoderOutputBuffer;
import java.util.List;
import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.Subtitle;

public abstract class OffsetSubtitle extends DecoderOutputBuffer implements Subtitle {
    private Subtitle delegate;
    private long offsetUs;

    @Override
    public int a(long timeUs) {
        return uy.e(delegate).a(timeUs - offsetUs);
    }

    @Override
    public List<Cue> b(long timeUs) {
        return uy.e(delegate).b(timeUs - offsetUs);
    }

    @Override
    public long c(int index) {
        // Example: with offsetUs 1000000, a delegate event time of 500 comes back as 1000500.
        return uy.e(delegate).c(index) + offsetUs;
    }

    @Override
    public int d() {
        return uy.e(delegate).d();
    }

    @Override
    public void f() {
        super.f();
        delegate = null;
    }

    public void setup(long startTimeUs, Subtitle delegate, long subsampleOffsetUs) {
        this.d = startTimeUs;
        this.delegate = delegate;
        // Long.MAX_VALUE stands for no subsample offset; the start time is used instead.
        if (subsampleOffsetUs == Long.MAX_VALUE) {
            this.offsetUs = startTimeUs;
        } else {
            offsetUs = subsampleOffsetUs;
        }
    }
}
