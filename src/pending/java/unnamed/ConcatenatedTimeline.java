/*
 * Joins several child media3 timelines into one. Subclasses map window indices, period indices and
 * child uids to child indices, and supply each child timeline with its first window and period
 * offsets. This class subtracts those offsets to get child-local indices, delegates to the child,
 * and adds the offsets back. Period uids are Pairs of child uid and child period uid. Forward and
 * backward stepping skips children whose u() is true, in plain order or in the shuffle order;
 * isAtomic turns shuffling off.
 */
package unnamed;

import android.util.Pair;

public abstract class ConcatenatedTimeline extends androidx.media3.common.Timeline {
   /**
    * Taken from the shuffle order's length, so the shuffle order must hold one entry per child.
    */
   private final int childCount;
   /**
    * When set, shuffling is turned off and repeat mode 1 is treated as 2 in i and p.
    */
   private final boolean isAtomic;
   private final IndexPermutation shuffleOrder;

   public ConcatenatedTimeline(boolean isAtomic, IndexPermutation shuffleOrder) {
      this.isAtomic = isAtomic;
      this.shuffleOrder = shuffleOrder;
      this.childCount = shuffleOrder.getLength();
   }

   /**
    * The uid must be a Pair built by toUid; any other object causes a ClassCastException here.
    */
   public static Object getChildUid(Object uid) {
      return ((Pair)uid).first;
   }

   public static Object getPeriodUid(Object uid) {
      return ((Pair)uid).second;
   }

   /**
    * -1 marks the end. For example, with 3 children and no shuffle, 0 goes to 1, 1 to 2, and 2 to
    * -1; in shuffle mode the answer comes from nextOf.
    */
   private int getNextChildIndex(int childIndex, boolean shuffle) {
      if (shuffle) {
         childIndex = this.shuffleOrder.nextOf(childIndex);
      } else if (childIndex < this.childCount - 1) {
         childIndex += 1;
      } else {
         childIndex = -1;
      }

      return childIndex;
   }

   /**
    * Mirror of getNextChildIndex: unshuffled, child 0 yields -1; shuffled, previousOf decides.
    */
   private int getPreviousChildIndex(int childIndex, boolean shuffle) {
      if (shuffle) {
         childIndex = this.shuffleOrder.previousOf(childIndex);
      } else if (childIndex > 0) {
         childIndex += -1;
      } else {
         childIndex = -1;
      }

      return childIndex;
   }

   public static Object toUid(Object childUid, Object uid) {
      return Pair.create(childUid, uid);
   }

   protected abstract int getChildIndexByChildUid(Object childUid);

   protected abstract int getChildIndexByPeriodIndex(int periodIndex);

   protected abstract int getChildIndexByWindowIndex(int windowIndex);

   protected abstract Object getChildUidByChildIndex(int childIndex);

   @Override
   public int e(boolean shuffleModeEnabled) {
      int result = this.childCount;
      if (result == 0) {
         result = -1;
      } else {
         boolean shuffle = shuffleModeEnabled;
         if (this.isAtomic) {
            shuffle = false;
         }

         int childIndex;
         if (shuffle) {
            childIndex = this.shuffleOrder.first();
         } else {
            childIndex = 0;
         }

         // If every child is skipped, the stepper returns -1 and so does this method.
         while(this.getTimelineByChildIndex(childIndex).u()) {
            childIndex = this.getNextChildIndex(childIndex, shuffle);
            if (childIndex == -1) {
               return -1;
            }
         }

         result = this.getFirstWindowIndexByChildIndex(childIndex) + this.getTimelineByChildIndex(childIndex).e(shuffle);
      }

      return result;
   }

   @Override
   public final int f(Object uid) {
      int result = -1;
      if (!(uid instanceof Pair)) {
         return result;
      } else {
         Object childUid = getChildUid(uid);
         Object periodUid = getPeriodUid(uid);
         int childIndex = this.getChildIndexByChildUid(childUid);
         if (childIndex == -1) {
            return -1;
         } else {
            int periodIndex = this.getTimelineByChildIndex(childIndex).f(periodUid);
            if (periodIndex != -1) {
               result = this.getFirstPeriodIndexByChildIndex(childIndex) + periodIndex;
            }

            return result;
         }
      }
   }

   @Override
   public int g(boolean shuffleModeEnabled) {
      int childIndex = this.childCount;
      if (childIndex == 0) {
         childIndex = -1;
      } else {
         boolean shuffle = shuffleModeEnabled;
         if (this.isAtomic) {
            shuffle = false;
         }

         if (shuffle) {
            childIndex = this.shuffleOrder.last();
         } else {
            childIndex -= 1;
         }

         while(this.getTimelineByChildIndex(childIndex).u()) {
            childIndex = this.getPreviousChildIndex(childIndex, shuffle);
            if (childIndex == -1) {
               return -1;
            }
         }

         childIndex = this.getFirstWindowIndexByChildIndex(childIndex) + this.getTimelineByChildIndex(childIndex).g(shuffle);
      }

      return childIndex;
   }

   @Override
   public int i(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
      // Translates the window index to the child, asks the child for its next window, and, failing
      // that, moves to the next child whose u() is false and returns its first window via e.
      int mode = repeatMode;
      boolean shuffle = shuffleModeEnabled;
      // An atomic timeline repeats as a whole and is never shuffled.
      if (this.isAtomic) {
         mode = repeatMode;
         if (repeatMode == 1) {
            mode = 2;
         }

         shuffle = false;
      }

      int childIndex = this.getChildIndexByWindowIndex(windowIndex);
      int firstWindowIndex = this.getFirstWindowIndexByChildIndex(childIndex);

      // Mode 2 is passed down as 0, so a child never wraps to its own start and the wrap decision
      // stays at this level.
      int nextIndex = this.getTimelineByChildIndex(childIndex).i(windowIndex - firstWindowIndex, mode != 2 ? mode : 0, shuffle);
      if (nextIndex != -1) {
         return firstWindowIndex + nextIndex;
      } else {
         for(childIndex = this.getNextChildIndex(childIndex, shuffle); childIndex != -1 && this.getTimelineByChildIndex(childIndex).u(); childIndex = this.getNextChildIndex(childIndex, shuffle)) {
         }

         if (childIndex != -1) {
            return this.getFirstWindowIndexByChildIndex(childIndex) + this.getTimelineByChildIndex(childIndex).e(shuffle);
         } else {
            // Past the last child, only mode 2 wraps to this timeline's start; any other mode ends
            // with -1.
            return mode == 2 ? this.e(shuffle) : -1;
         }
      }
   }

   @Override
   public final androidx.media3.common.Timeline.Period k(int periodIndex, androidx.media3.common.Timeline.Period period, boolean setIds) {
      int childIndex = this.getChildIndexByPeriodIndex(periodIndex);
      int firstWindowIndex = this.getFirstWindowIndexByChildIndex(childIndex);
      int firstPeriodIndex = this.getFirstPeriodIndexByChildIndex(childIndex);
      this.getTimelineByChildIndex(childIndex).k(periodIndex - firstPeriodIndex, period, setIds);
      period.f += firstWindowIndex;
      if (setIds) {
         period.d = toUid(this.getChildUidByChildIndex(childIndex), uy.e(period.d));
      }

      return period;
   }

   @Override
   public final androidx.media3.common.Timeline.Period l(Object uid, androidx.media3.common.Timeline.Period period) {
      Object childUid = getChildUid(uid);
      Object periodUid = getPeriodUid(uid);
      int childIndex = this.getChildIndexByChildUid(childUid);
      int firstWindowIndex = this.getFirstWindowIndexByChildIndex(childIndex);
      this.getTimelineByChildIndex(childIndex).l(periodUid, period);
      period.f += firstWindowIndex;
      period.d = uid;
      return period;
   }

   @Override
   public int p(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
      int mode = repeatMode;
      boolean shuffle = shuffleModeEnabled;
      // An atomic timeline repeats as a whole and is never shuffled.
      if (this.isAtomic) {
         mode = repeatMode;
         if (repeatMode == 1) {
            mode = 2;
         }

         shuffle = false;
      }

      int childIndex = this.getChildIndexByWindowIndex(windowIndex);
      int firstWindowIndex = this.getFirstWindowIndexByChildIndex(childIndex);
      int previousIndex = this.getTimelineByChildIndex(childIndex).p(windowIndex - firstWindowIndex, mode != 2 ? mode : 0, shuffle);
      if (previousIndex != -1) {
         return firstWindowIndex + previousIndex;
      } else {
         int previousChild;
         for(previousChild = this.getPreviousChildIndex(childIndex, shuffle); previousChild != -1 && this.getTimelineByChildIndex(previousChild).u(); previousChild = this.getPreviousChildIndex(previousChild, shuffle)) {
         }

         if (previousChild != -1) {
            return this.getFirstWindowIndexByChildIndex(previousChild) + this.getTimelineByChildIndex(previousChild).g(shuffle);
         } else {
            return mode == 2 ? this.g(shuffle) : -1;
         }
      }
   }

   protected abstract int getFirstPeriodIndexByChildIndex(int childIndex);

   protected abstract int getFirstWindowIndexByChildIndex(int childIndex);

   @Override
   public final Object q(int periodIndex) {
      int childIndex = this.getChildIndexByPeriodIndex(periodIndex);
      int firstPeriodIndex = this.getFirstPeriodIndexByChildIndex(childIndex);
      Object periodUid = this.getTimelineByChildIndex(childIndex).q(periodIndex - firstPeriodIndex);
      return toUid(this.getChildUidByChildIndex(childIndex), periodUid);
   }

   @Override
   public final androidx.media3.common.Timeline.Window s(int windowIndex, androidx.media3.common.Timeline.Window window, long defaultPositionProjectionUs) {
      int childIndex = this.getChildIndexByWindowIndex(windowIndex);
      int firstWindowIndex = this.getFirstWindowIndexByChildIndex(childIndex);
      int firstPeriodIndex = this.getFirstPeriodIndexByChildIndex(childIndex);
      this.getTimelineByChildIndex(childIndex).s(windowIndex - firstWindowIndex, window, defaultPositionProjectionUs);
      Object childUid = this.getChildUidByChildIndex(childIndex);
      if (!androidx.media3.common.Timeline.Window.V.equals(window.c)) {
         childUid = toUid(childUid, window.c);
      }

      window.c = childUid;
      window.L += firstPeriodIndex;
      window.M += firstPeriodIndex;
      return window;
   }

   protected abstract androidx.media3.common.Timeline getTimelineByChildIndex(int childIndex);
}
