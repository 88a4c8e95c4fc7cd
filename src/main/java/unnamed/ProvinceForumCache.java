package unnamed;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model of one province forum, stored in the ProvinceForumCache table.
 */
public class ProvinceForumCache extends BaseModel {

    String id;
    String name;
}
