/*
 * Growable stack of primitive ints kept in an array, where size counts how many leading slots hold
 * live values. The array starts with room for ten and doubles when full.
 */
package unnamed;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public final class IntStack {
   @NotNull
   private int[] elements = new int[10];
   private int size;

   public final void clear() {
      this.size = 0;
   }

   public final int size() {
      return this.size;
   }

   public final boolean isEmpty() {
      return this.size == 0;
   }

   public final int indexOf(int value) {
      int count = this.size;

      for (int index = 0; index < count; ++index) {
         if (this.elements[index] == value) {
            return index;
         }
      }

      return -1;
   }

   public final int get(int index) {
      return this.elements[index];
   }

   /**
    * peek and pop both need a non-empty stack; use peekOrDefault when the stack may be empty.
    */
   public final int peek() {
      return this.elements[this.size - 1];
   }

   public final int peekOrDefault(int defaultValue) {
      return this.size > 0 ? this.peek() : defaultValue;
   }

   public final int pop() {
      return this.elements[--this.size];
   }

   /**
    * The 11th push grows the array from 10 to 20 slots, and the 21st push grows it to 40.
    */
   public final void push(int item) {
      if (this.size >= this.elements.length) {
         // grow the backing array by doubling its capacity
         this.elements = Arrays.copyOf(this.elements, this.elements.length * 2);
      }

      this.elements[this.size++] = item;
   }
}
