package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The creator's coin history (v1/coins/collections) as the redeem coin screen's pages: one
 * TransactionItem per collection, with the answer's pagination.
 */
public final class CoinCollectionConverter {
    private CoinCollectionConverter() {
    }

    @NotNull
    public static Page<TransactionItem> toMemberPage(@NotNull PagedResponse<CollectionItem> response) {
        List<TransactionItem> items = new ArrayList<>();
        for (CollectionItem item : response.getData()) {
            items.add(new TransactionItem(item.getDateline(), item.getDescription(), item.getAmount(), item.getBalance()));
        }
        return new Page<>(items, ItemMapper.toPageInfo(response.getPagination()));
    }
}
