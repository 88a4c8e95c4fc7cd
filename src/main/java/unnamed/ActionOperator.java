package unnamed;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * Runs an action on each item on its way through (the repositories store each page that the
 * cloud or disk store emits), then passes the item on unchanged. A disk store that holds no page
 * emits null, which is passed on without the action (the presenters skip it). Errors and
 * completion pass straight through.
 */
public final class ActionOperator<T> implements Observable.Operator<T, T> {
    private final Action1<? super T> action;

    public ActionOperator(Action1<? super T> action) {
        this.action = action;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> child) {
        return new Subscriber<T>(child) {
            @Override
            public void onNext(T item) {
                if (item != null) {
                    action.call(item);
                }
                child.onNext(item);
            }

            @Override
            public void onError(Throwable e) {
                child.onError(e);
            }

            @Override
            public void onCompleted() {
                child.onCompleted();
            }
        };
    }
}
