/*
 * Describes a typed request that can be executed, cancelled, or queued with a callback that
 * receives its result or error.
 */
package unnamed;

public interface NetworkCall<T> {
    void cancel();

    void enqueue(CacheLocation cacheLocation, Callback<? super T> callback);

    void execute();

    Class<T> getResponseType();

    DataOrigin getRequest();

    public interface Callback<T> {
        void onFailure(Exception e);

        void onSuccess(T result);
    }
}
