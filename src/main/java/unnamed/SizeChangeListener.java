/*
 * Callback with one method that receives a height and a keyboard height when a size change is
 * reported.
 */
package unnamed;

public interface SizeChangeListener {
    void onSizeChanged(int height, int keyboardHeight);
}
