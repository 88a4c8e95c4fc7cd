/*
 * Depth-first iterator over a node tree that keeps one NodeCursor per depth level. The constructor
 * points cursor 0 at the root and advances to the first level that holds a key. next returns that
 * cursor's element and then advances again. Subclasses use iterators, currentKey and setIndex, and
 * the cursors' next supplies the elements. Removal is rejected.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class NestedSequenceIterator<K, V, T> implements Iterator<T>, KMappedMarker {
   private boolean hasMore;
   private int index;
   @NotNull
   private final NodeCursor<K, V, T>[] iterators;

   public NestedSequenceIterator(@NotNull Node<K, V> rootNode, @NotNull NodeCursor<K, V, T>[] iterators) {
      this.iterators = iterators;
      this.hasMore = true;
      // The root cursor covers entryCount * 2 slots of the root's data array. The iterators array
      // must hold at least one cursor.
      this.iterators[0].init(rootNode.getData(), rootNode.getEntryCount() * 2);
      this.index = 0;
      this.advance();
   }

   private final void checkHasNext() {
      if (!this.hasNext()) {
         throw new NoSuchElementException();
      }
   }

   // Walks back up the cursor stack until a level with a further key is found, or marks the iteration finished.
   private final void advance() {
      if (this.iterators[this.index].hasNextKey()) {
         return;
      }
      for (int index = this.index; -1 < index; index--) {
         int next = this.findNext(index);
         // A level with no key left but further children moves to its next child and searches
         // again before giving up.
         if (next == -1 && this.iterators[index].hasChildren()) {
            this.iterators[index].nextChild();
            next = this.findNext(index);
         }
         if (next != -1) {
            this.index = next;
            return;
         }
         // An exhausted level moves its parent on to the next child and is reset to the empty
         // node, so it holds nothing stale.
         if (index > 0) {
            this.iterators[index - 1].nextChild();
         }
         this.iterators[index].init(Node.Companion.getEmpty().getData(), 0);
      }
      this.hasMore = false;
   }

   private final int findNext(int index) {
      if (this.iterators[index].hasNextKey()) {
         return index;
      } else if (this.iterators[index].hasChildren()) {
         Node<? extends K, ? extends V> child = this.iterators[index].getChild();
         // At depth 6 the cursor receives the child's whole data array rather than entryCount * 2
         // slots. Reaching that depth needs at least 8 cursors.
         if (index == 6) {
            this.iterators[index + 1].init(child.getData(), child.getData().length);
         } else {
            this.iterators[index + 1].init(child.getData(), child.getEntryCount() * 2);
         }

         return this.findNext(index + 1);
      } else {
         return -1;
      }
   }

   protected final K currentKey() {
      this.checkHasNext();
      return this.iterators[this.index].key();
   }

   @NotNull
   protected final NodeCursor<K, V, T>[] getIterators() {
      return this.iterators;
   }

   protected final void setIndex(int index) {
      this.index = index;
   }

   @Override
   public boolean hasNext() {
      return this.hasMore;
   }

   @Override
   public T next() {
      this.checkHasNext();
      // The element is taken before advancing, so afterwards index already points at the level
      // holding the next key.
      T result = this.iterators[this.index].next();
      this.advance();
      return result;
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
