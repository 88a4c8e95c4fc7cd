/*
 * Reference array that grows on writes past its end. Reads beyond the length give null instead of
 * throwing, and set swaps the volatile array for a larger copy when needed. Reads and writes
 * within bounds go through AtomicReferenceArray.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GrowableAtomicArray<T> {
   @NotNull
   private volatile AtomicReferenceArray<T> array;

   public GrowableAtomicArray(int initialSize) {
      this.array = new AtomicReferenceArray<>(initialSize);
   }

   public final int size() {
      // Gives the current capacity, not the number of slots that have been set.
      return this.array.length();
   }

   @Nullable
   public final T get(int index) {
      AtomicReferenceArray<T> current = this.array;
      T value;
      // A negative index is not caught here and makes AtomicReferenceArray throw
      // IndexOutOfBoundsException.
      if (index < current.length()) {
         value = current.get(index);
      } else {
         value = null;
      }

      return value;
   }

   public final void set(int index, @Nullable T value) {
      AtomicReferenceArray<T> current = this.array;
      int length = current.length();
      if (index < length) {
         current.set(index, value);
      } else {
         // Grow to at least twice the old length, copy the old slots and publish the new array.
         AtomicReferenceArray<T> grown = new AtomicReferenceArray<>(xn9.d(index + 1, length * 2));
         int i = 0;

         while(true) {
            if (i >= length) {
               grown.set(index, value);
               this.array = grown;
               break;
            }

            grown.set(i, current.get(i));
            ++i;
         }
      }

   }
}
