/*
 * Source provider that also supplies an event source and a state source.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface DataSourceProvider extends SourceProvider {
    @NotNull
    EventSource getEventSource();

    @NotNull
    StateSource getStateSource();
}
