/*
 * Subclass of CacheEntry that declares no members of its own.
 */
package unnamed;

public class DefaultRenderer extends CacheEntry {
}
