/*
 * TriFunction that passes the items and two ints to AlignmentUtils.compute, together with a
 * selector reading lengthOf and one reading toSource from each ValueMapper2, and Horizontal then
 * Vertical orientations. It is identical to GridStartAlignment except that its start selector
 * calls lengthOf instead of sizeOf.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

final class GridEndAlignment extends Lambda implements TriFunction {
   public static final GridEndAlignment INSTANCE = new GridEndAlignment();

   @NotNull
   public final Integer align(@NotNull List<? extends ValueMapper2> items, int first, int second) {
      // The start selector goes before the end selector here, the reverse of the horizontal-end,
      // horizontal-span and mixed variants.
      return AlignmentUtils.compute(items, GridEndAlignment.ItemStartSelector.INSTANCE, GridEndAlignment.ItemEndSelector.INSTANCE, first, second, Orientation.Horizontal, Orientation.Vertical);
   }

   @Override
   public Object invoke(Object items, Object first, Object second) {
      // Untyped Kotlin entry point. A non-List or non-Number argument throws ClassCastException,
      // and a Long outside int range is truncated by intValue.
      return align((List) items, ((Number) first).intValue(), ((Number) second).intValue());
   }

   GridEndAlignment() {
      // Declares arity 3 to the Kotlin Lambda base class.
      super(3);
   }

   static final class ItemStartSelector extends Lambda implements Function2 {
      public static final GridEndAlignment.ItemStartSelector INSTANCE = new GridEndAlignment.ItemStartSelector();

      /**
       * Exposes ValueMapper2.lengthOf as a two-argument function for compute.
       */
      @NotNull
      public final Integer selectStart(@NotNull ValueMapper2 $this$selectStart, int firstIndex) {
         return $this$selectStart.lengthOf(firstIndex);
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
      public static final GridEndAlignment.ItemEndSelector INSTANCE = new GridEndAlignment.ItemEndSelector();

      /**
       * Exposes ValueMapper2.toSource as a two-argument function for compute.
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
