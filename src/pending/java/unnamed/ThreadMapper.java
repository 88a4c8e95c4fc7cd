package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Copies remaining total view, collected coin and total coin into ThreadInfo2, in constructor
 * parameter order.
 */
final class ThreadMapper extends ve6<ThreadInfo2> implements e35<CoinCollection2, ThreadInfo2> {
    public static final ThreadMapper INSTANCE = new ThreadMapper();

    ThreadMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final ThreadInfo2 invoke(@NotNull CoinCollection2 coinCollection) {
        cz5.f(coinCollection, "$this$map");
        return new ThreadInfo2(coinCollection.getRemainingTotalView(), coinCollection.getCollectedCoin(), coinCollection.getTotalCoin());
    }
}
