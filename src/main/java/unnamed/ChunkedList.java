/*
 * Keeps values in a chain of arrays, each one slot longer than chunkSize, where the extra last
 * slot holds the next array or null. add writes into the tail array at tailIndex and links in a
 * fresh array once the tail is full. Every walk starts at head and scans each array until the
 * first null slot, then follows the link. The two forEachWhile variants pass each stored object to
 * NotificationLite.acceptFull and stop once it returns true, while forEachUntil stops when its
 * predicate returns true.
 */
package unnamed;

import io.reactivex.functions.Predicate;
import io.reactivex.Observer;

import io.reactivex.internal.util.NotificationLite;
import org.reactivestreams.Subscriber;

// A non-thread-safe list kept as a chain of fixed-size arrays;
// the extra last slot of each array links to the next one.
public class ChunkedList<T> {

    /**
     * First array of the chain; it never changes, so every walk starts here.
     */
    final Object[] head;

    Object[] tail;

    /**
     * Count of filled slots in tail, from 0 to chunkSize.
     */
    int tailIndex;

    final int chunkSize;

    public ChunkedList(int chunkSize) {

        this.chunkSize = chunkSize;

        this.head = new Object[chunkSize + 1];

        this.tail = head;

    }

    @SuppressWarnings("unchecked")
    public <U> boolean forEachWhile(Observer<? super U> observer) {

        Object[] chunk = head;

        int size = chunkSize;

        while (chunk != null) {

            for (int i = 0; i < size; i++) {

                Object o = chunk[i];

                if (o == null) {

                    break;

                } else {

                    if (NotificationLite.acceptFull(o, observer)) {

                        return true;

                    }

                }

            }

            // Slot chunkSize is the link slot, which is null on the last array, so the loop ends
            // there.
            chunk = (Object[]) chunk[size];

        }

        return false;

    }

    @SuppressWarnings("unchecked")
    public <U> boolean forEachWhileSubscriber(Subscriber<? super U> subscriber) {

        Object[] chunk = head;

        int size = chunkSize;

        while (chunk != null) {

            for (int i = 0; i < size; i++) {

                Object o = chunk[i];

                if (o == null) {

                    break;
                } else {

                    if (NotificationLite.acceptFull(o, subscriber)) {

                        return true;

                    }

                }

            }

            chunk = (Object[]) chunk[size];

        }

        return false;

    }

    public void add(T value) {

        int size = chunkSize;

        int t = tailIndex;

        // A full tail gets a new array linked through its last slot. With chunkSize 4, the fifth
        // add fills head[0..3], links head[4] to a new array, writes the value at index 0 and
        // leaves tailIndex at 1.
        if (t == size) {

            Object[] next = new Object[size + 1];

            tail[size] = next;

            tail = next;

            t = 0;

        }

        tail[t] = value;

        tailIndex = t + 1;

    }

    @SuppressWarnings("unchecked")
    public void forEachUntil(NonThrowingPredicate<? super T> onNext) {

        Object[] chunk = head;

        int size = chunkSize;

        while (chunk != null) {

            for (int i = 0; i < size; i++) {

                Object o = chunk[i];

                if (o == null) {

                    break;

                } else {

                    if (onNext.test((T) o)) {

                        return;

                    }

                }

            }

            chunk = (Object[]) chunk[size];

        }

    }

    /**
     * Writes head slot 0 directly and leaves tailIndex unchanged, so if nothing has been added
     * yet, the next add writes to this same slot.
     */
    public void setFirst(T value) {

        head[0] = value;

    }

    /**
     * Redeclares test without the Exception that RxJava's Predicate declares, so forEachUntil can
     * call it with no try/catch.
     */
    public interface NonThrowingPredicate<T> extends Predicate<T> {

        @Override
        boolean test(T t);

    }

}
