/*
 * Immutable holder of two nullable strings, set once in the constructor; only the second has a
 * getter.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class StringPair {
   @Nullable
   private final String first;
   @Nullable
   private final String second;

   public StringPair(@Nullable String first, @Nullable String second) {
      this.first = first;
      this.second = second;
   }

   @Nullable
   public final String getSecond() {
      return this.second;
   }
}
