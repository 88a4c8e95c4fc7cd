/*
 * DBFlow model for a single key and value string pair, with a static loader that queries its table
 * through a caller-supplied DatabaseWrapper.
 */
package unnamed;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.List;

public class NamedValueModel extends BaseModel {
    String key;
    String value;

    /** Every stored row, in no set order. */
    public static List<NamedValueModel> loadAll(DatabaseWrapper databaseWrapper) {
        return new Select().from(NamedValueModel.class).queryList(databaseWrapper);
    }
}
