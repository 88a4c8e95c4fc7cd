/*
 * Hot subject that forwards each item, completion or error to the observers subscribed at that
 * moment, with no replay of earlier items. Subscribers live in an immutable array inside an
 * AtomicReference; add and remove copy the array and retry with compareAndSet until no other
 * thread changed it in between. Termination swaps in the TERMINATED sentinel, after which add
 * fails and new observers get the stored error or completion at once.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.Subject;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject<T> extends Subject<T> {
    /**
     * Both sentinels are empty arrays but distinct instances; the code tells them apart by
     * identity, so TERMINATED must never stand for an empty subscriber list.
     */
    static final PublishDisposable[] TERMINATED = new PublishDisposable[0];
    static final PublishDisposable[] EMPTY = new PublishDisposable[0];
    final AtomicReference<PublishDisposable<T>[]> subscribers = new AtomicReference<>(EMPTY);
    /**
     * Assigned before the swap to TERMINATED, so a subscriber whose add sees TERMINATED also reads
     * the error here; null after a plain completion.
     */
    Throwable throwable;

    PublishSubject() {
    }

    public static <T> PublishSubject<T> create() {
        return new PublishSubject<>();
    }

    boolean add(PublishDisposable<T> publishDisposable) {
        PublishDisposable[] publishDisposableArr;
        PublishDisposable[] publishDisposableArr2;
        do {
            publishDisposableArr = this.subscribers.get();
            if (publishDisposableArr == TERMINATED) {
                return false;
            }
            int length = publishDisposableArr.length;
            // Copy-on-write: for subscribers [a, b], adding c builds [a, b, c] and publishes it
            // only if the array is still [a, b]; otherwise the loop re-reads and tries again.
            publishDisposableArr2 = new PublishDisposable[length + 1];
            System.arraycopy(publishDisposableArr, 0, publishDisposableArr2, 0, length);
            publishDisposableArr2[length] = publishDisposable;
        } while (!this.subscribers.compareAndSet(publishDisposableArr, publishDisposableArr2));
        return true;
    }

    void remove(PublishDisposable<T> publishDisposable) {
        PublishDisposable[] publishDisposableArr;
        PublishDisposable[] publishDisposableArr2;
        do {
            publishDisposableArr = this.subscribers.get();
            if (publishDisposableArr == TERMINATED || publishDisposableArr == EMPTY) {
                return;
            }
            int length = publishDisposableArr.length;
            int i = -1;
            int i2 = 0;
            while (true) {
                if (i2 >= length) {
                    break;
                }
                if (publishDisposableArr[i2] == publishDisposable) {
                    i = i2;
                    break;
                }
                i2++;
            }
            if (i < 0) {
                return;
            }
            if (length == 1) {
                publishDisposableArr2 = EMPTY;
            } else {
                PublishDisposable[] publishDisposableArr3 = new PublishDisposable[length - 1];
                System.arraycopy(publishDisposableArr, 0, publishDisposableArr3, 0, i);
                // For length 3 and i = 1, elements 0 and 2 land at positions 0 and 1.
                System.arraycopy(publishDisposableArr, i + 1, publishDisposableArr3, i, (length - i) - 1);
                publishDisposableArr2 = publishDisposableArr3;
            }
        } while (!this.subscribers.compareAndSet(publishDisposableArr, publishDisposableArr2));
    }

    @Override
    public void onComplete() {
        if (this.subscribers.get() == TERMINATED) {
            return;
        }
        // getAndSet hands the live array to exactly one caller; a racing second onComplete gets
        // the empty TERMINATED array back and emits nothing.
        for (PublishDisposable<T> publishDisposable : this.subscribers.getAndSet(TERMINATED)) {
            publishDisposable.emitComplete();
        }
    }

    @Override
    public void onError(Throwable th) {
        RxObjects.requireNonNull(th, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        // An error after termination cannot reach any observer, so it goes to the global
        // RxJavaPlugins handler.
        if (this.subscribers.get() == TERMINATED) {
            RxJavaPlugins.onError(th);
            return;
        }
        this.throwable = th;
        for (PublishDisposable<T> publishDisposable : this.subscribers.getAndSet(TERMINATED)) {
            publishDisposable.emitError(th);
        }
    }

    @Override
    public void onNext(T t) {
        RxObjects.requireNonNull(t, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        // Iterates a snapshot: observers added during the loop miss this item, and disposed ones
        // are skipped by emitNext.
        for (PublishDisposable<T> publishDisposable : this.subscribers.get()) {
            publishDisposable.emitNext(t);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (this.subscribers.get() == TERMINATED) {
            disposable.dispose();
        }
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        PublishDisposable<T> publishDisposable = new PublishDisposable<>(observer, this);
        // onSubscribe runs before add so the observer can dispose at once; such a dispose may call
        // remove before the entry exists, so it is checked again after add and removed.
        observer.onSubscribe(publishDisposable);
        if (add(publishDisposable)) {
            if (publishDisposable.isDisposed()) {
                remove(publishDisposable);
                return;
            }
            return;
        }
        Throwable th = this.throwable;
        if (th != null) {
            observer.onError(th);
        } else {
            observer.onComplete();
        }
    }

    /**
     * The AtomicBoolean value is the disposed flag: false while the observer should get events,
     * true after dispose.
     */
    static final class PublishDisposable<T> extends AtomicBoolean implements Disposable {
        private static final long serialVersionUID = 3562861878281475070L;
        final Observer<? super T> actual;
        final PublishSubject<T> parent;

        PublishDisposable(Observer<? super T> observer, PublishSubject<T> publishSubject) {
            this.actual = observer;
            this.parent = publishSubject;
        }

        public void emitComplete() {
            if (get()) {
                return;
            }
            this.actual.onComplete();
        }

        public void emitError(Throwable th) {
            if (get()) {
                // A disposed observer's error goes to RxJavaPlugins instead of being dropped.
                RxJavaPlugins.onError(th);
            } else {
                this.actual.onError(th);
            }
        }

        public void emitNext(T t) {
            if (get()) {
                return;
            }
            this.actual.onNext(t);
        }

        @Override
        public void dispose() {
            // The compareAndSet lets only the first dispose call remove this entry from the
            // parent.
            if (compareAndSet(false, true)) {
                this.parent.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get();
        }
    }
}
