/*
 * A DBFlow model with three package-visible string fields and no behaviour of its own.
 */
package unnamed;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class DbRecord extends BaseModel {

    String key;

    String value;
    String label;
}
