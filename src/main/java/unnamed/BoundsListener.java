/*
 * Callback interface that receives four float values in one setBounds call.
 */
package unnamed;

public interface BoundsListener {
    void setBounds(float f, float f2, float f3, float f4);
}
