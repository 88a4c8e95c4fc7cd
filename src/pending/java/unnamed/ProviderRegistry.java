/*
 * Keeps class-to-provider pairs in registration order, and finds a provider by walking that list.
 * Both methods synchronize on the registry, so they may run on different threads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ProviderRegistry {
    private final List<Entry<?>> entries = new ArrayList<>();

    public synchronized <T> void register(Class<T> cls, ScopedFileFilter<T> provider) {
        this.entries.add(new Entry<>(cls, provider));
    }

    // Returns the first provider whose registered type is assignable from the given class.
    public synchronized <T> ScopedFileFilter<T> find(Class<T> cls) {
        // Order decides ties: after registering Number and then Integer, find(Integer.class)
        // returns Number's provider. Duplicates are kept, and an unmatched class gives null.
        for (Entry<?> entry : this.entries) {
            if (entry.matches(cls)) {
                return (ScopedFileFilter<T>) entry.provider;
            }
        }
        return null;
    }

    private static final class Entry<T> {
        private final Class<T> type;
        final ScopedFileFilter<T> provider;

        Entry(Class<T> type, ScopedFileFilter<T> provider) {
            this.type = type;
            this.provider = provider;
        }

        boolean matches(Class<?> cls) {
            return this.type.isAssignableFrom(cls);
        }
    }
}
