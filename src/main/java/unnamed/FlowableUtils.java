package unnamed;

import io.reactivex.Flowable;

/**
 * Streams of a value that may be missing (a cache row that was never written).
 */
public final class FlowableUtils {

    private FlowableUtils() {
    }

    /** One item when the value is there, none when it is null (RxJava 2 takes no null items). */
    public static <T> Flowable<T> fromNullable(T value) {
        return value == null ? Flowable.empty() : Flowable.just(value);
    }
}
