package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Copies remaining total view, collected coin and total coin into a new CoinCollection, in constructor
 * parameter order.
 */
final class ThreadMapper extends Lambda<CoinCollection> implements Function1<CoinCollection, CoinCollection> {
    public static final ThreadMapper INSTANCE = new ThreadMapper();

    ThreadMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final CoinCollection invoke(@NotNull CoinCollection coinCollection) {
        Intrinsics.checkNotNullParameter(coinCollection, "$this$map");
        return new CoinCollection(coinCollection.getRemainingTotalView(), coinCollection.getCollectedCoin(), coinCollection.getTotalCoin());
    }
}
