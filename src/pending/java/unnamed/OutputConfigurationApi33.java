/*
 * Camera2 output configuration wrapper that adds stream use case and dynamic range profile setters
 * on top of the API 28 variant; both setters reach the wrapped object through getConfiguration.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;
import androidx.core.util.Preconditions;

public class OutputConfigurationApi33 extends OutputConfigurationApi28 {
    OutputConfigurationApi33(int surfaceGroupId, Surface surface) {
        // Builds a new OutputConfiguration for the surface group and surface, then wraps it.
        this(new OutputConfiguration(surfaceGroupId, surface));
    }

    static OutputConfigurationApi33 wrap(OutputConfiguration outputConfiguration) {
        return new OutputConfigurationApi33(outputConfiguration);
    }

    @Override
    public void setStreamUseCase2(long streamUseCase) {
        // -1 skips the call, leaving whatever use case the configuration already has.
        if (streamUseCase == -1) {
            return;
        }
        ((OutputConfiguration) getConfiguration()).setStreamUseCase(streamUseCase);
    }

    @Override
    public void setDynamicRangeProfile2(long profile) {
        ((OutputConfiguration) getConfiguration()).setDynamicRangeProfile(profile);
    }

    @Override
    public Object getConfiguration() {
        // Throws IllegalStateException when the wrapped object is not an OutputConfiguration,
        // before either setter casts it.
        Preconditions.checkState(this.wrappedObject instanceof OutputConfiguration);
        return this.wrappedObject;
    }

    OutputConfigurationApi33(Object configuration) {
        super(configuration);
    }
}
