package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Copies six fields positionally. Their order must match the CoinSummary constructor parameters
 * exactly.
 */
final class CreatorMapper extends ve6<CoinSummary> implements e35<CoinSummaryResponse, CoinSummary> {
    public static final CreatorMapper INSTANCE = new CreatorMapper();

    CreatorMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final CoinSummary invoke(@NotNull CoinSummaryResponse response) {
        cz5.f(response, "$this$map");
        return new CoinSummary(response.getDateline(), response.getLatestTotalCoin(), response.getMaxRedeemCoin(), response.getSaldoKaspay(), response.getCanRedeemCoin(), response.getRedeemOptions());
    }
}
