/*
 * Loads the reputation list page by page. Each response is mapped to its list of entries, and the
 * response's total is stored as a side effect. getTotalCount gives the total from the most recent
 * mapped response, or 0 before any response. Username and current-user checks are passed straight
 * to the repository.
 */
package com.elbelia.forum.feature.reputation;

import java.util.List;

import io.reactivex.functions.Function;
import unnamed.NewSchedulerComposer;
import unnamed.PaginatedListPresenter;
import unnamed.PostContext;
import unnamed.MultipleReputation;
import io.reactivex.Observable;

class ReputationListPresenter extends PaginatedListPresenter<PostContext> {
    private final ReputationRepository repository;
    /**
     * Written by responseMapper on the thread where the mapping runs, and read by the view through
     * getTotalCount.
     */
    private int totalCount;

    private final Function<MultipleReputation, List<PostContext>> responseMapper =
            new Function<MultipleReputation, List<PostContext>>() {
        @Override
        public List<PostContext> apply(MultipleReputation response) {
            // we need to transform the response
            if (response == null) {
                return null;
            }

            // collect the total reputation
            ReputationListPresenter.this.totalCount = response.getTotalReputation();
            return response.getReputations();
        }
    };

    ReputationListPresenter(ReputationRepository repository, NewSchedulerComposer schedulerComposer) {
        super(schedulerComposer);
        this.repository = repository;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    @Override
    protected Observable<List<PostContext>> createSource() {
        // Every load maps the fetched response through responseMapper, which also refreshes
        // totalCount.
        return repository.fetchReputations().map(responseMapper);
    }

    String getUsername() {
        return repository.getUsername();
    }

    boolean isCurrentUser(String username) {
        return repository.isCurrentUser(username);
    }
}
