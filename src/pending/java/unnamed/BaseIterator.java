/*
 * Read-only ListIterator over a cursor index and an exclusive end bound. hasNext holds while index
 * < end and hasPrevious while index > 0, and nextIndex and previousIndex derive from index alone.
 * Subclasses supply next and previous, move index through the setters, and can guard with
 * checkHasNext or checkHasPrevious, which throw NoSuchElementException. add, remove and set always
 * throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class BaseIterator<E> implements ListIterator<E>, ReadOnlyMarker {
   private int index;
   private int end;

   public final int getIndex() {
      return this.index;
   }

   public final int getEnd() {
      return this.end;
   }

   public final void setIndex(int index) {
      this.index = index;
   }

   public final void setEnd(int end) {
      this.end = end;
   }

   public final void checkHasNext() {
      if (!this.hasNext()) {
         throw new NoSuchElementException();
      }
   }

   public final void checkHasPrevious() {
      if (!this.hasPrevious()) {
         throw new NoSuchElementException();
      }
   }

   public boolean hasNext() {
      boolean result;
      // With index 3 and end 3, the cursor sits past the last element and hasNext is false.
      if (this.index < this.end) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasPrevious() {
      boolean result;
      if (this.index > 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public int nextIndex() {
      return this.index;
   }

   public int previousIndex() {
      // With index 0 this returns -1, the ListIterator value for a cursor at the start.
      return this.index - 1;
   }

   public void add(E element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public void set(E element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public BaseIterator(int index, int end) {
      super();

      this.index = index;
      this.end = end;
   }
}
