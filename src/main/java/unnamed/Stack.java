/*
 * A last-in, first-out stack backed by an ArrayList whose end is the top, so push appends and pop
 * and peek work at the last index.
 */
package unnamed;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class Stack<T> {
   @NotNull
   private final ArrayList<T> items = new ArrayList<>();

   public final void clear() {
      this.items.clear();
   }

   public final int size() {
      return this.items.size();
   }

   public final boolean isEmpty() {
      return this.items.isEmpty();
   }

   public final boolean isNotEmpty() {
      return !this.isEmpty();
   }

   /**
    * On an empty stack lastIndex is -1 and ArrayList.get throws IndexOutOfBoundsException; pop
    * below fails the same way.
    */
   public final T peek() {
      int lastIndex = this.size() - 1;
      return this.items.get(lastIndex);
   }

   /**
    * Index 0 is the bottom, the first element pushed.
    */
   public final T get(int i) {
      return this.items.get(i);
   }

   public final T pop() {
      int lastIndex = this.size() - 1;
      return this.items.remove(lastIndex);
   }

   public final boolean push(T element) {
      return this.items.add(element);
   }

   /**
    * Copies from bottom to top into a new array, so later pushes and pops leave the result
    * unchanged.
    */
   @NotNull
   public final T[] toArray() {
      int size = this.items.size();
      Object[] array = new Object[size];
      int index = 0;

      for(int length = array.length; index < length; ++index) {
         array[index] = this.items.get(index);
      }

      return (T[]) array;
   }
}
