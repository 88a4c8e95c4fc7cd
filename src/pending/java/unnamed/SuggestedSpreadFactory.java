/*
 * Stateless single-instance Kotlin function that ignores its scope argument, apart from a null
 * check, and returns Dimension.Suggested(Dimension.SPREAD_DIMENSION).
 * ConstraintDimension.Companion.suggested wraps it.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class SuggestedSpreadFactory extends Lambda<Dimension> implements Function1<TaskScope, Dimension> {

   public static final SuggestedSpreadFactory INSTANCE;

   SuggestedSpreadFactory() {
      super(1);
   }

   @Override
   @NotNull
   public final Dimension invoke(@NotNull TaskScope it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // checkNotNullExpressionValue guards the value returned from Java, throwing if Suggested
      // yields null.
      Dimension dimension = Dimension.Suggested(Dimension.SPREAD_DIMENSION);
      Intrinsics.checkNotNullExpressionValue(dimension, "Suggested(SPREAD_DIMENSION)");
      return dimension;
   }

   static {
      INSTANCE = new SuggestedSpreadFactory();
   }
}
