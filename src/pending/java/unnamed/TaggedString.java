/*
 * A Frames.Frame that holds a name string, set once at construction.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TaggedString extends Frames.Frame {
   @NotNull
   private final String name;

   public TaggedString(@NotNull String name) {
      this.name = name;
   }
}
