/*
 * Stateless single-instance Kotlin function that ignores its scope argument, apart from a null
 * check, and returns Dimension.Fixed(Dimension.WRAP_DIMENSION).
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class FixedWrapFactory extends Lambda<Dimension> implements Function1<TaskScope, Dimension> {

   public static final FixedWrapFactory INSTANCE;

   FixedWrapFactory() {
      // The 1 passed to Lambda is the function's arity, matching Function1.
      super(1);
   }

   @Override
   @NotNull
   public final Dimension invoke(@NotNull TaskScope it) {
      Intrinsics.checkNotNullParameter(it, "it");
      Dimension dimension = Dimension.Fixed(Dimension.WRAP_DIMENSION);
      Intrinsics.checkNotNullExpressionValue(dimension, "Fixed(WRAP_DIMENSION)");
      return dimension;
   }

   static {
      INSTANCE = new FixedWrapFactory();
   }
}
