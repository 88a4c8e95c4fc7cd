package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Wraps CreatorRepository and passes most results to SessionChecker before returning them, so
 * session problems are noticed on every call.
 */
public final class CreatorRepositoryWrapper {

    @NotNull
    private final CreatorRepository creatorRepository;

    @NotNull
    private final SessionChecker sessionChecker;

    public CreatorRepositoryWrapper(@NotNull CreatorRepository creatorRepository, @NotNull SessionChecker sessionChecker) {
        Intrinsics.checkNotNullParameter(creatorRepository, "creatorRepository");
        Intrinsics.checkNotNullParameter(sessionChecker, "sessionChecker");

        this.creatorRepository = creatorRepository;
        this.sessionChecker = sessionChecker;
    }

    @Nullable
    public final Object getCreatorProfile(@NotNull String id, @NotNull Continuation<? super Resource2<CoinCollection>> continuation) {
        Resource2<CoinCollection> resource2 = this.creatorRepository.getCreatorProfile(id);
        this.sessionChecker.check(resource2);
        return resource2;
    }

    @NotNull
    public final Resource2<Page<CreatorRecord>> getCreatorRecords(@Nullable PagingParam pagingParam, @Nullable Long start, @Nullable Long end) {
        Resource2<Page<CreatorRecord>> resource2 = this.creatorRepository.getCreatorRecords(pagingParam, start, end);
        this.sessionChecker.check(resource2);
        return resource2;
    }

    @Nullable
    public final Object getCreatorSummary(@NotNull Continuation<? super Resource2<CreatorSummary>> continuation) {
        Resource2<CreatorSummary> resource2 = this.creatorRepository.getCreatorSummary();
        this.sessionChecker.check(resource2);
        return resource2;
    }

    @NotNull
    public final Resource2<CoinSummary> getCreatorDetails() {
        Resource2<CoinSummary> resource2 = this.creatorRepository.getCreatorDetails();
        this.sessionChecker.check(resource2);
        return resource2;
    }

    @Nullable
    public final Object getCreatorTools(@NotNull Continuation<? super Resource2<CreatorTools>> continuation) {
        Resource2<CreatorTools> resource2 = this.creatorRepository.getCreatorTools();
        this.sessionChecker.check(resource2);
        return resource2;
    }

    @Nullable
    public final Object getCreatorReport(@Nullable PagingParam pagingParam, @Nullable ReportType reportType, @Nullable Long start, @Nullable Long end, @NotNull Continuation<? super Resource2<CreatorReport>> continuation) {
        Resource2<CreatorReport> resource2 = this.creatorRepository.getCreatorReport(pagingParam, reportType, start, end);
        this.sessionChecker.check(resource2);
        return resource2;
    }

    @NotNull
    public final Resource2<List<CreatorItem>> getChannelCreators(@NotNull String channelId) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        return this.creatorRepository.getChannelCreators(channelId);
    }

    @Nullable
    public final Object getCreatorStatus(int type, @NotNull Continuation<? super Resource2<? extends ActionResponse>> continuation) {
        Resource2<ActionResponse> resource2 = this.creatorRepository.getCreatorStatus(type);
        this.sessionChecker.check(resource2);
        return resource2;
    }
}
