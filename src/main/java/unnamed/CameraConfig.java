/*
 * Describes a camera by name, width, height and an orientation that depends on an int argument.
 */
package unnamed;

public interface CameraConfig {
    int getHeight();

    String getName();

    int getOrientation(int i);

    int getWidth();
}
