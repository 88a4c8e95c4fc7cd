/*
 * Exposes the draft store to reactive callers. Counts, single pages and page lists are each
 * wrapped in Observable.defer, so the store is read when a subscriber subscribes, and again for
 * every new subscription, rather than when the method is called. Stored records are handed out
 * inside ReferenceHolder objects built with a false flag. The repository also reports which page
 * limit applies and asks UserGroup whether the session's user group may save any page.
 */
package unnamed;

import com.elbelia.forum.model.UserGroup;

import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

class DraftRepository {

    private final DraftStore draftStore;
    private final SessionService userSession;

    @Inject
    DraftRepository(DraftStore draftStore, SessionService userSession) {
        this.draftStore = draftStore;
        this.userSession = userSession;
    }

    Observable<Integer> getDraftCount() {
        return Observable.defer(new SchedulerSupplier<Observable<Integer>>() {

            @Override
            public Observable<Integer> call() {
                // The count is taken at subscription time, emitted once, and the Observable then
                // completes. Later store changes need a new subscription to be seen.
                return Observable.just(draftStore.count());
            }
        });
    }

    Observable<Integer> countDrafts(final List<Record> recordsTypeList) {
        return Observable.defer(new SchedulerSupplier<Observable<Integer>>() {

            @Override
            public Observable<Integer> call() {
                return Observable.just(draftStore.countMatching(recordsTypeList));
            }
        });
    }

    Observable<ReferenceHolder> getDraftPage(final String draftId, final int page) {
        return Observable.defer(new SchedulerSupplier<Observable<ReferenceHolder>>() {

            @Override
            public Observable<ReferenceHolder> call() {
                // The one record for the given draft id and page number becomes one
                // ReferenceHolder.
                return Observable.just(draftStore.getDraft(draftId, page))
                        .map(new Mapper<Record, ReferenceHolder>() {

                            @Override
                            public ReferenceHolder call(Record record) {
                                return new ReferenceHolder(record, false);
                            }
                        });
            }
        });
    }

    Observable<List<ReferenceHolder>> getDraftPages(final boolean isCancelled, final int offset, final int limit) {
        return Observable.defer(new SchedulerSupplier<Observable<List<ReferenceHolder>>>() {

            @Override
            public Observable<List<ReferenceHolder>> call() {
                Observable<List<Record>> recordsObservable;

                // The flag picks the cancelled query or the regular page query. Both pass offset
                // and limit to the store unchanged.
                if (isCancelled) {
                    recordsObservable = Observable.just(draftStore.getCancelledDraftPage(offset, limit));
                } else {
                    recordsObservable = Observable.just(draftStore.getDraftPage(offset, limit));
                }

                return recordsObservable.map(new Mapper<List<Record>, List<ReferenceHolder>>() {

                    @Override
                    public List<ReferenceHolder> call(List<Record> records) {
                        // The list is sized to the record count and keeps the store's order, and
                        // an empty page gives an empty list.
                        List<ReferenceHolder> referenceHolders = new ArrayList<>(records.size());
                        for (Record record : records) {
                            referenceHolders.add(new ReferenceHolder(record, false));
                        }
                        return referenceHolders;
                    }
                });
            }
        });
    }

    int getDraftLimit(boolean isCancelled) {
        // A true flag reads the premium limit, a false flag reads the default limit.
        return isCancelled ? draftStore.getPremiumLimit() : draftStore.getDefaultLimit();
    }

    boolean canSaveAnyPage() {
        // The user group id is read from the session on each call and is not cached here.
        return UserGroup.isUserAllowedToSaveAnyPage(userSession.getUserGroupId());
    }
}
