/*
 * Linked queue around a sentinel node. offer atomically swaps in a new tail and then links the old
 * tail to it, while poll takes the value of the node after head and makes that node the new head.
 * offer may run on several threads at once. poll advances head with a plain lazy store, so it
 * expects one consuming thread. The queue is empty when head and tail are the same node.
 */
package unnamed;

import io.reactivex.internal.fuseable.SimpleQueue;
import java.util.concurrent.atomic.AtomicReference;

public final class LinkedQueue<T> implements SimpleQueue<T> {

    private final AtomicReference<Node<T>> tail;

    private final AtomicReference<Node<T>> head;

    public LinkedQueue() {
        tail = new AtomicReference();
        head = new AtomicReference();

        // One empty node starts as both head and tail, so head is never null and isEmpty begins
        // true.
        Node<T> node = new Node<T>();
        setHead(node);
        swapTail(node);
    }

    Node<T> getHead() {
        return head.get();
    }

    Node<T> getHeadNode() {
        return head.get();
    }

    Node<T> getTail() {
        return tail.get();
    }

    @Override
    public void clear() {
        while (poll() != null)
            if (isEmpty()) {
                break;
            }
    }

    void setHead(Node<T> node) {
        head.lazySet(node);
    }

    Node<T> swapTail(Node<T> node) {
        return tail.getAndSet(node);
    }

    @Override
    public boolean isEmpty() {
        return getHeadNode() == getTail();
    }

    @Override
    public boolean offer(T value) {
        if (value == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        Node<T> node = new Node<T>(value);
        // Until setNext runs, the old tail has no successor even though tail has moved. For
        // example, from sentinel S, offer(a) swaps tail to A and then sets S.next to A.
        swapTail(node).setNext(node);
        return true;
    }

    @Override
    public T poll() {
        Node<T> head = getHead();
        Node<T> first = head.getNext();
        if (first != null) {
            // takeValue clears the value so that the node, now the new sentinel, no longer holds
            // the returned element.
            T result = first.takeValue();
            setHead(first);
            return result;
        }
        if (head != getTail()) {
            // Reached only in that gap, so the spin lasts until the producer links its node.
            while ((first = head.getNext()) == null) {
                // spin
            }

            T result = first.takeValue();
            setHead(first);
            return result;
        }
        return null;
    }

    static final class Node<E> extends AtomicReference<LinkedQueue.Node<E>> {

        private static final long serialVersionUID = 2404266111789071508L;

        private E value;

        Node() {}

        public E takeValue() {
            final E v = getValue();
            setValue(null);
            return v;
        }

        public E getValue() {
            return value;
        }

        public Node<E> getNext() {
            return (Node<E>) super.get();
        }

        public void setNext(Node<E> n) {
            super.lazySet(n);
        }

        public void setValue(E value) {
            this.value = value;
        }

        Node(final E value) {
            setValue(value);
        }
    }
}
