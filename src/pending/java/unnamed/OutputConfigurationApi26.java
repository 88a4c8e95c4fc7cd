/*
 * Wraps a camera2 OutputConfiguration in a private holder stored as impl, keeping the physical
 * camera id and stream use case in that holder rather than on the platform object. Adding a
 * surface and enabling sharing act on the wrapped platform object, and isSurfaceSharingEnabled2
 * always throws AssertionError. The int-and-Surface constructor and wrap both store a holder,
 * which the casts of impl in the other methods need.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import java.util.Objects;

class OutputConfigurationApi26
extends OutputConfigurationApi24 {
    OutputConfigurationApi26(int surfaceGroupId, Surface surface) {
        this(new ConfigurationHolder(new OutputConfiguration(surfaceGroupId, surface)));
    }

    /**
     * Passes the object to the superclass unchanged; the setters and getPhysicalCameraId cast impl
     * without a check, so it must be a ConfigurationHolder.
     */
    OutputConfigurationApi26(Object object) {
        super(object);
    }

    static OutputConfigurationApi26 wrap(OutputConfiguration outputConfiguration) {
        return new OutputConfigurationApi26(new ConfigurationHolder(outputConfiguration));
    }

    @Override
    public void addSurface2(Surface surface) {
        ((OutputConfiguration)this.getOutputConfiguration()).addSurface(surface);
    }

    @Override
    public void setStreamUseCase(long streamUseCase) {
        ((ConfigurationHolder)this.impl).streamUseCase = streamUseCase;
    }

    @Override
    public void setPhysicalCameraId(String physicalCameraId) {
        ((ConfigurationHolder)this.impl).physicalCameraId = physicalCameraId;
    }

    @Override
    public String getPhysicalCameraId() {
        return ((ConfigurationHolder)this.impl).physicalCameraId;
    }

    @Override
    public void enableSurfaceSharing2() {
        ((OutputConfiguration)this.getOutputConfiguration()).enableSurfaceSharing();
    }

    @Override
    public Object getOutputConfiguration() {
        CameraPreconditions.checkArgument(this.impl instanceof ConfigurationHolder);
        return ((ConfigurationHolder)this.impl).configuration;
    }

    @Override
    final boolean isSurfaceSharingEnabled2() {
        throw new AssertionError("isSurfaceSharingEnabled() should not be called on API >= 26");
    }

    private static final class ConfigurationHolder {
        final OutputConfiguration configuration;
        String physicalCameraId;
        /**
         * Starts at 1 until setStreamUseCase changes it, while physicalCameraId stays null until
         * set.
         */
        long streamUseCase = 1L;

        ConfigurationHolder(OutputConfiguration outputConfiguration) {
            this.configuration = outputConfiguration;
        }

        @Override
        public boolean equals(Object object) {
            if (!(object instanceof ConfigurationHolder)) {
                return false;
            }
            ConfigurationHolder other = (ConfigurationHolder)object;
            // Compares all three fields, so two holders around the same configuration differ when
            // their camera id or stream use case differ.
            if (Objects.equals(this.configuration, other.configuration) && this.streamUseCase == other.streamUseCase && Objects.equals(this.physicalCameraId, other.physicalCameraId)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each (h << 5) - h is h * 31; e.g. configuration hash 0, null id and use case 1 give
            // 31, 961, 29791 and finally 29790.
            int hash = this.configuration.hashCode() ^ 31;
            String cameraId = this.physicalCameraId;
            hash = (cameraId == null ? 0 : cameraId.hashCode()) ^ ((hash << 5) - hash);
            hash = (hash << 5) - hash;
            return Long.hashCode(this.streamUseCase) ^ hash;
        }
    }
}
