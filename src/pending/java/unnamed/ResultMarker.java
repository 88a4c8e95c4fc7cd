package unnamed;

/**
 * This is a marker type that declares nothing beyond what DeviceFilter already requires.
 */
public interface ResultMarker extends DeviceFilter {}
