/*
 * True only when both objects have exactly the same runtime class, so a subclass never matches.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ClassChecks {
   public static final boolean isSameClass(@NotNull Object first, @NotNull Object second) {
      return first.getClass() == second.getClass();
   }
}
