/*
 * A single shared CoroutineContextOwner: the private constructor leaves instance as its only
 * object, and it always returns DefaultExecutionContext.INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultScope implements CoroutineContextOwner {
   @NotNull
   public static final DefaultScope instance = new DefaultScope();

   @Override
   @NotNull
   public ExecutionContext getCoroutineContext() {
      return DefaultExecutionContext.INSTANCE;
   }

   private DefaultScope() {
   }
}
