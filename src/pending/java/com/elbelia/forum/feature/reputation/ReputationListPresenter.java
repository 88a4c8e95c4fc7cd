package com.elbelia.forum.feature.reputation;

import java.util.List;

import io.reactivex.functions.Function;
import unnamed.NewSchedulerComposer;
import unnamed.PaginatedListPresenter;
import unnamed.ReputationItem;
import unnamed.ReputationListResponse;
import io.reactivex.Observable;

/**
 * Paginated reputation list that also remembers the overall total from the latest response.
 */
class ReputationListPresenter extends PaginatedListPresenter<ReputationItem> {
    private final ReputationRepository repository;
    private int totalCount;

    private final Function<ReputationListResponse, List<ReputationItem>> responseMapper =
            new Function<ReputationListResponse, List<ReputationItem>>() {
        @Override
        public List<ReputationItem> apply(ReputationListResponse response) {
            // we need to transform the response
            if (response == null) {
                return null;
            }

            // collect the total reputation
            ReputationListPresenter.this.totalCount = response.getTotal();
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
    protected Observable<List<ReputationItem>> createSource() {
        return repository.fetchReputations().map(responseMapper);
    }

    String getUsername() {
        return repository.getUsername();
    }

    boolean isCurrentUser(String username) {
        return repository.isCurrentUser(username);
    }
}
