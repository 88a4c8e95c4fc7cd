/*
 * DBFlow model holding text and a timestamp; the text constructor leaves timestamp at 0.
 */
package unnamed;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class SavedItem extends BaseModel {

    String text;

    long timestamp;

    public SavedItem() {

    }

    public String getText() {
        return text;
    }

    public SavedItem(String text) {
        this.text = text;
    }
}
