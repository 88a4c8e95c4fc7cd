package unnamed;

/**
 * Consumer whose accept may throw checked exceptions, which callers must handle. It is RxJava 2's
 * Consumer, so the graph's session error handlers go straight into doOnError.
 */
public interface ThrowingConsumer<T> extends io.reactivex.functions.Consumer<T> {
    void accept(T t) throws Exception;
}
