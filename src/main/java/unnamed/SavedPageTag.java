package unnamed;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.List;

/**
 * DBFlow model holding a key and a value string.
 */
public class SavedPageTag extends BaseModel {

    String key;

    String value;

    /** Every stored row, in no set order. */
    public static List<SavedPageTag> loadAll(DatabaseWrapper databaseWrapper) {
        return new Select().from(SavedPageTag.class).queryList(databaseWrapper);
    }
}
