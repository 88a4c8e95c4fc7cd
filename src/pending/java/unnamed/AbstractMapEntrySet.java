/*
 * A set of map entries whose contains and remove accept any Object. Anything that is not a
 * Map.Entry is answered with false; a Map.Entry is handed to the subclass's doContains or
 * doRemove.
 */
package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractMapEntrySet<E extends Map.Entry<? extends K, ? extends V>, K, V> extends BaseMutableSet<E> {
    public abstract boolean doContains(@NotNull final Map.Entry<? extends K, ? extends V> entry);

    public abstract boolean doRemove(@NotNull final Map.Entry<? extends K, ? extends V> entry);

    @Override
    public final boolean contains(final Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        // The cast to E is unchecked. Only the Map.Entry check is made, so an entry with other key
        // or value types still reaches doContains.
        return this.containsEntry((E) o);
    }

    public final boolean containsEntry(@NotNull final E entry) {
        if (!(entry instanceof Map.Entry)) {
            return false;
        }
        return this.doContains(entry);
    }

    public final boolean removeEntry(@NotNull final E entry) {
        if (!(entry instanceof Map.Entry)) {
            return false;
        }
        return this.doRemove(entry);
    }

    @Override
    public final boolean remove(final Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        // Same pattern as contains: non-entries return false without reaching doRemove.
        return this.removeEntry((E) o);
    }
}
