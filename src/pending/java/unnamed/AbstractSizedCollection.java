package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

/**
 * <p>{@link Collection} based on {@link AbstractCollection} whose size is given by
 * {@link #computeSize()}.</p>
 *
 */
public abstract class AbstractSizedCollection<E> extends AbstractCollection<E> implements Presentable {

    /**
     * @see AbstractCollection#AbstractCollection()
     */
    protected AbstractSizedCollection() {
        super();
    }

    @Override
    public final int size() {
        // Final and uncached, so every size() call pays for computeSize again.
        return computeSize();
    }

    /**
     * Compute the size
     */
    public abstract int computeSize();
}
