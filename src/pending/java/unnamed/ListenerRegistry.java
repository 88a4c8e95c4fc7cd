/*
 * Keeps an ordered list of ListenerCallback instances. The same listener added twice is stored
 * twice, and removal drops only the first equal entry.
 */
package unnamed;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

final class ListenerRegistry {
    @NotNull
    private final ArrayList<ListenerCallback> listeners = new ArrayList<>();

    public ListenerRegistry() {
    }

    public final void addListener(@NotNull ListenerCallback listener) {
        listeners.add(listener);
    }

    public final void removeListener(@NotNull ListenerCallback listener) {
        listeners.remove(listener);
    }
}
