/*
 * Cache entry that an optional name and category narrow into DBFlow conditions on the
 * private-message columns, with name mapped to PM_ID and category to PM_FOLDER_ID. Name wins when
 * both are set. With neither set, the base conditions are returned unchanged.
 */
package unnamed;

import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;

public class NameCategoryCondition extends CacheEntry {
    String category;
    String name;

    public static Operator<String> categoryIs(String str) {
        return PrivateMessageCacheAdapter.PM_FOLDER_ID.is(str);
    }

    public static Operator<String> categoryIsNot(String str) {
        return PrivateMessageCacheAdapter.PM_FOLDER_ID.isNot(str);
    }

    public static Operator<String> nameIs(String str) {
        return PrivateMessageCacheAdapter.PM_ID.is(str);
    }

    public static Operator<String> nameIsNot(String str) {
        return PrivateMessageCacheAdapter.PM_ID.isNot(str);
    }

    /**
     * Mirrors getPrimaryCondition but uses the is-not form; for example, name "7" gives the base
     * group AND PM_ID != "7".
     */
    @Override
    public OperatorGroup getGroupCondition() {
        String name = this.name;
        if (name != null) {
            return super.getGroupCondition().and(nameIsNot(name));
        }
        String category = this.category;
        return category != null ? super.getGroupCondition().and(categoryIsNot(category)) : super.getGroupCondition();
    }

    @Override
    public OperatorGroup getPrimaryCondition() {
        String name = this.name;
        if (name != null) {
            return super.getPrimaryCondition().and(nameIs(name));
        }
        String category = this.category;
        return category != null ? super.getPrimaryCondition().and(categoryIs(category)) : super.getPrimaryCondition();
    }

    /**
     * Leaves name and category null, so both conditions fall back to the base class's.
     */
    public NameCategoryCondition(String key, String response) {
        this(key, response, null, null);
    }

    public NameCategoryCondition() {
    }

    public NameCategoryCondition(String key, String response, String name, String category) {
        super(key, response);
        this.name = name;
        this.category = category;
    }
}
