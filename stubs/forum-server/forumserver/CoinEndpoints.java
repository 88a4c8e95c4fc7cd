// Stands in for the forum API server's wallet endpoints (creator coins, wallet), which can't be had
// here: each does its work on ForumData and answers with the JSON names of the app's response class,
// as Endpoints does.
package forumserver;

import forumserver.ForumData.User;
import forumserver.ForumServer.ApiError;
import forumserver.ForumServer.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CoinEndpoints {
    private final ForumData data;

    public CoinEndpoints(ForumData data) {
        this.data = data;
    }

    void register(ForumServer server) {
        server.route("GET", "v1/user/wallet/summary", this::walletSummary);
        server.route("GET", "v1/user/wallet/transactions", this::walletTransactions);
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
