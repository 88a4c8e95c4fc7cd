/*
 * Cue timeline with exactly one segment starting at time 0. Any non-negative time returns the
 * whole stored cue list and a negative time returns an empty list. getSegmentIndex gives 0 only
 * before time 0 and -1 from then on, and the single segment reports duration 0.
 */
package unnamed;

import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Assertions;
import java.util.Collections;
import java.util.List;

final class SingleSegmentSeekMap implements CueTimeline {
    private final List<Cue> segments;

    public SingleSegmentSeekMap(List<Cue> list) {
        this.segments = list;
    }

    @Override
    public int getSegmentIndex(long j) {
        return j < 0 ? 0 : -1;
    }

    @Override
    public List<Cue> getCues(long j) {
        return j >= 0 ? this.segments : Collections.emptyList();
    }

    @Override
    public long getSegmentDuration(int segmentIndex) {
        // Only index 0 is accepted, and any other index fails the assertion with
        // IllegalArgumentException.
        Assertions.checkArgument(segmentIndex == 0);
        return 0;
    }

    @Override
    public int getSegmentCount() {
        return 1;
    }
}
