package unnamed;

import androidx.camera.core.impl.Quirk;

/**
 * This is a marker type that declares nothing beyond what Quirk already requires.
 */
public interface ResultMarker extends Quirk {}
