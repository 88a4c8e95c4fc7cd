/*
 * Package-private singleton that hands out eight shared alignment functions. Each is a TriFunction
 * taking a list of ValueMapper2 items and two ints and returning an Integer. The static
 * initializer fills each field with the INSTANCE of one alignment class, and each getter returns
 * that same object, so callers never allocate these functions. Every one of those classes forwards
 * to AlignmentUtils.compute. They differ only in the two per-item selectors they pass, the order
 * of those selectors, and the pair of Orientation values.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

final class AlignmentFunctions {
   @NotNull
   public static final AlignmentFunctions INSTANCE;
   /**
    * Each field's name is its getter's name without the get prefix and the Alignment suffix; for
    * example, horizontalEnd is returned by getHorizontalEndAlignment.
    */
   @NotNull
   private static final TriFunction<List<? extends ValueMapper2>, Integer, Integer, Integer> horizontalEnd;
   @NotNull
   private static final TriFunction<List<? extends ValueMapper2>, Integer, Integer, Integer> mixedStart;
   @NotNull
   private static final TriFunction<List<? extends ValueMapper2>, Integer, Integer, Integer> gridEnd;
   @NotNull
   private static final TriFunction<List<? extends ValueMapper2>, Integer, Integer, Integer> verticalStart;
   @NotNull
   private static final TriFunction<List<? extends ValueMapper2>, Integer, Integer, Integer> horizontalSpan;
   @NotNull
   private static final TriFunction<List<? extends ValueMapper2>, Integer, Integer, Integer> verticalEnd;
   @NotNull
   private static final TriFunction<List<? extends ValueMapper2>, Integer, Integer, Integer> gridStart;
   @NotNull
   private static final TriFunction<List<? extends ValueMapper2>, Integer, Integer, Integer> verticalSpan;

   @NotNull
   public final TriFunction<List<? extends ValueMapper2>, Integer, Integer, Integer> getGridStartAlignment() {
      return gridStart;
   }

   @NotNull
   public final TriFunction<List<? extends ValueMapper2>, Integer, Integer, Integer> getHorizontalSpanAlignment() {
      return horizontalSpan;
   }

   @NotNull
   public final TriFunction<List<? extends ValueMapper2>, Integer, Integer, Integer> getGridEndAlignment() {
      return gridEnd;
   }

   @NotNull
   public final TriFunction<List<? extends ValueMapper2>, Integer, Integer, Integer> getHorizontalEndAlignment() {
      return horizontalEnd;
   }

   @NotNull
   public final TriFunction<List<? extends ValueMapper2>, Integer, Integer, Integer> getVerticalSpanAlignment() {
      return verticalSpan;
   }

   @NotNull
   public final TriFunction<List<? extends ValueMapper2>, Integer, Integer, Integer> getVerticalEndAlignment() {
      return verticalEnd;
   }

   @NotNull
   public final TriFunction<List<? extends ValueMapper2>, Integer, Integer, Integer> getVerticalStartAlignment() {
      return verticalStart;
   }

   @NotNull
   public final TriFunction<List<? extends ValueMapper2>, Integer, Integer, Integer> getMixedStartAlignment() {
      return mixedStart;
   }

   /**
    * Private, so the INSTANCE made in the static block is the only instance this code creates.
    */
   private AlignmentFunctions() {
   }

   static {
      // Runs once, on first use of the class; reading each alignment class's INSTANCE here also
      // runs that class's own initializer, which creates its singleton.
      AlignmentFunctions instance = new AlignmentFunctions();
      INSTANCE = instance;
      horizontalEnd = HorizontalEndAlignment.INSTANCE;
      mixedStart = MixedStartAlignment.INSTANCE;
      gridEnd = GridEndAlignment.INSTANCE;
      verticalStart = VerticalStartAlignment.INSTANCE;
      horizontalSpan = HorizontalSpanAlignment.INSTANCE;
      verticalEnd = VerticalEndAlignment.INSTANCE;
      gridStart = GridStartAlignment.INSTANCE;
      verticalSpan = VerticalSpanAlignment.INSTANCE;
   }
}
