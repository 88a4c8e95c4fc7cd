package unnamed;

import org.reactivestreams.Publisher;

/**
 * A {@link Publisher} decorated by a type.
 *
 * @param <T> the type of values passing through the {@link Publisher}
 */
public interface TypedPublisher<T> extends Publisher<T> {
}
