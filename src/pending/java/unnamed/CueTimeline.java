/*
 * Answers subtitle queries over a set of timed cues. The constructor copies the cues into a flat
 * start/end array and also builds a sorted copy of those times. The event-time methods read the
 * sorted array, while getCuesAtTime scans the flat array.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class CueTimeline implements CueProvider {

   private final List<CueInfo> cues;
   /**
    * Holds the start and end of cue i at 2i and 2i + 1, in the same order as cues, so index
    * arithmetic links the two.
    */
   private final long[] startEndTimesUs;
   /**
    * Every start and end time, sorted with duplicates kept, so each cue adds two events even when
    * times coincide.
    */
   private final long[] sortedTimesUs;

   public CueTimeline(List<CueInfo> cueInfos) {
      this.cues = Collections.unmodifiableList(new ArrayList(cueInfos));
      this.startEndTimesUs = new long[cueInfos.size() * 2];

      for (int index = 0; index < cueInfos.size(); ++index) {
         CueInfo cueInfo = cueInfos.get(index);
         int arrayIndex = index * 2;
         long[] times = this.startEndTimesUs;
         times[arrayIndex] = cueInfo.startTimeUs;
         times[arrayIndex + 1] = cueInfo.endTimeUs;
      }

      // Sorting a copy keeps startEndTimesUs paired by cue. For cues (0, 5) and (2, 3), the flat
      // array stays [0, 5, 2, 3] and the sorted one becomes [0, 2, 3, 5].
      long[] sorted = this.startEndTimesUs;
      sorted = Arrays.copyOf(sorted, sorted.length);
      this.sortedTimesUs = sorted;
      Arrays.sort(sorted);
   }

   private static int compareByStartTime(CueInfo first, CueInfo second) {
      return Long.compare(first.startTimeUs, second.startTimeUs);
   }

   @Override // unnamed.CueProvider
   public int getNextEventTimeIndex(long timeUs) {
      int found = ArraySearch.binarySearchCeil(this.sortedTimesUs, timeUs, false, false);
      long[] sorted = this.sortedTimesUs;
      int result = found;
      // A result at or past the array length is reported as -1.
      if (found >= sorted.length) {
         result = -1;
      }

      return result;
   }

   @Override // unnamed.CueProvider
   public List<SubtitleCue> getCuesAtTime(long timeUs) {
      ArrayList<SubtitleCue> result = new ArrayList<>();
      ArrayList<CueInfo> unsetLineCues = new ArrayList<>();

      for (int index = 0; index < this.cues.size(); ++index) {
         long[] times = this.startEndTimesUs;
         int timeIndex = index * 2; // [0, 2, 4, 6, 8, 10, ...]
         // A cue is active when start <= timeUs < end, so at timeUs 3 the cue (2, 3) is already
         // excluded.
         if (times[timeIndex] <= timeUs) {
            timeIndex++; // [1, 3, 5, 7, 9, 11, ...]
            if (timeUs < times[timeIndex]) {
               CueInfo cueInfo = this.cues.get(index);
               // cues without a line are placed below, ordered by start time
               if (cueInfo.cue.line == -3.4028235E38F) {
                  unsetLineCues.add(cueInfo);
               } else {
                  result.add(cueInfo.cue);
               }
            }
         }
      }

      Collections.sort(unsetLineCues, (first, second) -> compareByStartTime(first, second));

      for (int position = 0; position < unsetLineCues.size(); ++position) {
         // Sorted by start, the first such cue gets line -1 and the next -2, each as a modified
         // copy of its cue.
         result.add(((CueInfo)unsetLineCues.get(position)).cue.toBuilder().setLine(-1 - position, 1).build());
      }

      return result;
   }

   @Override // unnamed.CueProvider
   public long getEventTime(int index) {
      boolean inRange = true;
      Assertions.checkArgument(index >= 0);
      if (index >= this.sortedTimesUs.length) {
         inRange = false;
      }

      Assertions.checkArgument(inRange);
      return this.sortedTimesUs[index];
   }

   @Override // unnamed.CueProvider
   public int getEventTimeCount() {
      return this.sortedTimesUs.length;
   }
}
