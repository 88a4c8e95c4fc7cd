/*
 * A single event at time 0: positions below 0 get index 0 and no cues, positions from 0 on get
 * index -1 and the full list, a read-only view of the caller's list.
 */
package unnamed;

import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Assertions;
import java.util.Collections;
import java.util.List;

final class FixedCueTimeline implements CueTimeline {

    private final List<Cue> cues;

    public FixedCueTimeline(List<Cue> cues) {
        this.cues = Collections.unmodifiableList(cues);
    }

    @Override
    public int getIndexAtTime(long positionUs) {
        return positionUs >= 0 ? -1 : 0;
    }

    @Override
    public List<Cue> getCuesAtTime(long positionUs) {
        return positionUs >= 0 ? cues : Collections.emptyList();
    }

    @Override
    public long getTimeUs(int index) {
        // Index 0 is the only valid one, matching getEventTimeCount of 1; any other index fails
        // checkArgument.
        Assertions.checkArgument(index == 0);
        return 0;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }
}
