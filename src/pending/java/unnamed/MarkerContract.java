package unnamed;

/**
 * Declares no members; it only gives DeviceFilter a separate type name.
 */
public interface MarkerContract extends DeviceFilter {}
