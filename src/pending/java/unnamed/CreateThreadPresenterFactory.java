/*
 * Dagger factory that produces a CreateThreadAnalytics. get pulls a CreateThreadPresenter, an
 * Analytics and a SessionService from their providers and passes all three to the module's
 * provideCreateThreadAnalytics, which must not return null. The static create and
 * provideCreateThread methods let callers build the factory, or the value itself, without an
 * existing instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.elbelia.forum.feature.createthread.CreateThreadPresenter;

public final class CreateThreadPresenterFactory implements Factory<CreateThreadAnalytics> {
    private final CreateThreadModule2 module;
    private final Provider<CreateThreadPresenter> presenterProvider;
    /**
     * Supplies the Analytics argument.
     */
    private final Provider<Analytics> repositoryProvider;
    private final Provider<SessionService> sessionServiceProvider;

    public CreateThreadPresenterFactory(CreateThreadModule2 module, Provider<CreateThreadPresenter> presenterProvider, Provider<Analytics> repositoryProvider, Provider<SessionService> sessionServiceProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionServiceProvider = sessionServiceProvider;
    }

    public static CreateThreadPresenterFactory create(CreateThreadModule2 module, Provider<CreateThreadPresenter> presenterProvider, Provider<Analytics> repositoryProvider, Provider<SessionService> sessionServiceProvider) {
      return new CreateThreadPresenterFactory(module, presenterProvider, repositoryProvider, sessionServiceProvider);
    }

    /**
     * Wraps the module's result in Preconditions.checkNotNull, so a null value throws instead of
     * being injected.
     */
    public static CreateThreadAnalytics provideCreateThread(CreateThreadModule2 module, CreateThreadPresenter presenterProvider, Analytics repositoryProvider, SessionService sessionService) {
        return Preconditions.checkNotNull(module.provideCreateThreadAnalytics(presenterProvider, repositoryProvider, sessionService));
    }


    @Override
    public CreateThreadAnalytics get() {
        // Each call takes fresh values from all three providers; any reuse depends on those
        // providers, not on this factory.
        return provideCreateThread(module, presenterProvider.get(), repositoryProvider.get(), sessionServiceProvider.get());
    }
}
