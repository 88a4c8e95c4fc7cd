/*
 * Static helpers around MotionEvent; five pass straight through to the event's own accessor, and
 * one tests the event's input source bits.
 */
package unnamed;

import android.view.MotionEvent;

public final class MotionEventCompat {

   @Deprecated
   public static int findPointerIndex(MotionEvent event, int pointerId) {
      return event.findPointerIndex(pointerId);
   }

   @Deprecated
   public static int getActionIndex(MotionEvent event) {
      return event.getActionIndex();
   }

   @Deprecated
   public static int getActionMasked(MotionEvent event) {
      return event.getActionMasked();
   }

   @Deprecated
   public static int getPointerId(MotionEvent event, int pointerIndex) {
      return event.getPointerId(pointerIndex);
   }

   @Deprecated
   public static float getX(MotionEvent event, int pointerIndex) {
      return event.getX(pointerIndex);
   }

   public static boolean hasSource(MotionEvent event, int source) {
      boolean result;
      // Every bit of source must be present in the event's source. For example, an event with
      // 0x1002 matches 0x1002 but not 0x1003, because bit 0x1 is missing.
      if((event.getSource() & source) == source) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
