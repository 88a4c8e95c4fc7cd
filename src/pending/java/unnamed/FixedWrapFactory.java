package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless singleton. The TaskScope argument never changes the result, which is always
 * Fixed(WRAP_DIMENSION).
 */
final class FixedWrapFactory extends Lambda<Dimension> implements Function1<TaskScope, Dimension> {

   public static final FixedWrapFactory INSTANCE;

   FixedWrapFactory() {
      // 1 is the arity, matching the single TaskScope parameter.
      super(1);
   }

   @Override
   @NotNull
   public final Dimension invoke(@NotNull TaskScope it) {
      Intrinsics.f(it, "it");
      Dimension dimension = Dimension.Fixed(Dimension.WRAP_DIMENSION);
      Intrinsics.e(dimension, "Fixed(WRAP_DIMENSION)");
      return dimension;
   }

   static {
      INSTANCE = new FixedWrapFactory();
   }
}
