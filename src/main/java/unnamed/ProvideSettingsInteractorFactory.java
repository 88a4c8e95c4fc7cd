/*
 * Produces an EventRepository from an EventCache, a CloudEventDataStore and a SessionValidator
 * held in analyticsTrackerProvider. Construction only stores the ObjectFactory and the three
 * providers; each get() resolves them in that order and passes them to the static
 * createEventRepository. That method forwards them to ObjectFactory.createEventRepository and
 * applies Dagger's non-null check, so a null from the module makes get() throw
 * NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a EventRepository from ObjectFactory.createEventRepository, with
 * fresh values from its providers on each get().
 */
public final class ProvideSettingsInteractorFactory implements Factory<EventRepository> {
    private final ObjectFactory module;
    private final Provider<EventCache> eventCacheProvider;
    private final Provider<CloudEventDataStore> cloudEventDataStoreProvider;
    private final Provider<SessionValidator> analyticsTrackerProvider;

    public ProvideSettingsInteractorFactory(ObjectFactory module, Provider<EventCache> eventCacheProvider, Provider<CloudEventDataStore> cloudEventDataStoreProvider, Provider<SessionValidator> analyticsTrackerProvider) {
        this.module = module;
        this.eventCacheProvider = eventCacheProvider;
        this.cloudEventDataStoreProvider = cloudEventDataStoreProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public static ProvideSettingsInteractorFactory create(ObjectFactory module, Provider<EventCache> eventCacheProvider, Provider<CloudEventDataStore> cloudEventDataStoreProvider, Provider<SessionValidator> analyticsTrackerProvider) {
        return new ProvideSettingsInteractorFactory(module, eventCacheProvider, cloudEventDataStoreProvider, analyticsTrackerProvider);
    }

    /**
     * Builds the repository directly from already-resolved dependencies; the module receives the
     * cache first, then the cloud data store, then the validator.
     */
    public static EventRepository createEventRepository(ObjectFactory module, EventCache eventCache, CloudEventDataStore cloudEventDataStore, SessionValidator analyticsTracker) {
        return Preconditions.checkNotNullFromProvides(module.createEventRepository(eventCache, cloudEventDataStore, analyticsTracker));
    }

    @Override
    public EventRepository get() {
        return createEventRepository(module, eventCacheProvider.get(), cloudEventDataStoreProvider.get(), analyticsTrackerProvider.get());
    }
}
