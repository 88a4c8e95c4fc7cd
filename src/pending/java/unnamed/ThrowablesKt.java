/*
 * Static forwarders to ThrowableUtilsKt that add a suppressed exception and render a stack trace
 * as a string.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ThrowablesKt extends ThrowableUtilsKt {
   public static void addSuppressed(@NotNull Throwable exception, @NotNull Throwable suppressed) {
      ThrowableUtilsKt.addSuppressed(exception, suppressed);
   }

   @NotNull
   public static String stackTraceToString(@NotNull Throwable exception) {
      return ThrowableUtilsKt.stackTraceToString(exception);
   }
}
