/*
 * Dagger factory that builds a BaseFragment by handing a fragment from the injected provider to
 * the module's provideBaseFragment method. get resolves the fragment on each call and then
 * delegates to the static provide method.
 */
package unnamed;

import com.elbelia.forum.feature.event.list.EventCalendarFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EventListPresenterFactory implements Factory<BaseFragment> {

    private final EventCalendarModule module;
    private final Provider<com.elbelia.forum.feature.event.list.EventCalendarFragment> fragmentProvider;

    public EventListPresenterFactory(final EventCalendarModule module, final Provider<EventCalendarFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    /**
     * Static entry point equivalent to the constructor; it stores the module and provider without
     * calling either.
     */
    public static EventListPresenterFactory create (final EventCalendarModule module, final Provider<EventCalendarFragment> fragmentProvider){
        return new EventListPresenterFactory(module, fragmentProvider);
    }

    /**
     * Calls the module's provider method and checks that it did not return null.
     */
    public static BaseFragment provideEventListPresenter(final EventCalendarModule module,
                                                         final com.elbelia.forum.feature.event.list.EventCalendarFragment fragment) {
        // A null result throws here, so get either returns a non-null BaseFragment or fails.
        BaseFragment baseFragment = Preconditions.checkNotNullFromProvides(module.provideBaseFragment(fragment));
        return baseFragment;
    }

    @Override
    public BaseFragment get() {
        // A fresh fragment is requested from the provider on every call, and nothing is cached
        // here.
        return provideEventListPresenter(module, fragmentProvider.get());
    }
}
