package unnamed;

import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;

/**
 * Cache entry filtered by name or category; name wins when both are set, and the category is then
 * ignored.
 */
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
     * With neither set, only the base exclusion conditions apply.
     */
    @Override
    public OperatorGroup getGroupCondition() {
        String str = this.name;
        if (str != null) {
            return super.getGroupCondition().and(nameIsNot(str));
        }
        String str2 = this.category;
        return str2 != null ? super.getGroupCondition().and(categoryIsNot(str2)) : super.getGroupCondition();
    }

    @Override
    public OperatorGroup getPrimaryCondition() {
        String str = this.name;
        if (str != null) {
            return super.getPrimaryCondition().and(nameIs(str));
        }
        String str2 = this.category;
        return str2 != null ? super.getPrimaryCondition().and(categoryIs(str2)) : super.getPrimaryCondition();
    }

    public NameCategoryCondition(String str, String str2) {
        this(str, str2, null, null);
    }

    public NameCategoryCondition() {
    }

    /**
     * The first two arguments go to the base entry; the last two set name and category, either of
     * which may be null.
     */
    public NameCategoryCondition(String str, String str2, String str3, String str4) {
        super(str, str2);
        this.name = str3;
        this.category = str4;
    }
}
