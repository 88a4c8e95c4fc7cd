/*
 * Keeps a single text value in a DBFlow table of ContentModel rows. clear deletes every row,
 * saveContent builds a model from the text and saves it, and getContent reads the content of one
 * queried row.
 */
package unnamed;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public class ContentStorage {

    @Inject
    public ContentStorage() {}

    public final void clear() {
        new Delete().from(ContentModel.class).execute();
    }

    public final String getContent() {
        ContentModel data = (new Select()).from(ContentModel.class).querySingle();
        // If the table has no rows, querySingle gives null and the method returns null rather than
        // throwing.
        return data != null ? data.getContent() : null;
    }

    public final void saveContent(String content) {
        // A null argument throws here, before any model is built or saved.
        Intrinsics.checkNotNullParameter(content, "content");
        ContentModel model = new ContentModel(content);
        model.save();
    }
}
