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
        return UserCacheModelAdapter.userId.is(userId);
    }

    @Override
    public OperatorGroup getQueryConditions() {
        if (userId == null) {
            return super.getQueryConditions();
        }
        if ("my".equalsIgnoreCase(userId)) {
            return getPrimaryConditions();
        }

        return super.getQueryConditions().and(UserCacheModelAdapter.userId.isNot("my"));
    }

    @Override
    public OperatorGroup getPrimaryConditions() {
        return super.getPrimaryConditions().and(userIdCondition(userId));
    }

    @Override
    public String toString() {
        // The default locale affects only the digits in this text.
        return String.format(Locale.getDefault(),
                "MyCache{id=%d, key='%s', timestamp=%d, userId='%s'}",
                getId(), getKey(), getTimestamp(), userId
        );
    }
}
