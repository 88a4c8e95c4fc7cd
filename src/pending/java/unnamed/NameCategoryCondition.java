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
        return NameCategoryColumns.category.is(str);
    }

    public static Operator<String> categoryIsNot(String str) {
        return NameCategoryColumns.category.isNot(str);
    }

    public static Operator<String> nameIs(String str) {
        return NameCategoryColumns.name.is(str);
    }

    public static Operator<String> nameIsNot(String str) {
        return NameCategoryColumns.name.isNot(str);
    }

    /**
     * With neither set, only the base exclusion conditions apply.
     */
    @Override
    public OperatorGroup excludeConditions() {
        String str = this.name;
        if (str != null) {
            return super.excludeConditions().and(nameIsNot(str));
        }
        String str2 = this.category;
        return str2 != null ? super.excludeConditions().and(categoryIsNot(str2)) : super.excludeConditions();
    }

    @Override
    public OperatorGroup matchConditions() {
        String str = this.name;
        if (str != null) {
            return super.matchConditions().and(nameIs(str));
        }
        String str2 = this.category;
        return str2 != null ? super.matchConditions().and(categoryIs(str2)) : super.matchConditions();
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
