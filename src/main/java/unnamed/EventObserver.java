/*
 * Declares no members beyond those it inherits from ModifierProvider.
 */
package unnamed;

public interface EventObserver extends ModifierProvider {
}
