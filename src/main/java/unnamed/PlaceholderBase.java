/*
 * Adds nothing to NameFilter; every member is inherited from it.
 */
package unnamed;

public class PlaceholderBase extends NameFilter {
}
