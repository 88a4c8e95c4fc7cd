/*
 * Adapts a source that signals through a Subscriber into a Single, which succeeds only when the
 * source emits exactly one value and then completes. call wraps the single's subscriber in a
 * FirstSubscriber and adds it there, so unsubscribing the single also unsubscribes the source, and
 * only then starts the source.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.NoSuchElementException;
import rx.SingleSubscriber;
import rx.Subscriber;
import rx.plugins.RxJavaHooks;

public final class FirstOnSubscribe<T> implements Single.OnSubscribe<T> {
    final Observable.OnSubscribe<T> source;

    public FirstOnSubscribe(Observable.OnSubscribe<T> onSubscribe) {
        this.source = onSubscribe;
    }

    @Override
    public void call(SingleSubscriber<? super T> subscriber) {
        FirstSubscriber<T> parent = new FirstSubscriber<T>(subscriber);
        subscriber.add(parent);
        source.call(parent);
    }

    // state: 0 = no value yet, 1 = one value held, 2 = done
    static final class FirstSubscriber<T> extends Subscriber<T> {
        T value;
        int state;
        final SingleSubscriber<? super T> child;

        FirstSubscriber(SingleSubscriber<? super T> child) {
            this.child = child;
        }

        @Override
        public void onNext(T t) {
            // A second value ends with an error and later values are ignored; for example, a, b, c
            // holds a, fails on b and drops c.
            switch (state) {
                case 0:
                    state = 1;
                    value = t;
                    break;
                case 1:
                    state = 2;
                    child.onError(new IndexOutOfBoundsException("The upstream produced more than one value"));
                    break;
            }
        }

        @Override
        public void onError(Throwable e) {
            // After the error for a second value, any further error goes to the global hook, so
            // the child sees only one terminal signal.
            if (state == 2) {
                RxJavaHooks.onError(e);
            } else {
                value = null;
                child.onError(e);
            }
        }

        @Override
        public void onCompleted() {
            switch (state) {
                // Completing with no value fails with NoSuchElementException, and completion in
                // state 2 does nothing.
                case 0:
                    child.onError(new NoSuchElementException());
                    break;
                case 1:
                    state = 2;
                    T v = value;
                    // The held reference is cleared before delivery, so the subscriber keeps no
                    // reference to the value.
                    value = null;
                    child.onSuccess(v);
                    break;
            }
        }
    }
}
