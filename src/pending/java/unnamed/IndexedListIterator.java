/*
 * ListIterator over a TrackedList in which cursor holds the index that previous() would return, so
 * nextIndex is cursor+1. Every operation first compares the list's modCount with the recorded
 * value and throws ConcurrentModificationException on a mismatch. add, remove and set record the
 * value again after changing the list through this iterator, so only outside changes are detected.
 * lastReturned keeps the index that set writes to, and add and remove reset it to -1.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.ListIterator;

import kotlin.KotlinNothingValueException;

import org.jetbrains.annotations.NotNull;

final class IndexedListIterator<T> implements ListIterator<T>, MutableListIteratorMarker {
   private int cursor;
   private int expectedModCount;
   private int lastReturned;
   @NotNull
   private final TrackedList<T> list;

   public IndexedListIterator(@NotNull TrackedList<T> list, int index) {
      this.list = list;
      // Example: index 0 gives cursor -1, so hasPrevious is false and next() reads element 0.
      this.cursor = index - 1;
      this.lastReturned = -1;
      this.expectedModCount = this.list.getModCount();
   }

   private final void checkForComodification() {
      if (this.list.getModCount() != this.expectedModCount) {
         throw new ConcurrentModificationException();
      }
   }

   @Override
   public void add(T element) {
      this.checkForComodification();
      // Inserts just before the element next() would return, then advances past it, so next() is
      // unaffected and previous() returns the new element.
      this.list.add(this.cursor + 1, element);
      this.lastReturned = -1;
      ++this.cursor;
      // Records the list's own modCount increase so the iterator's own change does not trip
      // checkForComodification.
      this.expectedModCount = this.list.getModCount();
   }

   @Override
   public boolean hasNext() {
      // True while at least one index lies past cursor. Example: size 3 and cursor 1 gives 1 < 2,
      // so element 2 remains.
      return this.cursor < this.list.size() - 1;
   }

   @Override
   public boolean hasPrevious() {
      return this.cursor >= 0;
   }

   @Override
   public T next() {
      this.checkForComodification();
      int nextIndex = this.cursor + 1;
      this.lastReturned = nextIndex;
      ListRangeChecks.checkIndex(nextIndex, this.list.size());
      Object element = this.list.get(nextIndex);
      this.cursor = nextIndex;
      return (T)element;
   }

   @Override
   public int nextIndex() {
      return this.cursor + 1;
   }

   @Override
   public T previous() {
      this.checkForComodification();
      ListRangeChecks.checkIndex(this.cursor, this.list.size());
      int index = this.cursor;
      this.lastReturned = index;
      Object element = this.list.get(index);
      // Stepping back leaves cursor one below the returned element, so a second previous() call
      // reads the element before it.
      --this.cursor;
      return (T)element;
   }

   @Override
   public int previousIndex() {
      return this.cursor;
   }

   @Override
   public void remove() {
      this.checkForComodification();
      // Deletes the element at cursor and steps cursor back, so next() still returns the element
      // that followed it in the now shifted list.
      this.list.remove(this.cursor);
      --this.cursor;
      this.lastReturned = -1;
      this.expectedModCount = this.list.getModCount();
   }

   @Override
   public void set(T element) {
      this.checkForComodification();
      int index = this.lastReturned;
      if (index < 0) {
         // no element was returned since the last add or remove
         ListRangeChecks.throwSetWithoutElement();
         throw new KotlinNothingValueException();
      } else {
         this.list.set(index, element);
         // Writing through set may change modCount in some lists, so the value is recorded again
         // to keep this iterator valid.
         this.expectedModCount = this.list.getModCount();
      }
   }
}
