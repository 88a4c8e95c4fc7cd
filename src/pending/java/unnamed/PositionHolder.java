/*
 * Adds a mutable int position, 0 until set, to MutableSize.
 */
package unnamed;

public class PositionHolder extends MutableSize {

    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
