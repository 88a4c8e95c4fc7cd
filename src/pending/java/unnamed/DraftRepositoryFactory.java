/*
 * Creates a new DraftRepository from a store and a session service on each call to create, with no
 * caching.
 */
package unnamed;

import dagger.internal.Factory;

public final class DraftRepositoryFactory implements Factory<DraftRepository> {
    public static DraftRepository create(DraftStore store, SessionService sessionService) {
        return new DraftRepository(store, sessionService);
    }
}
