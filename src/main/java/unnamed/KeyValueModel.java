package unnamed;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model with two package-private string fields, both null until assigned.
 */
public class KeyValueModel extends BaseModel {

    String key;

    String value;
}
