/*
 * TriFunction that passes the items and two ints to AlignmentUtils.compute, together with a
 * toTarget selector, a sizeOf selector, and Horizontal for both orientation arguments.
 * HorizontalSpanAlignment passes the same arguments except that its end selector calls toSource
 * instead of toTarget. MixedStartAlignment uses these same two selector calls with Vertical then
 * Horizontal.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

final class HorizontalEndAlignment extends Lambda implements TriFunction {
   public static final HorizontalEndAlignment INSTANCE = new HorizontalEndAlignment();

   @NotNull
   public final Integer align(@NotNull List<? extends ValueMapper2> items, int first, int second) {
      // The end selector is passed before the start selector, the opposite of the grid variants;
      // swapping them hands compute different functions in each position.
      HorizontalEndAlignment.ItemEndSelector endSelector = HorizontalEndAlignment.ItemEndSelector.INSTANCE;
      HorizontalEndAlignment.ItemStartSelector startSelector = HorizontalEndAlignment.ItemStartSelector.INSTANCE;
      Orientation orientation = Orientation.Horizontal;
      return AlignmentUtils.compute(items, endSelector, startSelector, first, second, orientation, orientation);
   }

   @Override
   public Object invoke(Object items, Object first, Object second) {
      // Untyped Kotlin entry point. Wrong argument types throw ClassCastException, and a Long
      // outside int range is truncated by intValue.
      return align((List) items, ((Number) first).intValue(), ((Number) second).intValue());
   }

   HorizontalEndAlignment() {
      // Declares arity 3 to the Kotlin Lambda base class.
      super(3);
   }

   static final class ItemStartSelector extends Lambda implements Function2 {
      public static final HorizontalEndAlignment.ItemStartSelector INSTANCE = new HorizontalEndAlignment.ItemStartSelector();

      @NotNull
      public final Integer selectStart(@NotNull ValueMapper2 $this$selectStart, int firstIndex) {
         // Reads sizeOf for the given index from the receiver.
         return $this$selectStart.sizeOf(firstIndex);
      }

      @Override
      public Object invoke(Object receiver, Object index) {
         return selectStart((ValueMapper2) receiver, ((Number) index).intValue());
      }

      ItemStartSelector() {
         super(2);
      }
   }

   static final class ItemEndSelector extends Lambda implements Function2 {
      public static final HorizontalEndAlignment.ItemEndSelector INSTANCE = new HorizontalEndAlignment.ItemEndSelector();

      @NotNull
      public final Integer selectEnd(@NotNull ValueMapper2 $this$selectEnd, int lastIndex) {
         // Reads toTarget for the given index, where the span variant reads toSource.
         return $this$selectEnd.toTarget(lastIndex);
      }

      @Override
      public Object invoke(Object receiver, Object index) {
         return selectEnd((ValueMapper2) receiver, ((Number) index).intValue());
      }

      ItemEndSelector() {
         super(2);
      }
   }
}
