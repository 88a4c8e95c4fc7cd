package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Represents a set of items and providing a method to
 * add multiple items and clone the set
 *
 * @param <C> The type of the items in this set.
 */
public abstract class ItemSet<C> {
    /**
     * Backed by a HashSet, so duplicates collapse and insertion order is not kept.
     */
    private Set<C> items = new HashSet<>();
    /**
     * Creates and returns a clone of this set
     * @return the cloned set.
     */
    @Override
    public abstract ItemSet<C> clone();

    /**
     * Adds a list of items to this set.
     * @param newItems the list of items to be added.
     */
    public void addAll(List<C> newItems) {
        // Items already in the set are ignored.
        items.addAll(newItems);
    }

    /**
     * Gets the unmodifiable list of items in this set.
     * @return the list of items
     */
    public List<C> getItems() {
        // Returns a snapshot copy in unspecified order. Later additions do not show up in a list
        // that was already returned.
        return Collections.unmodifiableList(new ArrayList<>(items));
    }
}
