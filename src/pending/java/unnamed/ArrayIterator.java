/*
 * Walks a slice of an array in both directions; the bounds checks and the cursor index come from
 * BaseIterator.
 */
package unnamed;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

public final class ArrayIterator<T> extends BaseIterator<T> {
   @NotNull
   private final T[] items;

   public ArrayIterator(@NotNull T[] items, int index, int size) {
      super(index, size);
      this.items = items;
   }

   @Override
   public T next() {
      if (!this.hasNext()) {
         throw new NoSuchElementException();
      } else {
         T[] array = this.items;
         int index = this.getIndex();
         this.setIndex(index + 1);
         return array[index];
      }
   }

   /**
    * next reads and then advances, while previous steps back and then reads. From index 2, next
    * returns items[2] and leaves index 3, and previous then returns items[2] again.
    */
   @Override
   public T previous() {
      if (!this.hasPrevious()) {
         throw new NoSuchElementException();
      } else {
         T[] array = this.items;
         this.setIndex(this.getIndex() - 1);
         return array[this.getIndex()];
      }
   }
}
