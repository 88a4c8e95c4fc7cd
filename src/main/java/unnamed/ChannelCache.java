package unnamed;

import com.raizlabs.android.dbflow.structure.BaseModel;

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
}
