/*
 * Declares no members beyond those inherited from ModifierProvider.
 */
package unnamed;

public interface ComponentMarker extends ModifierProvider {}
