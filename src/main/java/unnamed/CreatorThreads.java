package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the answer of v1/creators/threads (CoinApi.fetchCreatorThreads): one page of the
 * creator's threads under "data" with its pagination, and how many threads the filter holds in all
 * (CreatorThreadsConverter makes CoinTransactions of it). The tree names no JSON keys for the
 * threads' fields, so they are the names of CreatorThreadModel.CreatorThread's fields in snake case.
 */
public class CreatorThreads extends PagedResponse<CreatorThreads.Item> {
    @SerializedName("thread_count")
    private int threadCount;

    public int getThreadCount() {
        return threadCount;
    }

    public static class Item {
        @SerializedName("thread_id")
        private String threadId;
        @SerializedName("remaining_total_view")
        private int remainingTotalView;
        @SerializedName("title")
        private String title;
        @SerializedName("dateline")
        private long dateline;
        @SerializedName("total_coin")
        private int totalCoin;
        @SerializedName("is_collectable")
        private boolean isCollectable;
        @SerializedName("forum_name")
        private String forumName;

        public String getThreadId() {
            return threadId;
        }

        public int getRemainingTotalView() {
            return remainingTotalView;
        }

        public String getTitle() {
            return title;
        }

        public long getDateline() {
            return dateline;
        }

        public int getTotalCoin() {
            return totalCoin;
        }

        public boolean isCollectable() {
            return isCollectable;
        }

        public String getForumName() {
            return forumName;
        }
    }
}
