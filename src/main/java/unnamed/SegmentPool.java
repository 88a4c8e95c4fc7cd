/*
 * Pools reusable okio Segment objects without locks. The pool is split into several stacks, and
 * the calling thread's id picks which stack a call uses. Each stack is an AtomicReference to its
 * top segment, with the rest linked through next. take pops a segment or allocates a new one, and
 * recycle pushes a detached, unshared segment back up to a fixed cap. While a taker pops, it swaps
 * in the EMPTY sentinel, and recycle leaves a stack alone whenever it sees that sentinel.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import okio.Segment;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SegmentPool {
   @NotNull
   public static final SegmentPool INSTANCE = new SegmentPool();
   private static final int MAX_SIZE = 65536;
   @NotNull
   private static final Segment EMPTY = new Segment(new byte[0], 0, 0, false, false);
   private static final int stackCount;
   @NotNull
   private static final AtomicReference<Segment>[] stacks;

   static {
      int i = 0;
      // a power of two, so a thread id can be masked into a stack index
      stackCount = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
      AtomicReference[] references = new AtomicReference[stackCount];
      for (; i < stackCount; i++) {
         references[i] = new AtomicReference<>();
      }
      stacks = references;
   }

   private SegmentPool() {
   }

   @NotNull
   public static final Segment take() {
      AtomicReference stack = INSTANCE.getStackForThread();
      // getAndSet(EMPTY) claims the stack: an old value of EMPTY means another thread holds it, so
      // a fresh segment is made; null means the stack was empty, so null is restored; otherwise
      // the top is popped and its successor becomes the new top.
      Object top = (Segment)stack.getAndSet(EMPTY);
      Segment result;
      if (top == EMPTY) {
         result = new Segment();
      } else if (top == null) {
         stack.set((Object)null);
         result = new Segment();
      } else {
         stack.set(((Segment)top).next);
         ((Segment)top).next = (Segment)null;
         ((Segment)top).limit = 0;
         result = (Segment)top;
      }

      return result;
   }

   public static final void recycle(@NotNull Segment segment) {
      Intrinsics.checkNotNullParameter(segment, "segment");
      // Only a segment unlinked from any buffer may be pooled; a segment still linked to another
      // fails with IllegalArgumentException.
      if (!(segment.next == null && segment.prev == null)) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }

      // Shared segments are dropped rather than pooled.
      if (segment.shared) {
         return;
      }

      AtomicReference<Segment> stack = INSTANCE.getStackForThread();
      Segment top = stack.get();
      // EMPTY marks a stack that another thread is currently taking from
      if (top == EMPTY) {
         return;
      }

      int limit;
      if (top != null) {
         limit = top.limit;
      } else {
         limit = 0;
      }

      if (limit >= MAX_SIZE) {
         return;
      }

      segment.next = top;
      segment.pos = 0;
      // A pooled segment's limit stores the stack's running total, 8192 above the segment beneath
      // it: the first push stores 8192 and the eighth 65536, and the check above refuses a ninth,
      // so a stack holds at most eight.
      limit += 8192;
      segment.limit = limit;
      // If another thread changed the stack in the meantime, the push is abandoned and the segment
      // is simply not pooled.
      if (!stack.compareAndSet(top, segment)) {
         segment.next = (Segment)null;
      }
   }

   private final AtomicReference<Segment> getStackForThread() {
      // For example, with 4 processors stackCount is highestOneBit(7) = 4, so thread id 13 maps to
      // 13 & 3 = 1.
      int index = (int)(java.lang.Thread.currentThread().getId() & stackCount - 1L);
      return stacks[index];
   }
}
