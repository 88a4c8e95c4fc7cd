/*
 * Cache row scoped to a user, built on CacheEntry and DBFlow conditions. The primary condition
 * narrows the base one to rows with this userId. The group condition picks one of three cases by
 * userId.
 */
package unnamed;

import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;

import java.util.Locale;

public class UserCache extends CacheEntry {

    String userId;

    String accountKey;

    public UserCache() {
        super();
    }

    /**
     * Sets key directly instead of through a super constructor and leaves accountKey null.
     */
    public UserCache(String key, String userId) {
        this.key = key;
        this.userId = userId;
    }

    public UserCache(String key, String value, String userId, String accountKey) {
        super(key, value);
        this.userId = userId;
        this.accountKey = accountKey;
    }

    public static Operator<String> matchUserId(String userId) {
        return UserCacheModelAdapter.USER_ID.is(userId);
    }

    @Override
    public OperatorGroup getGroupCondition() {
        if (userId == null) {
            return super.getGroupCondition();
        } else if ("my".equalsIgnoreCase(userId)) {
            return getPrimaryCondition();
        }

        return super.getGroupCondition().and(UserCacheModelAdapter.USER_ID.isNot("my"));
    }

    @Override
    public OperatorGroup getPrimaryCondition() {
        // matchUserId compares the column case-sensitively, so an id such as MY passes the check
        // above but matches only rows stored as MY.
        return super.getPrimaryCondition().and(matchUserId(userId));
    }

    @Override
    public String toString() {
        return String.format(Locale.getDefault(), "UserCache{id=%d, key='%s', timestamp=%d, userId='%s'}",
                getId(), getKey(), getTimestamp(), userId);
    }
}
