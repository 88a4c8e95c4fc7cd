package unnamed;

import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;

public class NameFilter extends CacheEntry {
    String name;
    public static Operator<String> nameIs(String name) {
        return CacheTable.name.is(name);
    }

    @Override
    public OperatorGroup getConditions() {
        // Combines the parent's conditions with the name match using AND, so both must hold.
        return super.getConditions().and(NameFilter.nameIs(this.name));
    }
}
