/*
 * TriFunction that passes the items and two ints to AlignmentUtils.compute, together with a sizeOf
 * selector first, a toSource selector second, and Vertical for both orientations. Only the start
 * selector sets it apart from VerticalStartAlignment, which reads lengthOf instead of sizeOf.
 * GridStartAlignment passes these same selectors with Horizontal then Vertical.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

final class VerticalSpanAlignment extends Lambda implements TriFunction {
   public static final VerticalSpanAlignment INSTANCE = new VerticalSpanAlignment();

   @NotNull
   public final Integer align(@NotNull List<? extends ValueMapper2> items, int first, int second) {
      VerticalSpanAlignment.ItemStartSelector startSelector = VerticalSpanAlignment.ItemStartSelector.INSTANCE;
      VerticalSpanAlignment.ItemEndSelector endSelector = VerticalSpanAlignment.ItemEndSelector.INSTANCE;
      Orientation orientation = Orientation.Vertical;
      // The start selector goes before the end selector here, as in the grid and vertical-start
      // variants.
      return AlignmentUtils.compute(items, startSelector, endSelector, first, second, orientation, orientation);
   }

   @Override
   public Object invoke(Object items, Object first, Object second) {
      // Untyped Kotlin entry point. Wrong argument types throw ClassCastException, and a Long
      // outside int range is truncated by intValue.
      return align((List) items, ((Number) first).intValue(), ((Number) second).intValue());
   }

   VerticalSpanAlignment() {
      // Declares arity 3 to the Kotlin Lambda base class.
      super(3);
   }

   static final class ItemStartSelector extends Lambda implements Function2 {
      public static final VerticalSpanAlignment.ItemStartSelector INSTANCE = new VerticalSpanAlignment.ItemStartSelector();

      @NotNull
      public final Integer selectStart(@NotNull ValueMapper2 $this$selectStart, int firstIndex) {
         // Reads sizeOf for the given index, where the vertical-start variant reads lengthOf.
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
      public static final VerticalSpanAlignment.ItemEndSelector INSTANCE = new VerticalSpanAlignment.ItemEndSelector();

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
