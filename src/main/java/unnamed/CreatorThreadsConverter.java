/*
 * Converts one page of the creator threads response into CoinTransactions. Each item becomes a
 * CreatorThread, the page's pagination becomes page info, and the response's thread count is
 * carried alongside.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The creator's threads (v1/creators/threads) as CoinTransactions: the page of threads, each a
 * CreatorThreadModel.CreatorThread, and the filter's thread count.
 */
public final class CreatorThreadsConverter {
    private CreatorThreadsConverter() {
    }

    @NotNull
    public static CoinTransactions toCoinTransactions(@NotNull CreatorThreads threads) {
        // Items are added in the order the response lists them, one model per item; an empty data
        // list gives an empty page.
        List<CreatorThreadModel.CreatorThread> items = new ArrayList<>();
        for (CreatorThreads.Item thread : threads.getData()) {
            items.add(new CreatorThreadModel.CreatorThread(thread.getThreadId(), thread.getRemainingTotalView(), thread.getTitle(),
                    thread.getDateline(), thread.getTotalCoin(), thread.isCollectable(), thread.getForumName()));
        }
        // The count is the filter's total, not this page's size: a page of 10 threads can come
        // with a thread count of 37.
        return new CoinTransactions(new Page<>(items, ItemMapper.toPageInfo(threads.getPagination())), threads.getThreadCount());
    }
}
