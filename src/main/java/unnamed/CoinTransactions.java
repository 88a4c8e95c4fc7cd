package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A creator's coin transactions by thread (v1/creators/threads), as CoinRepository.getCoinTransactions
 * answers them: one page of the creator's threads and how many threads the filter holds in all.
 */
public class CoinTransactions {
    @NotNull
    private final Page<CreatorThreadModel.CreatorThread> page;
    private final int threadCount;

    public CoinTransactions(@NotNull Page<CreatorThreadModel.CreatorThread> page, int threadCount) {
        this.page = page;
        this.threadCount = threadCount;
    }

    @NotNull
    public final Page<CreatorThreadModel.CreatorThread> getPage() {
        return page;
    }

    public final int getThreadCount() {
        return threadCount;
    }
}
