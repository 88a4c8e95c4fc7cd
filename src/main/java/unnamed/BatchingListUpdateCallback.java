/*
 * Coalesces runs of list-update notifications of the same kind into single calls on a wrapped
 * ListUpdateCallback. Each insert, remove or change either widens the one pending range held in
 * start, count, payload and state, or flushes that range downstream and starts a new one. Moves
 * are never batched: they flush whatever is pending and pass straight through. Callers must call
 * dispatchPending after their last event, or the final pending range is never delivered.
 */
package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;

public class BatchingListUpdateCallback implements ListUpdateCallback {
   int count = -1;
   final ListUpdateCallback downstream;
   Object payload = null;
   int start = -1;
   /**
    * 0 means nothing is pending, 1 a pending insert, 2 a pending remove and 3 a pending change;
    * start, count and payload are only meaningful when this is non-zero.
    */
   int state = 0;

   public BatchingListUpdateCallback(ListUpdateCallback downstream) {
      this.downstream = downstream;
   }

   /**
    * Forwards the pending range to the downstream method matching state, then clears payload and
    * resets state to 0; when state is already 0 nothing is sent.
    */
   public void dispatchPending() {
      int currentState = this.state;
      if (currentState != 0) {
         if (currentState != 1) {
            if (currentState != 2) {
               if (currentState == 3) {
                  this.downstream.onChanged(this.start, this.count, this.payload);
               }
            } else {
               this.downstream.onRemoved(this.start, this.count);
            }
         } else {
            this.downstream.onInserted(this.start, this.count);
         }

         this.payload = null;
         this.state = 0;
      }

   }

   @Override
   public void onChanged(int position, int itemCount, Object newPayload) {
      if (this.state == 3) {
         int currentStart = this.start;
         int currentCount = this.count;
         // Merges only when the new range overlaps or touches the pending one and carries the
         // identical payload object (reference comparison). Example: pending start 5 count 3 plus
         // a change at 7 count 4 gives start 5, count max(8, 11) - 5 = 6.
         if (position <= currentStart + currentCount) {
            int end = position + itemCount;
            if (end >= currentStart && this.payload == newPayload) {
               this.start = Math.min(position, currentStart);
               this.count = Math.max(currentCount + currentStart, end) - this.start;
               return;
            }
         }
      }

      this.dispatchPending();
      this.start = position;
      this.count = itemCount;
      this.payload = newPayload;
      this.state = 3;
   }

   @Override
   public void onInserted(int position, int itemCount) {
      if (this.state == 1) {
         int currentStart = this.start;
         // An insert inside the pending block or directly after it extends the block. Example:
         // pending start 2 count 3, insert at 5 count 2 gives start 2, count 5.
         if (position >= currentStart) {
            int currentCount = this.count;
            if (position <= currentStart + currentCount) {
               this.count = currentCount + itemCount;
               this.start = Math.min(position, currentStart);
               return;
            }
         }
      }

      this.dispatchPending();
      this.start = position;
      this.count = itemCount;
      this.state = 1;
   }

   @Override
   public void onMoved(int fromPosition, int toPosition) {
      this.dispatchPending();
      this.downstream.onMoved(fromPosition, toPosition);
   }

   @Override
   public void onRemoved(int position, int itemCount) {
      if (this.state == 2) {
         int currentStart = this.start;
         // A removal that begins at or before the pending start and ends at or after it absorbs
         // the pending one. Example: pending remove at 4 count 2, then remove at 3 count 1 gives
         // start 3, count 3.
         if (currentStart >= position && currentStart <= position + itemCount) {
            this.count += itemCount;
            this.start = position;
            return;
         }
      }

      this.dispatchPending();
      this.start = position;
      this.count = itemCount;
      this.state = 2;
   }
}
