/*
 * Holds one RxJava Observable.Transformer, built in the constructor and returned by getTransformer
 * for any element type. The transformer makes an upstream subscribe on a scheduler wrapping the
 * store, which Schedulers.from requires to be an Executor, and deliver on the scheduler from the
 * PostExecutionThread.
 */
package unnamed;

import rx.Observable;
import rx.schedulers.Schedulers;

public class ObservableTransformerProvider {
    private final ForumRepository store;
    private final PostExecutionThread schedulerProvider;
    private final Observable.Transformer transformer;

    public ObservableTransformerProvider(ForumRepository store, PostExecutionThread schedulerProvider) {
        this.store = store;
        this.schedulerProvider = schedulerProvider;
        transformer = createTransformer();
    }

    private <T> Observable.Transformer<T, T> createTransformer() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // Subscribes on the thread executor, then observes on the post-execution thread
                // with errors delayed until the values before them are delivered.
                return observable.subscribeOn(Schedulers.from(store))
                        .observeOn(schedulerProvider.getScheduler(), true);
            }
        };
    }

    /**
     * One stored instance serves every T; the unchecked conversion holds because the transformer
     * passes items through without changing their type.
     */
    public <T> Observable.Transformer<T, T> getTransformer() {
        return transformer;
    }
}
