// Stands in for the forum API server's wallet endpoints (creator coins, wallet), which can't be had
// here: each does its work on ForumData and answers with the JSON names of the app's response class,
// as Endpoints does.
package forumserver;

import forumserver.ForumData.ForumThread;
import forumserver.ForumData.User;
import forumserver.ForumServer.ApiError;
import forumserver.ForumServer.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CoinEndpoints {
    /** How many views of a thread make one coin (a guess: the tree names no rate). */
    static final int VIEWS_PER_COIN = 10;

    private final ForumData data;
    /** Per thread id, the views already turned into coins. */
    private final Map<String, Long> collectedViews = new LinkedHashMap<>();
    /** Per user id, the coin collections made, oldest first (unnamed.CollectionItem's names). */
    private final Map<String, List<Map<String, Object>>> collections = new LinkedHashMap<>();

    public CoinEndpoints(ForumData data) {
        this.data = data;
    }

    void register(ForumServer server) {
        server.route("GET", "v1/user/wallet/summary", this::walletSummary);
        server.route("GET", "v1/user/wallet/transactions", this::walletTransactions);
        server.route("GET", "v1/creators/threads", this::creatorThreads);
        server.route("POST", "v1/coins/collections", this::collectCoins);
        server.route("GET", "v1/coins/collections", this::coinCollections);
        server.route("GET", "v1/coins/settings", this::coinSettings);
        server.route("GET", "v1/creators/settings", this::creatorSettings);
    }

    /**
     * GET v1/coins/settings. Answers unnamed.CoinSettings from the rules this server keeps: a coin's
     * worth in the wallet (point_to_rp), the views a coin takes (min_redeem_view), the smallest
     * redemption (min_redeem_point, default_redeem_value); no upper bounds (0).
     */
    Object coinSettings(Request r) {
        Map<String, Object> conversion = new LinkedHashMap<>();
        Map<String, Object> redeem = new LinkedHashMap<>();
        synchronized (data) {
            conversion.put("point_to_rp", data.coinValue);
            conversion.put("min_redeem_view", VIEWS_PER_COIN);
            conversion.put("min_redeem_point", data.redeemOptions.get(0));
            conversion.put("max_redeem_view", 0);
            redeem.put("default_redeem_value", data.redeemOptions.get(0));
            redeem.put("max_redeem_per_day", 0);
            redeem.put("user_group_auto_redeem_views", new ArrayList<>());
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("conversion_setting", conversion);
        m.put("redeem_point_setting", redeem);
        return m;
    }

    /**
     * GET v1/creators/settings. Answers unnamed.CreatorSettings: the creator programme's rules. The
     * stand-in reviews and checks nothing, so the review time and thresholds are 0 and the
     * administrator is the seed's moderator.
     */
    Object creatorSettings(Request r) {
        Map<String, Object> admin = new LinkedHashMap<>();
        synchronized (data) {
            User moderator = data.findUserByName("moderator");
            admin.put("lounge_forum_id", "");
            admin.put("kaskuscreator_admin_id", moderator == null ? "" : moderator.id);
            admin.put("kaskuscreator_admin_email", moderator == null ? "" : moderator.email);
        }
        Map<String, Object> vtm = new LinkedHashMap<>();
        vtm.put("delay_request_days", 0);
        vtm.put("vtm_min_post", 0);
        vtm.put("vtm_min_thread", 0);
        vtm.put("thread_review_time_in_day", 0);
        Map<String, Object> plagiarism = new LinkedHashMap<>();
        plagiarism.put("copyscape_fc_level", 0);
        plagiarism.put("plagiarism_min_percent_match", 0);
        plagiarism.put("plagiarism_min_chars", 0);
        Map<String, Object> other = new LinkedHashMap<>();
        other.put("video_promo", "");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("administrator_setting", admin);
        m.put("verified_thread_maker_setting", vtm);
        m.put("plagiarism_tool_setting", plagiarism);
        m.put("other_setting", other);
        return m;
    }

    /**
     * GET v1/creators/threads (signed in; query: status 1 pending, 2 approved, 3 rejected; start_date,
     * end_date in seconds; page from 1, limit). Answers unnamed.CreatorThreads: the user's threads,
     * newest first, under "data" (thread_id, remaining_total_view: views not yet collected, title,
     * dateline, total_coin: coins collected from it, is_collectable, forum_name), "thread_count" and
     * meta.pagination. Approved are the user's threads, rejected those a moderator deleted; the
     * stand-in reviews nothing, so none is pending.
     */
    Object creatorThreads(Request r) throws ApiError {
        User user = signedInUser(r);
        int status = r.intParam("status", 2);
        long start = r.param("start_date") == null ? -1 : Long.parseLong(r.param("start_date"));
        long end = r.param("end_date") == null ? -1 : Long.parseLong(r.param("end_date"));
        int page = Math.max(1, r.intParam("page", 1));
        int limit = Math.max(1, r.intParam("limit", 20));
        List<Map<String, Object>> all = new ArrayList<>();
        synchronized (data) {
            List<ForumThread> threads = new ArrayList<>(data.threads.values());
            threads.sort((x, y) -> Long.compare(y.dateline, x.dateline));
            for (ForumThread t : threads) {
                boolean matches = t.userId.equals(user.id) && (status == 2 ? !t.deleted : status == 3 && t.deleted)
                        && (start < 0 || t.dateline >= start) && (end < 0 || t.dateline <= end);
                if (matches) {
                    long remaining = t.views - collectedViews.getOrDefault(t.id, 0L);
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("thread_id", t.id);
                    m.put("remaining_total_view", remaining);
                    m.put("title", t.title);
                    m.put("dateline", t.dateline);
                    m.put("total_coin", collectedViews.getOrDefault(t.id, 0L) / VIEWS_PER_COIN);
                    m.put("is_collectable", remaining >= VIEWS_PER_COIN);
                    m.put("forum_name", data.communities.containsKey(t.communityId) ? data.communities.get(t.communityId).name : "");
                    all.add(m);
                }
            }
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) {
            items.add(all.get(i));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", items);
        m.put("thread_count", all.size());
        m.put("meta", meta(all.size(), page, limit));
        return m;
    }

    /**
     * POST v1/coins/collections (signed in; form: thread_id, one of the user's threads). Turns the
     * thread's uncollected views into coins (VIEWS_PER_COIN views a coin; the rest stay). Answers
     * unnamed.CoinCollection: "a" the views left, "b" the coins collected now, "c" the user's coins.
     */
    Object collectCoins(Request r) throws ApiError {
        User user = signedInUser(r);
        String threadId = r.required("thread_id");
        Map<String, Object> m = new LinkedHashMap<>();
        synchronized (data) {
            ForumThread t = data.threads.get(threadId);
            if (t == null || t.deleted || !t.userId.equals(user.id)) {
                throw new ApiError(404, 404, "Thread not found: " + threadId).field("thread_id", "not your thread");
            }
            long collected = collectedViews.getOrDefault(threadId, 0L);
            int coins = (int) ((t.views - collected) / VIEWS_PER_COIN);
            if (coins <= 0) {
                throw new ApiError(400, 400, "No coins to collect yet").field("thread_id", "too few views");
            }
            collectedViews.put(threadId, collected + (long) coins * VIEWS_PER_COIN);
            user.coins += coins;
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("dateline", ForumData.now());
            c.put("description", t.title);
            c.put("amount", coins);
            c.put("balance", user.coins);
            collections.computeIfAbsent(user.id, k -> new ArrayList<>()).add(c);
            m.put("a", t.views - collected - (long) coins * VIEWS_PER_COIN);
            m.put("b", coins);
            m.put("c", user.coins);
        }
        return m;
    }

    /**
     * GET v1/coins/collections (signed in; query: start_date, end_date in seconds; page, limit).
     * Answers unnamed.PagedResponse of unnamed.CollectionItem: the user's collections, newest first.
     */
    Object coinCollections(Request r) throws ApiError {
        User user = signedInUser(r);
        long start = r.param("start_date") == null ? -1 : Long.parseLong(r.param("start_date"));
        long end = r.param("end_date") == null ? -1 : Long.parseLong(r.param("end_date"));
        int page = Math.max(1, r.intParam("page", 1));
        int limit = Math.max(1, r.intParam("limit", 20));
        List<Map<String, Object>> all = new ArrayList<>();
        synchronized (data) {
            for (Map<String, Object> c : collections.getOrDefault(user.id, new ArrayList<>())) {
                long time = ((Number) c.get("dateline")).longValue();
                if ((start < 0 || time >= start) && (end < 0 || time <= end)) {
                    all.add(0, new LinkedHashMap<>(c));
                }
            }
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) {
            items.add(all.get(i));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", items);
        m.put("meta", meta(all.size(), page, limit));
        return m;
    }

    /** meta.pagination (unnamed.Pagination) of a list of total items at page and limit. */
    private static Map<String, Object> meta(int total, int page, int limit) {
        int pages = (total + limit - 1) / limit;
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("total", total);
        p.put("per_page", limit);
        p.put("current_page", page);
        p.put("total_pages", pages);
        p.put("next_page", page < pages ? page + 1 : 0);
        p.put("last_page", pages);
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("pagination", p);
        return meta;
    }

    /**
     * Books an amount (negative: taken out) into the user's wallet as a transaction, in
     * unnamed.Transaction's names: id, type, date, amount, balance (after it), subject.
     */
    static void record(User user, long amount, String subject) {
        user.walletBalance += amount;
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("id", String.valueOf(user.walletTransactions.size() + 1));
        t.put("type", amount >= 0 ? "in" : "out");
        t.put("date", ForumData.now());
        t.put("amount", amount);
        t.put("balance", user.walletBalance);
        t.put("subject", subject);
        t.put("ref_invoice_id", "");
        user.walletTransactions.add(t);
    }

    /** GET v1/user/wallet/summary (signed in). Answers unnamed.WalletSummary: "balance" (a guess). */
    Object walletSummary(Request r) throws ApiError {
        Map<String, Object> m = new LinkedHashMap<>();
        synchronized (data) {
            m.put("balance", signedInUser(r).walletBalance);
        }
        return m;
    }

    /**
     * GET v1/user/wallet/transactions (signed in; limit). Answers unnamed.MetaContainer of
     * unnamed.Transaction under "data": the newest transactions first, at most limit of them.
     */
    Object walletTransactions(Request r) throws ApiError {
        int limit = Math.max(1, r.intParam("limit", 20));
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (data) {
            List<Map<String, Object>> all = signedInUser(r).walletTransactions;
            for (int i = all.size() - 1; i >= 0 && list.size() < limit; i--) {
                list.add(new LinkedHashMap<>(all.get(i)));
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", list);
        return m;
    }

    private User signedInUser(Request r) throws ApiError {
        User user = data.userForToken(r.token());
        if (user == null) {
            throw new ApiError(401, 111, "Invalid token, please log in again");
        }
        return user;
    }
}
