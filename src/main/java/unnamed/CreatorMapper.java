/*
 * Maps a CoinSummaryResponse to a CoinSummary by copying its six fields in constructor order, and
 * getCoinSummary applies the shared INSTANCE to the API result.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class CreatorMapper extends Lambda<CoinSummary> implements Function1<CoinSummaryResponse, CoinSummary> {
    public static final CreatorMapper INSTANCE = new CreatorMapper();

    CreatorMapper() {
        // Arity 1 means the lambda takes one argument.
        super(1);
    }

    @Override
    @NotNull
    public final CoinSummary invoke(@NotNull CoinSummaryResponse response) {
        Intrinsics.checkNotNullParameter(response, "$this$map");
        return new CoinSummary(response.getDateline(), response.getLatestTotalCoin(), response.getMaxRedeemCoin(), response.getSaldoKaspay(), response.getCanRedeemCoin(), response.getRedeemOptions());
    }
}
