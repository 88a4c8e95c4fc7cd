package unnamed;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model holding a key and a value string.
 */
public class SavedPageTag extends BaseModel {

    String key;

    String value;
}
