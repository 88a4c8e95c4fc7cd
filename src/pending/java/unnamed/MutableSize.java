/*
 * Mutable height and width holder. Both fields start at zero, and the setters accept any int,
 * including negatives.
 */
package unnamed;

public class MutableSize implements Dateable {
    private int height;
    private int width;

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

}
