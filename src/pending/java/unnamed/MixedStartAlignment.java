/*
 * TriFunction that passes the items and two ints to AlignmentUtils.compute, together with a
 * toTarget selector first, a sizeOf selector second, and Vertical then Horizontal orientations.
 * VerticalEndAlignment passes the same orientations and selector order but reads toSource instead
 * of toTarget. HorizontalEndAlignment uses these same selectors with Horizontal twice.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

final class MixedStartAlignment extends Lambda implements TriFunction {
   public static final MixedStartAlignment INSTANCE = new MixedStartAlignment();

   @NotNull
   public final Integer align(@NotNull List<? extends ValueMapper2> items, int first, int second) {
      // The end selector comes before the start selector, and the orientations run Vertical then
      // Horizontal, the reverse of the grid pair.
      return AlignmentUtils.compute(items, MixedStartAlignment.ItemEndSelector.INSTANCE, MixedStartAlignment.ItemStartSelector.INSTANCE, first, second, Orientation.Vertical, Orientation.Horizontal);
   }

   @Override
   public Object invoke(Object items, Object first, Object second) {
      // Untyped Kotlin entry point. Wrong argument types throw ClassCastException, and a Long
      // outside int range is truncated by intValue.
      return align((List) items, ((Number) first).intValue(), ((Number) second).intValue());
   }

   MixedStartAlignment() {
      // Declares arity 3 to the Kotlin Lambda base class.
      super(3);
   }

   static final class ItemEndSelector extends Lambda implements Function2 {
      public static final MixedStartAlignment.ItemEndSelector INSTANCE = new MixedStartAlignment.ItemEndSelector();

      @NotNull
      public final Integer selectEnd(@NotNull ValueMapper2 $this$selectEnd, int lastIndex) {
         // Reads toTarget for the given index from the receiver.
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

   static final class ItemStartSelector extends Lambda implements Function2 {
      public static final MixedStartAlignment.ItemStartSelector INSTANCE = new MixedStartAlignment.ItemStartSelector();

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
