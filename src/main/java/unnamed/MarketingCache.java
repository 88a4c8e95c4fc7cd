/*
 * DBFlow model, through BaseModel, holding four plain int values named left, top, right and
 * bottom, each with its own getter and setter and no checks, so negative or inverted values are
 * stored as given.
 */
package unnamed;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class MarketingCache extends BaseModel {
    private int left;
    private int top;
    private int right;
    private int bottom;

    public int getLeft() {
        return this.left;
    }

    public int getTop() {
        return this.top;
    }

    public int getRight() {
        return this.right;
    }

    public int getBottom() {
        return this.bottom;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }
}
