package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A base class for queues that do not support offering.
 *
 * @param <T> the value type
 */
public abstract class NoOfferQueue2<T> extends AtomicInteger implements ValueQueue<T> {

    /**
     * AtomicInteger is Serializable, so subclasses carry a fixed serial id.
     */
    private static final long serialVersionUID = -1001730202384742097L;

    /**
     * Final and always throws, so subclasses cannot accept offered values.
     */
    @Override
    public final boolean offer(T e) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
