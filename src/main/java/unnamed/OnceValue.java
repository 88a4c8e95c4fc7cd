/*
 * Holds a value that take() hands out once; every later call returns null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class OnceValue<T> {
   private volatile boolean consumed;
   private final T value;

   public OnceValue(T value) {
      this.value = value;
   }

   @Nullable
   public final T take() {
      Object result;
      if (this.consumed) {
         result = null;
      } else {
         // A null value given at construction also returns null, so callers cannot tell it from an
         // already-taken one.
         this.consumed = true;
         result = this.value;
      }

      return (T) result;
   }
}
