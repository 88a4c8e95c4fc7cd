/*
 * TriFunction that passes the items and two ints to AlignmentUtils.compute, together with a
 * toSource selector first, a sizeOf selector second, and Vertical then Horizontal orientations.
 * Only the end selector separates it from MixedStartAlignment, which reads toTarget where this
 * class reads toSource. HorizontalSpanAlignment passes the same selectors in the same order but
 * uses Horizontal twice.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

final class VerticalEndAlignment extends Lambda implements TriFunction {
   public static final VerticalEndAlignment INSTANCE = new VerticalEndAlignment();

   @NotNull
   public final Integer align(@NotNull List<? extends ValueMapper2> items, int first, int second) {
      VerticalEndAlignment.ItemEndSelector endSelector = VerticalEndAlignment.ItemEndSelector.INSTANCE;
      VerticalEndAlignment.ItemStartSelector startSelector = VerticalEndAlignment.ItemStartSelector.INSTANCE;
      // The end selector precedes the start selector; the orientation pair is Vertical then
      // Horizontal.
      return AlignmentUtils.compute(items, endSelector, startSelector, first, second, Orientation.Vertical, Orientation.Horizontal);
   }

   @Override
   public Object invoke(Object items, Object first, Object second) {
      // Untyped Kotlin entry point. Wrong argument types throw ClassCastException, and a Long
      // outside int range is truncated by intValue.
      return align((List) items, ((Number) first).intValue(), ((Number) second).intValue());
   }

   VerticalEndAlignment() {
      // Declares arity 3 to the Kotlin Lambda base class.
      super(3);
   }

   static final class ItemEndSelector extends Lambda implements Function2 {
      public static final VerticalEndAlignment.ItemEndSelector INSTANCE = new VerticalEndAlignment.ItemEndSelector();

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

   static final class ItemStartSelector extends Lambda implements Function2 {
      public static final VerticalEndAlignment.ItemStartSelector INSTANCE = new VerticalEndAlignment.ItemStartSelector();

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
}
