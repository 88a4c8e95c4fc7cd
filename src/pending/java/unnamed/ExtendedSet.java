package unnamed;

import java.util.Set;

/**
 * A generic unordered collection of elements that does not support duplicate elements.
 */
public interface ExtendedSet<E> extends Set<E>, ExtendedCollection<E>, MappedMarker {
}
