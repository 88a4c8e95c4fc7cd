package unnamed;

import androidx.camera.core.impl.Identifier;
import java.util.List;

/**
 * Transforms a list of CameraConfig and carries an identifier.
 */
public interface ItemProcessor {
    /**
     * A single shared instance, created once per interface load.
     */
    Identifier DEFAULT_IDENTIFIER = Identifier.create(new Object());

    List<CameraConfig> process(List<CameraConfig> source);

    Identifier getIdentifier();
}
