package unnamed;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model of one area (a district of a city), stored in the AreaCache table.
 */
public class AreaCache extends BaseModel {

    String id;
    String name;
    String cityId;
}
