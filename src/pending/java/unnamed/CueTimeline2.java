/*
 * Timeline pairing each cue with the timestamp at the same index; the timestamps must be sorted
 * for the binary searches, and Cue.EMPTY entries stand for spans with nothing shown.
 */
package unnamed;

import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Assertions;
import java.util.Collections;
import java.util.List;

final class CueTimeline2
implements CueTimeline {
    private final Cue[] cues;
    private final long[] timestamps;

    public CueTimeline2(Cue[] cues, long[] timestamps) {
        this.cues = cues;
        this.timestamps = timestamps;
    }

    @Override
    public int indexOfTime(long time) {
        int index = BinarySearch.binarySearchCeil(this.timestamps, time, false, false);
        // A search index at or past the end means no timestamp fits, reported as -1.
        int result = index < this.timestamps.length ? index : -1;
        return result;
    }

    @Override
    public List<Cue> getCuesAt(long time) {
        int index = BinarySearch.binarySearchFloor(this.timestamps, time, true, false);
        // An index of -1, or landing on a Cue.EMPTY entry, yields the empty list; otherwise the
        // list holds just the cue at that index.
        if (index != -1) {
            Cue cue = this.cues[index];
            if (cue != Cue.EMPTY) {
                return Collections.singletonList(cue);
            }
        }
        return Collections.emptyList();
    }

    @Override
    public long getTimeAt(int index) {
        Assertions.checkArgument(index >= 0);
        Assertions.checkArgument(index < this.timestamps.length);
        return this.timestamps[index];
    }

    @Override
    public int size() {
        return this.timestamps.length;
    }
}
