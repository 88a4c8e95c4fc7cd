package unnamed;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model of one city of a province, stored in the CityCache table.
 */
public class CityCache extends BaseModel {

    String id;
    String name;
    String provinceId;
}
