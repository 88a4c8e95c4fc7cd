/*
 * TriFunction that passes the items and two ints to AlignmentUtils.compute, together with a
 * toSource selector, a sizeOf selector, and Horizontal for both orientations. Only the end
 * selector sets it apart from HorizontalEndAlignment, which reads toTarget instead of toSource.
 * Compared with VerticalEndAlignment, the selectors and their order match and only the
 * orientations differ.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

final class HorizontalSpanAlignment extends Lambda implements TriFunction {
   public static final HorizontalSpanAlignment INSTANCE = new HorizontalSpanAlignment();

   @NotNull
   public final Integer align(@NotNull List<? extends ValueMapper2> items, int first, int second) {
      // The end selector is passed before the start selector, matching HorizontalEndAlignment and
      // the reverse of the grid and vertical-span order.
      HorizontalSpanAlignment.ItemEndSelector endSelector = HorizontalSpanAlignment.ItemEndSelector.INSTANCE;
      HorizontalSpanAlignment.ItemStartSelector startSelector = HorizontalSpanAlignment.ItemStartSelector.INSTANCE;
      Orientation orientation = Orientation.Horizontal;
      return AlignmentUtils.compute(items, endSelector, startSelector, first, second, orientation, orientation);
   }

   @Override
   public Object invoke(Object items, Object first, Object second) {
      // Untyped Kotlin entry point. Wrong argument types throw ClassCastException, and a Long
      // outside int range is truncated by intValue.
      return align((List) items, ((Number) first).intValue(), ((Number) second).intValue());
   }

   HorizontalSpanAlignment() {
      // Declares arity 3 to the Kotlin Lambda base class.
      super(3);
   }

   static final class ItemStartSelector extends Lambda implements Function2 {
      public static final HorizontalSpanAlignment.ItemStartSelector INSTANCE = new HorizontalSpanAlignment.ItemStartSelector();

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
      public static final HorizontalSpanAlignment.ItemEndSelector INSTANCE = new HorizontalSpanAlignment.ItemEndSelector();

      @NotNull
      public final Integer selectEnd(@NotNull ValueMapper2 $this$selectEnd, int lastIndex) {
         // Reads toSource for the given index from the receiver.
         return $this$selectEnd.toSource(lastIndex);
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
