/*
 * Builds a ReputationRepository, taking its session service and API facade from providers each
 * time get is called. It does not cache the instance it returns.
 */
package com.elbelia.forum.feature.reputation;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.SessionService;
import unnamed.UserRepositoryFacade;

public final class ReputationRepository_Factory implements Factory<ReputationRepository> {

    private final Provider<SessionService> sessionServiceProvider;

    private final Provider<UserRepositoryFacade> apiServiceProvider;

    public ReputationRepository_Factory(
            Provider<SessionService> sessionServiceProvider,
            Provider<UserRepositoryFacade> apiServiceProvider)
    {
        this.sessionServiceProvider = sessionServiceProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public ReputationRepository get() {
        return newInstance(sessionServiceProvider.get(), apiServiceProvider.get());
    }

    public static ReputationRepository_Factory create(
            Provider<SessionService> sessionServiceProvider,
            Provider<UserRepositoryFacade> apiServiceProvider)
    {
        return new ReputationRepository_Factory(sessionServiceProvider, apiServiceProvider);
    }

    public static ReputationRepository newInstance(SessionService sessionService, UserRepositoryFacade apiService) {
        return new ReputationRepository(sessionService, apiService);
    }
}
