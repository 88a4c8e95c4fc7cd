package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless shared instance that passes CreatorThreads straight to CreatorThreadsConverter.
 */
final class SummaryMapper extends ve6<CoinTransactions> implements e35<CreatorThreads, CoinTransactions> {
    public static final SummaryMapper INSTANCE = new SummaryMapper();

    SummaryMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final CoinTransactions invoke(@NotNull CreatorThreads threads) {
        cz5.f(threads, "$this$map");
        return CreatorThreadsConverter.toCoinTransactions(threads);
    }
}
