/*
 * Package-private subclass of ScrollableBase that adds no members of its own.
 */
package unnamed;

class BaseScrollable extends ScrollableBase {

}
