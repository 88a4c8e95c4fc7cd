/*
 * Loader that treats a model as its own data: handles() accepts every model, and buildLoadData
 * pairs an InstanceKey with a fetcher that returns the model unchanged. PassThroughFactory hands
 * out the shared loader, and both classes share one instance each because neither keeps any state,
 * which makes the unchecked casts in getInstance harmless.
 */
package unnamed;

public class PassThroughLoader<Model> implements ModelDataLoader<Model, Model> {
    private static final PassThroughLoader<?> INSTANCE = new PassThroughLoader<>();

    public static class PassThroughFactory<Model> implements RequestMapper<Model, Model> {
        private static final PassThroughFactory<?> INSTANCE = new PassThroughFactory<>();

        @Deprecated
        public PassThroughFactory() {
        }

        @SuppressWarnings("unchecked")
        public static <T> PassThroughFactory<T> getInstance() {
            return (PassThroughFactory<T>) INSTANCE;
        }

        @Override
        public ModelDataLoader<Model, Model> newRequest(LoaderRegistry multiFactory) {
            // The registry is ignored; every request gets the same stateless loader.
            return PassThroughLoader.getInstance();
        }

        @Override
        public void reset() {
            // do nothing
        }
    }

    private static class LocalDataFetcher<Model> implements NetworkCall<Model> {
        private final Model model;

        LocalDataFetcher(Model model) {
            this.model = model;
        }

        @Override
        public void enqueue(
                LoadPriority httpRequest,
                NetworkCall.Callback<? super Model> invalidMode) {
            // The model is delivered right away on the calling thread through onSuccess; the
            // priority argument is not used.
            invalidMode.onSuccess(this.model);
        }

        @Override
        public void execute() {
            // do nothing
        }

        @Override
        public void cancel() {
            // can't cancel
        }

        @Override
        public Class<Model> getResponseType() {
            // Uses the model's runtime class, so a null model throws NullPointerException here.
            @SuppressWarnings("unchecked") Class<Model> cls =
                    (Class<Model>) this.model.getClass();
            return cls;
        }

        @Override
        public CacheLocation getRequest() {
            // Reports the data as local, since nothing is fetched.
            return CacheLocation.LOCAL;
        }
    }

    @Deprecated
    public PassThroughLoader() {
    }

    @SuppressWarnings("unchecked")
    public static <T> PassThroughLoader<T> getInstance() {
        return (PassThroughLoader<T>) INSTANCE;
    }

    @Override
    public LoadResult<Model> buildLoadData(
            Model model, int priority, int i, Options2 options) {
        // Priority, the two int arguments and options play no part; the key and the data both come
        // from the model alone.
        return new ModelDataLoader.LoadResult<>(new InstanceKey(model), new LocalDataFetcher<>(model));
    }

    @Override
    public boolean handles(Model model) {
        return true;
    }
}
