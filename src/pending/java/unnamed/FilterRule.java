/*
 * Abstract rule over a target type F: an acceptance test plus awaitable requirements.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class FilterRule<F> {
   @NotNull
   public abstract Awaiter<Signal>[] getRequirements(F target);

   public abstract boolean accepts(F target);
}
