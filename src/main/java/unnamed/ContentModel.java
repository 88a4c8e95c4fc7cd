package unnamed;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model of one stored thread content, kept under its version (the id column).
 */
public class ContentModel extends BaseModel {

    private int version;
    String content;

    public ContentModel() {
    }

    public ContentModel(String content) {
        this.content = content;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getContent() {
        return content;
    }
}
