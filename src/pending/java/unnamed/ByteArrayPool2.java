/*
 * Pool of fixed-size MemoryChunk buffers, handed out with acquire and returned with release or
 * releaseAll. Free chunks sit in the freeSlots stack, whose top is at freeCount - 1.
 * outstandingCount tracks the chunks currently handed out. An optional backing array is split into
 * chunks up front. trim drops free chunks beyond what sizeLimit allows, but keeps those that are
 * slices of the backing array. Every method that touches the counters is synchronized on the pool
 * instance.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import java.util.Arrays;

public final class ByteArrayPool2 implements ChunkAllocator {
    private final int bufferSize;
    private final byte[] backingArray;
    private final boolean shouldTrim;
    private MemoryChunk[] freeSlots;
    private int freeCount;
    private int outstandingCount;
    private int sizeLimit;


    public ByteArrayPool2(boolean shouldTrim, int bufferSize) {
        this(shouldTrim, bufferSize, 0);
    }

    public ByteArrayPool2(boolean shouldTrim, int bufferSize, int freeSlotCount) {
        Assertions.checkArgument(bufferSize > 0);
        Assertions.checkArgument(freeSlotCount >= 0);
        this.shouldTrim = shouldTrim;
        this.bufferSize = bufferSize;
        // 100 slots of headroom beyond the preallocated chunks, so newly allocated chunks can be
        // released back before acquire has to grow the array.
        this.freeSlots = new MemoryChunk[freeSlotCount + 100];
        this.freeCount = freeSlotCount;
        if (freeSlotCount > 0) {
            // One contiguous array shared by every preallocated chunk; chunk i starts at offset i
            // * bufferSize. For example, 3 slots of 64 bytes give a 192-byte array with chunks at
            // offsets 0, 64 and 128.
            this.backingArray = new byte[freeSlotCount * bufferSize];

            for (int i = 0; i < freeSlotCount; ++i) {
                this.freeSlots[i] = new MemoryChunk(this.backingArray, i * bufferSize);
            }
        } else {
            this.backingArray = null;
        }

    }

    public synchronized void releaseAll(ChunkAllocator.ChunkNode allocation) {
        while (allocation != null) {
            MemoryChunk data = allocation.getChunk();
            --this.outstandingCount;
            // No capacity check is made here; room for the returned chunk comes from acquire
            // growing freeSlots whenever outstandingCount exceeds its length.
            this.freeSlots[this.freeCount++] = data;
            allocation = allocation.next();
        }

        this.notifyAll();
    }

    public synchronized MemoryChunk acquire() {
        MemoryChunk data;
        ++this.outstandingCount;
        if (this.freeCount > 0) {
            data = Assertions.checkNotNull(this.freeSlots[--this.freeCount]);
            // Clears the popped slot so the stack holds no stale reference to a chunk now in use.
            this.freeSlots[this.freeCount] = null;
        } else {
            data = new MemoryChunk(new byte[this.bufferSize], 0);
            // Doubling the slot array here keeps freeSlots at least as long as outstandingCount,
            // so every chunk now out can be released back without overflowing.
            if (this.outstandingCount > this.freeSlots.length) {
                this.freeSlots = (MemoryChunk[])Arrays.copyOf(this.freeSlots, this.freeSlots.length * 2);
            }
        }

        return data;
    }

    public synchronized void release(MemoryChunk buffer) {
        --this.outstandingCount;
        this.freeSlots[this.freeCount++] = buffer;
        this.notifyAll();
    }

    public synchronized void trim() {
        // Target free count: the chunk count ceilDivide derives from sizeLimit and bufferSize,
        // less the chunks still handed out, never below zero.
        int targetLength = Math.max(0, BinarySearch.ceilDivide(this.sizeLimit, this.bufferSize) - this.outstandingCount);
        if (targetLength < this.freeCount) {
            int numLessThanTarget = 0;
            int i;
            MemoryChunk dataToReposition;
            MemoryChunk dataToTrim;
            if (this.backingArray != null) {
                // Move chunks that live in the backing array to the front so only the others get dropped.
                int i2 = this.freeCount - 1;
                // Two-pointer partition: the front pointer skips backing-array chunks, the back
                // pointer skips other chunks, and mismatched pairs are swapped. At the end
                // numLessThanTarget counts the backing-array chunks, all of which now sit at the
                // front.
                while (numLessThanTarget <= i2) {
                    dataToReposition = Assertions.checkNotNull(this.freeSlots[numLessThanTarget]);
                    if (dataToReposition.data == this.backingArray) {
                        ++numLessThanTarget;
                        continue;
                    }
                    dataToTrim = Assertions.checkNotNull(this.freeSlots[i2]);
                    if (dataToTrim.data != this.backingArray) {
                        --i2;
                        continue;
                    }
                    this.freeSlots[numLessThanTarget] = dataToTrim;
                    this.freeSlots[i2] = dataToReposition;
                    --i2;
                    ++numLessThanTarget;
                }

                // Never cut into the backing-array chunks; they are slices of the shared array,
                // and dropping them would free no memory.
                i = Math.max(targetLength, numLessThanTarget);
                if (i >= this.freeCount) {
                    return;
                }
            } else {
                i = targetLength;
            }

            // Nulls the dropped slots so the removed chunks and their arrays can be garbage
            // collected.
            Arrays.fill(this.freeSlots, i, this.freeCount, null);
            this.freeCount = i;
        }
    }

    @Override
    public int getChunkSize() {
        return this.bufferSize;
    }

    public synchronized int getTotalBytes() {
        // Counts only chunks handed out; free chunks in the pool are not included.
        return this.outstandingCount * this.bufferSize;
    }

     public synchronized void trimIfEnabled() {
        if (this.shouldTrim) {
            // Setting the limit to 0 trims only if the current limit is positive; if sizeLimit is
            // already 0, setSizeLimit sees no decrease and trim does not run.
            this.setSizeLimit(0);
        }

    }

    public synchronized void setSizeLimit(int newSizeLimit) {
        // Only a lower limit triggers a trim; a raised or unchanged limit just takes effect at the
        // next trim.
        boolean shouldTrim = newSizeLimit < this.sizeLimit;
        this.sizeLimit = newSizeLimit;
        if (shouldTrim) {
            this.trim();
        }

    }
}
