/*
 * Forwards creator, transaction and settings queries to CreatorRepository and passes each result
 * to SessionChecker.check before returning it. Every method is a single repository call followed
 * by that check, except getChannelCreators, which returns the repository result directly. Methods
 * taking a Continuation return the Resource2 itself as their Object result and never suspend. Both
 * collaborators are fixed at construction.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class CreatorRepositoryWrapper {

    @NotNull
    private final CreatorRepository creatorRepository;

    @NotNull
    private final SessionChecker sessionChecker;

    public CreatorRepositoryWrapper(@NotNull CreatorRepository creatorRepository, @NotNull SessionChecker sessionChecker) {
        // A null collaborator fails here with an exception naming the parameter, before any field
        // is set.
        Intrinsics.checkNotNullParameter(creatorRepository, "creatorRepository");
        Intrinsics.checkNotNullParameter(sessionChecker, "sessionChecker");

        this.creatorRepository = creatorRepository;
        this.sessionChecker = sessionChecker;
    }

    @Nullable
    public final Object getCreatorProfile(@NotNull String id, @NotNull Continuation<? super Resource2<CoinCollection>> continuation) {
        Resource2<CoinCollection> resource2 = this.creatorRepository.getThreadCreator(id);
        // The check runs on the completed resource, and the same resource object is returned
        // whatever the check does, so callers see the repository result either way.
        this.sessionChecker.check(resource2);
        return resource2;
    }

    @NotNull
    public final Resource2<Page<TransactionItem>> getCreatorRecords(@Nullable PagingParam pagingParam, @Nullable Long start, @Nullable Long end) {
        // pagingParam, start and end may each be null and are forwarded unchanged in that order.
        Resource2<Page<TransactionItem>> resource2 = this.creatorRepository.getCreatorHistory(pagingParam, start, end);
        this.sessionChecker.check(resource2);
        return resource2;
    }

    @Nullable
    public final Object getCreatorSummary(@NotNull Continuation<? super Resource2<CoinSetting>> continuation) {
        Resource2<CoinSetting> resource2 = this.creatorRepository.getCurrentCreator();
        this.sessionChecker.check(resource2);
        return resource2;
    }

    @NotNull
    public final Resource2<CoinSummary> getCreatorDetails() {
        Resource2<CoinSummary> resource2 = this.creatorRepository.getChannelList();
        this.sessionChecker.check(resource2);
        return resource2;
    }

    @Nullable
    public final Object getCreatorTools(@NotNull Continuation<? super Resource2<CreatorSetting>> continuation) {
        Resource2<CreatorSetting> resource2 = this.creatorRepository.getCreatorSettings();
        this.sessionChecker.check(resource2);
        return resource2;
    }

    @Nullable
    public final Object getCreatorReport(@Nullable PagingParam pagingParam, @Nullable TransactionKind reportType, @Nullable Long start, @Nullable Long end, @NotNull Continuation<? super Resource2<CoinTransactions>> continuation) {
        // The report type, like the paging and time bounds, is nullable and forwarded as given.
        Resource2<CoinTransactions> resource2 = this.creatorRepository.getCreatorFeed(pagingParam, reportType, start, end);
        this.sessionChecker.check(resource2);
        return resource2;
    }

    @NotNull
    public final Resource2<List<Creator>> getChannelCreators(@NotNull String channelId) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        return this.creatorRepository.getChannelCreators(channelId);
    }

    @Nullable
    public final Object getCreatorStatus(int type, @NotNull Continuation<? super Resource2<? extends ActionResponse>> continuation) {
        // The int type goes to getIncomeCalculatorInfo untouched, and its result takes the same
        // check as the other calls.
        Resource2<ActionResponse> resource2 = this.creatorRepository.getIncomeCalculatorInfo(type);
        this.sessionChecker.check(resource2);
        return resource2;
    }
}
