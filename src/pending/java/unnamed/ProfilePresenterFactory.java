/*
 * Builds a ProfileSectionPresenter for dependency injection. On each get call it reads a fragment,
 * a tracker and a session service from its three providers, then passes them with the module to
 * the static provideProfilePresenter. That method asks the module for the presenter and checks
 * that the result is non-null. The static create and provide methods let callers build either the
 * factory or the presenter directly, without an existing factory instance.
 */
package unnamed;

import com.elbelia.forum.feature.profile.ProfileFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the presenter by resolving each provider on every get call, so scoping depends on the
 * providers given.
 */
public final class ProfilePresenterFactory implements Factory<ProfileSectionPresenter> {
    /**
     * The module is held directly rather than through a provider, so every presenter comes from
     * this one module instance.
     */
    private final ProfilePresenterModule module;
    private final Provider<ProfileFragment> fragmentProvider;
    private final Provider<ElbeliaAnalyticsTracker> useCaseProvider;
    private final Provider<SessionService> repositoryProvider;

    public ProfilePresenterFactory(ProfilePresenterModule module, Provider<ProfileFragment> fragmentProvider, Provider<ElbeliaAnalyticsTracker> useCaseProvider, Provider<SessionService> repositoryProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.useCaseProvider = useCaseProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProfilePresenterFactory create(ProfilePresenterModule module, Provider<ProfileFragment> fragmentProvider, Provider<ElbeliaAnalyticsTracker> useCaseProvider, Provider<SessionService> repositoryProvider) {
        return new ProfilePresenterFactory(module, fragmentProvider, useCaseProvider, repositoryProvider);
    }

    /**
     * Delegates to the module and rejects a null result through Preconditions.checkNotNull.
     */
    public static ProfileSectionPresenter provideProfilePresenter(ProfilePresenterModule module, ProfileFragment fragment, ElbeliaAnalyticsTracker useCase, SessionService repository) {
        // A null from providePresenter is stopped here, because Preconditions.checkNotNull throws
        // instead of returning it to the caller.
        return Preconditions.checkNotNull(module.providePresenter(fragment, useCase, repository));
    }

    @Override
    public ProfileSectionPresenter get() {
        // Each provider is queried again on every get call, in the order fragment, tracker, then
        // session service, so whether these objects are shared depends only on the providers
        // given.
        return provideProfilePresenter(module, fragmentProvider.get(), useCaseProvider.get(), repositoryProvider.get());
    }
}
