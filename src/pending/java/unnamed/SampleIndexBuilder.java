/*
 * Splits batches of equal-size frames into chunks that each hold at most 8192 bytes' worth of
 * frames. For every chunk it records the offset, byte size, start time and flag 1, and it also
 * tracks the largest chunk size and the total duration. Offsets restart at each batch's base
 * offset, while times run on across all batches.
 */
package unnamed;

final class SampleIndexBuilder {
   public static ChunkIndex buildIndex(int frameSize, long[] baseOffsets, int[] frameCounts, long durationPerFrameUs) {
      // Integer division, so frameSize 3000 gives 2 frames per chunk.
      int framesPerChunk = 8192 / frameSize;
      int chunkCount = 0;

      for(int count : frameCounts) {
         // chunkCount sizes the arrays and has to match the number of chunks the loop below
         // writes.
         chunkCount += nkc.l(count, framesPerChunk);
      }

      long[] offsets = new long[chunkCount];
      int[] sizes = new int[chunkCount];
      long[] timestampsUs = new long[chunkCount];
      int[] flags = new int[chunkCount];
      int maximumSize = 0;
      // Running duration, which is also the start time of the next chunk.
      long durationUs = 0L;
      // Index of the next chunk slot, counted across all batches.
      int totalRemaining = 0;

      for(int batchIndex = 0; batchIndex < frameCounts.length; ++batchIndex) {
         int remainingFrames = frameCounts[batchIndex];
         long currentOffset = baseOffsets[batchIndex];

         while(remainingFrames > 0) {
            int chunkFrames = Math.min(framesPerChunk, remainingFrames);
            offsets[totalRemaining] = currentOffset;
            sizes[totalRemaining] = frameSize * chunkFrames;
            maximumSize = Math.max(maximumSize, sizes[totalRemaining]);
            timestampsUs[totalRemaining] = durationUs;
            flags[totalRemaining] = 1;
            currentOffset += (long)sizes[totalRemaining];
            // For example, 5 frames at 2 per chunk and 1000 us per frame give chunks of 2, 2 and 1
            // frames that start at 0, 2000 and 4000 us, for a total of 5000 us.
            durationUs += durationPerFrameUs * (long)chunkFrames;
            remainingFrames -= chunkFrames;
            ++totalRemaining;
         }
      }

      return new ChunkIndex(offsets, sizes, maximumSize, timestampsUs, flags, durationUs);
   }

   public static final class ChunkIndex {
      public final long[] offsets;
      public final int[] sizes;
      public final int maximumSize;
      public final long[] timesUs;
      public final int[] flags;
      public final long durationUs;

      private ChunkIndex(long[] offsets, int[] sizes, int maximumSize, long[] timesUs, int[] flags, long durationUs) {
         this.offsets = offsets;
         this.sizes = sizes;
         this.maximumSize = maximumSize;
         this.timesUs = timesUs;
         this.flags = flags;
         this.durationUs = durationUs;
      }
   }
}
