package unnamed;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.List;

/**
 * DBFlow model of one smiley, stored in the SmileyCache table under its title.
 */
public class SmileyCache extends BaseModel {

    String title;
    String imageUrl;
    String categoryId;

    public SmileyCache() {
    }

    public SmileyCache(String title, String imageUrl, String categoryId) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.categoryId = categoryId;
    }

    /** The smileys of one category, in no set order. */
    public static List<SmileyCache> loadByCategory(DatabaseWrapper databaseWrapper, String categoryId) {
        return new Select().from(SmileyCache.class).where(SmileyCacheAdapter.categoryIdProperty.eq(categoryId)).queryList(databaseWrapper);
    }
}
