package unnamed;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model holding one key/value string pair.
 */
public class NamedValueModel extends BaseModel {
    String key;
    String value;
}
