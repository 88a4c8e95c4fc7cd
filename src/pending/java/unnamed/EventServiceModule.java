/*
 * Stateless module method that builds an EventInteractor. It passes its four non-null dependencies
 * to the constructor in the order received, so each call yields a new interactor; the parameter
 * names differ from their types, and the types decide what is passed.
 */
package unnamed;

import com.elbelia.forum.feature.event.EventInteractor;

import org.jetbrains.annotations.NotNull;

public final class EventServiceModule {

    @NotNull
    public final EventInteractor createEventService(
            @NotNull final EventRepository eventService,
            @NotNull final SessionService sessionService,
            @NotNull final ForumRepository threadExecutor,
            @NotNull final StateHolder postExecutionThread
    ) {
        return new EventInteractor(
                eventService, sessionService, threadExecutor, postExecutionThread);
    }
}
