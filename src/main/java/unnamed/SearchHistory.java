package unnamed;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model of one search query of the search history.
 */
public class SearchHistory extends BaseModel {

    long id;
    String query;
}
