/*
 * A cache entry that also records which user it belongs to and narrows the parent's query
 * conditions by that user id.
 */
package unnamed;

import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;

import java.util.Locale;

public class MyCache extends CacheEntry {

    String userId;

    public MyCache() {
    }

    public MyCache(String id, String apiUrlKey, String userId) {
        super(id, apiUrlKey);
        this.userId = userId;
    }

    public static Operator<String> userIdCondition(String userId) {
        return UserCacheModelAdapter.USER_ID.is(userId);
    }

    @Override
    public OperatorGroup getGroupCondition() {
        // Without a user id, the entry queries exactly as its parent does.
        if (userId == null) {
            return super.getGroupCondition();
        }
        // The literal "my", in any case, selects only this entry through the primary condition,
        // which includes the user id.
        if ("my".equalsIgnoreCase(userId)) {
            return getPrimaryCondition();
        }

        // For any other user, this keeps the parent's group but leaves out rows stored under the
        // user id "my".
        return super.getGroupCondition().and(UserCacheModelAdapter.USER_ID.isNot("my"));
    }

    @Override
    public OperatorGroup getPrimaryCondition() {
        // Adds the user id to the parent's key match, so two entries that share id and key but not
        // user stay distinct.
        return super.getPrimaryCondition().and(userIdCondition(userId));
    }

    @Override
    public String toString() {
        return String.format(Locale.getDefault(),
                "MyCache{id=%d, key='%s', timestamp=%d, userId='%s'}",
                getId(), getKey(), getTimestamp(), userId
        );
    }
}
