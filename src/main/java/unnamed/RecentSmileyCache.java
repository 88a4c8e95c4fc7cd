package unnamed;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model of one recently used smiley: its text code, image URL and size type.
 */
public class RecentSmileyCache extends BaseModel {

    private int id;
    String text;
    String url;
    private int sizeType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSizeType() {
        return sizeType;
    }

    public void setSizeType(int sizeType) {
        this.sizeType = sizeType;
    }
}
