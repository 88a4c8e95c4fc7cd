/*
 * Static helper that builds a camera2 InputConfiguration, passing width, height and image format
 * through unchanged.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;

public final class InputConfigurationFactory {

    public static InputConfiguration createInputConfiguration(int width, int height, int format) {
        return new InputConfiguration(width, height, format);
    }
}
