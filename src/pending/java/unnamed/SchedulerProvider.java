/*
 * Returns the shared DispatcherHolder.defaultDispatcher and ignores the component argument.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SchedulerProvider {
   @NotNull
   public static final ComputeOffset getDispatcher(@NotNull ComponentMarker component) {
      return DispatcherHolder.defaultDispatcher;
   }
}
