/*
 * Runs submitted Runnables on a supplied Executor with at most maxConcurrent running at once.
 * Waiting tasks sit in one circular doubly linked list starting at head, and running tasks in
 * another starting at tail; one ReentrantLock guards both lists and the active count. enqueue
 * links a new node into the waiting list and tries to start one. When a callback returns,
 * runNode's finally unlinks its node and promotes the next waiting one. The returned Task can
 * cancel or reprioritize a node only while it is still waiting.
 */
package unnamed;

import com.facebook.FacebookException;

import java.util.concurrent.Executor;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SerialExecutor2 {
    @NotNull public static final Companion Companion = new Companion(null);

    // Circular list of nodes waiting to run
    @Nullable private Node head;
    @NotNull private final Executor executor;
    /**
     * Number of nodes on the running list; it changes only under the lock, in onNodeFinished.
     */
    private int active;
    private final int maxConcurrent;

    /**
     * Guards head, tail, active and all node links; enqueue, onNodeFinished, cancel and
     * moveToFront take it.
     */
    @NotNull private final ReentrantLock lock;

    // Circular list of nodes currently running
    @Nullable private Node tail;

    /**
     * Static accessors through which Node methods read and replace the outer executor's lock and
     * waiting head.
     */
    public static final Node getHead(SerialExecutor2 serialExecutor2) {
        return serialExecutor2.head;
    }

    public static final ReentrantLock getLock(SerialExecutor2 serialExecutor2) {
        return serialExecutor2.lock;
    }

    public static final void setHead(SerialExecutor2 serialExecutor2, Node node) {
        serialExecutor2.head = node;
    }

    private final class Node implements Task {
        @Nullable private Node next;
        @Nullable private Node prev;
        /**
         * Set to true on promotion and not reset in the shown code, so a finished node still
         * counts as running.
         */
        private boolean running;
        @NotNull private final Runnable callback;

        public Node(@NotNull final Runnable callback) {
            Intrinsics.checkNotNullParameter(callback, "callback");
            this.callback = callback;
        }

        @NotNull
        public final Runnable getCallback() {
            return this.callback;
        }

        public boolean isRunning() {
            return this.running;
        }

        public void setRunning(boolean value) {
            this.running = value;
        }

        // Links this node in before the given head; returns this node as the new head when front is set
        @NotNull
        public final Node insert(@Nullable final Node node, boolean front) {
            // The checks throw unless this node is unlinked. With a null list the node becomes a
            // one-node circle. Example: with head A alone, inserting X makes the circle A, X;
            // front false returns A, so X runs after A, and front true returns X.
            Companion companion = SerialExecutor2.Companion;
            Companion.checkCondition(companion, this.next == null);
            Companion.checkCondition(companion, this.prev == null);

            if (node == null) {
                this.prev = this;
                this.next = this;
                return this;
            }

            this.next = node;
            Node last = node.prev;
            this.prev = last;
            if (last != null) {
                last.next = this;
            }
            Node first = this.next;
            if (first != null) {
                // last.next was just set to this, so the old head's prev now points here.
                first.prev = last == null ? null : last.next;
            }

            return front
                    ? this
                    : node;
        }

        @Override
        public boolean cancel() {
            // Unlinks the node and returns true only if it was never promoted. A second call fails
            // the link check in remove and throws, and so does moveToFront after a cancel.
            Lock lock = SerialExecutor2.getLock(SerialExecutor2.this);
            SerialExecutor2 serialExecutor2 = SerialExecutor2.this;
            lock.lock();
            boolean success = false;
            try {
                if (!this.isRunning()) {
                    success = true;
                    SerialExecutor2.setHead(serialExecutor2, this.remove(SerialExecutor2.getHead(serialExecutor2)));
                }
            } finally {
                lock.unlock();
            }
            return success;
        }

        @Override
        public void moveToFront() {
            // Relinks a waiting node as the new head so that it is the next one promoted; a
            // running node is left where it is.
            Lock lock = SerialExecutor2.getLock(SerialExecutor2.this);
            SerialExecutor2 serialExecutor2 = SerialExecutor2.this;
            lock.lock();
            try {
                if (!this.isRunning()) {
                    SerialExecutor2.setHead(serialExecutor2, this.remove(SerialExecutor2.getHead(serialExecutor2)));
                    SerialExecutor2.setHead(serialExecutor2, this.insert(SerialExecutor2.getHead(serialExecutor2), true));
                }
            } finally {
                lock.unlock();
            }
        }

        // Unlinks this node; returns the list's head afterwards
        @Nullable
        public final Node remove(@Nullable Node head) {
            // The checks throw unless this node is linked. Example: in the circle A, B with head
            // A, removing A makes B the head and B links to itself; removing the only node returns
            // null.
            Companion companion = SerialExecutor2.Companion;
            Companion.checkCondition(companion, this.next != null);
            Companion.checkCondition(companion, this.prev != null);

            if (head == this) {
                head = this.next;
                if (head == this) {
                    head = null;
                }
            }

            Node nextNode = this.next;
            if (nextNode != null) {
                nextNode.prev = this.prev;
            }

            Node prevNode = this.prev;
            if (prevNode != null) {
                prevNode.next = nextNode;
            }

            this.prev = null;
            this.next = null;

            return head;
        }
    }

    public interface Task {
        void moveToFront();

        boolean cancel();
    }

    public SerialExecutor2(final int maxConcurrent, @NotNull final Executor executor) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        this.maxConcurrent = maxConcurrent;
        this.executor = executor;
        this.lock = new ReentrantLock();
    }

    public static Task enqueueDefault(
            SerialExecutor2 serialExecutor2,
            Runnable runnable,
            final boolean front,
            int i,
            Object object
    ) {
        // Bit 2 of the mask forces front to true; the last argument is ignored.
        return serialExecutor2.enqueue(runnable, (i & 2) != 0 ? true : front);
    }

    private final void scheduleExecution(final Node task) {
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                runNode(task, SerialExecutor2.this);
            }
        });
    }

    private static final void runNode(Node node, SerialExecutor2 serialExecutor2) {
        Intrinsics.checkNotNullParameter(node, "$node");
        Intrinsics.checkNotNullParameter(serialExecutor2, "this$0");
        // The finally releases the slot and promotes the next node even when the callback throws;
        // the exception still propagates to the executor.
        try {
            node.getCallback().run();
        } finally {
            serialExecutor2.onNodeFinished(node);
        }
    }

    /**
     * A non-null node is unlinked from the running list and active drops by one. Then, if active
     * is below maxConcurrent, the waiting head moves to the running list. At most one node is
     * promoted per call: with maxConcurrent 1, a finish drops active to 0 and starts exactly one
     * waiting node.
     */
    private final void onNodeFinished(Node node) {
        Node headNode = null;

        lock.lock();

        if (node != null) {
            tail = node.remove(tail);
            active--;
        }

        if (!(active >= maxConcurrent)) {
            Node newHead = head;
            if (newHead != null) {
                head = newHead.remove(head);
                tail = newHead.insert(tail, false);
                active++;
                newHead.setRunning(true);
                headNode = newHead;
            }
        }

        // Released before execute, so the handed-off work is scheduled without the lock held.
        lock.unlock();

        if (headNode != null) {
            scheduleExecution(headNode);
        }
    }

    private final void executeNext() {
        // Null skips the removal step and only tries a promotion.
        onNodeFinished(null);
    }

    @NotNull
    public final Task enqueue(@NotNull final Runnable callback, final boolean isFrontOfQueue) {
        Node newTask = new Node(callback);

        Lock lock = this.lock;
        lock.lock();
        try {
            head = newTask.insert(head, isFrontOfQueue);
        } finally {
            lock.unlock();
        }

        // Runs after unlocking and promotes the current head, which is not the new node when that
        // node was appended behind others.
        executeNext();

        return newTask;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker defaultMarker) {
            this();
        }

        /**
         * Throws FacebookException("Validation failed") when the value is false.
         */
        public static final void checkCondition(Companion companion, boolean value) {
            companion.check(value);
        }

        private final void check(final boolean value) {
            if (!value) {
                throw new FacebookException("Validation failed");
            }
        }
    }

    public SerialExecutor2(
            int maxConcurrent,
            Executor executor,
            int mask,
            DefaultConstructorMarker defaultMarker
    ) {
        // Bit 1 of the mask substitutes 8 for maxConcurrent, and bit 2 substitutes the executor
        // from ApplicationContextHolder.
        this((mask & 1) != 0 ? 8 : maxConcurrent, (mask & 2) != 0 ? ApplicationContextHolder.getExecutor() : executor);
    }
}
