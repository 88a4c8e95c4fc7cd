/*
 * Base class with four config getters that all return null and a reset that does nothing. A
 * subclass therefore inherits null for any getter it does not override.
 */
package unnamed;

public abstract class CameraConfigProvider {
    public androidx.camera.core.impl.g getDefaultConfig() {
        return null;
    }

    public androidx.camera.core.impl.g getExtraConfig() {
        return null;
    }

    public androidx.camera.core.impl.g getOutputConfig() {
        return null;
    }

    public androidx.camera.core.impl.g getStreamConfig() {
        return null;
    }

    public void reset() {
    }
}
