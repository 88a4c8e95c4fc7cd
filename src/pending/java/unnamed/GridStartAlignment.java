/*
 * TriFunction that passes the items and two ints to AlignmentUtils.compute, together with a sizeOf
 * selector, a toSource selector, and Horizontal then Vertical orientations. It matches
 * GridEndAlignment except that it uses sizeOf where that class uses lengthOf, so the two differ
 * only in how each item's start-side value is read. VerticalSpanAlignment uses these same
 * selectors with Vertical twice.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

final class GridStartAlignment extends Lambda implements TriFunction {
   public static final GridStartAlignment INSTANCE = new GridStartAlignment();

   @NotNull
   public final Integer align(@NotNull List<? extends ValueMapper2> items, int first, int second) {
      // Argument order is start selector, end selector, the two ints as received, then the two
      // orientations.
      return AlignmentUtils.compute(items, GridStartAlignment.ItemStartSelector.INSTANCE, GridStartAlignment.ItemEndSelector.INSTANCE, first, second, Orientation.Horizontal, Orientation.Vertical);
   }

   @Override
   public Object invoke(Object items, Object first, Object second) {
      // Untyped Kotlin entry point. Wrong argument types throw ClassCastException, and a Long
      // outside int range is truncated by intValue.
      return align((List) items, ((Number) first).intValue(), ((Number) second).intValue());
   }

   GridStartAlignment() {
      // Declares arity 3 to the Kotlin Lambda base class.
      super(3);
   }

   static final class ItemStartSelector extends Lambda implements Function2 {
      public static final GridStartAlignment.ItemStartSelector INSTANCE = new GridStartAlignment.ItemStartSelector();

      /**
       * Reads sizeOf for the given index from the receiver.
       */
      @NotNull
      public final Integer selectStart(@NotNull ValueMapper2 $this$selectStart, int firstIndex) {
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
      public static final GridStartAlignment.ItemEndSelector INSTANCE = new GridStartAlignment.ItemEndSelector();

      /**
       * Reads toSource for the given index from the receiver.
       */
      @NotNull
      public final Integer selectEnd(@NotNull ValueMapper2 $this$selectEnd, int lastIndex) {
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
