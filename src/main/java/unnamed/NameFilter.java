/*
 * A cache-entry condition that narrows the parent's group condition to rows whose NAME column
 * equals the stored name.
 */
package unnamed;

import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;

public class NameFilter extends CacheEntry {
    String name;
    public static Operator<String> nameIs(String name) {
        return ThreadSummaryCacheAdapter.NAME.is(name);
    }

    @Override
    public OperatorGroup getGroupCondition() {
        return super.getGroupCondition().and(NameFilter.nameIs(this.name));
    }
}
