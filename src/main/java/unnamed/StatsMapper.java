/*
 * Turns a paged CoinCollection response into a Page of TransactionItem through
 * CoinCollectionConverter.toMemberPage, and getPagingData applies the shared stateless INSTANCE to
 * its API result.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class StatsMapper extends Lambda<Page<TransactionItem>> implements Function1<PagedResponse<CollectionItem>, Page<TransactionItem>> {
    public static final StatsMapper INSTANCE = new StatsMapper();

    StatsMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final Page<TransactionItem> invoke(@NotNull PagedResponse<CollectionItem> response) {
        // A null response throws a NullPointerException before conversion.
        Intrinsics.checkNotNullParameter(response, "$this$map");
        return CoinCollectionConverter.toMemberPage(response);
    }
}
