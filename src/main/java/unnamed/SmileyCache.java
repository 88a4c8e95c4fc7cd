package unnamed;

import com.raizlabs.android.dbflow.structure.BaseModel;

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
}
