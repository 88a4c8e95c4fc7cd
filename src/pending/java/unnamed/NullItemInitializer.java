package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * Holds no state, so one shared INSTANCE serves every caller.
 */
final class NullItemInitializer extends LambdaBase<LazyItem> implements ClickListenerCallback<LazyItem> {
   public static final NullItemInitializer INSTANCE = new NullItemInitializer();

   NullItemInitializer() {
      // Zero matches invoke, which takes no arguments.
      super(0);
   }

   @Override
   @Nullable
   public final LazyItem invoke() {
      return null;
   }
}
