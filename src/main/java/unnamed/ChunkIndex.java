/*
 * Answers seek queries from a table of chunks, each with a byte size, a file offset, a start time
 * and a duration, held in four parallel arrays indexed by chunk number. The constructor derives
 * the total duration once. getSeekPoints uses findChunkIndex to map a time to the chunk that
 * starts at or before it. It returns that chunk's start, plus the next chunk's start when the time
 * falls between them.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;
import java.util.Arrays;

public final class ChunkIndex implements SeekMap {
   public final int length;
   public final int[] sizes;
   public final long[] offsets;
   public final long[] durationsUs;
   public final long[] timesUs;
   private final long durationUs;

   public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
      this.sizes = sizes;
      this.offsets = offsets;
      this.durationsUs = durationsUs;
      this.timesUs = timesUs;
      int count = this.sizes.length;
      this.length = count;
      long duration;
      if (this.length > 0) {
         // Total duration is the last chunk's start plus its duration: a last chunk at 2000 us
         // lasting 1000 us gives 3000 us. With no chunks the duration is 0.
         duration = this.durationsUs[count - 1] + this.timesUs[this.length - 1];
      } else {
         duration = 0L;
      }

      this.durationUs = duration;
   }

   public int findChunkIndex(long timeUs) {
      // With inclusive and stayInBounds set, binarySearchFloor returns the last index whose start
      // is <= timeUs, or 0 when timeUs precedes the first chunk, so timesUs must be ascending.
      return androidx.media3.common.util.Util.binarySearchFloor(this.timesUs, timeUs, true, true);
   }

   public SeekMap.SeekPoints getSeekPoints(long timeUs) {
      int index = this.findChunkIndex(timeUs);
      SeekPoint point = new SeekPoint(this.timesUs[index], this.offsets[index]);
      // With starts 0, 1000 and 2000 and timeUs 1500, the floor is index 1 at 1000, which is
      // earlier and not last, so points 1000 and 2000 are returned. An exact hit or a time inside
      // the last chunk yields one point.
      if (point.timeUs < timeUs && index != this.length - 1) {
         SeekPoint nextPoint = new SeekPoint(this.timesUs[index + 1], this.offsets[index + 1]);
         return new SeekMap.SeekPoints(point, nextPoint);
      } else {
         return new SeekMap.SeekPoints(point);
      }
   }

   public boolean isSeekable() {
      return true;
   }

   public long getDurationUs() {
      return this.durationUs;
   }

   public String toString() {
      int chunkCount = this.length;
      String sizesText = Arrays.toString(this.sizes);
      String offsetsText = Arrays.toString(this.offsets);
      String timesText = Arrays.toString(this.timesUs);
      String durationsText = Arrays.toString(this.durationsUs);
      // 71 covers the 60 characters of fixed labels plus up to 11 digits for length, so the
      // builder is presized for the whole text.
      int capacity = String.valueOf(sizesText).length() + 71 + String.valueOf(offsetsText).length() + String.valueOf(timesText).length() + String.valueOf(durationsText).length();
      StringBuilder builder = (new StringBuilder(capacity)).append("ChunkIndex(length=").append(chunkCount).append(", sizes=").append(sizesText).append(", offsets=");
      StringBuilder withTimes = builder.append(offsetsText).append(", timeUs=");
      return withTimes.append(timesText).append(", durationsUs=").append(durationsText).append(")").toString();
   }
}
