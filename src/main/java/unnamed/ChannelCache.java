package unnamed;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.List;

/**
 * DBFlow model of one channel: its name, description, colours, icon and whether it is shown.
 */
public class ChannelCache extends BaseModel {

    String id;
    String name;
    String description;
    String color;
    String hoverColor;
    String iconUrl;
    private boolean shown;

    public boolean isShown() {
        return shown;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    /** Every stored row, in no set order. */
    public static List<ChannelCache> loadAll(DatabaseWrapper databaseWrapper) {
        return new Select().from(ChannelCache.class).queryList(databaseWrapper);
    }
}
