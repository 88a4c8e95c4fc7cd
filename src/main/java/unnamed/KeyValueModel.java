/*
 * DBFlow model holding one key/value string pair, with a static helper that selects every row of
 * its table through the supplied database wrapper.
 */
package unnamed;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.List;

public class KeyValueModel extends BaseModel {

    String key;

    String value;

    /** Every stored row, in no set order. */
    public static List<KeyValueModel> loadAll(DatabaseWrapper databaseWrapper) {
        return new Select().from(KeyValueModel.class).queryList(databaseWrapper);
    }
}
