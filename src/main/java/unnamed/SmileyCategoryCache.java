/*
 * A DBFlow model row caching a smiley category. loadAll selects every row of this table. create
 * builds a row from a SmileyCategory, saves one SmileyCache for each item, and then saves the
 * category row.
 */
package unnamed;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.List;

public class SmileyCategoryCache extends BaseModel {
    String id;
    String title;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    String content;

    /**
     * DBFlow uses this no-argument constructor to create rows when loading.
     */
    public SmileyCategoryCache() {

    }

    public int getAttempts() {
        return attempts;
    }

    public static List<SmileyCategoryCache> loadAll(DatabaseWrapper databaseWrapper){
        return new Select().from(SmileyCategoryCache.class).queryList(databaseWrapper);
    }

    public static SmileyCategoryCache create(DatabaseWrapper databaseWrapper, SmileyCategory category){
        // Arguments map by position: the category title becomes id, description becomes title,
        // image URL becomes content, count becomes status and index becomes attempts.
        SmileyCategoryCache smileyCategoryCache = new SmileyCategoryCache(category.getTitle(), category.getDescription(),
                category.getImageUrl(), category.getCount(), category.getIndex());

        List<TextLink> smileyList = category.getItems();
        // Every item row gets the category title, the same value stored as this row's id. An empty
        // item list saves only the category row.
        for(TextLink smiley: smileyList){
            SmileyCache smileyCache = new SmileyCache(smiley.getText(), smiley.getUrl(), category.getTitle());
            smileyCache.save(databaseWrapper);
        }
        smileyCategoryCache.save(databaseWrapper);

        return smileyCategoryCache;
    }

    public int getStatus() {
        return status;
    }

    int status;

    int attempts;

    public SmileyCategoryCache(String id, String title, String content, int status, int attempts) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.status = status;
        this.attempts = attempts;
    }
}
