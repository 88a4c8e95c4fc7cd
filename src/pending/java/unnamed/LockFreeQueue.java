/*
 * A queue shared between threads. It keeps its current QueueCore, first created with capacity 8,
 * in a volatile field that is changed only by compare-and-set. When an operation finds the current
 * core cannot serve it, it swings the field to cur.next() and retries. A failed swap means another
 * thread has already moved the field, so the loop just rereads it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LockFreeQueue<E> {
  private static final AtomicReferenceFieldUpdater UPDATER
      = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur$volatile");
  private volatile Object _cur$volatile;
  public LockFreeQueue(boolean singleConsumer) {
    this._cur$volatile = new QueueCore<E>(8, singleConsumer);
  }

  private static final AtomicReferenceFieldUpdater getUpdater() {
    return LockFreeQueue.UPDATER;
  }

  public final boolean addLast(@NotNull E element) {
    while (true) {
      QueueCore cur = (QueueCore)LockFreeQueue.getUpdater().get(this);

      // 0 means the element was added, 1 means this core cannot take it so the next core is tried,
      // and 2 makes addLast return false without retrying.
      switch (cur.addLast(element)) {
        case 0:
          return true;
        case 1:
          LockFreeQueue.getUpdater().compareAndSet(this, cur, cur.next());
          break;
        case 2:
          return false;
      }
    }
  }

  public final void close() {
    while (true) {
      QueueCore cur = (QueueCore)LockFreeQueue.getUpdater().get(this);

      // The loop keeps advancing cores until the current one is closed.
      if (cur.close()) {
        break;
      }

      LockFreeQueue.getUpdater().compareAndSet(this, cur, cur.next());
    }
  }

  public final int getSize() {
    QueueCore cur = (QueueCore)LockFreeQueue.getUpdater().get(this);
    // Counts only the current core.
    return cur.getSize();
  }

  @Nullable
  public final E removeFirstOrNull() {
    while (true) {
      Object result = null;
      QueueCore cur = (QueueCore)LockFreeQueue.getUpdater().get(this);
      result = cur.removeFirstOrNull();

      // EMPTY from a core sends the loop on to the next core; any other result is returned.
      if (result != QueueCore.EMPTY) {
        return (E)result;
      }

      LockFreeQueue.getUpdater().compareAndSet(this, cur, cur.next());
    }
  }
}
