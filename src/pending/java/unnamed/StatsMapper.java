package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless shared instance. Conversion of the paged response is left entirely to
 * CoinCollectionConverter.
 */
final class StatsMapper extends ve6<MemberPage<TransactionItem>> implements e35<PagedResponse<CollectionItem>, MemberPage<TransactionItem>> {
    public static final StatsMapper INSTANCE = new StatsMapper();

    StatsMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final MemberPage<TransactionItem> invoke(@NotNull PagedResponse<CollectionItem> response) {
        cz5.f(response, "$this$map");
        return CoinCollectionConverter.toMemberPage(response);
    }
}
