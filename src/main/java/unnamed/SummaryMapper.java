/*
 * Converts the CreatorThreads body into CoinTransactions through CreatorThreadsConverter, and
 * getCoinTransactions applies the shared INSTANCE to it.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class SummaryMapper extends Lambda<CoinTransactions> implements Function1<CreatorThreads, CoinTransactions> {
    public static final SummaryMapper INSTANCE = new SummaryMapper();

    SummaryMapper() {
        // Arity 1 means invoke takes a single argument.
        super(1);
    }

    @Override
    @NotNull
    public final CoinTransactions invoke(@NotNull CreatorThreads threads) {
        Intrinsics.checkNotNullParameter(threads, "$this$map");
        return CreatorThreadsConverter.toCoinTransactions(threads);
    }
}
