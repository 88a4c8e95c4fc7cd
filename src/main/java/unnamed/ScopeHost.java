/*
 * Declares nothing of its own; it only extends ModifierProvider.
 */
package unnamed;

public interface ScopeHost extends ModifierProvider {
}
