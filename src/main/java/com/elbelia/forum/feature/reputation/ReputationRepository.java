/*
 * Reputation data and session lookups for the reputation list. It fetches the user's reputations
 * from the API facade and answers username and current-user questions from the session service.
 */
package com.elbelia.forum.feature.reputation;

import javax.inject.Inject;

import unnamed.MultipleReputation;
import unnamed.SessionService;
import unnamed.UserRepositoryFacade;
import io.reactivex.Observable;

class ReputationRepository {

    private final SessionService sessionService;
    private final UserRepositoryFacade apiService;

    @Inject
    ReputationRepository(SessionService sessionService, UserRepositoryFacade apiService) {
        this.sessionService = sessionService;
        this.apiService = apiService;
    }

    Observable<MultipleReputation> fetchReputations() {
        // The facade's result is converted to an Observable, which is the type the list
        // presenter's source needs.
        return apiService.getReputations().toObservable();
    }

    String getUsername() {
        return sessionService.getUsername();
    }

    boolean isCurrentUser(String username) {
        return sessionService.isCurrentUser(username);
    }
}
