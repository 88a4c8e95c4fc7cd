package unnamed;

import androidx.camera.core.impl.Quirk;

/**
 * Declares no members; it only gives Quirk a separate type name.
 */
public interface MarkerContract extends Quirk {}
