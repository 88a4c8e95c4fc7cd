package unnamed;

import rx.Observable;

public class ObservableTransformerProvider {
    private final ForumRepository store;
    private final SchedulerProvider schedulerProvider;
    private final Observable.Transformer transformer;

    /**
     * The transformer is built once here and the same instance is shared by every getTransformer
     * call.
     */
    public ObservableTransformerProvider(ForumRepository store, SchedulerProvider schedulerProvider) {
        this.store = store;
        this.schedulerProvider = schedulerProvider;
        transformer = createTransformer();
    }

    private <T> Observable.Transformer<T, T> createTransformer() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // The repository transformer is applied first, then the scheduler switch; J with
                // true is the scheduler-provider call.
                return observable.Z(RepositoryTransformers.forRepository(store))
                        .J(schedulerProvider.a(), true);
            }
        };
    }

    public <T> Observable.Transformer<T, T> getTransformer() {
        return transformer;
    }
}
