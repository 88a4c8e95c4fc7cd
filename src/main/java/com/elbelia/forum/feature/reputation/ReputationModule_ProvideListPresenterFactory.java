/*
 * Provides a ReputationListPresenter by taking a repository and a scheduler composer from their
 * providers and passing them to ReputationModule.provideListPresenter. create and the constructor
 * only store the module and the providers. The work happens in get, which builds a new presenter
 * on every call.
 */
package com.elbelia.forum.feature.reputation;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.NewSchedulerComposer;
import dagger.internal.Preconditions;

public final class ReputationModule_ProvideListPresenterFactory implements Factory<ReputationListPresenter> {
    private final ReputationModule module;

    private final Provider<ReputationRepository> useCaseProvider;

    private final Provider<NewSchedulerComposer> schedulerComposerProvider;

    public ReputationModule_ProvideListPresenterFactory(
            ReputationModule module, Provider<ReputationRepository> useCaseProvider,
            Provider<NewSchedulerComposer> schedulerComposerProvider) {
        this.module = module;
        this.useCaseProvider = useCaseProvider;
        this.schedulerComposerProvider = schedulerComposerProvider;
    }

    @Override
    public ReputationListPresenter get() {
        // Both providers are queried on each call, so no presenter is cached here.
        return proxyProvideListPresenter(module, useCaseProvider.get(), schedulerComposerProvider.get());
    }

    public static ReputationModule_ProvideListPresenterFactory create(ReputationModule module,
                                                                      Provider<ReputationRepository> useCaseProvider,
                                                                      Provider<NewSchedulerComposer> schedulerComposerProvider) {
        return new ReputationModule_ProvideListPresenterFactory(module, useCaseProvider, schedulerComposerProvider);
    }

    public static ReputationListPresenter proxyProvideListPresenter(ReputationModule instance,
                                                                    Object useCase,
                                                                    NewSchedulerComposer schedulerComposer) {
        // The repository arrives as Object and is cast. A null result from the module throws here
        // instead of being handed out as a dependency.
        return Preconditions.checkNotNullFromProvides(instance.provideListPresenter((ReputationRepository) useCase, schedulerComposer));
    }
}
