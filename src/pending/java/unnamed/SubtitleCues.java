/*
 * Answers which subtitle cues apply at a time given in microseconds, using a list of event times
 * and a parallel list of cue groups matched by index. Both lookups binary-search the event times,
 * so those times must be in ascending order.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

final class SubtitleCues implements CueTimeline {
    private final List<List<TextCue>> cueGroups;
    private final List<Long> eventTimesUs;

    public SubtitleCues(List<List<TextCue>> cueGroups, List<Long> eventTimesUs) {
        this.cueGroups = cueGroups;
        this.eventTimesUs = eventTimesUs;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        int index = ListSearch.binarySearchCeil(this.eventTimesUs, Long.valueOf(timeUs), false, false);
        // An index equal to the list size means no later event exists, and that case is reported
        // as -1.
        if (index < this.eventTimesUs.size()) {
            return index;
        }
        return -1;
    }

    @Override
    public List<TextCue> getCues(long timeUs) {
        int index = ListSearch.binarySearchFloor(this.eventTimesUs, Long.valueOf(timeUs), true, false);
        // A floor result of -1 means timeUs comes before the first event, so an empty list is
        // returned instead of a cue group.
        return index == -1 ? Collections.emptyList() : this.cueGroups.get(index);
    }

    @Override
    public long getEventTime(int index) {
        ArgumentChecks.checkArgument(index >= 0);
        ArgumentChecks.checkArgument(index < this.eventTimesUs.size());
        return this.eventTimesUs.get(index).longValue();
    }

    @Override
    public int getEventTimeCount() {
        return this.eventTimesUs.size();
    }
}
