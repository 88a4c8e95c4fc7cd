/*
 * Items live in an array, and swap keeps each item's stored index equal to its slot, which lets
 * remove find an item without searching. add appends and sifts up; removeAt moves the last item
 * into the gap and sifts it up or down. The size lives in a volatile field changed through an
 * atomic updater, so size and isEmpty read it without locking. peek, remove and poll synchronize
 * on the heap, while add and removeAt take no lock of their own.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

// Binary min-heap whose items keep track of their own position and owning heap.
public class IndexedHeap<T extends IndexedItem & Comparable<? super T>> {
   @Nullable
   private T[] items;
   /**
    * Read and written only through sizeUpdater, which is bound to this field by name.
    */
   private volatile int _size$volatile;
   private static final AtomicIntegerFieldUpdater sizeUpdater;

   private static final AtomicIntegerFieldUpdater getSizeUpdater() {
      return sizeUpdater;
   }

   /**
    * Allocates four slots on first use and doubles the array when size reaches its length, for
    * example from 4 to 8 on the fifth add. The array never shrinks.
    */
   private final T[] ensureCapacity() {
      IndexedItem[] current = this.items;
      if (current == null) {
         current = new IndexedItem[4];
         this.items = (T[])current;
      } else if (this.size() >= current.length) {
         Object[] copy = Arrays.copyOf(current, this.size() * 2);
         Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
         current = (IndexedItem[])copy;
         this.items = (T[])current;
      }

      return (T[])current;
   }

   private final void setSize(int v) {
      getSizeUpdater().set(this, v);
   }

   private final void siftDown(int index) {
      while(true) {
         // (index + 1) * 2 - 1 is the left child 2 * index + 1, so 0 gives 1 and 2 gives 5. If
         // there is no left child within size, the item is a leaf and sifting stops.
         int child = (index + 1) * 2 - 1;
         if (child >= this.size()) {
            return;
         }

         IndexedItem[] heap = this.items;
         Intrinsics.checkNotNull(heap);
         if (child + 1 < this.size()) {
            IndexedItem item = heap[child + 1];
            Intrinsics.checkNotNull(item);
            Comparable rightComparable = (Comparable)item;
            item = heap[child];
            Intrinsics.checkNotNull(item);
            // Takes the right child only when it is strictly smaller, so ties go to the left
            // child.
            if (rightComparable.compareTo((IndexedItem)item) < 0) {
               ++child;
            }
         }

         IndexedItem item = heap[index];
         Intrinsics.checkNotNull(item);
         Comparable comparable = (Comparable)item;
         item = heap[child];
         Intrinsics.checkNotNull(item);
         // Stops once the item is no greater than its smaller child, so equal keys are never
         // swapped.
         if (comparable.compareTo((IndexedItem)item) <= 0) {
            return;
         }

         this.swap(index, child);
         index = child;
      }
   }

   private final void siftUp(int index) {
      while(true) {
         if (index <= 0) {
            return;
         }

         IndexedItem[] heap = this.items;
         Intrinsics.checkNotNull(heap);
         // Integer division maps both children to the same parent: 5 and 6 both give 2.
         int parent = (index - 1) / 2;
         IndexedItem item = heap[parent];
         Intrinsics.checkNotNull(item);
         Comparable parentComparable = (Comparable)item;
         item = heap[index];
         Intrinsics.checkNotNull(item);
         if (parentComparable.compareTo((IndexedItem)item) <= 0) {
            return;
         }

         this.swap(index, parent);
         index = parent;
      }
   }

   private final void swap(int index1, int index2) {
      IndexedItem[] heap = this.items;
      Intrinsics.checkNotNull(heap);
      IndexedItem second = heap[index2];
      Intrinsics.checkNotNull(second);
      IndexedItem first = heap[index1];
      Intrinsics.checkNotNull(first);
      heap[index1] = second;
      heap[index2] = first;
      // Writing the new slots back keeps every item's index in step with the array.
      second.setIndex(index1);
      first.setIndex(index2);
   }

   public final void add(@NotNull T node) {
      // The heap and slot are recorded before sifting, because swap updates the index as the item
      // moves up.
      node.setHeap((IndexedHeap)this);
      IndexedItem[] heap = this.ensureCapacity();
      int index = this.size();
      this.setSize(index + 1);
      heap[index] = (IndexedItem)node;
      ((IndexedItem)node).setIndex(index);
      this.siftUp(index);
   }

   @Nullable
   public final T firstItem() {
      T first;
      T[] heap;
      found: {
         heap = this.items;
         if (heap != null) {
            // Slot 0 holds the minimum. It is null when the array was never allocated or every
            // item has been removed, since removeAt clears the vacated slot.
            first = heap[0];
            if (first != null) {
               break found;
            }
         }

         first = null;
      }

      return first;
   }

   public final int size() {
      return getSizeUpdater().get(this);
   }

   public final boolean isEmpty() {
      boolean empty;
      if (this.size() == 0) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Nullable
   public final T peek() {
      T first;
      synchronized(this) {
         first = this.firstItem();
      }

      return first;
   }

   public final boolean remove(@NotNull T node) {
      boolean removed;
      synchronized(this) {
         // A null heap means the item was never added or was already removed, so the method
         // returns false without touching the array.
         if (((IndexedItem)node).getHeap() == null) {
            removed = false;
         } else {
            this.removeAt(((IndexedItem)node).getIndex());
            removed = true;
         }
      }

      return removed;
   }

   @NotNull
   public final T removeAt(int index) {
      T[] heap = this.items;
      Intrinsics.checkNotNull(heap);
      // After the decrement, size is the slot of the last item, which is the slot cleared at the
      // end.
      this.setSize(this.size() - 1);
      if (index < this.size()) {
         // Moves the last item into the gap and the item being removed to the end. With 5 items,
         // removeAt(1) drops size to 4 and swaps slots 1 and 4.
         this.swap(index, this.size());
         int parent = (index - 1) / 2;
         if (index > 0) {
            IndexedItem item = heap[index];
            Intrinsics.checkNotNull(item);
            Comparable comparable = (Comparable)item;
            item = heap[parent];
            Intrinsics.checkNotNull(item);
            // The moved-in item came from another branch and may be smaller than its new parent,
            // so it sifts up. Otherwise it can only need to sift down.
            if (comparable.compareTo((IndexedItem)item) < 0) {
               this.swap(index, parent);
               this.siftUp(parent);
            } else {
               this.siftDown(index);
            }
         } else {
            this.siftDown(index);
         }
      }

      T removed = heap[this.size()];
      Intrinsics.checkNotNull(removed);
      // Clearing the heap and setting the index to -1 makes a later remove of the same item return
      // false.
      removed.setHeap((IndexedHeap)null);
      removed.setIndex(-1);
      heap[this.size()] = null;
      return removed;
   }

   @Nullable
   public final T poll() {
      T first;
      synchronized(this) {
         first = this.size() > 0 ? this.removeAt(0) : null;
      }

      return first;
   }

   static {
      // The updater is bound to the field by name through reflection, so renaming _size$volatile
      // breaks class initialization.
      AtomicIntegerFieldUpdater updater = AtomicIntegerFieldUpdater.newUpdater(IndexedHeap.class, "_size$volatile");
      sizeUpdater = updater;
   }
}
