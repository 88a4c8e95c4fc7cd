package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Copies remaining total view, collected coin and total coin into ThreadInfo2, in constructor
 * parameter order.
 */
final class ThreadMapper extends Lambda<ThreadInfo2> implements Function1<CoinCollection2, ThreadInfo2> {
    public static final ThreadMapper INSTANCE = new ThreadMapper();

    ThreadMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final ThreadInfo2 invoke(@NotNull CoinCollection2 coinCollection) {
        Intrinsics.checkNotNullParameter(coinCollection, "$this$map");
        return new ThreadInfo2(coinCollection.getRemainingTotalView(), coinCollection.getCollectedCoin(), coinCollection.getTotalCoin());
    }
}
