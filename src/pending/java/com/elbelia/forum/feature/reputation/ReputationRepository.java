package com.elbelia.forum.feature.reputation;

import javax.inject.Inject;

import unnamed.ReputationListResponse;
import unnamed.SessionService;
import unnamed.UserRepositoryFacade;
import unnamed.l28;

/**
 * Wraps the session for user identity and the API facade for fetching reputations.
 */
class ReputationRepository {

    private final SessionService sessionService;
    private final UserRepositoryFacade apiService;

    @Inject
    ReputationRepository(SessionService sessionService, UserRepositoryFacade apiService) {
        this.sessionService = sessionService;
        this.apiService = apiService;
    }

    l28<ReputationListResponse> fetchReputations() {
        return apiService.getPreferences();
    }

    String getUsername() {
        return sessionService.getUsername();
    }

    boolean isCurrentUser(String username) {
        return sessionService.isCurrentUser(username);
    }
}
