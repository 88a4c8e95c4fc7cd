/*
 * Dagger factory that supplies the DecoratedList returned by
 * SearchThreadModule.provideObservableList. The instance get and the static provide share one
 * path, so an injected call and a direct call both ask the module again and reject a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionStateProvider
implements Factory<DecoratedList<Object>> {
    private final SearchThreadModule dependency;

    public SessionStateProvider(SearchThreadModule searchThreadModule) {
        this.dependency = searchThreadModule;
    }

    public static SessionStateProvider create(SearchThreadModule searchThreadModule) {
        return new SessionStateProvider(searchThreadModule);
    }

    public static DecoratedList<Object> provide(SearchThreadModule searchThreadModule) {
        return Preconditions.checkNotNullFromProvides(searchThreadModule.provideObservableList());
    }

    @Override
    public DecoratedList<Object> get() {
        return SessionStateProvider.provide(this.dependency);
    }
}
