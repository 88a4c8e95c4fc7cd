/*
 * Callback that receives a new pair of float horizontal and vertical offsets whenever they change.
 */
package unnamed;

public interface OffsetListener {
    void onOffsetChanged(float horizontalOffset, float verticalOffset);
}
